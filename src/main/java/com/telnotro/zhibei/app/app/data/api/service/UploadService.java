/*
 * Runs as a started, unbound service that reports video learning progress. onStartCommand reads
 * record ids and millisecond times from the intent extras, converts them to seconds and posts them
 * through UserService on an io thread, retrying on error. The result is handled on the main
 * thread, and each response or error stops the service.
 */
package com.telnotro.zhibei.app.app.data.api.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.telnotro.zhibei.app.app.data.api.Api;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

public class UploadService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder, so clients reach this service only by starting it with an intent.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted sticky service can receive a null intent, so it stops at once instead of
        // reading extras.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        Bundle bundle = intent.getExtras();
        String videoRecordId = bundle.getString("videoRecordId");
        String videoRecordHisId = bundle.getString("videoRecordHisId");
        long learnTime = bundle.getLong("learnTime");
        long totalTime = bundle.getLong("totalTime");
        long nextLearnTime = bundle.getLong("learnTime");
        // Times arrive in milliseconds and are integer-divided to seconds, e.g. 95500 ms becomes
        // 95.
        uploadRecordData(videoRecordId, videoRecordHisId, learnTime / 1000, totalTime / 1000, nextLearnTime / 1000);
        // The base Service result is normally START_STICKY, which is why the null-intent branch
        // above is needed.
        return super.onStartCommand(intent, flags, startId);
    }

    private void uploadRecordData(String videoRecordId, String videoRecordHisId, long learnTime, long totalTime, long nextLearnTime) {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        // Without a stored token no request is made; only a toast is shown.
        if (!TextUtils.isEmpty(token)) {
            // A new proxy and client are built per upload; subscribeOn(io) matters because the
            // RxJava2 adapter runs the call on the subscribing thread.
            NetWorkManager.create(Api.APP_DOMAIN, UserService.class)
                    .requestUploadData(videoRecordId, videoRecordHisId, learnTime, totalTime, nextLearnTime, token)
                    .retryWhen(new RetryWithDelay(3, 2))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BlockingBaseObserver<ResponseData>() {
                        @Override
                        public void onNext(ResponseData value) {
                            // Status 1 counts as success; any other status shows the server
                            // message before stopping.
                            if (value.status == 1) {
                                stopSelf();
                            } else {
                                ToastUtils.showShortToast(value.msg);
                                stopSelf();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e("onError=" + e);
                            stopSelf();
                        }
                    });
        } else {
            ToastUtils.showShortToast("请先登录");
        }
    }
}
