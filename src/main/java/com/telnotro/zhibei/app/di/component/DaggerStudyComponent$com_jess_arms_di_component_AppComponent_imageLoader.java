package com.telnotro.zhibei.app.di.component;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

 /**
  * Forwards every get to appComponent.imageLoader(). The result goes to dagger.internal.Preconditions.checkNotNull with a message about a null
  * return.
  */
 class DaggerStudyComponent$com_jess_arms_di_component_AppComponent_imageLoader
    implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  DaggerStudyComponent$com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.http.imageloader.ImageLoader get() {
    return dagger.internal.Preconditions.checkNotNull(
        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
  }
}
