package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.di.module.ClassesIntroduceModule;

/**
 * Both setters must be called before build(). A missing module or app component makes build()
 * throw IllegalStateException naming the missing type.
 */
public final class DaggerClassesIntroduceComponent$Builder {
  ClassesIntroduceModule classesIntroduceModule;

  com.jess.arms.di.component.AppComponent appComponent;

  DaggerClassesIntroduceComponent$Builder() {}

  public ClassesIntroduceComponent build() {
    if (classesIntroduceModule == null) {
      throw new IllegalStateException(
          ClassesIntroduceModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(
          com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerClassesIntroduceComponent(this);
  }

  /**
   * Returns this so the two setters can be chained in one expression.
   */
  public DaggerClassesIntroduceComponent$Builder classesIntroduceModule(
      ClassesIntroduceModule classesIntroduceModule) {
    this.classesIntroduceModule = Preconditions.checkNotNull(classesIntroduceModule);
    return this;
  }

  public DaggerClassesIntroduceComponent$Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
