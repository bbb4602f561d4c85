package com.telnotro.zhibei.app.di.module;

import b.a.b_2;
import b.a.c;

import com.telnotro.zhibei.app.mvp.contract.ClassesIntroduceContract$View;

/**
 * get returns the reference the module stored when it was built. This factory keeps nothing else.
 */
public final class ClassesIntroduceModule_ProvideClassesIntroduceViewFactory
    implements b_2<ClassesIntroduceContract$View> {
  private final ClassesIntroduceModule module;

  public ClassesIntroduceModule_ProvideClassesIntroduceViewFactory(
      ClassesIntroduceModule module) {
    this.module = module;
  }

  /**
   * A null module is accepted here and fails only when get is first called.
   */
  public static b_2<ClassesIntroduceContract$View> create(ClassesIntroduceModule module) {
    return new ClassesIntroduceModule_ProvideClassesIntroduceViewFactory(module);
  }

  public static ClassesIntroduceContract$View proxyProvideClassesIntroduceView(
      ClassesIntroduceModule instance) {
    return instance.provideClassesIntroduceView();
  }

  @Override
  public final ClassesIntroduceContract$View get() {
    return c.a(
        module.provideClassesIntroduceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
