/*
 * Wraps an optional MessageBean as one chat-list row and exposes its fields through null-safe
 * getters. A row with no message answers with nulls or defaults. Send status is set once at
 * construction, while the time label and VIP icon are recomputed on every read.
 */
package com.lib.turms.ui.partChat.bean

import com.lib.turms.R
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.isToday
import com.lib.turms.ktUtil.timeString
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partGeneral.bean.ActivityPart
import com.lib.turms.ui.partGeneral.bean.ImagePart
import com.lib.turms.ui.partGeneral.bean.ImageRechargePart
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PackagesPart
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partGeneral.bean.StrategyPart
import com.lib.turms.ui.partGeneral.bean.TextLink
import com.lib.turms.ui.partGeneral.enum_.MessageType

class MessageListBean(
    var messageBean: MessageBean? = null
) {
    // 0 发送中 1已发送 -1 发送失败;
    var messageStatus = MessageSentStatus.Success

    /**
     * This runs after the field initializer and is never repeated. For example, the current user's
     * message with a null messageId starts as Sending, and every other row starts as Success.
     */
    init{
        messageStatus = when {
            isMyMessage && messageId == null -> MessageSentStatus.Sending
            else -> MessageSentStatus.Success
        }
    }

    val timeString :String
        get() {
            val dateFormatTime= R.string.chat_dateFormatTime.string()
            val dateFormatShort=R.string.chat_dateFormatShort.string()
            val unKnownTime=R.string.chat_unKnownTime.string()

            val createTime=messageBean?.createTime
            return when{
                // Today's messages use the time-only format and older ones use the short date
                // format. The unknown-time text is passed along as the fallback.
                createTime.isToday() -> createTime.timeString(dateFormatTime,unKnownTime)
                else ->createTime.timeString(dateFormatShort,unKnownTime)
            }
        }

    val vipLevelImg: Int
        get() {
            val vip = messageBean?.vipLevel
            // Only the exact strings V1 to V4 map to icons. Anything else, including null, gives
            // 0.
            return when (vip) {
                "V1" -> R.mipmap.chat_icon_vip1
                "V2" -> R.mipmap.chat_icon_vip2
                "V3" -> R.mipmap.chat_icon_vip3
                "V4" -> R.mipmap.chat_icon_vip4
                else -> 0
            }
        }

    /**
     * A null member or member id returns false before anything is written. If message is null,
     * matching ids still return true without writing.
     */
    fun setUserInfo(bean: RoomMemberBean?): Boolean {
        if (bean?.userId == null)
            return false
        if (userId == bean.userId) {
            messageBean?.message?.userName = bean.name
            messageBean?.message?.userIcon = bean.icon
        }
        return userId == bean.userId
    }

    val activity:ActivityPart?
        get() = messageBean?.activity
    val createTime: Long?
        get() = messageBean?.createTime
    val imagePart:ImagePart?
        get() = messageBean?.imagePart
    val imageRecharge:ImageRechargePart?
        get() = messageBean?.imageRecharge
    val messageId: Long?
        get() = messageBean?.messageId
    val packages: PackagesPart?
        get() = messageBean?.packages
    val strategy: StrategyPart?
        get() = messageBean?.strategy
    val textLink: TextLink?
        get() = messageBean?.textLink
    val type:MessageType?
        get() = messageBean?.type
    val userIcon:String?
        get() = messageBean?.userIcon
    val userId:Long?
        get() = messageBean?.userId
    val userName:String?
        get()  = messageBean?.userName
    /**
     * Uses TurmsUser.account, not isMyUserId as UnsupportedMsgItem does.
     */
    val isMyMessage: Boolean
        get() = TurmsUser.account==userId
    val isPlaceToken: Boolean
        get() = messageBean == null

    /**
     * The setters are dropped when messageBean is null, and the getters then report false.
     */
    var isGroupLast: Boolean
        get() = messageBean?.isGroupLastItem?:false
        set(value) {
            messageBean?.isGroupLastItem = value
        }
    var isRead: Boolean
        get() = messageBean?.isRead?:false
        set(value) {
            messageBean?.isRead = value
        }
}
