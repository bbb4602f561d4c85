package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.telnotro.zhibei.app.di.module.ClassesIntroduceModule;

/**
 * Both setters must be called before build(). A missing module or app component makes build()
 * throw IllegalStateException naming the missing type.
 */
public final class DaggerClassesIntroduceComponent$Builder {
  ClassesIntroduceModule classesIntroduceModule;

  com.jess.arms.b.a.a_2 appComponent;

  DaggerClassesIntroduceComponent$Builder() {}

  public ClassesIntroduceComponent build() {
    if (classesIntroduceModule == null) {
      throw new IllegalStateException(
          ClassesIntroduceModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(
          com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
    }
    return new DaggerClassesIntroduceComponent(this);
  }

  /**
   * Returns this so the two setters can be chained in one expression.
   */
  public DaggerClassesIntroduceComponent$Builder classesIntroduceModule(
      ClassesIntroduceModule classesIntroduceModule) {
    this.classesIntroduceModule = c.a(classesIntroduceModule);
    return this;
  }

  public DaggerClassesIntroduceComponent$Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = c.a(appComponent);
    return this;
  }
}
