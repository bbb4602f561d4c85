/*
 * Wires a HomeActivity to its HomePresenter through a graph of Dagger providers. A Builder takes a
 * HomeModule and an AppComponent, and build rejects either one if missing. The constructor's
 * initialize builds the providers in dependency order: AppComponent services feed HomeModel, the
 * module turns it into the Model and View contract bindings, and all of these feed the presenter.
 * The model, bindings and presenter are cached per component instance; AppComponent services are
 * fetched again on each get. inject assigns the cached presenter to the activity.
 */
package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.HomeModule;
import com.telnotro.zhibei.app.di.module.HomeModule_ProvideHomeModelFactory;
import com.telnotro.zhibei.app.di.module.HomeModule_ProvideHomeViewFactory;
import com.telnotro.zhibei.app.mvp.contract.HomeContract;
import com.telnotro.zhibei.app.mvp.contract.HomeContract;
import com.telnotro.zhibei.app.mvp.model.HomeModel;
import com.telnotro.zhibei.app.mvp.model.HomeModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.HomePresenter;
import com.telnotro.zhibei.app.mvp.presenter.HomePresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.activity.HomeActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider fields are set only in initialize and then read by injectHomeActivity or through the
 * factories that captured them.
 */
public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeContract.Model> provideHomeModelProvider;

  private Provider<HomeContract.View> provideHomeViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete HomeModel provider, read only when building the cached HomeContract.Model binding.
   */
  private Provider<HomeModel> homeModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Cached presenter: the first get builds it and later gets return the same object.
   */
  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Package-private; builder().build() is the public way in and validates both inputs first.
   */
  DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers passed to it, so every provider is assigned before the
   * factory that needs it. Swapping the HomeModel line above the gson line would hand
   * HomeModel_Factory a null provider.
   */
  private void initialize(final Builder builder) {
    // Forwarding providers with no caching: each get calls the matching AppComponent method again.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck.provider keeps the first HomeModel created and returns it on every later get.
    this.homeModelProvider = dagger.internal.DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // builder.homeModule is non-null here because build checks it before calling the constructor.
    this.provideHomeModelProvider = dagger.internal.DoubleCheck.provider(HomeModule_ProvideHomeModelFactory.create(builder.homeModule, homeModelProvider));

    // The View binding comes from the module alone, with no AppComponent dependency.
    this.provideHomeViewProvider = dagger.internal.DoubleCheck.provider(HomeModule_ProvideHomeViewFactory.create(builder.homeModule));

    // These three services are only needed by the presenter, so they are assigned just before its
    // factory.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Built last because it needs all six providers above; caching means one HomePresenter per
    // component.
    this.homePresenterProvider = dagger.internal.DoubleCheck.provider(HomePresenter_Factory.create(provideHomeModelProvider, provideHomeViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Calling inject on two activities with one component gives both the same presenter, since the
   * presenter provider keeps its first result.
   */
  @Override
  public final void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  /**
   * Each injection takes a presenter from its provider and passes it, with the activity, to
   * com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    // The first get here creates the model, the bindings and the presenter; later injections reuse
    // them.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  /**
   * Setters can be called in any order or repeated; the last non-null value is kept.
   */
  public static final class Builder {
    HomeModule homeModule;

    AppComponent appComponent;

    Builder() {}

    public final Builder homeModule(HomeModule homeModule) {
      // A null argument throws NullPointerException here, so the field stays null only if the
      // setter was never called.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public final Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * HomeModule is checked first, so with both inputs missing the exception message names
     * HomeModule.
     */
    public final HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }
  }

  /**
   * Forwards appComponent.appManager() as the app manager, calling appManager() again on every get.
   */
  static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    /**
     * Not checked for null here; when built through the Builder it is always set.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // get never returns null: a null from appManager() throws NullPointerException with this
      // message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.application() as the Application, calling application() again on every get.
   */
  static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application fails here instead of reaching HomeModel or HomePresenter.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.gson() as the Gson instance, calling gson() again on every get.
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
   * Forwards appComponent.imageLoader() as the image loader, calling imageLoader() again on every get.
   */
  static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // A null image loader fails here when the presenter is first built.
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.repositoryManager() as the repository manager, calling repositoryManager() again on every get.
   */
  static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here when HomeModel is first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.rxErrorHandler() as the RxErrorHandler, calling rxErrorHandler() again on every get call.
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
