/*
 * Adapts OnPageChangeListener so subclasses only have to implement onPageSelected.
 */
package com.dratevik.online.ui.invite.listener

import com.youth.banner.listener.OnPageChangeListener

/**
 * Description: 拓展Banner切换回调 只监听切换后事件
 */
abstract class OnBannerSelectedListener: OnPageChangeListener {

    /**
     * Scroll progress and scroll-state events are deliberately ignored.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
