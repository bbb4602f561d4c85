package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.HomeModule_ProvideHomeModelFactory;
import com.telnotro.zhibei.app.di.module.HomeModule_ProvideHomeViewFactory;
import com.telnotro.zhibei.app.mvp.contract.HomeContract;
import com.telnotro.zhibei.app.mvp.contract.HomeContract;
import com.telnotro.zhibei.app.mvp.model.HomeModel;
import com.telnotro.zhibei.app.mvp.model.HomeModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.HomePresenter;
import com.telnotro.zhibei.app.mvp.presenter.HomePresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.activity.HomeActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires HomeActivity's presenter from the home module and the app component, both supplied through
 * the Builder.
 */
public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeContract.Model> provideHomeModelProvider;

  private Provider<HomeContract.View> provideHomeViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<HomePresenter> homePresenterProvider;

  DaggerHomeComponent(DaggerHomeComponent$Builder builder) {
    initialize(builder);
  }

  public static DaggerHomeComponent$Builder builder() {
    return new DaggerHomeComponent$Builder();
  }

  /**
   * A provider field must be assigned before the line that passes it on, because each create call
   * captures the current field value.
   */
  private void initialize(final DaggerHomeComponent$Builder builder) {
    this.repositoryManagerProvider = new DaggerHomeComponent$com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new DaggerHomeComponent$com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new DaggerHomeComponent$com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.homeModelProvider = dagger.internal.DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.provideHomeModelProvider = dagger.internal.DoubleCheck.provider(HomeModule_ProvideHomeModelFactory.create(builder.homeModule, homeModelProvider));

    this.provideHomeViewProvider = dagger.internal.DoubleCheck.provider(HomeModule_ProvideHomeViewFactory.create(builder.homeModule));

    this.rxErrorHandlerProvider = new DaggerHomeComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new DaggerHomeComponent$com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new DaggerHomeComponent$com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The arguments follow the factory's parameter order. The model and the presenter share one
    // application adapter.
    this.homePresenterProvider = dagger.internal.DoubleCheck.provider(HomePresenter_Factory.create(provideHomeModelProvider, provideHomeViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public final void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  /**
   * Each injection takes a presenter from its provider and passes it, with the activity, to
   * com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }
}
