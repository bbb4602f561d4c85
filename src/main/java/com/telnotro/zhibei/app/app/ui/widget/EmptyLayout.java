/*
 * Status overlay that shows either a loading animation or an image with a message, plus a retry
 * text in some states, chosen by an integer state code. Every constructor runs init, which
 * inflates a fixed layout, keeps references to its parts and remembers the layout's retry text.
 * setErrorType first makes the overlay visible and hides the retry text and loader. Each state
 * code then turns on only what it needs, and HIDE_LAYOUT hides the whole overlay.
 */
package com.telnotro.zhibei.app.app.ui.widget;

import com.telnotro.zhibei.app.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnotro.zhibei.app.app.ui.widget.load.AVLoadingIndicatorView;

/**
 * 加载情况显示view
 */
public class EmptyLayout extends FrameLayout implements View.OnClickListener {
    private Context context;

    private ImageView iv_error_view;
    private TextView tv_error_des;
    private TextView tv_try_again;
    /**
     * Read once in init, before any state can change the retry text, so it always holds the
     * layout's own wording.
     */
    private CharSequence tryAgainText;
    private AVLoadingIndicatorView view_load;

    // 无数据
    public static final int DATA_NO_MORE = 1; // 没有更多
    public static final int DATA_NO_FIND = 2; // 找不到
    /**
     * Codes 0 to 14 are each used exactly once, though not declared in order; any other value
     * reaches setErrorType's default branch.
     */
    public static final int DATA_NO_NO = 8;
    public static final int NETWORK_ERROR = 3; // 网络错误
    public static final int HIDE_LAYOUT = 5; // 隐藏布局
    public static final int VIEW_ERROR = 4; // view错误
    public static final int NETWORK_LOADIND = 0; // 加载中... ...
    public static final int DATA_NO_USER = 6; // 无用户
    public static final int DATA_NO_MSG = 10; // 无消息
    public static final int SHOP_NO_FIND = 7; // 找不到店铺
    public static final int DATA_SEARCH_NO_FIND = 9; // 搜索结果为空
    public static final int DATA_NO_STUDY_HISTORY = 11; // 没有登录，观看记录为空
    public static final int DATA_NO_ORDER = 12; // 订单为空
    public static final int DATA_PAY_ERROR = 13; // 支付失败
    public static final int DATA_NO_RECORD = 14; // 空记录
    private boolean clickEnable = true;

    public EmptyLayout(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    @Override
    public void onClick(View v) {

    }

    private void init() {
        // Inflating with no parent and then calling addView gives the child default FrameLayout
        // params, which fill this layout, rather than those from the layout file's root.
        View view = View.inflate(context, R.layout.layout_empty_view, null);
        tv_error_des = (TextView) view.findViewById(R.id.tv_error_des);
        tv_try_again = (TextView) view.findViewById(R.id.tv_try_again);
        tryAgainText = tv_try_again.getText();
        iv_error_view = (ImageView) view.findViewById(R.id.iv_error_view);
        view_load = (AVLoadingIndicatorView) view.findViewById(R.id.view_load);
        addView(view);
    }

    public void setErrorType(int i) {
        // Made visible first so every state, including the default branch, shows the overlay; only
        // HIDE_LAYOUT undoes this below.
        setVisibility(View.VISIBLE);
        tv_try_again.setVisibility(View.GONE);
        // This reset is shared by all states: the loader is stopped and hidden, and the retry text
        // is hidden. The image is not reset here; each case that shows it sets it visible itself.
        view_load.setVisibility(GONE);
        view_load.hide();
        switch (i) {
            // Loading hides the image, so a later state must show it again, which every case
            // except HIDE_LAYOUT and default does.
            case NETWORK_LOADIND:
                iv_error_view.setVisibility(View.GONE);
                view_load.setVisibility(View.VISIBLE);
                view_load.show();
                tv_error_des.setText(R.string.empty_loading);
                break;
            case NETWORK_ERROR:
                iv_error_view.setVisibility(View.VISIBLE);
                iv_error_view.setImageLevel(3);
                // The retry text is shown only here and in DATA_NO_STUDY_HISTORY; all other states
                // keep it hidden from the reset above.
                tv_try_again.setVisibility(View.VISIBLE);
                tv_try_again.setText(tryAgainText);
                tv_error_des.setText(R.string.empty_network_error);
                break;
            case DATA_NO_MORE:
                iv_error_view.setVisibility(View.VISIBLE);
                // The level selects a picture from the image's level-aware drawable. Several codes
                // share a level, e.g. DATA_NO_MORE, DATA_NO_NO and DATA_SEARCH_NO_FIND all use
                // level 1 and differ only in their message.
                iv_error_view.setImageLevel(1);
                tv_error_des.setText(R.string.empty_no_more);
                break;
            case DATA_NO_FIND:
                iv_error_view.setVisibility(View.VISIBLE);
                iv_error_view.setImageLevel(2);
                tv_error_des.setText(R.string.empty_no_find);
                break;
            case VIEW_ERROR:
                iv_error_view.setVisibility(View.VISIBLE);
                iv_error_view.setImageLevel(4);
                tv_error_des.setText(R.string.empty_view_error);
                break;
            case HIDE_LAYOUT:
                // Hides the whole overlay but leaves image and text as the previous state set
                // them, so they reappear unchanged if visibility is restored directly instead of
                // through setErrorType.
                setVisibility(View.GONE);
                break;
            case DATA_NO_USER:
                iv_error_view.setVisibility(VISIBLE);
                iv_error_view.setImageLevel(5);
                tv_error_des.setText(R.string.empty_no_user);
                break;
            case DATA_NO_NO:
                iv_error_view.setVisibility(View.VISIBLE);
                iv_error_view.setImageLevel(1);
                tv_error_des.setText(R.string.empty_no_data);
                break;
            case DATA_SEARCH_NO_FIND:
                iv_error_view.setVisibility(View.VISIBLE);
                iv_error_view.setImageLevel(1);
                tv_error_des.setText(R.string.empty_search_no_find);
                break;
            case DATA_NO_MSG:
                iv_error_view.setVisibility(View.VISIBLE);
                iv_error_view.setImageLevel(6);
                tv_error_des.setText(R.string.empty_no_msg);
                break;
            case DATA_NO_STUDY_HISTORY:
                iv_error_view.setVisibility(VISIBLE);
                iv_error_view.setImageLevel(7);
                tv_try_again.setVisibility(VISIBLE);
                // Sets the retry text in code; NETWORK_ERROR restores the layout's text.
                tv_try_again.setText("立即登录");
                tv_error_des.setText(R.string.empty_no_study_history);
                break;
            case DATA_NO_ORDER:
                iv_error_view.setVisibility(VISIBLE);
                iv_error_view.setImageLevel(5);
                tv_error_des.setText(R.string.empty_no_order);
                break;
            case DATA_NO_RECORD:
                iv_error_view.setVisibility(VISIBLE);
                iv_error_view.setImageLevel(5);
                tv_error_des.setText(R.string.empty_no_record);
                break;
            case DATA_PAY_ERROR:
                iv_error_view.setVisibility(VISIBLE);
                iv_error_view.setImageLevel(8);
                tv_error_des.setText(R.string.empty_pay_error);
                break;
            case SHOP_NO_FIND:
                iv_error_view.setVisibility(View.VISIBLE);
                iv_error_view.setImageLevel(2);
                tv_error_des.setText(R.string.empty_shop_no_find);
                break;
            // An unknown code shows the overlay with loader and retry hidden, and the image and
            // message left from the previous state.
            default:
                break;
        }
    }
}
