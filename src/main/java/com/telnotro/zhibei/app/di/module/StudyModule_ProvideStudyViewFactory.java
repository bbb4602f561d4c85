/*
 * Supplies StudyContract.View by returning the view the module was built with, the same object on
 * each get(). A null view is caught only at get() time, as NullPointerException. The static proxy
 * hands the module's value back unchecked.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.StudyContract;

public final class StudyModule_ProvideStudyViewFactory implements Factory<StudyContract.View> {
    private final StudyModule module;

    public StudyModule_ProvideStudyViewFactory(StudyModule module) {
        this.module = module;
    }

    @Override
    public final StudyContract.View get() {
        return Preconditions.checkNotNull(
                module.provideStudyView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StudyContract.View> create(StudyModule module) {
        return new StudyModule_ProvideStudyViewFactory(module);
    }

    public static StudyContract.View proxyProvideStudyView(StudyModule instance) {
        return instance.provideStudyView();
    }
}
