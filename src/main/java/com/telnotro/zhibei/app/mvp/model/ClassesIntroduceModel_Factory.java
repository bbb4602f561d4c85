/*
 * Supplies ClassesIntroduceModel instances for dependency injection. It keeps one provider for
 * each constructor argument, and each get() asks every provider for a value and builds a new
 * model, so no instance is shared between calls. create is a static shortcut for the constructor.
 */
package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ClassesIntroduceModel_Factory implements Factory<ClassesIntroduceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClassesIntroduceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
                                         Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ClassesIntroduceModel get() {
        // Providers are queried in constructor order: repository manager, Gson, then Application.
        return new ClassesIntroduceModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider
                .get());
    }

    public static Factory<ClassesIntroduceModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                    Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ClassesIntroduceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

}
