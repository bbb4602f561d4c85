/*
 * Stand-in for MVPArms' presenter contract (the files name it com.jess.arms.mvp.b_2): the base
 * activity and base fragment destroy their presenter through it.
 */
package com.jess.arms.mvp;

public interface b_2 {

    void onDestroy();
}
