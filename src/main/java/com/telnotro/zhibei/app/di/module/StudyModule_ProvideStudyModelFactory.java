/*
 * Supplies StudyContract.Model: get() asks modelProvider for a StudyModel, passes it through the
 * module's model method, and null-checks the result. The module and provider are fixed at
 * construction and reused for every call. create() is a static shortcut to the constructor.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.StudyContract;
import com.telnotro.zhibei.app.mvp.model.StudyModel;

import javax.inject.Provider;

public final class StudyModule_ProvideStudyModelFactory implements Factory<StudyContract.Model> {
    private final StudyModule module;

    private final Provider<StudyModel> modelProvider;

    public StudyModule_ProvideStudyModelFactory(StudyModule module, Provider<StudyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public final StudyContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideStudyModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StudyContract.Model> create(StudyModule module, Provider<StudyModel> modelProvider) {
        return new StudyModule_ProvideStudyModelFactory(module, modelProvider);
    }

    /**
     * Calls the module's model method directly with a given StudyModel and returns it without a
     * null check.
     */
    public static StudyContract.Model proxyProvideStudyModel(StudyModule instance, StudyModel model) {
        return instance.provideStudyModel(model);
    }
}
