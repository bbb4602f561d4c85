/*
 * Plugs Glide into the banner library's ImageLoader, so each banner slide loads from path into its
 * ImageView. Images are center-cropped and skip the disk cache. The resource passed to the
 * constructor is shown both while loading and on failure.
 */
package com.telnotro.zhibei.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    private RequestBuilder<Drawable> requestBuilder;
    private int imgDefault;

    public GlideImageLoader(){
        super();
    }

    public GlideImageLoader(int defaultRes){
        this.imgDefault = defaultRes;
    }

    @Override
    public void displayImage(Context context, Object path,ImageView imageView) {

        // A fresh RequestOptions is built on every call, so the options of one slide never carry
        // over to another.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        requestOptions.centerCrop();
        requestOptions.placeholder(imgDefault).error(imgDefault);
        // Loading with the application context ties the request to the app rather than to the
        // activity that passed context.
        Glide.with(context.getApplicationContext()).load(path).apply(requestOptions).thumbnail(requestBuilder).into(imageView);
    }
}
