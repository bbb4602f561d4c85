package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.di.module.ClassesDetailModule;

/**
 * Both setters must be called before build(). A missing module or app component makes build()
 * throw IllegalStateException naming the missing type.
 */
public final class DaggerClassesDetailComponent$Builder {
  ClassesDetailModule classesDetailModule;

  com.jess.arms.di.component.AppComponent appComponent;

  DaggerClassesDetailComponent$Builder() {}

  public ClassesDetailComponent build() {
    if (classesDetailModule == null) {
      throw new IllegalStateException(
          ClassesDetailModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(
          com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerClassesDetailComponent(this);
  }

  /**
   * Returns this so the two setters can be chained.
   */
  public DaggerClassesDetailComponent$Builder classesDetailModule(
      ClassesDetailModule classesDetailModule) {
    this.classesDetailModule = Preconditions.checkNotNull(classesDetailModule);
    return this;
  }

  public DaggerClassesDetailComponent$Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
