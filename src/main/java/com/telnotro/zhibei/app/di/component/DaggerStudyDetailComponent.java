package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.StudyDetailModule_ProvideStudyDetailModelFactory;
import com.telnotro.zhibei.app.di.module.StudyDetailModule_ProvideStudyDetailViewFactory;
import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract;
import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract;
import com.telnotro.zhibei.app.mvp.model.StudyDetailModel;
import com.telnotro.zhibei.app.mvp.model.StudyDetailModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.StudyDetailPresenter;
import com.telnotro.zhibei.app.mvp.presenter.StudyDetailPresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.activity.StudyDetailActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency of the study detail screen. All fields are assigned once, in
 * initialize, before the constructor returns.
 */
public final class DaggerStudyDetailComponent implements StudyDetailComponent {
    private Provider<StudyDetailModel> studyDetailModelProvider;

    private Provider<StudyDetailContract.Model> provideStudyDetailModelProvider;
    private Provider<StudyDetailContract.View> provideStudyDetailViewProvider;
    private Provider<StudyDetailPresenter> studyDetailPresenterProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;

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
        // Model, contract model, view and presenter go through DoubleCheck.provider. The app component
        // adapters are stored as they are.
        this.studyDetailModelProvider = dagger.internal.DoubleCheck.provider(StudyDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideStudyDetailModelProvider = dagger.internal.DoubleCheck.provider(StudyDetailModule_ProvideStudyDetailModelFactory.create(builder.studyDetailModule, studyDetailModelProvider));
        this.provideStudyDetailViewProvider = dagger.internal.DoubleCheck.provider(StudyDetailModule_ProvideStudyDetailViewFactory.create(builder.studyDetailModule));
        // These three feed only the presenter, so they may sit anywhere before the presenter line.
        this.rxErrorHandlerProvider = new DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        this.studyDetailPresenterProvider =
                dagger.internal.DoubleCheck.provider(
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
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, studyDetailPresenterProvider.get());
        return instance;
    }
}
