/*
 * Interface with one inject method taking a MyFragment instance.
 */
package com.telnotro.zhibei.app.di.component;

import com.telnotro.zhibei.app.mvp.ui.fragment.MyFragment;

public interface MyComponent {

    void inject(MyFragment myFragment);
}
