/*
 * Exposes the view held by a ClassesDetailModule as a Dagger Factory; the static proxy returns it
 * without checking for null.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.ClassesDetailContract;

public final class ClassesDetailModule_ProvideClassesDetailViewFactory
    implements Factory<ClassesDetailContract.View> {
  private final ClassesDetailModule module;

  public ClassesDetailModule_ProvideClassesDetailViewFactory(ClassesDetailModule module) {
    this.module = module;
  }

  public static Factory<ClassesDetailContract.View> create(ClassesDetailModule module) {
    return new ClassesDetailModule_ProvideClassesDetailViewFactory(module);
  }

  public static ClassesDetailContract.View proxyProvideClassesDetailView(
      ClassesDetailModule instance) {
    return instance.provideClassesDetailView();
  }

  /**
   * Every call returns the one view the module stores, so repeated gets hand back the same object;
   * a module built with a null view makes get throw NullPointerException.
   */
  @Override
  public final ClassesDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideClassesDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
