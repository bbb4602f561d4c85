/*
 * Stand-in for MVPArms' RxLifecycleUtils: ends an Observable (disposing its source) when the
 * activity or fragment it belongs to is destroyed, or, for a fragment that has its view, when that
 * view is destroyed (its bound views are gone then, e.g. a tab switched away from).
 */
package com.jess.arms.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Cancellable;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * @param view the base activity or base fragment, also when it is passed as a presenter's
     *             view; anything else is refused
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(Object view) {
        Preconditions.checkState(view instanceof LifecycleOwner, "%s is not an activity or fragment with a lifecycle",
                view == null ? "null" : view.getClass().getName());
        final Lifecycle lifecycle = view instanceof Fragment && ((Fragment) view).getView() != null
                ? ((Fragment) view).getViewLifecycleOwner().getLifecycle() : ((LifecycleOwner) view).getLifecycle();
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(destroyed(lifecycle));
            }
        };
    }

    /**
     * Emits once when the lifecycle reaches its destroyed state (at once if it already has).
     */
    private static Observable<Object> destroyed(final Lifecycle lifecycle) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                    return;
                }
                final GenericLifecycleObserver observer = new GenericLifecycleObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            lifecycle.removeObserver(this);
                            emitter.onNext(event);
                        }
                    }
                };
                lifecycle.addObserver(observer);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        lifecycle.removeObserver(observer);
                    }
                });
            }
        });
    }
}
