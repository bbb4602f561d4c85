/*
 * Stand-in for MVPArms' device helper (the files name it com.jess.arms.d.e): whether the device
 * has a connected network.
 */
package com.jess.arms.d;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class e {

    private e() {
    }

    public static boolean a(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
