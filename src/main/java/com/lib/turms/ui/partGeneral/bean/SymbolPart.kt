package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeInt

/**
 * Reads symbol fields from numbered MessagePart content slots; the slot-to-field order here
 * defines that mapping.
 */
class SymbolPart(val bean: MessagePart) {
    fun getSymbol() = bean.getContentString()
    fun getName() = bean.getContentValue()
    fun getPrice() = bean.getContentValue2()
    fun getPercent() = bean.getContentValue3()
    fun getPoint() = bean.getContentValue4()
    fun getIcon() = bean.getContentValue5()
    fun getFixed() = toSafeInt(bean.getContentValue6(), 2)
    fun getContent() = bean.getContentValue7()
}
