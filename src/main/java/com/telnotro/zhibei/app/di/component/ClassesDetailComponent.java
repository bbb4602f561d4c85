/*
 * Declares one inject method that takes a ClassesDetailActivity and returns nothing.
 */
package com.telnotro.zhibei.app.di.component;

import com.telnotro.zhibei.app.mvp.ui.activity.ClassesDetailActivity;

public interface ClassesDetailComponent {
    void inject(ClassesDetailActivity activity);
}
