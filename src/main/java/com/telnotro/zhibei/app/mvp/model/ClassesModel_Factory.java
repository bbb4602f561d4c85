package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import b.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.c.g;

import javax.a.a_2;

/**
 * Builds ClassesModel from three providers.
 */
public final class ClassesModel_Factory implements b_2<ClassesModel> {
    private final a_2<g> repositoryManagerProvider;
    private final a_2<Gson> gsonProvider;
    private final a_2<Application> applicationProvider;

    public ClassesModel_Factory(a_2<g> repositoryManagerProvider, a_2<Gson> gsonProvider,
                                a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Resolves all three providers on every call, so each call returns a new model.
     */
    @Override
    public ClassesModel get() {
        return new ClassesModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static entry point that wraps the providers in a new factory.
     */
    public static b_2<ClassesModel> create(a_2<g> repositoryManagerProvider,
                                           a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new ClassesModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

}
