package com.telnotro.zhibei.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Exam attachments: the host their relative urls are fetched from, and the check for the office
 * app (WPS) that opens documents.
 */
public class WpsModel {
    /** Prefix of exam attachment and option picture urls. */
    public static final String EXAM_FILE_SERVICE = "http://img.example/";

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
