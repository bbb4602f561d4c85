/*
 * Builds the dependency graph that gives ClassesIntroduceFragment its presenter. A Builder takes a
 * ClassesIntroduceModule and an AppComponent and refuses to build unless both are present. The
 * constructor then wires all providers once in initialize(). Application, Gson, repository
 * manager, error handler, image loader and app manager come through adapters that query the
 * AppComponent on every get(). The model, the contract model, the view and the presenter are
 * DoubleCheck-cached, so each is built lazily and at most once per component. inject() pulls the
 * presenter, which builds that chain on first use, and sets it on the fragment through
 * BaseFragment's members injector.
 */
package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.ClassesIntroduceModule;
import com.telnotro.zhibei.app.di.module.ClassesIntroduceModule_ProvideClassesIntroduceModelFactory;
import com.telnotro.zhibei.app.di.module.ClassesIntroduceModule_ProvideClassesIntroduceViewFactory;
import com.telnotro.zhibei.app.mvp.contract.ClassesIntroduceContract;
import com.telnotro.zhibei.app.mvp.contract.ClassesIntroduceContract;
import com.telnotro.zhibei.app.mvp.model.ClassesIntroduceModel;
import com.telnotro.zhibei.app.mvp.model.ClassesIntroduceModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.ClassesIntroducePresenter;
import com.telnotro.zhibei.app.mvp.presenter.ClassesIntroducePresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesIntroduceFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClassesIntroduceComponent implements ClassesIntroduceComponent {
  /**
   * All provider fields are set only in initialize(), so they are null until the constructor
   * finishes.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ClassesIntroduceModel> classesIntroduceModelProvider;

  private Provider<ClassesIntroducePresenter> classesIntroducePresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Built by the module from the cached concrete model, so it rests on one ClassesIntroduceModel
   * per component.
   */
  private Provider<ClassesIntroduceContract.Model> provideClassesIntroduceModelProvider;

  /**
   * Depends only on the module passed to the builder; none of the AppComponent adapters feed into
   * it.
   */
  private Provider<ClassesIntroduceContract.View> provideClassesIntroduceViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Package-private; Builder.build() calls it only after confirming that the module and the
   * AppComponent are both set.
   */
  DaggerClassesIntroduceComponent(
      Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before any factory that receives them, since create() captures the
   * field value at that moment. Placing the presenter factory first, for instance, would give it
   * null references for all six inputs.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(
            builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(
            builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(
            builder.appComponent);
    // On the first get() the model is created from the repository manager, Gson and Application
    // adapters, and DoubleCheck keeps that instance for every later request.
    this.classesIntroduceModelProvider =
        dagger.internal.DoubleCheck.provider(
            ClassesIntroduceModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideClassesIntroduceModelProvider =
        dagger.internal.DoubleCheck.provider(
            ClassesIntroduceModule_ProvideClassesIntroduceModelFactory.create(
                builder.classesIntroduceModule, classesIntroduceModelProvider));
    // DoubleCheck limits the module's view method to a single call for this component.
    this.provideClassesIntroduceViewProvider =
        dagger.internal.DoubleCheck.provider(
            ClassesIntroduceModule_ProvideClassesIntroduceViewFactory.create(
                builder.classesIntroduceModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(
            builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(
            builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(
            builder.appComponent);
    // The presenter is cached too, so repeated inject() calls through this component all set the
    // same presenter instance.
    this.classesIntroducePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ClassesIntroducePresenter_Factory.create(
                provideClassesIntroduceModelProvider,
                provideClassesIntroduceViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Assigns the presenter field through BaseFragment's members injector, then hands back the same
   * fragment object.
   */
  private ClassesIntroduceFragment injectClassesIntroduceFragment(
      ClassesIntroduceFragment instance) {
    // The first get() builds the presenter, the contract model and the model, reaching the
    // AppComponent through the adapters. Subsequent calls return the cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, classesIntroducePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ClassesIntroduceFragment fragment) {
    injectClassesIntroduceFragment(fragment);
  }

  /**
   * build() fails unless both the module and the AppComponent setters have been called.
   */
  public static final class Builder {
    ClassesIntroduceModule classesIntroduceModule;

    com.jess.arms.di.component.AppComponent appComponent;

    Builder() {}

    /**
     * The checks run module first, then AppComponent. With both missing, the IllegalStateException
     * names ClassesIntroduceModule followed by " must be set".
     */
    public ClassesIntroduceComponent build() {
      if (classesIntroduceModule == null) {
        throw new IllegalStateException(
            ClassesIntroduceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassesIntroduceComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately through checkNotNull. Calling the
     * setter again overwrites the stored module.
     */
    public Builder classesIntroduceModule(
        ClassesIntroduceModule classesIntroduceModule) {
      this.classesIntroduceModule = Preconditions.checkNotNull(classesIntroduceModule);
      return this;
    }

    /**
     * Rejects null the same way as the module setter, and the most recent AppComponent passed in
     * is the one build() uses.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * 以下是帮助对象
   *
   */
  static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    /**
     * Through initialize() this is always the builder's AppComponent, already confirmed non-null
     * by build().
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(
        com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the app component's appManager() on each call, not once at construction, so nothing is held here.
     */
    @Override
    public AppManager get() {
      // If appManager() returns null, checkNotNull throws NullPointerException with this message
      // instead of letting null reach the presenter factory.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards every get() to the app component's application(). Only the component reference is stored here.
   */
  static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(
        com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null application() stops here with NullPointerException, so neither the model nor the
      // presenter factory sees null from this adapter.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get() to the app component's gson(). Only the component reference is stored here.
   */
  static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(
        com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Any non-null Gson is passed straight through; a null one raises NullPointerException with
      // the shared message.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get() to the app component's imageLoader(). Only the component reference is stored here.
   */
  static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(
        com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // A null from imageLoader() throws NullPointerException here rather than being handed to the
      // presenter.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get() to the app component's repositoryManager(). Only the component reference is stored here.
   */
  static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(
        com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repositoryManager() result raises NullPointerException, so the model factory never
      // receives null from this adapter.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get() to the app component's rxErrorHandler(). The returned handler is not kept between calls.
   */
  static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(
        com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The handler is returned exactly as the AppComponent gives it; only null is converted into
      // a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
