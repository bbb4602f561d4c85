package com.telnotro.zhibei.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnotro.zhibei.app.app.base.MainApplication;

/**
 * App-wide key/value store on one Android SharedPreferences file. Keys the app uses: TOKEN,
 * PHONE_NUM, NICK_NAME, PRIVACY_NAME, USER_HEARD_URL, USER_HEARD_LOCA, USER_CODE, PASSWORD,
 * PUBLIC_PASSWORD, ATTESTATION, APK_DOWNLOAD, examCache (strings), realNameStatus (int), and the
 * first-start flag behind getWelCome/setWelCome.
 *
 * The preferences are looked up through MainApplication.getAppContext() on every call, so they
 * can be used once the application has run onCreate.
 */
public class SharedPreferenceUtil {
    private static final String PREFS_NAME = "zhibei_config";
    private static final String KEY_WELCOME = "WELCOME";

    private static volatile SharedPreferenceUtil instance;

    private SharedPreferenceUtil() {
    }

    public static SharedPreferenceUtil getInstance() {
        if (instance == null) {
            synchronized (SharedPreferenceUtil.class) {
                if (instance == null) {
                    instance = new SharedPreferenceUtil();
                }
            }
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return MainApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    /**
     * True until setWelCome(false) is stored, so the first start shows the guide pages.
     */
    public boolean getWelCome() {
        return preferences().getBoolean(KEY_WELCOME, true);
    }

    public void setWelCome(boolean welcome) {
        preferences().edit().putBoolean(KEY_WELCOME, welcome).apply();
    }
}
