/*
 * Holds one chat message as a parcelable bean and builds it from a protocol Message. The secondary
 * constructor derives the room and group flag from the message's group ID. It also parses the
 * message text into a MessageContentBean through generateContent. The getters read that parsed
 * content: type and sender fields come straight from it. Each typed part getter takes the first
 * part in partList with a fixed type code and wraps it in its own class, or yields null when there
 * is no content or no such part.
 */
package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.reflect.TypeToken
import com.lib.turms.ui.base.TurmsBaseBean
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.GsonUtil

import im.turms.client.model.proto.model.message.Message

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class MessageBean(
    var roomId: Long? = null,
    var messageId: Long? = null,
    var userId: Long? = null,
    var message: MessageContentBean? = null,
    var createTime: Long? = null,
    var isGroupMessage: Boolean,
    var extConfig: MessageExtConfigBean? = null,
    var ext: String? = null,
    var encryptStr: String? = null,
    var desc: String? = null,
    var isRead: Boolean = false,
    var isGroupLastItem: Boolean = false
) : TurmsBaseBean(), Parcelable {

    /**
     * A groupId of 0 marks a one-to-one message. For groupId 0, chatUuid 7 and senderId 9, the
     * room is 7, and with chatUuid null it falls back to 9. Any nonzero groupId, say 5, becomes
     * the room and sets isGroupMessage.
     */
    constructor(msg: Message, chatUuid: Long? = null) : this(
        roomId = if (msg.groupId != 0L) msg.groupId else chatUuid ?: msg.senderId,
        messageId = msg.id,
        userId = msg.senderId,
        message = generateContent(msg.text),
        createTime = msg.deliveryDate,
        isGroupMessage = msg.groupId != 0L,
        extConfig = null,
        ext = msg.ext,
        encryptStr = null,
        desc = null,
        isRead = false,
        isGroupLastItem = false
    )

    //Note:消息拆解部分
    companion object {
        // Falls back to a plain text message when the content is not valid JSON
        fun generateContent(json: String): MessageContentBean {
            // Any exception from Gson yields Text-type content whose first three fields are null
            // and whose only part holds the raw string, so the message can still be shown.
            return try {
                GsonUtil.getGson().fromJson(json, object : TypeToken<MessageContentBean>() {}.type)
            } catch (e: Exception) {
                MessageContentBean(null, null, null, MessageType.Text.type, listOf(MessagePart.text(json)))
            }
        }
    }

    val type: MessageType
        get() =
        MessageType.getType(message?.type)

    val userName: String?
        get() =
        message?.userName

    val userIcon: String?
        get() =
        message?.userIcon

    val vipLevel: String?
        get() =
        message?.vipLevel

    // Part type 3: image
    val imagePart: ImagePart?
        get() =
        message?.partList?.find { it.type == 3 }?.let { ImagePart(it) }

    // Part type 402: text link
    val textLink: TextLink?
        get() =
        message?.partList?.find { it.type == 402 }?.let { TextLink(it) }

    /**
     * Uses MessageContentBean's own toString, and is null only when message is null.
     */
    val plainMsg: String?
        get() =
        message?.toString()

    // Part type 2001: packages
    val packages: PackagesPart?
        get() =
        message?.partList?.find { it.type == 2001 }?.let { PackagesPart(it) }

    // Part type 2002: strategy
    val strategy: StrategyPart?
        get() =
        message?.partList?.find { it.type == 2002 }?.let { StrategyPart(it) }

    //图片充值 写死的类型
    val imageRecharge: ImageRechargePart?
        get() =
        message?.partList?.find { it.type == -4 }?.let { ImageRechargePart(it) }

    // Part type 4: activity
    val activity: ActivityPart?
        get() =
        message?.partList?.find { it.type == 4 }?.let { ActivityPart(it) }
}

/**
 * Wraps a part of type 402; textLink and text both read contentString.
 */
class TextLink(val bean: MessagePart) {
    val textLink: String?
        get() =
        bean.contentString

    /** The message text and its two linked phrases with their targets, then the page for a link that fails. */
    val text: String? get() = bean.contentString
    val textFirst: String? get() = bean.contentValue
    val linkFirst: String? get() = bean.contentValue2
    val textSecond: String? get() = bean.contentValue3
    val linkSecond: String? get() = bean.contentValue4
    val errorUrl: String? get() = bean.contentValue5
}
