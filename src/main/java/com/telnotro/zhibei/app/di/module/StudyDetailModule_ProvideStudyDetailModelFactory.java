package com.telnotro.zhibei.app.di.module;

import b.a.b_2;
import b.a.c;

import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract$Model;
import com.telnotro.zhibei.app.mvp.model.StudyDetailModel;

import javax.a.a_2;

/**
 * Each get asks the provider for a StudyDetailModel and returns it through the module as the
 * contract type.
 */
public final class StudyDetailModule_ProvideStudyDetailModelFactory implements b_2<StudyDetailContract$Model> {
    private final StudyDetailModule module;

    private final a_2<StudyDetailModel> modelProvider;

    public StudyDetailModule_ProvideStudyDetailModelFactory(StudyDetailModule module, a_2<StudyDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public final StudyDetailContract$Model get() {
        // The provider is queried on every call, so whether models are shared depends on it, not
        // on this factory.
        return c.a(
                module.provideStudyDetailModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<StudyDetailContract$Model> create(StudyDetailModule module, a_2<StudyDetailModel> modelProvider) {
        return new StudyDetailModule_ProvideStudyDetailModelFactory(module, modelProvider);
    }

    /**
     * Bypasses the provider; the caller passes the model directly.
     */
    public static StudyDetailContract$Model proxyProvideStudyDetailModel(StudyDetailModule instance, StudyDetailModel model) {
        return instance.provideStudyDetailModel(model);
    }
}
