package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.jess.arms.b.a.a_2;
import com.telnotro.zhibei.app.di.module.StudyDetailModule;

/**
 * Both setters must be called before build. Calling one again replaces the earlier value.
 */
public final class DaggerStudyDetailComponent$Builder {
    StudyDetailModule studyDetailModule;
    a_2 appComponent;

    DaggerStudyDetailComponent$Builder() {
    }

    public final DaggerStudyDetailComponent$Builder studyDetailModule(
            StudyDetailModule studyDetailModule) {
        this.studyDetailModule = c.a(studyDetailModule);
        return this;
    }

    public final DaggerStudyDetailComponent$Builder appComponent(
            a_2 appComponent) {
        this.appComponent = c.a(appComponent);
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
            throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
        }
        return new DaggerStudyDetailComponent(this);
    }
}
