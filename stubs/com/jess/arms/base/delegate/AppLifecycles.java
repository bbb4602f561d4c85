/*
 * Stand-in for MVPArms' AppLifecycles, the app lifecycle contract: the application hands its
 * lifecycle to it.
 */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {

    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
