/*
 * WebView whose measured height can be capped at a pixel limit set through setMaxHeight.
 */
package com.telnotro.zhibei.app.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MaxHeightWebView extends WebView {
    public MaxHeightWebView(Context context) {
        super(context);
    }

    public MaxHeightWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MaxHeightWebView(Context context, AttributeSet attrs, int defStyle,
                            boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
    }

    /**
     * Negative means no cap; zero is a valid cap and gives a zero-height view.
     */
    private int mMaxHeight = -1;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The cap is applied only after the normal measure, keeping the measured width: content
        // measured at 1200 px with a cap of 800 ends as 800.
        if (mMaxHeight >= 0 && getMeasuredHeight() > mMaxHeight) {
            setMeasuredDimension(this.getMeasuredWidth(), mMaxHeight);

        }

    }

    /**
     * @param maxHeight 最大高度
     */
    public void setMaxHeight(int maxHeight) {
        // The new cap is applied on the next measure pass.
        this.mMaxHeight = maxHeight;
    }


}
