/*
 * Supplies ClassesAnswerModel instances for dependency injection. It keeps one provider per
 * constructor argument, and on each get() it asks every provider for a value and builds a new
 * model, so repeated calls yield separate models. create is a static shortcut for the constructor.
 */
package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ClassesAnswerModel_Factory implements Factory<ClassesAnswerModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClassesAnswerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
                                       Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ClassesAnswerModel get() {
        // Providers are read in constructor order: repository manager, then Gson, then
        // Application.
        return new ClassesAnswerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider
                .get());
    }

    public static Factory<ClassesAnswerModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                        Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ClassesAnswerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

}
