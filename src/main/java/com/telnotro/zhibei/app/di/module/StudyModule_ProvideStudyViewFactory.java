package com.telnotro.zhibei.app.di.module;

import b.a.b_2;
import b.a.c;

import com.telnotro.zhibei.app.mvp.contract.StudyContract$View;

/**
 * Returns the view held by the module, always the same instance; a null view conflicts with the
 * non-null message below.
 */
public final class StudyModule_ProvideStudyViewFactory implements b_2<StudyContract$View> {
    private final StudyModule module;

    public StudyModule_ProvideStudyViewFactory(StudyModule module) {
        this.module = module;
    }

    @Override
    public final StudyContract$View get() {
        return c.a(
                module.provideStudyView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<StudyContract$View> create(StudyModule module) {
        return new StudyModule_ProvideStudyViewFactory(module);
    }

    public static StudyContract$View proxyProvideStudyView(StudyModule instance) {
        return instance.provideStudyView();
    }
}
