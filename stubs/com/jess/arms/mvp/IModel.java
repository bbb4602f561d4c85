/*
 * Stand-in for MVPArms' IModel, the model contract: a model releases what it holds when its
 * presenter is destroyed.
 */
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
