package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.MyModule_ProvideMyModelFactory;
import com.telnotro.zhibei.app.di.module.MyModule_ProvideMyViewFactory;
import com.telnotro.zhibei.app.mvp.contract.MyContract;
import com.telnotro.zhibei.app.mvp.contract.MyContract;
import com.telnotro.zhibei.app.mvp.model.MyModel;
import com.telnotro.zhibei.app.mvp.model.MyModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.MyPresenter;
import com.telnotro.zhibei.app.mvp.presenter.MyPresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.fragment.MyFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for MyFragment. All providers are wired once per component instance,
 * inside initialize.
 */
public final class DaggerMyComponent implements MyComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<MyModel> myModelProvider;

  private Provider<MyContract.Model> provideMyModelProvider;

  private Provider<MyContract.View> provideMyViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MyPresenter> myPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Package-private, so callers go through builder(), whose build checks both inputs before this
   * runs.
   */
  DaggerMyComponent(DaggerMyComponent$Builder builder) {

    initialize(builder);
  }

  public static DaggerMyComponent$Builder builder() {
    return new DaggerMyComponent$Builder();
  }

  /**
   * Order matters here. Each field must be assigned before any factory that takes it, because an
   * unset field is still null when passed to create.
   */
  private void initialize(final DaggerMyComponent$Builder builder) {
    this.repositoryManagerProvider = new DaggerMyComponent$com_jess_arms_di_component_AppComponent_repositoryManager(
        builder.appComponent);
    this.gsonProvider = new DaggerMyComponent$com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new DaggerMyComponent$com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model needs the repository manager, Gson and Application providers, so those three are
    // assigned first.
    this.myModelProvider =
        dagger.internal.DoubleCheck.provider(MyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyModelProvider =
        dagger.internal.DoubleCheck.provider(MyModule_ProvideMyModelFactory.create(builder.myModule, myModelProvider));
    this.provideMyViewProvider = dagger.internal.DoubleCheck.provider(MyModule_ProvideMyViewFactory.create(builder.myModule));
    this.rxErrorHandlerProvider =
        new DaggerMyComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new DaggerMyComponent$com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new DaggerMyComponent$com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Assigned last because it takes the model and view providers plus four AppComponent
    // providers.
    this.myPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            MyPresenter_Factory.create(
                provideMyModelProvider,
                provideMyViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public final void inject(MyFragment fragment) {
    injectMyFragment(fragment);
  }

  /**
   * The presenter is read from myPresenterProvider on every inject call and handed to BaseFragment_MembersInjector.injectMPresenter with the
   * fragment.
   */
  private MyFragment injectMyFragment(MyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myPresenterProvider.get());
    return instance;
  }
}
