package com.telnotro.zhibei.app.di.module;

import b.a.b_2;
import b.a.c;

import com.telnotro.zhibei.app.mvp.contract.ClassesContract$Model;
import com.telnotro.zhibei.app.mvp.model.ClassesModel;

import javax.a.a_2;

/**
 * get first asks modelProvider for a model, then passes it to the module. A fresh model per call
 * depends on that provider.
 */
public final class ClassesModule_ProvideClassesModelFactory
    implements b_2<ClassesContract$Model> {
  private final ClassesModule module;
  private final a_2<ClassesModel> modelProvider;

  public ClassesModule_ProvideClassesModelFactory(
      ClassesModule module, a_2<ClassesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Neither create nor the constructor rejects a null module. That fails at the first get.
   */
  public static b_2<ClassesContract$Model> create(
      ClassesModule module, a_2<ClassesModel> modelProvider) {
    return new ClassesModule_ProvideClassesModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly, without the provider or get's message check.
   */
  public static ClassesContract$Model proxyProvideClassesModel(
      ClassesModule instance, ClassesModel model) {
    return instance.provideClassesModel(model);
  }

  @Override
  public final ClassesContract$Model get() {
    return c.a(
        module.provideClassesModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
