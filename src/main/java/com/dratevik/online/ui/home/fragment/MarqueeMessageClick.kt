package com.dratevik.online.ui.home.fragment

import android.os.Bundle
import com.dratevik.online.entity.MessageCenterBean
import com.dratevik.online.ui.message.activity.MessageContentActivity
import com.dratevik.online.utils.helper.AnalyticsHelper

/**
 * Opens the message at the given position from the marquee list in the message content screen,
 * after logging the message center click.
 */
private class MarqueeMessageClick(
    private val listBeanList: List<MessageCenterBean.ListBeanX.ListBean>?,
    private val position: Int,
    private val homeFragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.logMessageCenter()
        val bundle = Bundle()
        bundle.putString("message_content_id", listBeanList?.get(position)?.id)
        bundle.putBoolean("is_msg", true)
        homeFragment.startActivityWithBundle(MessageContentActivity::class.java, bundle)
    }
}
