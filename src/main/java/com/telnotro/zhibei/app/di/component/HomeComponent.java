/*
 * Interface with one method that takes a HomeActivity for injection.
 */
package com.telnotro.zhibei.app.di.component;

import com.telnotro.zhibei.app.mvp.ui.activity.HomeActivity;

public interface HomeComponent {

    void inject(HomeActivity mainActivity);
}
