/*
 * Implemented by DaggerStudyDetailComponent, whose inject pairs the activity with a cached
 * presenter.
 */
package com.telnotro.zhibei.app.di.component;

import com.telnotro.zhibei.app.mvp.ui.activity.StudyDetailActivity;

public interface StudyDetailComponent {

    void inject(StudyDetailActivity studyDetailActivity);
}
