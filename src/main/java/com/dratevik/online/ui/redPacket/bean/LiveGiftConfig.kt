/*
 * Holds one gift or red envelope option and formats its remaining quota for each session as
 * display text.
 */
package com.dratevik.online.ui.redPacket.bean

import com.dratevik.online.base.bean.ErrorBean
import com.lib.framework.extra.value.intOrZero

data class LiveGiftConfig(
    var giftId: Int? = null,
    var imgUrl: String? = null,
    var redEnvelopeCash: String? = null,
    var redEnvelopeId: Int? = null,
    var redEnvelopeType: Int? = null,
    var redTypeTitle: String? = null,
    var sessionLimit: Int? = null,
    var singleLimit: Int? = null,
    var type: Int? = null,
    var useCount: Int? = null
) : ErrorBean() {
    fun getBdcHint(): String {
        // Remaining is sessionLimit minus useCount, each passed through intOrZero, over the raw
        // sessionLimit: 5 and 2 give "3/5", and a null sessionLimit prints as "null".
        return (sessionLimit.intOrZero() - useCount.intOrZero()).toString() + "/" + sessionLimit
    }

    fun getRedEnvelopeText(): String {
        // Same quota after id, title and cash: id 7, title "A", cash "1.00" give "7, A, $1.00
        // 3/5"; null fields appear as "null".
        return redEnvelopeId.toString() + ", " + redTypeTitle + ", $" + redEnvelopeCash + "  " + (sessionLimit.intOrZero() - useCount.intOrZero()).toString() + "/" + sessionLimit
    }
}
