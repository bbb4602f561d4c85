/*
 * Stand-in for MVPArms' app lifecycle contract (the files name it com.jess.arms.a.a.f): the
 * application hands its lifecycle to it.
 */
package com.jess.arms.a.a;

import android.app.Application;
import android.content.Context;

public interface f {

    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
