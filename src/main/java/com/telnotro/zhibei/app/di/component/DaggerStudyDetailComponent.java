/*
 * Builds the dependency graph for the study detail screen and injects it into StudyDetailActivity.
 * The Builder collects a StudyDetailModule and an AppComponent, and build checks both before
 * calling the constructor. The constructor's initialize call then wires one Provider per
 * dependency: plain adapters that forward to AppComponent methods, and DoubleCheck-cached
 * providers for the model, the contract model, the view and the presenter. inject takes the
 * presenter from that chain and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.StudyDetailModule;
import com.telnotro.zhibei.app.di.module.StudyDetailModule_ProvideStudyDetailModelFactory;
import com.telnotro.zhibei.app.di.module.StudyDetailModule_ProvideStudyDetailViewFactory;
import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract;
import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract;
import com.telnotro.zhibei.app.mvp.model.StudyDetailModel;
import com.telnotro.zhibei.app.mvp.model.StudyDetailModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.StudyDetailPresenter;
import com.telnotro.zhibei.app.mvp.presenter.StudyDetailPresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.activity.StudyDetailActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStudyDetailComponent implements StudyDetailComponent {
    /**
     * Cached StudyDetailModel built from the repository manager, Gson and Application adapters;
     * its one instance feeds provideStudyDetailModelProvider.
     */
    private Provider<StudyDetailModel> studyDetailModelProvider;

    /**
     * Contract Model obtained through StudyDetailModule from the cached StudyDetailModel; it is
     * also cached, so the presenter factory gets one instance per component.
     */
    private Provider<StudyDetailContract.Model> provideStudyDetailModelProvider;
    private Provider<StudyDetailContract.View> provideStudyDetailViewProvider;
    /**
     * Cached by DoubleCheck, so every inject on one component instance receives the same presenter
     * object, even when a second activity is injected.
     */
    private Provider<StudyDetailPresenter> studyDetailPresenterProvider;
    /**
     * The six fields from here down hold the AppComponent adapters declared at the end of this
     * class; initialize assigns each one before the factory that reads it.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;

    /**
     * Package-private, so callers outside this package go through Builder.build, which has already
     * rejected a missing module or app component.
     */
    DaggerStudyDetailComponent(
            Builder builder) {
        initialize(builder);
    }

    /**
     * Start here: set studyDetailModule and appComponent on the returned Builder, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call captures the provider fields as they are at that
     * moment. For example, moving the presenter step above the rxErrorHandler, imageLoader or
     * appManager assignments would pass null into StudyDetailPresenter_Factory.create.
     */
    private void initialize(final Builder builder) {
        // The repository manager, Gson and Application adapters come first because the
        // StudyDetailModel factory below needs all three.
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        // Model, contract model, view and presenter go through DoubleCheck.provider. The app component
        // adapters are stored as they are.
        this.studyDetailModelProvider = dagger.internal.DoubleCheck.provider(StudyDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Needs studyDetailModelProvider to be assigned already, since the factory takes it
        // alongside builder.studyDetailModule.
        this.provideStudyDetailModelProvider = dagger.internal.DoubleCheck.provider(StudyDetailModule_ProvideStudyDetailModelFactory.create(builder.studyDetailModule, studyDetailModelProvider));
        // Reads only the module, which build has checked is non-null.
        this.provideStudyDetailViewProvider = dagger.internal.DoubleCheck.provider(StudyDetailModule_ProvideStudyDetailViewFactory.create(builder.studyDetailModule));
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // Created last, since it reads the contract model and view providers plus four app
        // component adapters assigned above; the first get builds the presenter and later gets
        // return it.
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

    /**
     * Public injection entry point; the helper returns the same activity it was given, so its
     * result is not needed here.
     */
    @Override
    public final void inject(StudyDetailActivity activity) {
        injectStudyDetailActivity(activity);
    }

    private StudyDetailActivity injectStudyDetailActivity(StudyDetailActivity instance) {
        // The presenter is requested here, at inject time, rather than during initialize, so the
        // presenter provider's first get happens on the first inject.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, studyDetailPresenterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs; each setter returns this, so calls can be chained before
     * build.
     */
    public static final class Builder {
        /**
         * Package-private fields that initialize reads directly; both stay null until their setter
         * runs, and build rejects that state.
         */
        StudyDetailModule studyDetailModule;
        AppComponent appComponent;

        Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null
         * module fails here rather than at build.
         */
        public final Builder studyDetailModule(
                StudyDetailModule studyDetailModule) {
            this.studyDetailModule = Preconditions.checkNotNull(studyDetailModule);
            return this;
        }

        public final Builder appComponent(
                AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A missing input gives an IllegalStateException that names its type. For example, setting
         * only appComponent yields the message com.telnotro.zhibei.app.di.module.StudyDetailModule
         * must be set, and the module check runs first.
         */
        public final StudyDetailComponent build() {
            if (studyDetailModule == null) {
                throw new IllegalStateException(
                        StudyDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Each build yields a new component with its own cached model, view and presenter.
            return new DaggerStudyDetailComponent(this);
        }
    }

    /**
     * Each get asks the app component's appManager() again. The first result is not kept.
     */
    static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // If appManager() returns null, checkNotNull throws NullPointerException with this
            // message rather than handing null to the caller of get.
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get calls the app component's application() again, so no result is cached here.
     */
    static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get calls the app component's gson() again. This adapter stores only the component.
     */
    static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get calls the app component's imageLoader() again. No earlier result is reused.
     */
    static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get calls the app component's repositoryManager() again. No result is cached by this adapter.
     */
    static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get calls the app component's rxErrorHandler() again. The adapter holds only the component reference.
     */
    static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
