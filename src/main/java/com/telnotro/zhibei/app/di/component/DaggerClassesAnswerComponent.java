package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.ClassesAnswerModule_ProvideClassesAnswerModelFactory;
import com.telnotro.zhibei.app.di.module.ClassesAnswerModule_ProvideClassesAnswerViewFactory;
import com.telnotro.zhibei.app.mvp.contract.ClassesAnswerContract;
import com.telnotro.zhibei.app.mvp.contract.ClassesAnswerContract;
import com.telnotro.zhibei.app.mvp.model.ClassesAnswerModel;
import com.telnotro.zhibei.app.mvp.model.ClassesAnswerModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.ClassesAnswerPresenter;
import com.telnotro.zhibei.app.mvp.presenter.ClassesAnswerPresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesAnswerFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies ClassesAnswerFragment's presenter from the app component plus ClassesAnswerModule. Each
 * instance builds and keeps its own provider graph.
 */
public final class DaggerClassesAnswerComponent implements ClassesAnswerComponent {
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<ClassesAnswerModel> classesAnswerModelProvider;
    private Provider<ClassesAnswerPresenter> classesAnswerPresenterProvider;
    private Provider<Gson> gsonProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<ClassesAnswerContract.Model> provideClassesAnswerModelProvider;
    private Provider<ClassesAnswerContract.View> provideClassesAnswerViewProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Package-private, so instances come through builder(). Its build() rejects a missing module
     * or app component first.
     */
    DaggerClassesAnswerComponent(DaggerClassesAnswerComponent$Builder builder) {
        initialize(builder);
    }

    public static DaggerClassesAnswerComponent$Builder builder() {
        return new DaggerClassesAnswerComponent$Builder();
    }

    /**
     * Order matters here. Each factory captures the field values at the moment it is created, so a
     * provider assigned later would reach it as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(DaggerClassesAnswerComponent$Builder builder) {
        this.repositoryManagerProvider = new DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        this.gsonProvider = new DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.applicationProvider = new DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        // The model needs the repository manager, Gson and Application providers, so those three
        // are assigned just above.
        this.classesAnswerModelProvider = dagger.internal.DoubleCheck.provider(ClassesAnswerModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The contract-typed model goes through ClassesAnswerModule and wraps the concrete model
        // provider built one line earlier.
        this.provideClassesAnswerModelProvider = dagger.internal.DoubleCheck.provider(ClassesAnswerModule_ProvideClassesAnswerModelFactory.create(builder.classesAnswerModule, this.classesAnswerModelProvider));
        this.provideClassesAnswerViewProvider = dagger.internal.DoubleCheck.provider(ClassesAnswerModule_ProvideClassesAnswerViewFactory.create(builder.classesAnswerModule));
        this.rxErrorHandlerProvider = new DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // The presenter takes six providers, all assigned above, so this line has to stay last.
        this.classesAnswerPresenterProvider = dagger.internal.DoubleCheck.provider(ClassesAnswerPresenter_Factory.create(this.provideClassesAnswerModelProvider, this.provideClassesAnswerViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private ClassesAnswerFragment injectClassesAnswerFragment(ClassesAnswerFragment instance) {
        // The presenter is requested from its provider on every inject call and passed with the
        // fragment to BaseFragment_MembersInjector.injectMPresenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.classesAnswerPresenterProvider.get());
        return instance;
    }

    @Override
    public final void inject(ClassesAnswerFragment fragment) {
        injectClassesAnswerFragment(fragment);
    }
}
