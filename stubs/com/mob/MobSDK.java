/*
 * Stand-in for MobSDK (the start-up of ShareSDK's share and sign-in): there is no share service here,
 * so there is nothing to start.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}
