/*
 * Presents the view stored in a ClassesIntroduceModule as a Dagger Factory, with a static proxy
 * that calls the module method directly and returns null unchanged.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.ClassesIntroduceContract;

public final class ClassesIntroduceModule_ProvideClassesIntroduceViewFactory
    implements Factory<ClassesIntroduceContract.View> {
  private final ClassesIntroduceModule module;

  public ClassesIntroduceModule_ProvideClassesIntroduceViewFactory(
      ClassesIntroduceModule module) {
    this.module = module;
  }

  public static Factory<ClassesIntroduceContract.View> create(ClassesIntroduceModule module) {
    return new ClassesIntroduceModule_ProvideClassesIntroduceViewFactory(module);
  }

  public static ClassesIntroduceContract.View proxyProvideClassesIntroduceView(
      ClassesIntroduceModule instance) {
    return instance.provideClassesIntroduceView();
  }

  @Override
  public final ClassesIntroduceContract.View get() {
    return Preconditions.checkNotNull(
        module.provideClassesIntroduceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
