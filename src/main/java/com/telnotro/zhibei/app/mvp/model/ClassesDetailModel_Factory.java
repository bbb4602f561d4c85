package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import b.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.c.g;

import javax.a.a_2;

/**
 * Builds ClassesDetailModel from three providers, so every get() call also runs the domain
 * registration.
 */
public final class ClassesDetailModel_Factory implements b_2<ClassesDetailModel> {
    private final a_2<g> repositoryManagerProvider;
    private final a_2<Gson> gsonProvider;
    private final a_2<Application> applicationProvider;

    public ClassesDetailModel_Factory(a_2<g> repositoryManagerProvider, a_2<Gson> gsonProvider,
                                      a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Resolves all three providers on every call, so each call returns a new model.
     */
    @Override
    public ClassesDetailModel get() {
        return new ClassesDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider
                .get());
    }

    /**
     * Static entry point that wraps the providers in a new factory.
     */
    public static b_2<ClassesDetailModel> create(a_2<g> repositoryManagerProvider,
                                                 a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new ClassesDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

}
