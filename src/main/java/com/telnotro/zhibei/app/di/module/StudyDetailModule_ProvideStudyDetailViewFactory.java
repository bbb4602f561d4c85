/*
 * Supplies StudyDetailContract.View by returning the view held by the module, so every get()
 * yields that one object.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract;

public final class StudyDetailModule_ProvideStudyDetailViewFactory implements Factory<StudyDetailContract.View> {
    private final StudyDetailModule module;

    public StudyDetailModule_ProvideStudyDetailViewFactory(StudyDetailModule module) {
        this.module = module;
    }

    @Override
    public final StudyDetailContract.View get() {
        // A module constructed with a null view is accepted, and the failure surfaces here as
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideStudyDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StudyDetailContract.View> create(StudyDetailModule module) {
        return new StudyDetailModule_ProvideStudyDetailViewFactory(module);
    }

    /**
     * No null check here, unlike get().
     */
    public static StudyDetailContract.View proxyProvideStudyDetailView(StudyDetailModule instance) {
        return instance.provideStudyDetailView();
    }
}
