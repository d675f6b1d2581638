/*
 * Wraps a MessagePart and maps each symbol field to one of its content slots. Every getter reads
 * the part again on each access, so nothing is cached.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeInt

class SymbolPart(val bean: MessagePart) {
    val symbol get() = bean.getContentString()
    val name get() = bean.getContentValue()
    val price get() = bean.getContentValue2()
    val percent get() = bean.getContentValue3()
    val point get() = bean.getContentValue4()
    val icon get() = bean.getContentValue5()
    val fixed get() = toSafeInt(bean.getContentValue6(), 2)
    val content get() = bean.getContentValue7()
}
