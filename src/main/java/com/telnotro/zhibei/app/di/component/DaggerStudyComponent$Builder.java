package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.jess.arms.b.a.a_2;
import com.telnotro.zhibei.app.di.module.StudyModule;

public final class DaggerStudyComponent$Builder {
  StudyModule studyModule;

  com.jess.arms.b.a.a_2 appComponent;

  DaggerStudyComponent$Builder() {}

  /**
   * Returns this for chaining. Calling it again replaces the earlier value.
   */
  public DaggerStudyComponent$Builder studyModule(StudyModule studyModule) {
    this.studyModule = c.a(studyModule);
    return this;
  }

  public DaggerStudyComponent$Builder appComponent(a_2 appComponent) {
    this.appComponent = c.a(appComponent);
    return this;
  }

  /**
   * Both studyModule and appComponent must be set first. Otherwise an IllegalStateException names
   * the missing type.
   */
  public StudyComponent build() {
    if (studyModule == null) {
      throw new IllegalStateException(StudyModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
    }
    return new DaggerStudyComponent(this);
  }
}
