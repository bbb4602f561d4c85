package com.telnotro.zhibei.app.app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import timber.log.Timber;

/**
 * Logs the outcome of type-0 cover loads and does nothing else.
 */
class StudyAdapter$1 implements RequestListener<Drawable> {
   final StudyAdapter adapter;

   StudyAdapter$1(StudyAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      Timber.e("onLoadFailed");
      // Returning false lets Glide apply its normal failure handling to the target.
      return false;
   }

   @Override
   public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      Timber.e("onResourceReady");
      // Returning false lets Glide set the loaded drawable on the target itself.
      return false;
   }
}
