package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.e;
import com.jess.arms.c.c;
import com.jess.arms.c.g;
import com.telnotro.zhibei.app.di.module.MyModule_ProvideMyModelFactory;
import com.telnotro.zhibei.app.di.module.MyModule_ProvideMyViewFactory;
import com.telnotro.zhibei.app.mvp.contract.MyContract$Model;
import com.telnotro.zhibei.app.mvp.contract.MyContract$View;
import com.telnotro.zhibei.app.mvp.model.MyModel;
import com.telnotro.zhibei.app.mvp.model.MyModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.MyPresenter;
import com.telnotro.zhibei.app.mvp.presenter.MyPresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.fragment.MyFragment;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for MyFragment. All providers are wired once per component instance,
 * inside initialize.
 */
public final class DaggerMyComponent implements MyComponent {
  private a_2<c> appManagerProvider;

  private a_2<Application> applicationProvider;

  private a_2<Gson> gsonProvider;

  private a_2<com.jess.arms.http.imageloader.c> imageLoaderProvider;

  private a_2<MyModel> myModelProvider;

  private a_2<MyContract$Model> provideMyModelProvider;

  private a_2<MyContract$View> provideMyViewProvider;

  private a_2<g> repositoryManagerProvider;

  private a_2<MyPresenter> myPresenterProvider;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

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
        b.a.a_2.a(MyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyModelProvider =
        b.a.a_2.a(MyModule_ProvideMyModelFactory.create(builder.myModule, myModelProvider));
    this.provideMyViewProvider = b.a.a_2.a(MyModule_ProvideMyViewFactory.create(builder.myModule));
    this.rxErrorHandlerProvider =
        new DaggerMyComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new DaggerMyComponent$com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new DaggerMyComponent$com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Assigned last because it takes the model and view providers plus four AppComponent
    // providers.
    this.myPresenterProvider =
        b.a.a_2.a(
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
   * The presenter is read from myPresenterProvider on every inject call and handed to e.a with the
   * fragment.
   */
  private MyFragment injectMyFragment(MyFragment instance) {
    e.a(instance, myPresenterProvider.get());
    return instance;
  }
}
