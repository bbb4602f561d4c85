/*
 * Bottom-anchored, full-width dialog that wraps a caller-supplied view inside a fixed frame with a
 * title and a cancel text. The three-argument constructors load the frame and look up its title,
 * its cancel view and its AutoLinearLayout container. They then insert the supplied or inflated
 * view as the container's first child, and getContentView exposes that container. The other
 * constructors load no layout, so the setters, which dereference the looked-up views, need a
 * dialog made through a loading constructor.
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

public class CommonDialog extends Dialog {

    private TextView tv_dialog_cancel, tv_dialog_title;
    private AutoLinearLayout contentView;

    public CommonDialog(@NonNull Context context) {
        super(context);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommonDialog(@NonNull Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        LoadLayoutViewById(context, layoutId);
    }

    public CommonDialog(@NonNull Context context, int theme, View content) {
        super(context, theme);
        LoadLayoutView(content);
    }

    protected CommonDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Index 0 puts the caller's view ahead of any children the frame layout already places in the
     * container. The view must not already have a parent, or addView throws.
     */
    private void LoadLayoutView(View layoutView) {
        setContentView(R.layout.common_dialog_layout);
        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        tv_dialog_cancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        contentView = (AutoLinearLayout) findViewById(R.id.contentView);
        contentView.addView(layoutView, 0);
    }

    private void LoadLayoutViewById(Context context, int layoutId) {
        // A null parent means the XML root's layout_ attributes yield no layout params; the
        // container assigns its own defaults when the view is added.
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        LoadLayoutView(contentView);
    }

    public LinearLayout getContentView() {
        return this.contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager windowManager = (WindowManager) MainApplication.getAppContext()
            .getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display display = windowManager.getDefaultDisplay();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        // BOTTOM | CENTER pins the window to the screen's bottom edge and centers it horizontally;
        // with the width set to the full display width below, it spans edge to edge.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        params.width = display.getWidth();
        window.setAttributes(params);
    }

    /**
     * 用来设置取消按钮的文字
     */
    public void setCancelText(String dialogCancleText) {
        tv_dialog_cancel.setText(dialogCancleText);
    }

    public void setNegativeButtonListener(View.OnClickListener dialogCancelLisenter) {
        tv_dialog_cancel.setOnClickListener(dialogCancelLisenter);
    }

    public void setPositiveButtonListener(View.OnClickListener dialogOKLisenter) {
        tv_dialog_cancel.setOnClickListener(dialogOKLisenter);
    }

    /**
     * 设置标题是否显示
     */
    public void setTitileVisible(boolean b) {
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
