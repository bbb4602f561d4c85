package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.di.module.ClassesAnswerModule;

/**
 * Collects the two required inputs. Both must be set before build() will construct the component.
 */
public final class DaggerClassesAnswerComponent$Builder {
    AppComponent appComponent;
    ClassesAnswerModule classesAnswerModule;

    DaggerClassesAnswerComponent$Builder() {
    }

    /**
     * Returns this so the setters can be chained.
     */
    public final DaggerClassesAnswerComponent$Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    /**
     * The module is checked before the app component, so when both are absent the module error is
     * the one thrown.
     */
    public final ClassesAnswerComponent build() {
        if (this.classesAnswerModule == null) {
            throw new IllegalStateException(ClassesAnswerModule.class.getCanonicalName() + " must be set");
        } else if (this.appComponent != null) {
            return new DaggerClassesAnswerComponent(this);
        } else {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
    }

    public final DaggerClassesAnswerComponent$Builder classesAnswerModule(ClassesAnswerModule classesAnswerModule) {
        this.classesAnswerModule = Preconditions.checkNotNull(classesAnswerModule);
        return this;
    }
}
