/*
 * Stand-in for AutoLayout's AutoFrameLayout: a plain FrameLayout usable from XML (sizes are not
 * rescaled to a design size).
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AutoFrameLayout extends FrameLayout {

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
