package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.jess.arms.b.a.a_2;
import com.telnotro.zhibei.app.di.module.ClassesAnswerModule;

/**
 * Collects the two required inputs. Both must be set before build() will construct the component.
 */
public final class DaggerClassesAnswerComponent$Builder {
    a_2 appComponent;
    ClassesAnswerModule classesAnswerModule;

    DaggerClassesAnswerComponent$Builder() {
    }

    /**
     * Returns this so the setters can be chained.
     */
    public final DaggerClassesAnswerComponent$Builder appComponent(a_2 appComponent) {
        this.appComponent = c.a(appComponent);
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
            throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
        }
    }

    public final DaggerClassesAnswerComponent$Builder classesAnswerModule(ClassesAnswerModule classesAnswerModule) {
        this.classesAnswerModule = c.a(classesAnswerModule);
        return this;
    }
}
