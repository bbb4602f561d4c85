/*
 * Stand-in for MVPArms' AutoToolbar: a plain support Toolbar usable from XML (sizes are not
 * rescaled to a design size).
 */
package com.jess.arms.widget.autolayout;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

public class AutoToolbar extends Toolbar {

    public AutoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
