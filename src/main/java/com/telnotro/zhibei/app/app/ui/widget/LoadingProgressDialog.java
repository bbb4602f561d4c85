/*
 * Modal loading dialog with a message text, built through createDialog. That method applies a
 * fixed style and layout, blocks outside-touch dismissal but keeps back-button cancel, and sets a
 * message.
 */
package com.telnotro.zhibei.app.app.ui.widget;

import com.telnotro.zhibei.app.R;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

public class LoadingProgressDialog extends Dialog {
    private TextView mContent;

    public LoadingProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static LoadingProgressDialog createDialog(Context context) {
        return createDialog(context, null);
    }

    /**
     * 得到自定义的progressDialog
     */
    public static LoadingProgressDialog createDialog(Context context, String message) {
        LoadingProgressDialog dialog = new LoadingProgressDialog(context, R.style.LoadingDialog);
        dialog.setContentView(R.layout.dialog_loading_progress);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        // Must follow setContentView, since setMessage looks up its text view in the current
        // content; null or empty messages get the default text.
        dialog.setMessage(TextUtils.isEmpty(message) ? "正在加载中..." : message);
        return dialog;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (isShowing()) {
            dismiss();
        }
    }

    public LoadingProgressDialog setMessage(String message) {
        // The text view is looked up once and cached; later calls reuse it.
        if (null == mContent)
            mContent = (TextView) findViewById(R.id.loading_text);

        mContent.setText(message);
        return this;
    }
}
