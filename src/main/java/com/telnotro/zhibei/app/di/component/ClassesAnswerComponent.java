/*
 * Declares the single injection entry point for a ClassesAnswerFragment.
 */
package com.telnotro.zhibei.app.di.component;

import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesAnswerFragment;

public interface ClassesAnswerComponent {

    void inject(ClassesAnswerFragment fragment);

}
