package com.telnotro.zhibei.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.telnotro.zhibei.app.app.base.MainApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Device and formatting helpers: dates from epoch milliseconds, the app's version name, network
 * state, installed-app checks, APK install and view snapshots.
 */
public class DevicesUtil {
    private static final String FILE_PROVIDER_AUTHORITY = "com.telnotro.zhibei.app.fileProvider";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** "yyyy-MM-dd HH:mm" of an epoch-millisecond time. */
    public static String getDateHMToString(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** "yyyy-MM-dd" of an epoch-millisecond time. */
    public static String getDateToString(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The time relative to today: "昨天 HH:mm", "今天 HH:mm", "明天 HH:mm" or "后天 HH:mm"; any
     * other day, and a time of 0 or less, gives "未知".
     */
    public static String getTimeToDay(long millis) {
        if (millis <= 0) {
            return "未知";
        }
        // Rounded so a day with a daylight-saving shift still counts as one day.
        long days = Math.round((double) (startOfDay(millis) - startOfDay(System.currentTimeMillis())) / DAY_MILLIS);
        String prefix;
        if (days == -1) {
            prefix = "昨天";
        } else if (days == 0) {
            prefix = "今天";
        } else if (days == 1) {
            prefix = "明天";
        } else if (days == 2) {
            prefix = "后天";
        } else {
            return "未知";
        }
        return prefix + " " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The app's versionName from its package info, or "" when it cannot be read. */
    public static String getLocalVersionName() {
        Context context = MainApplication.getAppContext();
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Whether the active network is connected. */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) MainApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether an app with this package name is installed. */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system installer for the APK; from Android 7 on the file is shared through the
     * app's FileProvider.
     */
    public static void installAPK(Context context, File apkFile) {
        if (apkFile == null || !apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /** A bitmap of what the view draws at its current size, or null while it has no size. */
    public static Bitmap viewShot(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
