/*
 * Adapts ClassesModule.provideClassesModel to a Dagger Factory. get asks the stored ClassesModel
 * provider for a model and passes it through the module method, while the static proxy makes that
 * call with a caller-supplied model and no null check.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.ClassesContract;
import com.telnotro.zhibei.app.mvp.model.ClassesModel;

import javax.inject.Provider;

public final class ClassesModule_ProvideClassesModelFactory
    implements Factory<ClassesContract.Model> {
  private final ClassesModule module;
  private final Provider<ClassesModel> modelProvider;

  public ClassesModule_ProvideClassesModelFactory(
      ClassesModule module, Provider<ClassesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<ClassesContract.Model> create(
      ClassesModule module, Provider<ClassesModel> modelProvider) {
    return new ClassesModule_ProvideClassesModelFactory(module, modelProvider);
  }

  public static ClassesContract.Model proxyProvideClassesModel(
      ClassesModule instance, ClassesModel model) {
    return instance.provideClassesModel(model);
  }

  /**
   * Not cached: every get asks modelProvider for a model again, and a null result throws
   * NullPointerException.
   */
  @Override
  public final ClassesContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideClassesModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
