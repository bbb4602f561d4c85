/*
 * Stand-in for MVPArms' ImageLoader with its Glide strategy: loads a configured image into its view.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ImageLoader {

    /**
     * Loads the config's url into its view, showing the placeholder (if any) while loading and on
     * failure, cropped to a circle when the config asks for it.
     */
    public void loadImage(Context context, ImageConfigImpl config) {
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder()).error(config.getPlaceholder());
        }
        if (config.isCircleCrop()) {
            options = options.circleCrop();
        }
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }
}
