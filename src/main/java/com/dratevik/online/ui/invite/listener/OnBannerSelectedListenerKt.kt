/*
 * Lets a Banner take a plain lambda that is called only when a page is selected.
 */
package com.dratevik.online.ui.invite.listener

import com.youth.banner.Banner

fun Banner<*, *>.setOnBannerSelectedListener(onSelected: ((position: Int) -> Unit)) {
    this.addOnPageChangeListener(object : OnBannerSelectedListener() {
        // Each call adds a new listener, so calling it twice runs both lambdas.
        override fun onPageSelected(position: Int) = onSelected(position)
    })
}
