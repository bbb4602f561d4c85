/*
 * Stand-in for MVPArms' model contract (the files name it com.jess.arms.mvp.a_2): a model releases
 * what it holds when its presenter is destroyed.
 */
package com.jess.arms.mvp;

public interface a_2 {

    void onDestroy();
}
