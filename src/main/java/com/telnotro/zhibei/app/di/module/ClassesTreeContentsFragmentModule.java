/*
 * Keeps the View passed to its constructor and hands it back. It also passes a concrete model
 * through as the contract's Model interface. Both methods are package-private, so only classes in
 * this package, such as the two factories, can call them.
 */
package com.telnotro.zhibei.app.di.module;

import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract;
import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract;
import com.telnotro.zhibei.app.mvp.model.ClassesTreeContentsFragmentModel;

public class ClassesTreeContentsFragmentModule {
    private ClassesTreeContentsFragmentContract.View view;

    /**
     * 构建ClassesTreeContentsFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ClassesTreeContentsFragmentModule(ClassesTreeContentsFragmentContract.View view) {
        this.view = view;
    }

    ClassesTreeContentsFragmentContract.View provideClassesTreeContentsFragmentView() {
        return this.view;
    }


    /**
     * Returns the given model unchanged. Only its static type changes, from the concrete class to
     * ClassesTreeContentsFragmentContract.Model.
     */
    ClassesTreeContentsFragmentContract.Model provideClassesTreeContentsFragmentModel(ClassesTreeContentsFragmentModel model) {
        return model;
    }
}
