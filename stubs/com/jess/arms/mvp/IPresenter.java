/*
 * Stand-in for MVPArms' IPresenter, the presenter contract: the base activity and base fragment
 * destroy their presenter through it.
 */
package com.jess.arms.mvp;

public interface IPresenter {

    void onDestroy();
}
