/*
 * Declares the callbacks MessagePopup invokes, one per menu row, each given the MessageBean of the
 * message the menu was opened for.
 */
package com.lib.turms.ui.partChat.dialog

import com.lib.turms.ui.partGeneral.bean.MessageBean

interface OnMessagePopupClick {
    fun copy(message: MessageBean)
    fun revoke(message: MessageBean)
    fun resend(message: MessageBean)
    fun mention(message: MessageBean)
    fun reply(message: MessageBean)
    fun userInfo(message: MessageBean)
    fun privateMsg(message: MessageBean)
}
