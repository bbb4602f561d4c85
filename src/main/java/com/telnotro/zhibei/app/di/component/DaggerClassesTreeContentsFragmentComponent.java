package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentModelFactory;
import com.telnotro.zhibei.app.di.module.ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentViewFactory;
import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract;
import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract;
import com.telnotro.zhibei.app.mvp.model.ClassesTreeContentsFragmentModel;
import com.telnotro.zhibei.app.mvp.model.ClassesTreeContentsFragmentModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.ClassesTreeContentsFragmentPresenter;
import com.telnotro.zhibei.app.mvp.presenter.ClassesTreeContentsFragmentPresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesTreeContentsFragmentFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the classes tree fragment's presenter from the fragment module and the app component. Both
 * reach this class only through the Builder, which refuses to build without either one.
 */
public final class DaggerClassesTreeContentsFragmentComponent implements
    ClassesTreeContentsFragmentComponent {
  private Provider<ClassesTreeContentsFragmentContract.Model> provideClassesTreeContentsFragmentModelProvider;

  private Provider<ClassesTreeContentsFragmentContract.View> provideClassesTreeContentsFragmentViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ClassesTreeContentsFragmentModel> classesTreeContentsFragmentModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<ClassesTreeContentsFragmentPresenter> classesTreeContentsFragmentPresenterProvider;

  DaggerClassesTreeContentsFragmentComponent(DaggerClassesTreeContentsFragmentComponent$Builder builder) {
    initialize(builder);
  }

  public static DaggerClassesTreeContentsFragmentComponent$Builder builder() {
    return new DaggerClassesTreeContentsFragmentComponent$Builder();
  }

  /**
   * Order matters here. Each create call receives the provider fields as they stand at that
   * moment, so a provider must be assigned before any line that passes it, or null is captured for
   * good.
   */
  private void initialize(final DaggerClassesTreeContentsFragmentComponent$Builder builder) {

    this.repositoryManagerProvider = new DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model shares the repository manager, Gson and application adapters, all of which read
    // from the same app component.
    this.classesTreeContentsFragmentModelProvider = dagger.internal.DoubleCheck.provider(ClassesTreeContentsFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.provideClassesTreeContentsFragmentModelProvider = dagger.internal.DoubleCheck.provider(ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentModelFactory.create(builder.classesTreeContentsFragmentModule, classesTreeContentsFragmentModelProvider));

    // The view provider depends only on the module, so it can be set up at any point before the
    // presenter line.
    this.provideClassesTreeContentsFragmentViewProvider = dagger.internal.DoubleCheck.provider(ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentViewFactory.create(builder.classesTreeContentsFragmentModule));

    this.rxErrorHandlerProvider = new DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider = new DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider = new DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six providers go in the factory's parameter order. applicationProvider is the very
    // instance the model also uses.
    this.classesTreeContentsFragmentPresenterProvider = dagger.internal.DoubleCheck.provider(ClassesTreeContentsFragmentPresenter_Factory.create(provideClassesTreeContentsFragmentModelProvider, provideClassesTreeContentsFragmentViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public final void inject(ClassesTreeContentsFragmentFragment fragment) {
    injectClassesTreeContentsFragmentFragment(fragment);
  }

  /**
   * On every injection a presenter is taken from its provider and handed, together with the
   * fragment, to BaseFragment_MembersInjector.injectMPresenter. inject ignores the returned instance.
   */
  private ClassesTreeContentsFragmentFragment injectClassesTreeContentsFragmentFragment(ClassesTreeContentsFragmentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, classesTreeContentsFragmentPresenterProvider.get());
    return instance;
  }
}
