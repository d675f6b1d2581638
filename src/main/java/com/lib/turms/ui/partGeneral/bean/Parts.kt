/*
 * Gives named, typed views over a MessagePart's slots, in the positions the MessagePart factories
 * write them. No reader checks the part's type, so wrapping the wrong kind reads unrelated slots.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeInt

// Readers of the message part kinds, written from their callers (slots as MessagePart's factories fill them).

class TextPart(val bean: MessagePart) {
    val text: String?
        get() = bean.contentString
}

class ImagePart(val bean: MessagePart) {
    val url: String?
        get() = bean.contentString
    /**
     * Parsed with toSafeInt from the text the image factory stored; a missing slot gives null.
     */
    val width: Int?
        get() = bean.contentValue?.toSafeInt()
    val height: Int?
        get() = bean.contentValue2?.toSafeInt()
}

/**
 * Reads the same slots as ImagePart; only the part type, -4 here and 3 there, tells the two apart.
 */
class ImageRechargePart(val bean: MessagePart) {
    val url: String?
        get() = bean.contentString
    val width: Int?
        get() = bean.contentValue?.toSafeInt()
    val height: Int?
        get() = bean.contentValue2?.toSafeInt()
}

class PackagesPart(val bean: MessagePart) {
    /** 0: coupon packages, otherwise the other kind. */
    val type: Int?
        get() = bean.contentValue?.toSafeInt()
    val startTime: String?
        get() = bean.contentValue2
    /**
     * A string here, though the packages factory takes an Integer id and stores its text.
     */
    val id: String?
        get() = bean.contentValue3
}

class TradeSharePart(val bean: MessagePart) {
    val symbol: String? get() = bean.contentString
    val name: String? get() = bean.contentValue
    val price: String? get() = bean.contentValue2
    val percent: String? get() = bean.contentValue3
    val point: String? get() = bean.contentValue4
    val icon: String? get() = bean.contentValue5
    val fixed: Int get() = bean.contentValue6.toSafeInt(2)
    val content: String? get() = bean.contentValue7
    val url: String? get() = bean.contentValue8
    /**
     * Unlike ImagePart, the image size here stays the stored text.
     */
    val width: String? get() = bean.contentValue9
    val height: String? get() = bean.contentValue10
}
