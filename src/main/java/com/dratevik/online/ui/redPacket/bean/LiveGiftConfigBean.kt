/*
 * Wraps the gift configuration list and splits it by type.
 */
package com.dratevik.online.ui.redPacket.bean

import com.dratevik.online.base.bean.ErrorBean

data class LiveGiftConfigBean(var list: List<LiveGiftConfig?>?) : ErrorBean() {
    fun getCouponList(): List<LiveGiftConfig>? {
        // Keeps entries whose type is 0 and drops nulls; returns null when list is null.
        return list?.mapNotNull { if (it?.type == 0) it else null }
    }

    fun getBdcList(): List<LiveGiftConfig>? {
        // Same filter for type 1; other type values appear in neither list.
        return list?.mapNotNull { if (it?.type == 1) it else null }
    }
}
