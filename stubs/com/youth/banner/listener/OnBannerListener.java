/* Stand-in for youth Banner 1.4.x's OnBannerListener: told which banner image was clicked. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
