package com.telnotro.zhibei.app.app.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import timber.log.Timber;

class OrderDetailActivity$4 implements RequestListener<Drawable> {
    final OrderDetailActivity activity;

    OrderDetailActivity$4(OrderDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning false lets Glide carry on with its default failure handling; this listener only
     * logs.
     */
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Timber.e("onLoadFailed");
        return false;
    }

    /**
     * Returning false lets Glide put the loaded image into the view itself; this listener only
     * logs.
     */
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Timber.e("onResourceReady");
        return false;
    }
}
