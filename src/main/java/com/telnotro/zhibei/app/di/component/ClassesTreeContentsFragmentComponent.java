/*
 * Declares one inject method that takes a ClassesTreeContentsFragmentFragment and returns nothing.
 */
package com.telnotro.zhibei.app.di.component;

import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesTreeContentsFragmentFragment;

public interface ClassesTreeContentsFragmentComponent {
    void inject(ClassesTreeContentsFragmentFragment fragment);

}
