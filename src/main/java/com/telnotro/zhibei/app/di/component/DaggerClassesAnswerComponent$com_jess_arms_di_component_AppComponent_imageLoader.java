package com.telnotro.zhibei.app.di.component;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

/**
 * Exposes the app component's imageLoader() as the image loader provider. It reads imageLoader() again on each get().
 */
class DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
        // The message argument describes a null result from imageLoader().
        return dagger.internal.Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
}
