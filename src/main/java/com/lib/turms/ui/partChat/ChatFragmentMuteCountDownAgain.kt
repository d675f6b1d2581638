/*
 * Same steps as muteCountDown: waits until muteTime, past times resuming immediately, then calls
 * setMute(isGroupMute, 0).
 */
package com.lib.turms.ui.partChat

import com.lib.turms.ktUtil.getCurrentTimeStamp
import kotlinx.coroutines.delay

/**
 * 再次计时
 */
internal suspend fun ChatFragment.muteCountDownAgain(muteTime: Long, isGroupMute: Boolean) {
    delay(muteTime - getCurrentTimeStamp())
    setMute(isGroupMute, 0)
}
