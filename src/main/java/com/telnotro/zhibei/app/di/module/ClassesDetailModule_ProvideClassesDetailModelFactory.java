/*
 * Turns ClassesDetailModule.provideClassesDetailModel into a Dagger Factory. create keeps the
 * module and a ClassesDetailModel provider, and get feeds the provider's model through the module
 * method. proxyProvideClassesDetailModel calls that method directly when the caller already has a
 * model, without the null check.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.ClassesDetailContract;
import com.telnotro.zhibei.app.mvp.model.ClassesDetailModel;

import javax.inject.Provider;

public final class ClassesDetailModule_ProvideClassesDetailModelFactory
    implements Factory<ClassesDetailContract.Model> {
  private final ClassesDetailModule module;
  private final Provider<ClassesDetailModel> modelProvider;

  public ClassesDetailModule_ProvideClassesDetailModelFactory(
      ClassesDetailModule module, Provider<ClassesDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<ClassesDetailContract.Model> create(
      ClassesDetailModule module, Provider<ClassesDetailModel> modelProvider) {
    return new ClassesDetailModule_ProvideClassesDetailModelFactory(module, modelProvider);
  }

  public static ClassesDetailContract.Model proxyProvideClassesDetailModel(
      ClassesDetailModule instance, ClassesDetailModel model) {
    return instance.provideClassesDetailModel(model);
  }

  /**
   * Nothing is cached here, so each get asks modelProvider again; a null result raises
   * NullPointerException with this message.
   */
  @Override
  public final ClassesDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideClassesDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
