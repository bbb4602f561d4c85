/*
 * Wires the objects a ClassesFragment needs and hands it its presenter. A Builder takes a required
 * AppComponent and ClassesModule, and build() verifies both before constructing the component,
 * whose constructor connects providers in initialize(). Repository manager, Gson, Application,
 * error handler, image loader and app manager come from the AppComponent through adapters that
 * query it on each request. The model, the module's contract model and view, and the presenter are
 * cached per component, and inject() passes that presenter to the fragment.
 */
package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telnotro.zhibei.app.di.module.ClassesModule;
import com.telnotro.zhibei.app.di.module.ClassesModule_ProvideClassesModelFactory;
import com.telnotro.zhibei.app.di.module.ClassesModule_ProvideClassesViewFactory;
import com.telnotro.zhibei.app.mvp.contract.ClassesContract;
import com.telnotro.zhibei.app.mvp.contract.ClassesContract;
import com.telnotro.zhibei.app.mvp.model.ClassesModel;
import com.telnotro.zhibei.app.mvp.model.ClassesModel_Factory;
import com.telnotro.zhibei.app.mvp.presenter.ClassesPresenter;
import com.telnotro.zhibei.app.mvp.presenter.ClassesPresenter_Factory;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Caching is per instance: two DaggerClassesComponent objects built from one AppComponent each
 * create their own model, view and presenter.
 */
public final class DaggerClassesComponent implements ClassesComponent {
    /**
     * All provider fields are set once in initialize() and left unchanged afterwards.
     */
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Supplies the concrete ClassesModel; the presenter sees it only through the module's
     * contract-typed provider that wraps it.
     */
    private Provider<ClassesModel> classesModelProvider;
    private Provider<ClassesPresenter> classesPresenterProvider;
    private Provider<Gson> gsonProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<ClassesContract.Model> provideClassesModelProvider;
    private Provider<ClassesContract.View> provideClassesViewProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Construction only connects providers; nothing is instantiated and the AppComponent is not
     * queried until a get() call.
     */
    DaggerClassesComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new, empty Builder on each call, so separate builds share no settings.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Uses the builder's fields without checking them again, since build() has already ensured
     * both are non-null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        // Order is required: factories capture provider fields at creation time, so each
        // dependency must be assigned before the statement that passes it on.
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        // DoubleCheck keeps the first model it creates, so repeated requests within this component
        // reuse that single model.
        this.classesModelProvider = dagger.internal.DoubleCheck.provider(ClassesModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module converts the concrete model to the contract Model type, and the cached result
        // means the module method runs at most once per component.
        this.provideClassesModelProvider = dagger.internal.DoubleCheck.provider(ClassesModule_ProvideClassesModelFactory.create(builder.classesModule, this.classesModelProvider));
        // The view is obtained from the module alone, independent of whichever fragment is later
        // passed to inject().
        this.provideClassesViewProvider = dagger.internal.DoubleCheck.provider(ClassesModule_ProvideClassesViewFactory.create(builder.classesModule));
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // Arguments go to the presenter factory in this order: contract model, contract view,
        // error handler, Application, image loader, app manager; DoubleCheck yields one presenter
        // per component.
        this.classesPresenterProvider = dagger.internal.DoubleCheck.provider(ClassesPresenter_Factory.create(this.provideClassesModelProvider, this.provideClassesViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Hands back the fragment it received; inject() discards the result.
     */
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

    /**
     * Holds the two required inputs; they may be set in any order, and completeness is checked
     * only in build().
     */
    public static final class Builder {
        AppComponent appComponent;
        ClassesModule classesModule;

        Builder() {
        }

        /**
         * A null argument fails immediately with NullPointerException; a second call overwrites
         * the first value.
         */
        public final Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * ClassesModule is checked before AppComponent, so when both are missing the error message
         * names ClassesModule.
         */
        public final ClassesComponent build() {
            if (this.classesModule == null) {
                throw new IllegalStateException(ClassesModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerClassesComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * Rejects null immediately like appComponent(), and a repeated call keeps only the latest
         * module.
         */
        public final Builder classesModule(ClassesModule classesModule) {
            this.classesModule = Preconditions.checkNotNull(classesModule);
            return this;
        }
    }

    /**
     * Exposes the app component's appManager() as a provider. It reads appManager() on every get() rather than once.
     */
    static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
            // No null check is needed here because the Builder never lets a null AppComponent
            // reach initialize().
            this.appComponent = appComponent;
        }

        /**
         * A null from appManager() is turned into a NullPointerException thrown from this get()
         * instead of being passed on.
         */
        @Override
        public AppManager get() {
            // The message argument describes a null result from appManager().
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Exposes the app component's application() as the Application provider. It reads application() again on each get().
     */
    static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * This adapter's Application goes to both the model factory and the presenter factory.
         */
        @Override
        public Application get() {
            // The message argument describes a null result from application().
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Exposes the app component's gson() as the Gson provider. It reads gson() on each get().
     */
    static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Gson is consumed only by the model factory; the presenter factory does not take it.
         */
        @Override
        public Gson get() {
            // The message argument describes a null result from gson().
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Exposes the app component's imageLoader() as the image loader provider. It reads imageLoader() again on each get().
     */
    static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Only the presenter factory requests the image loader, as it does the error handler and
         * app manager.
         */
        @Override
        public ImageLoader get() {
            // The message argument describes a null result from imageLoader().
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Exposes the app component's repositoryManager() as the repository manager provider. It reads repositoryManager() again on each
     * get().
     */
    static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Feeds the model factory together with the Gson and Application providers.
         */
        @Override
        public IRepositoryManager get() {
            // The message argument describes a null result from repositoryManager().
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Exposes the app component's rxErrorHandler() as the RxErrorHandler provider. It reads rxErrorHandler() again on each
     * get().
     */
    static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * A null from rxErrorHandler() surfaces as a NullPointerException from this get(), so no
         * caller is handed null.
         */
        @Override
        public RxErrorHandler get() {
            // The message argument describes a null result from rxErrorHandler().
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
