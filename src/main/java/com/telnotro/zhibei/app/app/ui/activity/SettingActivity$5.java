package com.telnotro.zhibei.app.app.ui.activity;

import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import timber.log.Timber;

/**
 * Receives the logout response on the main thread.
 */
class SettingActivity$5 extends BlockingBaseObserver<ResponseData> {
    final SettingActivity activity;

    SettingActivity$5(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // On error nothing stored is cleared; the user is told and the dialog is closed.
        Timber.e("onError=" + e);
        ToastUtils.showShortToast("退出登录失败");
        this.activity.mExitedDialog.dismiss();
    }

    @Override
    public void onNext(ResponseData responseData) {
        // Every response counts as success, whatever it contains. Keys are set to "" rather than
        // removed, so reads that default to "" behave as signed out.
        ToastUtils.showShortToast("退出登录");
        SharedPreferenceUtil.getInstance().putString("TOKEN", "");
        SharedPreferenceUtil.getInstance().putString("NICK_NAME", "");
        SharedPreferenceUtil.getInstance().putString("PASSWORD", "");
        SharedPreferenceUtil.getInstance().putString("PRIVACY_NAME", "");
        SharedPreferenceUtil.getInstance().putString("ATTESTATION", "");
        SharedPreferenceUtil.getInstance().putString("USER_HEARD_LOCA", "");
        SharedPreferenceUtil.getInstance().putString("USER_HEARD_URL", "");
        SharedPreferenceUtil.getInstance().putString("PUBLIC_PASSWORD", "");
        // The dialog is dismissed before the activity finishes.
        this.activity.mExitedDialog.dismiss();
        this.activity.finish();
    }
}
