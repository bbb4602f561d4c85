/*
 * Wraps ClassesAnswerModule.provideClassesAnswerView as a Dagger Factory that returns the view
 * held by the module; the static proxy skips the null check.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.ClassesAnswerContract;

public final class ClassesAnswerModule_ProvideClassesAnswerViewFactory
    implements Factory<ClassesAnswerContract.View> {
  private final ClassesAnswerModule module;

  public ClassesAnswerModule_ProvideClassesAnswerViewFactory(ClassesAnswerModule module) {
    this.module = module;
  }

  public static Factory<ClassesAnswerContract.View> create(ClassesAnswerModule module) {
    return new ClassesAnswerModule_ProvideClassesAnswerViewFactory(module);
  }

  public static ClassesAnswerContract.View proxyProvideClassesAnswerView(
      ClassesAnswerModule instance) {
    return instance.provideClassesAnswerView();
  }

  /**
   * Returns the same view object on every call, since the module stores one; if the module was
   * built with a null view, get throws NullPointerException.
   */
  @Override
  public final ClassesAnswerContract.View get() {
    return Preconditions.checkNotNull(
        module.provideClassesAnswerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
