package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.di.module.ClassesTreeContentsFragmentModule;

/**
 * Both setters must be called before build. Calling a setter again replaces the earlier value.
 */
public final class DaggerClassesTreeContentsFragmentComponent$Builder {
  ClassesTreeContentsFragmentModule classesTreeContentsFragmentModule;

  AppComponent appComponent;

  DaggerClassesTreeContentsFragmentComponent$Builder() {}

  public final DaggerClassesTreeContentsFragmentComponent$Builder classesTreeContentsFragmentModule(ClassesTreeContentsFragmentModule classesTreeContentsFragmentModule) {
    this.classesTreeContentsFragmentModule = Preconditions.checkNotNull(classesTreeContentsFragmentModule);
    return this;
  }

  public final DaggerClassesTreeContentsFragmentComponent$Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }

  /**
   * The module is checked first, so when both are missing the exception names the module type.
   */
  public final ClassesTreeContentsFragmentComponent build() {
    if (classesTreeContentsFragmentModule == null) {
      throw new IllegalStateException(ClassesTreeContentsFragmentModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerClassesTreeContentsFragmentComponent(this);
  }
}
