/*
 * Reads a reply out of a MessagePart's generic slots: the text comes from contentString, the user
 * id and name from contentValue and contentValue2, and the message id from contentValue3.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeLong

class ReplyPart(val bean: MessagePart) {

    val replyText: String?
        get() = bean.contentString

    val replyToMsgId: Long?
        get() = bean.contentValue3?.toSafeLong()

    val replyUserId: Long?
        get() = bean.contentValue?.toSafeLong()

    val replyUserName: String?
        get() = bean.contentValue2

    /*檢查是否回復了圖片*/
    val isPhoto: Boolean
        get() = replyText == REPLY_TO_PHOTO

    /**
     * isPhoto is true only when the reply text matches this value exactly.
     */
    companion object {
        const val REPLY_TO_PHOTO = "[photo]"
    }
}
