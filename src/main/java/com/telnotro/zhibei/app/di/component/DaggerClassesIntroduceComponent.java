package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.ClassesIntroduceModule_ProvideClassesIntroduceModelFactory;
import com.telnotro.zhibei.app.di.module.ClassesIntroduceModule_ProvideClassesIntroduceViewFactory;
import com.telnotro.zhibei.app.mvp.contract.ClassesIntroduceContract;
import com.telnotro.zhibei.app.mvp.contract.ClassesIntroduceContract;
import com.telnotro.zhibei.app.mvp.model.ClassesIntroduceModel;
import com.telnotro.zhibei.app.mvp.model.ClassesIntroduceModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.ClassesIntroducePresenter;
import com.telnotro.zhibei.app.mvp.presenter.ClassesIntroducePresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesIntroduceFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the ClassesIntroduceFragment graph: six providers read from the app component, and the
 * model, view and presenter providers are built from them and from the module.
 */
public final class DaggerClassesIntroduceComponent implements ClassesIntroduceComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ClassesIntroduceModel> classesIntroduceModelProvider;

  private Provider<ClassesIntroducePresenter> classesIntroducePresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<ClassesIntroduceContract.Model> provideClassesIntroduceModelProvider;

  private Provider<ClassesIntroduceContract.View> provideClassesIntroduceViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Package-private, so instances come only from the builder, which has already checked that both
   * the module and the app component are set.
   */
  DaggerClassesIntroduceComponent(
      DaggerClassesIntroduceComponent$Builder builder) {
    initialize(builder);
  }

  public static DaggerClassesIntroduceComponent$Builder builder() {
    return new DaggerClassesIntroduceComponent$Builder();
  }

  /**
   * Order matters here. Each factory receives the current value of the provider fields passed to
   * it, so those fields must be assigned first or a null goes in.
   */
  private void initialize(final DaggerClassesIntroduceComponent$Builder builder) {
    this.repositoryManagerProvider =
        new DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_repositoryManager(
            builder.appComponent);
    this.gsonProvider =
        new DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_gson(
            builder.appComponent);
    this.applicationProvider =
        new DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_application(
            builder.appComponent);
    // Needs the repository manager, Gson and application providers, so all three are assigned just
    // above.
    this.classesIntroduceModelProvider =
        dagger.internal.DoubleCheck.provider(
            ClassesIntroduceModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideClassesIntroduceModelProvider =
        dagger.internal.DoubleCheck.provider(
            ClassesIntroduceModule_ProvideClassesIntroduceModelFactory.create(
                builder.classesIntroduceModule, classesIntroduceModelProvider));
    this.provideClassesIntroduceViewProvider =
        dagger.internal.DoubleCheck.provider(
            ClassesIntroduceModule_ProvideClassesIntroduceViewFactory.create(
                builder.classesIntroduceModule));
    this.rxErrorHandlerProvider =
        new DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(
            builder.appComponent);
    this.imageLoaderProvider =
        new DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_imageLoader(
            builder.appComponent);
    this.appManagerProvider =
        new DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_appManager(
            builder.appComponent);
    // Takes six providers. The model and view providers are set earlier, and the other three just
    // above, so this assignment must stay last.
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
   * The presenter is requested here, each time a fragment is injected, not when the component is
   * built.
   */
  private ClassesIntroduceFragment injectClassesIntroduceFragment(
      ClassesIntroduceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, classesIntroducePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ClassesIntroduceFragment fragment) {
    injectClassesIntroduceFragment(fragment);
  }
}
