package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.jess.arms.b.a.a_2;
import com.telnotro.zhibei.app.di.module.ClassesModule;

/**
 * Collects the two required inputs. Both must be set before build() will construct the component.
 */
public final class DaggerClassesComponent$Builder {
    a_2 appComponent;
    ClassesModule classesModule;

    DaggerClassesComponent$Builder() {
    }

    /**
     * Returns this so the setters can be chained.
     */
    public final DaggerClassesComponent$Builder appComponent(a_2 appComponent) {
        this.appComponent = c.a(appComponent);
        return this;
    }

    /**
     * The module is checked first, so when both are absent the module error is reported.
     */
    public final ClassesComponent build() {
        if (this.classesModule == null) {
            throw new IllegalStateException(ClassesModule.class.getCanonicalName() + " must be set");
        } else if (this.appComponent != null) {
            return new DaggerClassesComponent(this);
        } else {
            throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
        }
    }

    public final DaggerClassesComponent$Builder classesModule(ClassesModule classesModule) {
        this.classesModule = c.a(classesModule);
        return this;
    }
}
