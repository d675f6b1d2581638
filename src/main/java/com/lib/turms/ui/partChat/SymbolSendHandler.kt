/*
 * Shares a live quote as a chat message: the SymbolInfoBean becomes one symbol part in a group
 * message sent as the current user. The message is inserted into the list first, then sent by the
 * presenter, and the input helper is told a message went out.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.Turms
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.MessageContentBean
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.lib.turms.ui.partGeneral.bean.SymbolInfoBean
import com.lib.turms.ui.partGeneral.enum_.MessageType

/**
 * 发送实时行情.
 */
internal class SymbolSendHandler(private val fragment: ChatFragment) : (SymbolInfoBean) -> Unit {
    override fun invoke(it: SymbolInfoBean) {
        // Quote fields are passed positionally in the order MessagePart.symbol expects, so
        // swapping arguments would mislabel fields.
        val bean = MessageBean(
            roomId = fragment.roomId,
            userId = TurmsUser.account,
            message = MessageContentBean(
                userName = TurmsUser.name,
                userIcon = TurmsUser.icon,
                vipLevel = TurmsUser.vipLevel,
                type = MessageType.Symbol.type,
                partList = listOf(
                    MessagePart.symbol(
                        it.symbol,
                        it.name,
                        it.bid,
                        it.percent,
                        it.point,
                        it.icon,
                        it.fixed,
                        it.content
                    )
                )
            ),
            createTime = getCurrentTimeStamp(),
            isGroupMessage = true
        )
        fragment.adapter.insertMessage(bean)
        fragment.presenter.sendMessage(bean)
        fragment.getCheckMessageInputHelper()?.onMessageSent()
        // The share callback fires only when the symbol code is non-null.
        it.symbol?.also { symbolCode -> Turms.liveChatroomShareSymbol?.invoke(symbolCode) }
    }
}
