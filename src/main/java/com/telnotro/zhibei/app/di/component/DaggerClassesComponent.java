package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.ClassesModule_ProvideClassesModelFactory;
import com.telnotro.zhibei.app.di.module.ClassesModule_ProvideClassesViewFactory;
import com.telnotro.zhibei.app.mvp.contract.ClassesContract;
import com.telnotro.zhibei.app.mvp.contract.ClassesContract;
import com.telnotro.zhibei.app.mvp.model.ClassesModel;
import com.telnotro.zhibei.app.mvp.model.ClassesModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.ClassesPresenter;
import com.telnotro.zhibei.app.mvp.presenter.ClassesPresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies ClassesFragment's presenter from the app component plus ClassesModule. Each instance
 * builds and keeps its own provider graph.
 */
public final class DaggerClassesComponent implements ClassesComponent {
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<ClassesModel> classesModelProvider;
    private Provider<ClassesPresenter> classesPresenterProvider;
    private Provider<Gson> gsonProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<ClassesContract.Model> provideClassesModelProvider;
    private Provider<ClassesContract.View> provideClassesViewProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Package-private, so instances come through builder(). Its build() rejects a missing module
     * or app component first.
     */
    DaggerClassesComponent(DaggerClassesComponent$Builder builder) {
        initialize(builder);
    }

    public static DaggerClassesComponent$Builder builder() {
        return new DaggerClassesComponent$Builder();
    }

    /**
     * Order matters here. Factories capture field values when they are created, so anything
     * assigned afterwards would reach them as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(DaggerClassesComponent$Builder builder) {
        this.repositoryManagerProvider = new DaggerClassesComponent$com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        this.gsonProvider = new DaggerClassesComponent$com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.applicationProvider = new DaggerClassesComponent$com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        // The model needs the repository manager, Gson and Application providers, so those three
        // are assigned first.
        this.classesModelProvider = dagger.internal.DoubleCheck.provider(ClassesModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The contract-typed model goes through ClassesModule and wraps the concrete model
        // provider built just above.
        this.provideClassesModelProvider = dagger.internal.DoubleCheck.provider(ClassesModule_ProvideClassesModelFactory.create(builder.classesModule, this.classesModelProvider));
        this.provideClassesViewProvider = dagger.internal.DoubleCheck.provider(ClassesModule_ProvideClassesViewFactory.create(builder.classesModule));
        this.rxErrorHandlerProvider = new DaggerClassesComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new DaggerClassesComponent$com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new DaggerClassesComponent$com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // The presenter takes six providers, all assigned above, so this line has to stay last.
        this.classesPresenterProvider = dagger.internal.DoubleCheck.provider(ClassesPresenter_Factory.create(this.provideClassesModelProvider, this.provideClassesViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private ClassesFragment injectClassesFragment(ClassesFragment instance) {
        // The presenter is requested from its provider on every inject call and passed with the
        // fragment to BaseFragment_MembersInjector.injectMPresenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.classesPresenterProvider.get());
        return instance;
    }

    @Override
    public final void inject(ClassesFragment fragment) {
        injectClassesFragment(fragment);
    }
}
