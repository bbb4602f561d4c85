/*
 * Stand-in for RxErrorHandler's ErrorHandleSubscriber: an Observer that leaves onNext to the caller
 * and routes errors to the RxErrorHandler.
 */
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriber(RxErrorHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        mHandler.handleError(e);
    }

    @Override
    public void onComplete() {
    }
}
