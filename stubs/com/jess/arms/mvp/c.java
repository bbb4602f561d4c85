/*
 * Stand-in for MVPArms' view contract (the files name it com.jess.arms.mvp.c): what a presenter
 * may ask of its screen.
 */
package com.jess.arms.mvp;

import android.content.Intent;

public interface c {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
