/*
 * Receives a HomeLiveStatusBean and hands its ids and state to InternalJumpHelper.openLiveByState,
 * using the owner view's context.
 */
package com.dratevik.online.widget

import com.dratevik.online.entity.HomeLiveStatusBean
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.intOrZero

internal class LiveStatusCallback(private val owner: LiveBottomView) : (HomeLiveStatusBean) -> Unit {
    override fun invoke(bean: HomeLiveStatusBean) {
        // enabled passes through intOrZero before the call, while activityId and liveId go on
        // unchanged.
        InternalJumpHelper.openLiveByState(owner.context, bean.activityId, bean.liveId, bean.enabled.intOrZero())
    }

}
