package com.telnotro.zhibei.app.di.module;

import b.a.b_2;
import b.a.c;

import com.telnotro.zhibei.app.mvp.contract.StudyContract$Model;
import com.telnotro.zhibei.app.mvp.model.StudyModel;

import javax.a.a_2;

/**
 * Each get asks the provider for a StudyModel and returns it through the module as the contract
 * type.
 */
public final class StudyModule_ProvideStudyModelFactory implements b_2<StudyContract$Model> {
    private final StudyModule module;

    private final a_2<StudyModel> modelProvider;

    public StudyModule_ProvideStudyModelFactory(StudyModule module, a_2<StudyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public final StudyContract$Model get() {
        // The provider is queried on every call, so sharing of models depends on it, not on this
        // factory.
        return c.a(
                module.provideStudyModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<StudyContract$Model> create(StudyModule module, a_2<StudyModel> modelProvider) {
        return new StudyModule_ProvideStudyModelFactory(module, modelProvider);
    }

    public static StudyContract$Model proxyProvideStudyModel(StudyModule instance, StudyModel model) {
        return instance.provideStudyModel(model);
    }
}
