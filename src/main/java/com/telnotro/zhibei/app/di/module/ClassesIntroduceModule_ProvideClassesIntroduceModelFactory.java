/*
 * Wraps ClassesIntroduceModule.provideClassesIntroduceModel as a Dagger Factory. create stores the
 * module and a ClassesIntroduceModel provider, and get pulls a model from that provider and runs
 * it through the module method. The static proxy makes the same call with a model the caller
 * supplies and skips the null check.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.ClassesIntroduceContract;
import com.telnotro.zhibei.app.mvp.model.ClassesIntroduceModel;

import javax.inject.Provider;

public final class ClassesIntroduceModule_ProvideClassesIntroduceModelFactory
    implements Factory<ClassesIntroduceContract.Model> {
  private final ClassesIntroduceModule module;
  private final Provider<ClassesIntroduceModel> modelProvider;

  public ClassesIntroduceModule_ProvideClassesIntroduceModelFactory(
      ClassesIntroduceModule module, Provider<ClassesIntroduceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<ClassesIntroduceContract.Model> create(
      ClassesIntroduceModule module, Provider<ClassesIntroduceModel> modelProvider) {
    return new ClassesIntroduceModule_ProvideClassesIntroduceModelFactory(module, modelProvider);
  }

  public static ClassesIntroduceContract.Model proxyProvideClassesIntroduceModel(
      ClassesIntroduceModule instance, ClassesIntroduceModel model) {
    return instance.provideClassesIntroduceModel(model);
  }

  /**
   * Each get calls modelProvider.get again, so any caching depends on that provider; a null from
   * the module throws NullPointerException with this message.
   */
  @Override
  public final ClassesIntroduceContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideClassesIntroduceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
