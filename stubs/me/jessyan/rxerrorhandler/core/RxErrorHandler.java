/*
 * Stand-in for RxErrorHandler's RxErrorHandler: the app-wide place where failed requests end up; it
 * hands each error to the listener the app gave it.
 */
package me.jessyan.rxerrorhandler.core;

import io.reactivex.functions.Consumer;

public class RxErrorHandler {
    private final Consumer<Throwable> mListener;

    public RxErrorHandler(Consumer<Throwable> listener) {
        this.mListener = listener;
    }

    public void handleError(Throwable error) {
        try {
            mListener.accept(error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
