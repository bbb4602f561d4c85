/*
 * Adapts ClassesAnswerModule.provideClassesAnswerModel to a Dagger Factory. create stores the
 * module and a ClassesAnswerModel provider, and each get pulls a model from that provider and
 * passes it through the module method. The static proxy calls the same method directly with a
 * model already in hand.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.ClassesAnswerContract;
import com.telnotro.zhibei.app.mvp.model.ClassesAnswerModel;

import javax.inject.Provider;

public final class ClassesAnswerModule_ProvideClassesAnswerModelFactory
    implements Factory<ClassesAnswerContract.Model> {
  private final ClassesAnswerModule module;
  private final Provider<ClassesAnswerModel> modelProvider;

  public ClassesAnswerModule_ProvideClassesAnswerModelFactory(
      ClassesAnswerModule module, Provider<ClassesAnswerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<ClassesAnswerContract.Model> create(
      ClassesAnswerModule module, Provider<ClassesAnswerModel> modelProvider) {
    return new ClassesAnswerModule_ProvideClassesAnswerModelFactory(module, modelProvider);
  }

  public static ClassesAnswerContract.Model proxyProvideClassesAnswerModel(
      ClassesAnswerModule instance, ClassesAnswerModel model) {
    return instance.provideClassesAnswerModel(model);
  }

  /**
   * Nothing is cached here: each get asks modelProvider again, and a null result throws
   * NullPointerException with this message.
   */
  @Override
  public final ClassesAnswerContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideClassesAnswerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
