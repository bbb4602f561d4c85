/*
 * Stand-in for PictureSelector's PictureFileUtils (camera and gallery, a device): deleteCacheDirFile
 * clears the cache of cropped and compressed pictures. The stand-in device makes no such copies, so
 * there is nothing to clear.
 */
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {

    public static void deleteCacheDirFile(Context context) {
    }
}
