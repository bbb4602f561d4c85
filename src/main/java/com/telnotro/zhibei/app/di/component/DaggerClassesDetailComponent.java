package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.ClassesDetailModule_ProvideClassesDetailModelFactory;
import com.telnotro.zhibei.app.di.module.ClassesDetailModule_ProvideClassesDetailViewFactory;
import com.telnotro.zhibei.app.mvp.contract.ClassesDetailContract;
import com.telnotro.zhibei.app.mvp.contract.ClassesDetailContract;
import com.telnotro.zhibei.app.mvp.model.ClassesDetailModel;
import com.telnotro.zhibei.app.mvp.model.ClassesDetailModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.ClassesDetailPresenter;
import com.telnotro.zhibei.app.mvp.presenter.ClassesDetailPresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.activity.ClassesDetailActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the ClassesDetailActivity graph: six providers read from the app component, and the model,
 * view and presenter providers are built from them and from the module.
 */
public final class DaggerClassesDetailComponent implements ClassesDetailComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ClassesDetailModel> classesDetailModelProvider;

  private Provider<ClassesDetailPresenter> classesDetailPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<ClassesDetailContract.Model> provideClassesDetailModelProvider;

  private Provider<ClassesDetailContract.View> provideClassesDetailViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Package-private, so instances come only from the builder, which has already checked that both
   * the module and the app component are set.
   */
  DaggerClassesDetailComponent(
      DaggerClassesDetailComponent$Builder builder) {
    initialize(builder);
  }

  public static DaggerClassesDetailComponent$Builder builder() {
    return new DaggerClassesDetailComponent$Builder();
  }

  /**
   * Order matters here. Each factory receives the current value of the provider fields passed to
   * it, so those fields must be assigned first or a null goes in.
   */
  private void initialize(final DaggerClassesDetailComponent$Builder builder) {
    this.repositoryManagerProvider =
        new DaggerClassesDetailComponent$com_jess_arms_di_component_AppComponent_repositoryManager(
            builder.appComponent);
    this.gsonProvider =
        new DaggerClassesDetailComponent$com_jess_arms_di_component_AppComponent_gson(
            builder.appComponent);
    this.applicationProvider =
        new DaggerClassesDetailComponent$com_jess_arms_di_component_AppComponent_application(
            builder.appComponent);
    // Needs the repository manager, Gson and application providers, so all three are assigned just
    // above.
    this.classesDetailModelProvider =
        dagger.internal.DoubleCheck.provider(
            ClassesDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideClassesDetailModelProvider =
        dagger.internal.DoubleCheck.provider(
            ClassesDetailModule_ProvideClassesDetailModelFactory.create(
                builder.classesDetailModule, classesDetailModelProvider));
    this.provideClassesDetailViewProvider =
        dagger.internal.DoubleCheck.provider(ClassesDetailModule_ProvideClassesDetailViewFactory.create(builder.classesDetailModule));
    this.rxErrorHandlerProvider =
        new DaggerClassesDetailComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(
            builder.appComponent);
    this.imageLoaderProvider =
        new DaggerClassesDetailComponent$com_jess_arms_di_component_AppComponent_imageLoader(
            builder.appComponent);
    this.appManagerProvider =
        new DaggerClassesDetailComponent$com_jess_arms_di_component_AppComponent_appManager(
            builder.appComponent);
    // Takes six providers. The model and view providers are set earlier, and the other three just
    // above, so this must stay last.
    this.classesDetailPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ClassesDetailPresenter_Factory.create(
                provideClassesDetailModelProvider,
                provideClassesDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The presenter is requested here, at inject time, not when the component is built.
   */
  private ClassesDetailActivity injectClassesDetailActivity(
      ClassesDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, classesDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ClassesDetailActivity activity) {
    injectClassesDetailActivity(activity);
  }
}
