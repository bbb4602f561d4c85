/*
 * Stand-in for MVPArms' ArmsUtils: the app component of a context, a short message to the user,
 * and starting an activity from wherever the caller is.
 */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Context application = context.getApplicationContext();
        Preconditions.checkState(application instanceof App, "%s must be implements %s",
                application.getClass().getName(), App.class.getName());
        return ((App) application).getAppComponent();
    }

    /**
     * Shows the text in a snackbar on the activity in front, or as a toast when there is none.
     */
    public static void snackbarText(String text) {
        AppManager appManager = AppManager.getAppManager();
        if (appManager == null) {
            return;
        }
        Activity activity = appManager.getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            View content = activity.findViewById(android.R.id.content);
            if (content != null) {
                Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
                return;
            }
        }
        Toast.makeText(appManager.getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the activity from the activity in front, or from the application in a new task.
     */
    public static void startActivity(Intent intent) {
        AppManager appManager = Preconditions.checkNotNull(AppManager.getAppManager(),
                "%s has not been built", AppManager.class.getName());
        Activity activity = appManager.getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appManager.getApplication().startActivity(intent);
        }
    }
}
