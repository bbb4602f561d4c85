/*
 * Adapts an RxJava Observer to server replies wrapped in BaseEntity. onNext passes a successful
 * entity's data to the subclass's onRequestSuccess. A failed entity's code and message go to
 * onResponseCode and then onResponseError. onError maps the stream's Throwable to an
 * ExceptionReason and passes it to onException, which shows a short toast. Subclasses must
 * implement onRequestSuccess and may override the other hooks, including onException to replace
 * the default toasts.
 */
package com.telnotro.zhibei.app.app.base;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    private Context mContext;

    public BaseObserver() {
    }

    protected BaseObserver(Context context) {
        // Keeps only the application context, so this observer does not hold a reference to the
        // activity it was created from.
        this.mContext = context.getApplicationContext();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        // Checks run top to bottom and the first match wins. For example, a SocketTimeoutException
        // is an InterruptedIOException, so it becomes CONNECT_TIMEOUT, and any type not listed
        // becomes UNKNOWN_ERROR.
        if (e instanceof HttpException) {
            //   HTTP错误
            onException(ExceptionReason.BAD_NETWORK);
        } else if ((e instanceof ConnectException)
                || (e instanceof UnknownHostException)) {
            //   连接错误
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            //  连接超时
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            //  解析错误
            onException(ExceptionReason.PARSE_ERROR);
        } else {
            onException(ExceptionReason.UNKNOWN_ERROR);
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * 请求异常
     */
    public void onException(ExceptionReason reason) {
        // Each reason shows one string resource. A null reason throws NullPointerException at the
        // switch instead of reaching default.
        switch (reason) {
            case CONNECT_ERROR:
                ToastUtils.showShortToast(R.string.connect_error);
                break;

            case CONNECT_TIMEOUT:
                ToastUtils.showShortToast(R.string.connect_timeout);
                break;

            case BAD_NETWORK:
                ToastUtils.showShortToast(R.string.bad_network);
                break;

            case PARSE_ERROR:
                ToastUtils.showShortToast(R.string.parse_error);
                break;

            case UNKNOWN_ERROR:
            default:
                ToastUtils.showShortToast(R.string.unknown_error);
                break;
        }
    }

    /**
     * 请求成功
     *
     * @param t 服务器返回的数据
     */
    protected abstract void onRequestSuccess(T t);

    /**
     * 服务器返回的 code
     */
    protected void onResponseCode(int code) {
    }

    /**
     * 服务器返回的错误信息
     */
    protected void onResponseError(String msg) {
    }


    @Override
    public void onNext(BaseEntity<T> entity) {
        // A failure reported inside a delivered reply arrives here, not in onError, so it shows no
        // toast unless a subclass overrides onResponseCode or onResponseError.
        if (entity.isSuccess()) {
            onRequestSuccess(entity.getData());
        } else {
            onResponseCode(entity.code);
            onResponseError(entity.msg);
        }
    }

    public static enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,

    }

}
