/*
 * Stand-in for MVPArms' IView, the view contract: what a presenter may ask of its screen.
 */
package com.jess.arms.mvp;

import android.content.Intent;

public interface IView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
