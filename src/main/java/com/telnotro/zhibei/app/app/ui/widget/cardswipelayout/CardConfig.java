package com.telnotro.zhibei.app.app.ui.widget.cardswipelayout;

/**
 * Settings of the card stack laid out by CardLayoutManager, and the direction codes passed to
 * OnSwipeListener.
 */
public final class CardConfig {
    /** How many cards of the stack are laid out (shown) at once. */
    public static int DEFAULT_SHOW_ITEM = 3;
    /** Each card behind the top one is this much smaller. */
    public static final float DEFAULT_SCALE = 0.1f;
    /** Each card behind the top one sits this many dp lower. */
    public static final int DEFAULT_TRANSLATE_Y = 14;
    /** Tilt of the top card, in degrees, when dragged as far as the swipe threshold. */
    public static final float DEFAULT_ROTATE_DEGREE = 15f;

    public static final int SWIPING_NONE = 0;
    public static final int SWIPING_LEFT = 1;
    public static final int SWIPING_RIGHT = 2;

    public static final int SWIPED_LEFT = 1;
    public static final int SWIPED_RIGHT = 2;

    private CardConfig() {
    }
}
