package com.telnotro.zhibei.app.di.component;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

/**
 * Each get calls the app component's imageLoader() again. No earlier result is reused.
 */
class DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
        return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
}
