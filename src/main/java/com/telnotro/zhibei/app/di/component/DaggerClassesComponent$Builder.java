package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.di.module.ClassesModule;

/**
 * Collects the two required inputs. Both must be set before build() will construct the component.
 */
public final class DaggerClassesComponent$Builder {
    AppComponent appComponent;
    ClassesModule classesModule;

    DaggerClassesComponent$Builder() {
    }

    /**
     * Returns this so the setters can be chained.
     */
    public final DaggerClassesComponent$Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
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
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
    }

    public final DaggerClassesComponent$Builder classesModule(ClassesModule classesModule) {
        this.classesModule = Preconditions.checkNotNull(classesModule);
        return this;
    }
}
