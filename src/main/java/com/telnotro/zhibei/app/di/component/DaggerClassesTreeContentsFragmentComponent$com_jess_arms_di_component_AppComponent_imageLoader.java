package com.telnotro.zhibei.app.di.component;

import javax.inject.Provider;

/**
 * Forwards appComponent.imageLoader() as the image loader. Nothing is kept here: every get calls imageLoader() again
 * on the component.
 */
class DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_imageLoader implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.http.imageloader.ImageLoader get() {
    return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
  }
}
