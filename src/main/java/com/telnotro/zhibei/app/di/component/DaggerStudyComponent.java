/*
 * Builds the object graph that gives a StudyFragment its presenter. A Builder takes a StudyModule
 * and an AppComponent, and build() stops with an exception unless both are present; the
 * constructor then sets up all providers in initialize. Gson, Application, the repository manager
 * and the other shared services are pulled from AppComponent through adapter classes. The study
 * model, view binding and presenter sit behind DoubleCheck, so each is made once per component
 * instance. inject passes that single presenter to the fragment via BaseFragment_MembersInjector.
 */
package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.StudyModule;
import com.telnotro.zhibei.app.di.module.StudyModule_ProvideStudyModelFactory;
import com.telnotro.zhibei.app.di.module.StudyModule_ProvideStudyViewFactory;
import com.telnotro.zhibei.app.mvp.contract.StudyContract;
import com.telnotro.zhibei.app.mvp.contract.StudyContract;
import com.telnotro.zhibei.app.mvp.model.StudyModel;
import com.telnotro.zhibei.app.mvp.model.StudyModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.StudyPresenter;
import com.telnotro.zhibei.app.mvp.presenter.StudyPresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.fragment.StudyFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStudyComponent implements StudyComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Produces StudyModel from the repository manager, Gson and Application providers; DoubleCheck
   * keeps it to one StudyModel per component.
   */
  private Provider<StudyModel> studyModelProvider;

  private Provider<StudyContract.Model> provideStudyModelProvider;

  private Provider<StudyContract.View> provideStudyViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached presenter provider; every StudyFragment injected through this component is given the
   * same presenter object.
   */
  private Provider<StudyPresenter> studyPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Package-private, so instances come only from Builder.build(). The Builder is consulted during
   * initialize and is not stored afterwards.
   */
  DaggerStudyComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments is required. A factory keeps whatever provider references it receives
   * when created, so each provider has to be set before it is passed along. Creating
   * provideStudyModelProvider before studyModelProvider, for example, would give the module
   * factory a null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(
        builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // On the first get, DoubleCheck builds StudyModel; every later get returns that same instance
    // while this component lives.
    this.studyModelProvider =
        dagger.internal.DoubleCheck.provider(
            StudyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideStudyModelProvider =
        dagger.internal.DoubleCheck.provider(StudyModule_ProvideStudyModelFactory.create(builder.studyModule, studyModelProvider));
    // Needs only the module, so its place in the sequence is flexible as long as it comes before
    // studyPresenterProvider.
    this.provideStudyViewProvider =
        dagger.internal.DoubleCheck.provider(StudyModule_ProvideStudyViewFactory.create(builder.studyModule));
    // Set ahead of studyPresenterProvider because the presenter factory below receives this
    // provider and the next two as arguments.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Because of DoubleCheck, the presenter is assembled from its six inputs a single time, and
    // later inject calls reuse it instead of making a new one per fragment.
    this.studyPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            StudyPresenter_Factory.create(
                provideStudyModelProvider,
                provideStudyViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Only StudyFragment is supported. It delegates to injectStudyFragment and does not use the
   * instance that method returns.
   */
  @Override
  public final void inject(StudyFragment fragment) {
    injectStudyFragment(fragment);
  }

  /**
   * The presenter is read from studyPresenterProvider on every inject call and handed to BaseFragment_MembersInjector.injectMPresenter with
   * the fragment.
   */
  private StudyFragment injectStudyFragment(StudyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, studyPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the module and parent component. Each setter returns this for chaining and rejects
   * null immediately with a NullPointerException from checkNotNull. Setting the same input twice
   * keeps the newer value.
   */
  public static final class Builder {
    StudyModule studyModule;

    com.jess.arms.di.component.AppComponent appComponent;

    Builder() {}

    public Builder studyModule(StudyModule studyModule) {
      this.studyModule = Preconditions.checkNotNull(studyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either input is absent, this throws IllegalStateException with that class's canonical
     * name, instead of letting a null reach the providers. Every call yields an independent
     * component with its own cached model, view and presenter.
     */
    public StudyComponent build() {
      if (studyModule == null) {
        throw new IllegalStateException(StudyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyComponent(this);
    }
  }

  /**
   * Forwards every get to appComponent.appManager(). Nothing is cached here, so each call asks appComponent
   * again.
   */
  static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from AppComponent makes checkNotNull throw NullPointerException with this message,
      // surfacing a missing binding at the point of use.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards every get to appComponent.application(), passing the result to Preconditions.checkNotNull with a message about a null
   * return.
   */
  static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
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
   * Calls appComponent.gson() on every get. The Gson instance is never stored in this class.
   */
  static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards every get to appComponent.imageLoader(). The result goes to dagger.internal.Preconditions.checkNotNull with a message about a null
   * return.
   */
  static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // The null check runs again on each get, since the image loader is never kept between calls.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards every get to appComponent.repositoryManager(). Only the appComponent reference is stored, set once in
   * the constructor.
   */
  static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Built first in initialize because StudyModel_Factory takes it along with the Gson and
      // Application providers.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards every get to appComponent.rxErrorHandler(). The result goes to Preconditions.checkNotNull with a message about a null
   * return.
   */
  static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
