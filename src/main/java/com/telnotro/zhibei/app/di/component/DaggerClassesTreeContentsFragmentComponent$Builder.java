package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.jess.arms.b.a.a_2;
import com.telnotro.zhibei.app.di.module.ClassesTreeContentsFragmentModule;

/**
 * Both setters must be called before build. Calling a setter again replaces the earlier value.
 */
public final class DaggerClassesTreeContentsFragmentComponent$Builder {
  ClassesTreeContentsFragmentModule classesTreeContentsFragmentModule;

  a_2 appComponent;

  DaggerClassesTreeContentsFragmentComponent$Builder() {}

  public final DaggerClassesTreeContentsFragmentComponent$Builder classesTreeContentsFragmentModule(ClassesTreeContentsFragmentModule classesTreeContentsFragmentModule) {
    this.classesTreeContentsFragmentModule = c.a(classesTreeContentsFragmentModule);
    return this;
  }

  public final DaggerClassesTreeContentsFragmentComponent$Builder appComponent(a_2 appComponent) {
    this.appComponent = c.a(appComponent);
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
      throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
    }
    return new DaggerClassesTreeContentsFragmentComponent(this);
  }
}
