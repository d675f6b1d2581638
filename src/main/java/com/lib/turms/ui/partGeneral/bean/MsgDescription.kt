/*
 * Turns each kind of MessagePart into a short description string. Text, link, route and question
 * parts show their contentString, or an empty string when it is null. Symbol parts join two
 * content values with " : ". Other kinds show a fixed localized string, and each method is open so
 * a subclass can override one kind.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.R
import com.lib.turms.ui.i18n.string

abstract class MsgDescription {
    open fun plainMsgDesc(part: MessagePart) = part.contentString ?: ""

    open fun textLinkMsgDesc(part: MessagePart) = part.contentString ?: ""

    open fun symbolMsgDesc(part: MessagePart) = part.contentValue + " : " + part.contentValue2

    /**
     * Image, recharge, packages and strategy descriptions ignore the part's content.
     */
    open fun imageMsgDesc(part: MessagePart) = string(R.string.chat_msgImage)

    open fun routeMsgDesc(part: MessagePart) = part.contentString ?: ""

    open fun questionMsgDesc(part: MessagePart) = part.contentString ?: ""

    open fun rechargeMsgDesc(part: MessagePart) = string(R.string.chat_msgRechargeInvite)

    open fun packagesMsgDesc(part: MessagePart) = string(R.string.chat_msgPackagesInvite)

    open fun strategyMsgDesc(part: MessagePart) = string(R.string.chat_msgStrategyInvite)

    open fun unsupportedMsgDesc() = string(R.string.chat_msgUnsupported)
}
