/*
 * Centered, full-width rating dialog with a star bar, a text field and OK and cancel texts. The
 * three-argument constructors load a fixed layout and look up these views plus a container.
 * Callers then set button texts and listeners, and read the entered stars and text through the
 * getters. The other constructors load nothing, so the setters and getters need a dialog made
 * through a loading constructor; onCreate sizes the window when it is first shown.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.telnotro.zhibei.app.app.base.MainApplication;
import com.zhy.autolayout.AutoLinearLayout;

public class EvaluateDialog extends Dialog {
    private TextView tv_dialog_ok, tv_dialog_cancel;
    private RatingBar rb_my_evaluate;
    private EditText et_evaluate_content;
    private AutoLinearLayout contentView;

    public EvaluateDialog(@NonNull Context context) {
        super(context);
    }

    public EvaluateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public EvaluateDialog(@NonNull Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        LoadLayoutViewById(context, layoutId);
    }

    public EvaluateDialog(@NonNull Context context, int theme, View content) {
        super(context, theme);
        LoadLayoutView(content);
    }

    protected EvaluateDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The content view is set first so the lookups find their views.
     */
    private void LoadLayoutView(View layoutView) {
        setContentView(R.layout.evaluate_dialog_layout);
        rb_my_evaluate = (RatingBar) findViewById(R.id.rb_my_evaluate);
        et_evaluate_content = (EditText) findViewById(R.id.et_evaluate_content);
        tv_dialog_cancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        tv_dialog_ok = (TextView) findViewById(R.id.tv_dialog_ok);
        contentView = (AutoLinearLayout) findViewById(R.id.contentView);
    }

    private void LoadLayoutViewById(Context context, int layoutId) {
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        LoadLayoutView(contentView);
    }

    /**
     * Returns the container found in the evaluate layout; null for dialogs built without one of
     * the loading constructors.
     */
    public LinearLayout getContentView() {
        return this.contentView;
    }

    /**
     * 获得星的数量
     */
    public int getStartNum() {
        // The cast truncates the float rating: 3.5 stars becomes 3, and 0.5 becomes 0.
        return (int) rb_my_evaluate.getRating();
    }

    public String getTextContent() {
        // Returns the text as typed, with no trimming; with nothing entered it is an empty string.
        return et_evaluate_content.getText().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Width is the default display's full width in pixels, read from the application context's
        // window service; both the window and the params gravity are centered.
        WindowManager windowManager = (WindowManager) MainApplication.getAppContext()
                .getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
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

    /**
     * A click listener replaces any earlier one on the same text view.
     */
    public void setNegativeButtonListener(View.OnClickListener dialogCancelLisenter) {
        tv_dialog_cancel.setOnClickListener(dialogCancelLisenter);
    }

    public void setOkText(String dialogOKText) {
        tv_dialog_ok.setText(dialogOKText);
    }

    public void setPositiveButtonListener(View.OnClickListener dialogOKLisenter) {
        tv_dialog_ok.setOnClickListener(dialogOKLisenter);
    }

}
