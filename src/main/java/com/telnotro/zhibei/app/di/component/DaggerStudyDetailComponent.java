package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.c;
import com.jess.arms.c.g;
import com.telnotro.zhibei.app.di.module.StudyDetailModule_ProvideStudyDetailModelFactory;
import com.telnotro.zhibei.app.di.module.StudyDetailModule_ProvideStudyDetailViewFactory;
import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract$Model;
import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract$View;
import com.telnotro.zhibei.app.mvp.model.StudyDetailModel;
import com.telnotro.zhibei.app.mvp.model.StudyDetailModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.StudyDetailPresenter;
import com.telnotro.zhibei.app.mvp.presenter.StudyDetailPresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.activity.StudyDetailActivity;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency of the study detail screen. All fields are assigned once, in
 * initialize, before the constructor returns.
 */
public final class DaggerStudyDetailComponent implements StudyDetailComponent {
    private a_2<StudyDetailModel> studyDetailModelProvider;

    private a_2<StudyDetailContract$Model> provideStudyDetailModelProvider;
    private a_2<StudyDetailContract$View> provideStudyDetailViewProvider;
    private a_2<StudyDetailPresenter> studyDetailPresenterProvider;
    private a_2<g> repositoryManagerProvider;
    private a_2<RxErrorHandler> rxErrorHandlerProvider;
    private a_2<com.jess.arms.http.imageloader.c> imageLoaderProvider;
    private a_2<c> appManagerProvider;
    private a_2<Gson> gsonProvider;
    private a_2<Application> applicationProvider;

    /**
     * Reached only through the builder, whose build call fails unless both the module and the app
     * component are set.
     */
    DaggerStudyDetailComponent(
            DaggerStudyDetailComponent$Builder builder) {
        initialize(builder);
    }

    public static DaggerStudyDetailComponent$Builder builder() {
        return new DaggerStudyDetailComponent$Builder();
    }

    /**
     * Order matters. Each provider is created from providers assigned above it: the model from
     * repository manager, gson and application, then the contract model from the model. Moving a
     * line above its inputs passes null into that create call.
     */
    private void initialize(final DaggerStudyDetailComponent$Builder builder) {
        this.repositoryManagerProvider = new DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        this.gsonProvider = new DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.applicationProvider = new DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        // Model, contract model, view and presenter go through b.a.a_2.a. The app component
        // adapters are stored as they are.
        this.studyDetailModelProvider = b.a.a_2.a(StudyDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideStudyDetailModelProvider = b.a.a_2.a(StudyDetailModule_ProvideStudyDetailModelFactory.create(builder.studyDetailModule, studyDetailModelProvider));
        this.provideStudyDetailViewProvider = b.a.a_2.a(StudyDetailModule_ProvideStudyDetailViewFactory.create(builder.studyDetailModule));
        // These three feed only the presenter, so they may sit anywhere before the presenter line.
        this.rxErrorHandlerProvider = new DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        this.studyDetailPresenterProvider =
                b.a.a_2.a(
                        StudyDetailPresenter_Factory.create(
                                provideStudyDetailModelProvider,
                                provideStudyDetailViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public final void inject(StudyDetailActivity activity) {
        injectStudyDetailActivity(activity);
    }

    /**
     * Returns the same instance it received. The presenter is read from its provider on every
     * inject call.
     */
    private StudyDetailActivity injectStudyDetailActivity(StudyDetailActivity instance) {
        com.jess.arms.a.c.a(instance, studyDetailPresenterProvider.get());
        return instance;
    }
}
