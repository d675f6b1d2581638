/*
 * Reads and stores each conversation's last-read time in TurmsCache, and posts an event whenever
 * one is stored.
 */
package com.lib.turms.ui.util

import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ui.event.EventCode

/**
 * 最后已读时间
 */
object LastReadTimeUtil {

	fun get(isGroup: Boolean, id: Long?) =
			if (id != null) TurmsCache.getLastReadTime(isGroup, id) else 0L

	fun refresh(isGroup: Boolean, id: Long?, time: Long?) {
		if (id != null) {
			TurmsCache.setLastReadTime(isGroup, id, time ?: getCurrentTimeStamp())
			// The event is posted after the cache write, so it refers to an entry that is already
			// updated.
			EventCode.EVENT_PRIVATE_READ_TIME_UPDATE.post(isGroup to id)
		}
	}
}
