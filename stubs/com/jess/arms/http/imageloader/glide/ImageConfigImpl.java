/*
 * Stand-in for MVPArms' ImageConfigImpl, the Glide image config: url, target view, placeholder and
 * circle crop of one load, made with a builder.
 */
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

public class ImageConfigImpl {
    private final String url;
    private final ImageView imageView;
    private final int placeholder;
    private final boolean circleCrop;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.circleCrop = builder.circleCrop;
    }

    public static Builder builder() {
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
        public Builder isCircle() {
            this.circleCrop = true;
            return this;
        }

        /**
         * Placeholder drawable shown while loading and on failure.
         */
        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
