/*
 * Suspends until muteTime, then calls setMute with 0; a muteTime already past resumes at once.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.ktUtil.getCurrentTimeStamp
import kotlinx.coroutines.delay

/**
 * 设置倒计时.
 */
internal suspend fun ChatFragment.muteCountDown(muteTime: Long, isGroupMute: Boolean) {
    delay(muteTime - getCurrentTimeStamp())
    setMute(isGroupMute, 0)
}
