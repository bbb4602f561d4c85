package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import timber.log.Timber;

/**
 * Only logs Glide results. Returning false from both callbacks lets Glide go on as usual: it sets
 * the image, or runs its own failure handling.
 */
class ClassesIntroduceFragment$3 implements RequestListener<Drawable> {
  final ClassesIntroduceFragment fragment;
  
  ClassesIntroduceFragment$3(ClassesIntroduceFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    Timber.e("onLoadFailed");
    return false;
  }
  
  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    Timber.e("onResourceReady");
    return false;
  }
}
