/*
 * Shares a trade as a chat message: the TradeShareInfoBean becomes one trade-share part in a group
 * message sent as the current user. Like the quote share, it inserts locally, sends via the
 * presenter and notifies the input helper, then reports the symbol to two global callbacks.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.Turms
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.MessageContentBean
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.lib.turms.ui.partGeneral.bean.TradeShareInfoBean
import com.lib.turms.ui.partGeneral.enum_.MessageType

/**
 * 分享交易
 */
internal class TradeShareSendHandler(private val fragment: ChatFragment) :
    (TradeShareInfoBean) -> Unit {
    override fun invoke(it: TradeShareInfoBean) {
        // Beyond the quote fields, the part also takes the share's url, width and height, passed
        // positionally to MessagePart.tradeShare.
        val bean = MessageBean(
            roomId = fragment.roomId,
            userId = TurmsUser.account,
            message = MessageContentBean(
                userName = TurmsUser.name,
                userIcon = TurmsUser.icon,
                vipLevel = TurmsUser.vipLevel,
                type = MessageType.TradeShare.type,
                partList = listOf(
                    MessagePart.tradeShare(
                        it.symbol,
                        it.name,
                        it.bid,
                        it.percent,
                        it.point,
                        it.icon,
                        it.fixed,
                        it.content,
                        it.url,
                        it.width,
                        it.height
                    )
                )
            ),
            createTime = getCurrentTimeStamp(),
            isGroupMessage = true
        )
        fragment.adapter.insertMessage(bean)
        fragment.presenter.sendMessage(bean)
        fragment.getCheckMessageInputHelper()?.onMessageSent()
        // Both callbacks are skipped when symbol is null; each is separately optional.
        it.symbol?.let { item ->
            Turms.liveChatroomShareAdminSymbol?.invoke(item)
        }
        // Runs after the admin-share callback, with the same symbol code.
        it.symbol?.let { item ->
            Turms.liveSymbolShare?.invoke(item)
        }
    }
}
