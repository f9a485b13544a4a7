// Stand-in for com.youth.banner 1.4.x: OnBannerListener, told which banner page (index into the images
// given to setImages) was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
