/*
 * Declares one inject method that takes a ClassesIntroduceFragment and returns nothing.
 */
package com.telnotro.zhibei.app.di.component;

import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesIntroduceFragment;

public interface ClassesIntroduceComponent {
    void inject(ClassesIntroduceFragment fragment);

}
