/*
 * Maps a MessagePart's generic slots to a strategy message: url, width, height and input content,
 * with width and height parsed to Int.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeInt

class StrategyPart(val bean: MessagePart) {

    val url: String?
        get() = bean.contentString

    val width: Int?
        get() = bean.contentValue?.toSafeInt()

    val height: Int?
        get() = bean.contentValue2?.toSafeInt()

    val strategyInputContent: String?
        get() = bean.contentValue3
}
