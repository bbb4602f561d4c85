package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.di.module.StudyModule;

public final class DaggerStudyComponent$Builder {
  StudyModule studyModule;

  com.jess.arms.di.component.AppComponent appComponent;

  DaggerStudyComponent$Builder() {}

  /**
   * Returns this for chaining. Calling it again replaces the earlier value.
   */
  public DaggerStudyComponent$Builder studyModule(StudyModule studyModule) {
    this.studyModule = Preconditions.checkNotNull(studyModule);
    return this;
  }

  public DaggerStudyComponent$Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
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
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerStudyComponent(this);
  }
}
