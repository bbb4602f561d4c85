package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.e;
import com.jess.arms.c.c;
import com.jess.arms.c.g;
import com.telnotro.zhibei.app.di.module.ClassesAnswerModule_ProvideClassesAnswerModelFactory;
import com.telnotro.zhibei.app.di.module.ClassesAnswerModule_ProvideClassesAnswerViewFactory;
import com.telnotro.zhibei.app.mvp.contract.ClassesAnswerContract$Model;
import com.telnotro.zhibei.app.mvp.contract.ClassesAnswerContract$View;
import com.telnotro.zhibei.app.mvp.model.ClassesAnswerModel;
import com.telnotro.zhibei.app.mvp.model.ClassesAnswerModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.ClassesAnswerPresenter;
import com.telnotro.zhibei.app.mvp.presenter.ClassesAnswerPresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesAnswerFragment;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies ClassesAnswerFragment's presenter from the app component plus ClassesAnswerModule. Each
 * instance builds and keeps its own provider graph.
 */
public final class DaggerClassesAnswerComponent implements ClassesAnswerComponent {
    private a_2<c> appManagerProvider;
    private a_2<Application> applicationProvider;
    private a_2<ClassesAnswerModel> classesAnswerModelProvider;
    private a_2<ClassesAnswerPresenter> classesAnswerPresenterProvider;
    private a_2<Gson> gsonProvider;
    private a_2<com.jess.arms.http.imageloader.c> imageLoaderProvider;
    private a_2<ClassesAnswerContract$Model> provideClassesAnswerModelProvider;
    private a_2<ClassesAnswerContract$View> provideClassesAnswerViewProvider;
    private a_2<g> repositoryManagerProvider;
    private a_2<RxErrorHandler> rxErrorHandlerProvider;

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
        this.classesAnswerModelProvider = b.a.a_2.a(ClassesAnswerModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The contract-typed model goes through ClassesAnswerModule and wraps the concrete model
        // provider built one line earlier.
        this.provideClassesAnswerModelProvider = b.a.a_2.a(ClassesAnswerModule_ProvideClassesAnswerModelFactory.create(builder.classesAnswerModule, this.classesAnswerModelProvider));
        this.provideClassesAnswerViewProvider = b.a.a_2.a(ClassesAnswerModule_ProvideClassesAnswerViewFactory.create(builder.classesAnswerModule));
        this.rxErrorHandlerProvider = new DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // The presenter takes six providers, all assigned above, so this line has to stay last.
        this.classesAnswerPresenterProvider = b.a.a_2.a(ClassesAnswerPresenter_Factory.create(this.provideClassesAnswerModelProvider, this.provideClassesAnswerViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private ClassesAnswerFragment injectClassesAnswerFragment(ClassesAnswerFragment instance) {
        // The presenter is requested from its provider on every inject call and passed with the
        // fragment to e.a.
        e.a(instance, this.classesAnswerPresenterProvider.get());
        return instance;
    }

    @Override
    public final void inject(ClassesAnswerFragment fragment) {
        injectClassesAnswerFragment(fragment);
    }
}
