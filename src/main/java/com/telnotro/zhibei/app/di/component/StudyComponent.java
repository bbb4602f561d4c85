/*
 * Interface declaring a single inject method for a StudyFragment.
 */
package com.telnotro.zhibei.app.di.component;

import com.telnotro.zhibei.app.mvp.ui.fragment.StudyFragment;

public interface StudyComponent {

    void inject(StudyFragment studyFragment);
}
