/*
 * Supplies ClassesModel instances for dependency injection. It holds one provider per constructor
 * argument, and each get() builds a new model from fresh provider values, so every call also
 * re-registers the "homeClasses" domain. create wraps the constructor.
 */
package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ClassesModel_Factory implements Factory<ClassesModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClassesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
                                Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ClassesModel get() {
        // Values are read in constructor order: repository manager, Gson, Application.
        return new ClassesModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<ClassesModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
                                           Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ClassesModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

}
