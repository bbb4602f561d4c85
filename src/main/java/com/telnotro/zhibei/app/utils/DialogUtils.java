/*
 * Builds and shows MaterialDialog popups from custom layouts. Each method shows the dialog first,
 * then looks up its views through getCustomView(), fills in the text and wires the clicks, since
 * those views are only reachable once the dialog exists. Caller listeners always run before the
 * dialog is dismissed. The methods return nothing, so only the dialog's own controls can close it.
 * The showNormalDialog overloads share one layout and differ in whether the right button calls
 * back, whether back and outside taps are blocked, and the message gravity.
 */
package com.telnotro.zhibei.app.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telnotro.zhibei.app.R;

public class DialogUtils {


    /**
     * Delegates to the six-argument showNormalDialog with an empty title and empty button texts.
     * The title is hidden, both buttons keep the labels from the layout, onClickListener fires
     * only on the left button, and the right button just closes the dialog.
     */
    public static void showEasyDialog(Context context, String message,final View.OnClickListener onClickListener) {

       showNormalDialog(context,"",message,"","",onClickListener);
    }

    /**
     * Prepends machine_name to a fixed message. A null machine_name becomes the text "null"
     * through string concatenation. Only the close icon dismisses the dialog, and the caller gets
     * no callback.
     */
    public static void showSignInSuc(Context context,String machine_name){
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_sign_in_success, false).show();
        Window window = dialog.getWindow();

        // ColorDrawable(0) is fully transparent, so the custom layout's own background and shape
        // show instead of the default window frame. Every method here does the same.
        window.setBackgroundDrawable(new ColorDrawable(0));
        TextView tvMsg = (TextView) dialog.getCustomView().findViewById(R.id.tv_message);
        ImageView img_close = (ImageView) dialog.getCustomView().findViewById(R.id.iv_close_sign);
        tvMsg.setText(machine_name+"职力已加入您的账户");

        img_close.setOnClickListener(view -> dialog.dismiss());

    }

    /**
     * Only the left button reports to the caller. A left tap runs onClickListener, if it is not
     * null, and then dismisses. A right tap only dismisses.
     */
    public static void showNormalDialog(Context context, String title, String message, String leftButton,
                                        String rightButton, final View.OnClickListener onClickListener) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_normal_dialog, false).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        TextView tvTitle = (TextView) dialog.getCustomView().findViewById(R.id.tv_title);
        TextView tvMsg = (TextView) dialog.getCustomView().findViewById(R.id.tv_msg);
        Button btnLeft = (Button) dialog.getCustomView().findViewById(R.id.btn_left);
        Button btnRight = (Button) dialog.getCustomView().findViewById(R.id.btn_right);

        // TextUtils.isEmpty treats null and "" alike. Either one hides the title with GONE so it
        // takes no space.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        tvMsg.setText(message);

        // Null or empty button text leaves the label defined in the layout, so callers pass "" to
        // keep the default wording.
        if (!TextUtils.isEmpty(leftButton)) {
            btnLeft.setText(leftButton);
        }

        if (!TextUtils.isEmpty(rightButton)) {
            btnRight.setText(rightButton);
        }

        // The callback receives the button view and runs while the dialog is still showing. If it
        // throws, dismiss is never reached.
        btnLeft.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onClick(v);
            }
            dialog.dismiss();
        });
        btnRight.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }

    /**
     * Same as the six-argument overload, except the right button also calls back.
     * onRightClickListener, when not null, runs before the dismiss.
     */
    public static void showNormalDialog(Context context, String title, String message, String leftButton,
                                        String rightButton, final View.OnClickListener onClickListener,
                                        final View.OnClickListener onRightClickListener) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_normal_dialog, false).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        TextView tvTitle = (TextView) dialog.getCustomView().findViewById(R.id.tv_title);
        TextView tvMsg = (TextView) dialog.getCustomView().findViewById(R.id.tv_msg);
        Button btnLeft = (Button) dialog.getCustomView().findViewById(R.id.btn_left);
        Button btnRight = (Button) dialog.getCustomView().findViewById(R.id.btn_right);

        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        tvMsg.setText(message);

        if (!TextUtils.isEmpty(leftButton)) {
            btnLeft.setText(leftButton);
        }

        if (!TextUtils.isEmpty(rightButton)) {
            btnRight.setText(rightButton);
        }

        btnLeft.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onClick(v);
            }
            dialog.dismiss();
        });
        btnRight.setOnClickListener(v -> {
            if (null != onRightClickListener) {
                onRightClickListener.onClick(v);
            }
            dialog.dismiss();
        });

    }

    /**
     * Adds a left-aligned message and an optional blockBack mode that leaves the buttons as the
     * only way to close the dialog.
     */
    public static void showNormalDialog(Context context, String title, String message, String leftButton,
                                        String rightButton, final View.OnClickListener onClickListener,
                                        final View.OnClickListener onRightClickListener, boolean blockBack) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_normal_dialog, false).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // keep the dialog open on outside touches and swallow the back key
        if (blockBack) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // Returning true consumes both the down and up events of BACK, so the dialog
                    // is not cancelled. Any other key returns false and keeps default handling.
                    return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        TextView tvTitle = (TextView) dialog.getCustomView().findViewById(R.id.tv_title);
        TextView tvMsg = (TextView) dialog.getCustomView().findViewById(R.id.tv_msg);
        // Only this overload left-aligns the message. The other overloads keep the gravity set in
        // the layout.
        tvMsg.setGravity(Gravity.LEFT);
        Button btnLeft = (Button) dialog.getCustomView().findViewById(R.id.btn_left);
        Button btnRight = (Button) dialog.getCustomView().findViewById(R.id.btn_right);

        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        tvMsg.setText(message);

        if (!TextUtils.isEmpty(leftButton)) {
            btnLeft.setText(leftButton);
        }

        if (!TextUtils.isEmpty(rightButton)) {
            btnRight.setText(rightButton);
        }

        btnLeft.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onClick(v);
            }
            dialog.dismiss();
        });
        btnRight.setOnClickListener(v -> {
            if (null != onRightClickListener) {
                onRightClickListener.onClick(v);
            }
            dialog.dismiss();
        });

    }

    /**
     * 显示题目解析dialog
     */
    public static void showExplainDialog(Context context,String title,String messsage){
        // Title and message are set as given, with no empty check, so an empty title still
        // occupies its view. The single center button only dismisses the dialog.
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_explain_dialog, false).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        TextView tv_message = (TextView) dialog.getCustomView().findViewById(R.id.tv_message);
        TextView tvTitle = (TextView) dialog.getCustomView().findViewById(R.id.tv_title_explain);
        Button btnRight = (Button) dialog.getCustomView().findViewById(R.id.btn_center);
        tv_message.setText(messsage);
        tvTitle.setText(title);
        btnRight.setOnClickListener(v -> dialog.dismiss());


    }

    public static void showAnswerResultDialog(Context context, String title, String message, String leftButton,
                                        String rightButton, final View.OnClickListener onClickListener) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_answer_result, false).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // setCancelable(false) stops both the back key and outside taps from closing the dialog,
        // so the close icon is the only way out.
        dialog.setCancelable(false);
        TextView tvTitle = (TextView) dialog.getCustomView().findViewById(R.id.tv_title);
        TextView tvMsg = (TextView) dialog.getCustomView().findViewById(R.id.tv_mesage);
        TextView btnLeft = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_left);
        TextView btnRight = (TextView) dialog.getCustomView().findViewById(R.id.tv_dialog_right);
        ImageView img_close = (ImageView) dialog.getCustomView().findViewById(R.id.iv_close_answer);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        tvMsg.setText(message);

        // Unlike in showNormalDialog, these texts are set even when empty. The two views get no
        // click listener here, so tapping them does nothing.
        btnLeft.setText(leftButton);
        btnRight.setText(rightButton);

        // Closing runs onClickListener first, if it is not null, with the icon view as its
        // argument, and then dismisses.
        img_close.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onClick(v);
            }
            dialog.dismiss();
        });

    }
}
