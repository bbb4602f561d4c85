/*
 * Supplies ClassesDetailModel instances for dependency injection. It stores one provider per
 * constructor argument, and each get() pulls a fresh value from every provider and constructs a
 * new model, so each call also re-registers the "classes" domain. create simply wraps the
 * constructor.
 */
package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ClassesDetailModel_Factory implements Factory<ClassesDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClassesDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
                                      Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ClassesDetailModel get() {
        // Arguments are taken in the constructor's order: repository manager, Gson, Application.
        return new ClassesDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider
                .get());
    }

    public static Factory<ClassesDetailModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                 Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ClassesDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

}
