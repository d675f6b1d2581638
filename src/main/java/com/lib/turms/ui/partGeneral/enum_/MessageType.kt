/*
 * Maps integer codes to message kinds; getType returns the matching entry, or Unknown for null or
 * unlisted codes.
 */
package com.lib.turms.ui.partGeneral.enum_

enum class MessageType(val type: Int) {
    Text(0), Image(10), ImageRecharge(-20), Activity(20), TextLink(402),
    Symbol(101), TradeShare(102), Packages(2001), Strategy(2002),
    Unknown(-1);

    companion object {
        fun getType(integer: Int?): MessageType {
            return values().firstOrNull { it.type == integer } ?: Unknown
        }
    }

}
