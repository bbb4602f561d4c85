/*
 * Stand-in for BGASwipeBackLayout's helper delegate (the files name it
 * cn.bingoogolapple.swipebacklayout.d): what an activity with swipe-back answers and hears.
 */
package cn.bingoogolapple.swipebacklayout;

public interface d {

    boolean isSupportSwipeBack();

    void onSwipeBackLayoutSlide(float slideOffset);

    void onSwipeBackLayoutCancel();

    void onSwipeBackLayoutExecuted();
}
