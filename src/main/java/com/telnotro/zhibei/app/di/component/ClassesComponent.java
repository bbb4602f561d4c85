/*
 * Declares the injection entry point for a ClassesFragment, which DaggerClassesComponent
 * implements.
 */
package com.telnotro.zhibei.app.di.component;

import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesFragment;

public interface ClassesComponent {

    void inject(ClassesFragment fragment);
}
