/*
 * Stand-in for AutoLayout's AutoLinearLayout: a plain LinearLayout usable from XML (sizes are not
 * rescaled to a design size).
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
