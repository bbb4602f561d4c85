/*
 * Wires a ClassesTreeContentsFragmentFragment to its presenter through a graph of Dagger
 * providers. A Builder collects a ClassesTreeContentsFragmentModule and an AppComponent. build
 * checks both, and the constructor's initialize turns them into providers. AppComponent services
 * (repository manager, Gson, Application, RxErrorHandler, image loader, app manager) feed the
 * model. The model and module feed the Model and View contract bindings, and all of these feed the
 * presenter. Model, bindings and presenter are cached per component instance, while AppComponent
 * services are fetched again on each get; inject sets the fragment's presenter field from this
 * chain.
 */
package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.ClassesTreeContentsFragmentModule;
import com.telnotro.zhibei.app.di.module.ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentModelFactory;
import com.telnotro.zhibei.app.di.module.ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentViewFactory;
import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract;
import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract;
import com.telnotro.zhibei.app.mvp.model.ClassesTreeContentsFragmentModel;
import com.telnotro.zhibei.app.mvp.model.ClassesTreeContentsFragmentModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.ClassesTreeContentsFragmentPresenter;
import com.telnotro.zhibei.app.mvp.presenter.ClassesTreeContentsFragmentPresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesTreeContentsFragmentFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider field is written only by initialize, during construction, and is then read by the
 * injection method or by the factories that captured it.
 */
public final class DaggerClassesTreeContentsFragmentComponent implements
    ClassesTreeContentsFragmentComponent {
  /**
   * Contract-typed Model binding handed to the presenter factory; it is cached, so this component
   * supplies one Model.
   */
  private Provider<ClassesTreeContentsFragmentContract.Model> provideClassesTreeContentsFragmentModelProvider;

  private Provider<ClassesTreeContentsFragmentContract.View> provideClassesTreeContentsFragmentViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model built from the repository manager, Gson and Application providers; it is cached
   * and is read only when building the Model contract binding.
   */
  private Provider<ClassesTreeContentsFragmentModel> classesTreeContentsFragmentModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * The first get builds the presenter from six providers and caches it; later gets return that
   * same object.
   */
  private Provider<ClassesTreeContentsFragmentPresenter> classesTreeContentsFragmentPresenterProvider;

  /**
   * Package-private, so outside this package an instance comes only from builder().build(), which
   * has already checked both inputs.
   */
  DaggerClassesTreeContentsFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider objects it is given. A provider must
   * be assigned before any factory that uses it; creating the model factory while gsonProvider was
   * still null would leave that factory holding null.
   */
  private void initialize(final Builder builder) {

    // AppComponent-backed providers are plain forwarders with no caching, so every get asks the
    // AppComponent again.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck.provider wraps the factory so that the first get creates the model and every
    // later get returns it.
    this.classesTreeContentsFragmentModelProvider = dagger.internal.DoubleCheck.provider(ClassesTreeContentsFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Reads builder.classesTreeContentsFragmentModule, which build has already rejected if null.
    this.provideClassesTreeContentsFragmentModelProvider = dagger.internal.DoubleCheck.provider(ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentModelFactory.create(builder.classesTreeContentsFragmentModule, classesTreeContentsFragmentModelProvider));

    // The View binding depends only on the module, not on any AppComponent service.
    this.provideClassesTreeContentsFragmentViewProvider = dagger.internal.DoubleCheck.provider(ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentViewFactory.create(builder.classesTreeContentsFragmentModule));

    // These three services are needed only by the presenter, so they are assigned here, just
    // before the presenter factory captures them.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter depends on every provider above; because it is cached, each inject call on
    // this component receives the same presenter instance.
    this.classesTreeContentsFragmentPresenterProvider = dagger.internal.DoubleCheck.provider(ClassesTreeContentsFragmentPresenter_Factory.create(provideClassesTreeContentsFragmentModelProvider, provideClassesTreeContentsFragmentViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Injecting two fragments through one component gives both the same presenter, because the
   * presenter provider keeps its first result.
   */
  @Override
  public final void inject(ClassesTreeContentsFragmentFragment fragment) {
    injectClassesTreeContentsFragmentFragment(fragment);
  }

  /**
   * On every injection a presenter is taken from its provider and handed, together with the
   * fragment, to BaseFragment_MembersInjector.injectMPresenter. inject ignores the returned instance.
   */
  private ClassesTreeContentsFragmentFragment injectClassesTreeContentsFragmentFragment(ClassesTreeContentsFragmentFragment instance) {
    // On first use this get creates the model, the contract bindings and the presenter, which
    // calls the AppComponent service methods.
    BaseFragment_MembersInjector.injectMPresenter(instance, classesTreeContentsFragmentPresenterProvider.get());
    return instance;
  }

    /**
     * Setters may be called in any order and more than once; the last value wins.
     */
    public static final class Builder {
      ClassesTreeContentsFragmentModule classesTreeContentsFragmentModule;

      AppComponent appComponent;

      Builder() {}

      public final Builder classesTreeContentsFragmentModule(ClassesTreeContentsFragmentModule classesTreeContentsFragmentModule) {
        // checkNotNull throws NullPointerException on null, so this field is still null only when
        // the setter was never called.
        this.classesTreeContentsFragmentModule = Preconditions.checkNotNull(classesTreeContentsFragmentModule);
        return this;
      }

      public final Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }

      /**
       * The module is checked before the AppComponent, so if neither is set the exception names
       * ClassesTreeContentsFragmentModule.
       */
      public final ClassesTreeContentsFragmentComponent build() {
        if (classesTreeContentsFragmentModule == null) {
          throw new IllegalStateException(ClassesTreeContentsFragmentModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerClassesTreeContentsFragmentComponent(this);
      }
    }

    /**
     * Forwards appComponent.appManager() as the app manager. Nothing is kept here: every get calls appManager() again.
     */
    static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
      /**
       * Stored without a check; through builder().build() this is always a non-null AppComponent.
       */
      private final com.jess.arms.di.component.AppComponent appComponent;

      com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        // checkNotNull throws NullPointerException with this message when appManager() returns
        // null, so get never returns null.
        return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards appComponent.application() as the Application. Nothing is kept here: every get calls application() again.
     */
    static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
      private final com.jess.arms.di.component.AppComponent appComponent;

      com_jess_arms_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        // Throws NullPointerException instead of passing a null Application to the model or
        // presenter.
        return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards appComponent.gson() as the Gson instance. Nothing is kept here: every get calls gson() again.
     */
    static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
      private final com.jess.arms.di.component.AppComponent appComponent;

      com_jess_arms_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        // Throws NullPointerException with this message if gson() returns null.
        return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards appComponent.imageLoader() as the image loader. Nothing is kept here: every get calls imageLoader() again
     * on the component.
     */
    static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
      private final com.jess.arms.di.component.AppComponent appComponent;

      com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public com.jess.arms.http.imageloader.ImageLoader get() {
        // A null image loader fails here with NullPointerException when the presenter is first
        // built.
        return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards appComponent.repositoryManager() as the repository manager. Nothing is kept here: every get calls repositoryManager()
     * again.
     */
    static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
      private final com.jess.arms.di.component.AppComponent appComponent;

      com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // A null repository manager fails here with NullPointerException when the model is first
        // built.
        return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards appComponent.rxErrorHandler() as the RxErrorHandler. Nothing is kept here: every get calls rxErrorHandler() again
     * on the component.
     */
    static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
      private final com.jess.arms.di.component.AppComponent appComponent;

      com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        // Throws NullPointerException with this message if rxErrorHandler() returns null.
        return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    }
}
