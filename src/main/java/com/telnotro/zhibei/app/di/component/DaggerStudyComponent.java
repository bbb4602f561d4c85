package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.StudyModule_ProvideStudyModelFactory;
import com.telnotro.zhibei.app.di.module.StudyModule_ProvideStudyViewFactory;
import com.telnotro.zhibei.app.mvp.contract.StudyContract;
import com.telnotro.zhibei.app.mvp.contract.StudyContract;
import com.telnotro.zhibei.app.mvp.model.StudyModel;
import com.telnotro.zhibei.app.mvp.model.StudyModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.StudyPresenter;
import com.telnotro.zhibei.app.mvp.presenter.StudyPresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.fragment.StudyFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for StudyFragment. All providers are wired once per component instance,
 * inside initialize.
 */
public final class DaggerStudyComponent implements StudyComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<StudyModel> studyModelProvider;

  private Provider<StudyContract.Model> provideStudyModelProvider;

  private Provider<StudyContract.View> provideStudyViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<StudyPresenter> studyPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Package-private, so callers go through builder(), whose build checks both inputs before this
   * runs.
   */
  DaggerStudyComponent(DaggerStudyComponent$Builder builder) {

    initialize(builder);
  }

  public static DaggerStudyComponent$Builder builder() {
    return new DaggerStudyComponent$Builder();
  }

  /**
   * Order matters here. Each field must be assigned before any factory that takes it, because an
   * unset field is still null when passed to create.
   */
  private void initialize(final DaggerStudyComponent$Builder builder) {
    this.repositoryManagerProvider = new DaggerStudyComponent$com_jess_arms_di_component_AppComponent_repositoryManager(
        builder.appComponent);
    this.gsonProvider = new DaggerStudyComponent$com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new DaggerStudyComponent$com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model needs the repository manager, Gson and Application providers, so those three are
    // assigned first.
    this.studyModelProvider =
        dagger.internal.DoubleCheck.provider(
            StudyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideStudyModelProvider =
        dagger.internal.DoubleCheck.provider(StudyModule_ProvideStudyModelFactory.create(builder.studyModule, studyModelProvider));
    this.provideStudyViewProvider =
        dagger.internal.DoubleCheck.provider(StudyModule_ProvideStudyViewFactory.create(builder.studyModule));
    this.rxErrorHandlerProvider =
        new DaggerStudyComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new DaggerStudyComponent$com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new DaggerStudyComponent$com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Assigned last because it takes the model and view providers plus four AppComponent
    // providers.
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
}
