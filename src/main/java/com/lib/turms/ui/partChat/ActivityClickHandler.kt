/*
 * Handles a tap on an activity message by remembering it on the fragment, then forwarding its
 * activity URL.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.Turms
import com.lib.turms.ui.partGeneral.bean.MessageBean

/**
 * 活动点击
 */
internal class ActivityClickHandler(
    private val fragment: ChatFragment,
    private val bean: MessageBean
) : () -> Unit {
    override fun invoke() {
        fragment.messageBean = bean
        Turms.clickActivity?.invoke(bean.activity?.activityUrl)
    }
}
