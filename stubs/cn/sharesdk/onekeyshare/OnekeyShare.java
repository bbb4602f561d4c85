/*
 * Stand-in for ShareSDK's OnekeyShare (share): takes the content the app sets, and shares nothing, as no
 * share target is installed here. show() tells the callback, if any: an error "not installed" when a
 * platform was named, else a cancel (no platform to choose from).
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {

    /** The action reported to the callback: a share. */
    private static final int ACTION_SHARE = 0;

    private String platform;
    private PlatformActionListener callback;

    public void setSilent(boolean silent) {
    }

    public void setImageData(Bitmap imageData) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSite(String site) {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setUrl(String url) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        if (callback == null) {
            return;
        }
        if (platform == null) {
            callback.onCancel(null, ACTION_SHARE);
        } else {
            callback.onError(new Platform(platform), ACTION_SHARE,
                    new IllegalStateException(platform + " is not installed"));
        }
    }
}
