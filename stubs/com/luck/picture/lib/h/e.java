/*
 * Stand-in for PictureSelector's file helper (camera and gallery, a device), under the name the app's
 * files use: a(Context) clears the cache of cropped and compressed pictures. The stand-in device makes
 * no such copies, so there is nothing to clear.
 */
package com.luck.picture.lib.h;

import android.content.Context;

public class e {

    public static void a(Context context) {
    }
}
