/*
 * Serves the ClassesModule view through a Dagger Factory; the static proxy returns the module's
 * view with no null check.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.ClassesContract;

public final class ClassesModule_ProvideClassesViewFactory
    implements Factory<ClassesContract.View> {
  private final ClassesModule module;

  public ClassesModule_ProvideClassesViewFactory(ClassesModule module) {
    this.module = module;
  }

  public static Factory<ClassesContract.View> create(ClassesModule module) {
    return new ClassesModule_ProvideClassesViewFactory(module);
  }

  public static ClassesContract.View proxyProvideClassesView(ClassesModule instance) {
    return instance.provideClassesView();
  }

  /**
   * Returns the same stored view on every call; a null view makes get throw NullPointerException.
   */
  @Override
  public final ClassesContract.View get() {
    return Preconditions.checkNotNull(
        module.provideClassesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
