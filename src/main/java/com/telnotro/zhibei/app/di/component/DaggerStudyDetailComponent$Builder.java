package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.di.module.StudyDetailModule;

/**
 * Both setters must be called before build. Calling one again replaces the earlier value.
 */
public final class DaggerStudyDetailComponent$Builder {
    StudyDetailModule studyDetailModule;
    AppComponent appComponent;

    DaggerStudyDetailComponent$Builder() {
    }

    public final DaggerStudyDetailComponent$Builder studyDetailModule(
            StudyDetailModule studyDetailModule) {
        this.studyDetailModule = Preconditions.checkNotNull(studyDetailModule);
        return this;
    }

    public final DaggerStudyDetailComponent$Builder appComponent(
            AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    /**
     * The module is checked first, so with neither set the message names StudyDetailModule.
     */
    public final StudyDetailComponent build() {
        if (studyDetailModule == null) {
            throw new IllegalStateException(
                    StudyDetailModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerStudyDetailComponent(this);
    }
}
