package com.telnotro.zhibei.app.di.module;

import b.a.b_2;
import b.a.c;

import com.telnotro.zhibei.app.mvp.contract.ClassesIntroduceContract$Model;
import com.telnotro.zhibei.app.mvp.model.ClassesIntroduceModel;

import javax.a.a_2;

/**
 * get pulls a model from modelProvider before calling the module. Whether each call gets a fresh
 * model depends on that provider.
 */
public final class ClassesIntroduceModule_ProvideClassesIntroduceModelFactory
    implements b_2<ClassesIntroduceContract$Model> {
  private final ClassesIntroduceModule module;
  private final a_2<ClassesIntroduceModel> modelProvider;

  public ClassesIntroduceModule_ProvideClassesIntroduceModelFactory(
      ClassesIntroduceModule module, a_2<ClassesIntroduceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * create only wraps the constructor. Neither checks module, so a null module fails at the first
   * get.
   */
  public static b_2<ClassesIntroduceContract$Model> create(
      ClassesIntroduceModule module, a_2<ClassesIntroduceModel> modelProvider) {
    return new ClassesIntroduceModule_ProvideClassesIntroduceModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly, bypassing modelProvider and the message check used in get.
   */
  public static ClassesIntroduceContract$Model proxyProvideClassesIntroduceModel(
      ClassesIntroduceModule instance, ClassesIntroduceModel model) {
    return instance.provideClassesIntroduceModel(model);
  }

  @Override
  public final ClassesIntroduceContract$Model get() {
    return c.a(
        module.provideClassesIntroduceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
