/*
 * Shows toasts built from custom layouts and keeps only one of them alive at a time through the
 * static toast field. Every show path first drops null or empty text. It then cancels any existing
 * toast, inflates a new layout with the message, sets the duration and shows it. Overloads without
 * a Context use MainApplication's app context. Overloads with a string resource id resolve it to
 * text first.
 */
package com.telnotro.zhibei.app.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainApplication;

public class ToastUtils
{
    private static Toast toast = null;

    //初始化应用层中使用的Toast
    public static void initToast(Context context, String msg)
    {
        // Builds a fresh Toast around the custom_toast layout and stores it in the shared field.
        // It does not cancel the toast it replaces; the show methods do that before calling here.
        View layout = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_toast, null);
        ((TextView)layout.findViewById(R.id.toast_tv)).setText(msg);
        toast = new Toast(context);
        toast.setView(layout);
    }

    public static void showShortToast(@StringRes int resId)
    {
        showShortToast(MainApplication.getAppContext().getResources().getString(resId));
    }

    public static void showShortToast(String msg)
    {
        // Passing 0 is the same as Toast.LENGTH_SHORT.
        showToast(MainApplication.getAppContext(), msg, 0);
    }

    public static void showLongToast(@StringRes int resId)
    {
        showLongToast(MainApplication.getAppContext(), MainApplication.getAppContext().getResources().getString(resId));
    }

    public static void showLongToast(String msg)
    {
        showToast(MainApplication.getAppContext(), msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context content, String msg)
    {
        showToast(content, msg, Toast.LENGTH_LONG);
    }

    //搜索用的
    public static void initSearchToast(Context context, String msg)
    {
        View layout = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_search_toast, null);
        ((TextView)layout.findViewById(R.id.toast_tv)).setText(msg);
        toast = new Toast(context);
        toast.setView(layout);
    }

    //搜索用的
    public static void showSearchToast(String msg)
    {
        showSearchToast(MainApplication.getAppContext(), msg, 0);
    }

    private static void showToast(Context content, String msg, int duration)
    {
        // Null or empty messages are dropped, and any toast already on screen is left untouched.
        if (!TextUtils.isEmpty(msg))
        {
            if (toast != null)
            {
                // Cancelling before rebuilding means rapid calls replace the shown text instead of
                // stacking several toasts.
                toast.cancel();
            }
            initToast(content, msg);
            toast.setDuration(duration);
            toast.show();
        }
    }

    private static void showSearchToast(Context content, String msg, int duration)
    {
        if (!TextUtils.isEmpty(msg))
        {
            if (toast != null)
            {
                toast.cancel();
            }
            initSearchToast(content, msg);
            // Search toasts share the same field as regular ones, so showing one cancels the
            // other.
            toast.setDuration(duration);
            toast.show();
        }
    }

    /**
     * Hides the current toast if one exists. The field keeps its reference, so later show calls
     * still cancel it before building the next.
     */
    public static void cancel()
    {
        if (toast != null)
        {
            toast.cancel();
        }
    }
}
