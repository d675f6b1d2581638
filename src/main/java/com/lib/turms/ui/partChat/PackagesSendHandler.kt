/*
 * Sends a red-packet message from a PackagesInfoBean: builds it as the current user, shows it in
 * the list, sends it via the presenter, then notifies the input helper and the global callback.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.Turms
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.MessageContentBean
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.lib.turms.ui.partGeneral.bean.PackagesInfoBean
import com.lib.turms.ui.partGeneral.enum_.MessageType

/**
 * 红包发送
 */
internal class PackagesSendHandler(private val fragment: ChatFragment) :
    (PackagesInfoBean) -> Unit {
    override fun invoke(it: PackagesInfoBean) {
        // A single packages part carries the packet's type, start time and id; createTime is the
        // local send time.
        val bean = MessageBean(
            roomId = fragment.roomId,
            userId = TurmsUser.account,
            message = MessageContentBean(
                userName = TurmsUser.name,
                userIcon = TurmsUser.icon,
                vipLevel = TurmsUser.vipLevel,
                type = MessageType.Packages.type,
                partList = listOf(MessagePart.packages(it.type, it.startTime, it.id))
            ),
            createTime = getCurrentTimeStamp(),
            isGroupMessage = true
        )
        // Inserted before sending, so it shows without waiting for the presenter.
        fragment.adapter.insertMessage(bean)
        fragment.presenter.sendMessage(bean)
        fragment.getCheckMessageInputHelper()?.onMessageSent()
        Turms.liveChatroomSendPackages?.invoke()
    }
}
