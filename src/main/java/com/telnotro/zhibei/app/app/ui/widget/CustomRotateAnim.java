package com.telnotro.zhibei.app.app.ui.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * One full clockwise turn of a view about its centre over the animation's duration. Callers set
 * the duration, repeat count and interpolator.
 */
public class CustomRotateAnim extends Animation {
    private static CustomRotateAnim rotateAnim;

    private float pivotX;
    private float pivotY;

    private CustomRotateAnim() {
    }

    public static CustomRotateAnim getCustomRotateAnim() {
        if (rotateAnim == null) {
            rotateAnim = new CustomRotateAnim();
        }
        return rotateAnim;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        pivotX = width / 2f;
        pivotY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        t.getMatrix().setRotate(360f * interpolatedTime, pivotX, pivotY);
    }
}
