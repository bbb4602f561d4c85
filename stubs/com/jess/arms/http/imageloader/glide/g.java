/*
 * Stand-in for MVPArms' Glide image config (the files name it com.jess.arms.http.imageloader.glide.g):
 * url, target view, placeholder and circle crop of one load, made with a builder.
 */
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

public class g {
    private final String url;
    private final ImageView imageView;
    private final int placeholder;
    private final boolean circleCrop;

    private g(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.circleCrop = builder.circleCrop;
    }

    public static Builder h() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private boolean circleCrop;

        private Builder() {
        }

        /**
         * Crops the image to a circle (the avatar loads ask for it).
         */
        public Builder a() {
            this.circleCrop = true;
            return this;
        }

        /**
         * Placeholder drawable shown while loading and on failure.
         */
        public Builder a(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder a(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder a(String url) {
            this.url = url;
            return this;
        }

        public g b() {
            return new g(this);
        }
    }
}
