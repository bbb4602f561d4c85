package com.telnotro.zhibei.app.di.module;

import b.a.b_2;
import b.a.c;

import com.telnotro.zhibei.app.mvp.contract.ClassesDetailContract$Model;
import com.telnotro.zhibei.app.mvp.model.ClassesDetailModel;

import javax.a.a_2;

/**
 * get first pulls a model from modelProvider and only then calls the module, so a failing provider
 * stops get before the module runs.
 */
public final class ClassesDetailModule_ProvideClassesDetailModelFactory
    implements b_2<ClassesDetailContract$Model> {
  private final ClassesDetailModule module;
  private final a_2<ClassesDetailModel> modelProvider;

  public ClassesDetailModule_ProvideClassesDetailModelFactory(
      ClassesDetailModule module, a_2<ClassesDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * create adds nothing to the constructor, and neither rejects a null module.
   */
  public static b_2<ClassesDetailContract$Model> create(
      ClassesDetailModule module, a_2<ClassesDetailModel> modelProvider) {
    return new ClassesDetailModule_ProvideClassesDetailModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly, with no provider and no message check.
   */
  public static ClassesDetailContract$Model proxyProvideClassesDetailModel(
      ClassesDetailModule instance, ClassesDetailModel model) {
    return instance.provideClassesDetailModel(model);
  }

  @Override
  public final ClassesDetailContract$Model get() {
    return c.a(
        module.provideClassesDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
