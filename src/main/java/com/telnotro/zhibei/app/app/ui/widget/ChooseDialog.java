/*
 * Centered, full-width confirmation dialog with a title and two text buttons, built from one fixed
 * layout. The three-argument constructors load that layout and look up the title, cancel and OK
 * views. The other constructors load nothing, so the setters, which dereference those views, may
 * be called only on dialogs made through a three-argument constructor. Callers set texts and click
 * listeners after construction, and onCreate sizes the window when the dialog is first shown.
 */
package com.telnotro.zhibei.app.app.ui.widget;

import com.telnotro.zhibei.app.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnotro.zhibei.app.app.base.MainApplication;
import com.zhy.autolayout.AutoLinearLayout;

public class ChooseDialog extends Dialog {

    /**
     * Filled in by LoadLayoutView; null until one of the loading constructors runs.
     */
    private TextView tv_dialog_ok, tv_dialog_cancel, tv_dialog_title;
    private AutoLinearLayout contentView;

    public ChooseDialog(@NonNull Context context) {
        super(context);
    }

    public ChooseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ChooseDialog(@NonNull Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        LoadLayoutViewById(context, layoutId);
    }

    public ChooseDialog(@NonNull Context context, int theme, View content) {
        super(context, theme);
        LoadLayoutView(content);
    }

    protected ChooseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The content view is set before the lookups, since findViewById searches only the dialog's
     * current content.
     */
    private void LoadLayoutView(View layoutView) {
        setContentView(R.layout.choose_dialog_layout);
        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        tv_dialog_cancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        tv_dialog_ok = (TextView) findViewById(R.id.tv_dialog_ok);
    }

    private void LoadLayoutViewById(Context context, int layoutId) {
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        LoadLayoutView(contentView);
    }

    public LinearLayout getContentView() {
        return this.contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Width comes from the default display of the application context's window service, in
        // pixels, so the dialog spans the full screen width rather than the theme's width.
        WindowManager windowManager = (WindowManager) MainApplication.getAppContext()
            .getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        // Gravity is set both on the window and in the params; the params written by setAttributes
        // carry the centered gravity together with the new width.
        window.setGravity(Gravity.CENTER);
        Display display = windowManager.getDefaultDisplay();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = display.getWidth();
        window.setAttributes(params);
    }

    /**
     * 用来设置取消按钮的文字
     */
    public void setCancleText(String dialogCancleText) {
        tv_dialog_cancel.setText(dialogCancleText);
    }

    public void setNegativeButtonListener(View.OnClickListener dialogCancelLisenter) {
        tv_dialog_cancel.setOnClickListener(dialogCancelLisenter);
    }

    public void setOkText(String dialogOKText) {
        tv_dialog_ok.setText(dialogOKText);
    }

    public void setPositiveButtonListener(View.OnClickListener dialogOKLisenter) {
        tv_dialog_ok.setOnClickListener(dialogOKLisenter);
    }

    /**
     * 设置标题是否显示
     */
    public void setTitileVisible(boolean b) {
        // GONE rather than INVISIBLE, so a hidden title also gives up its space in the layout.
        if (b) {
            tv_dialog_title.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_title.setVisibility(View.GONE);
        }
    }

    public void setTitleText(String dialogTitle) {
        tv_dialog_title.setText(dialogTitle);
    }

}
