package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.lib.turms.ui.base.TurmsBaseBean
import kotlinx.android.parcel.Parcelize

/**
 * The JSON a chat message carries as its text: the sender's name, avatar and VIP level, the
 * message type (MessageType) and its parts. Its string form is the plain text of its parts.
 */
@Keep
@Parcelize
data class MessageContentBean(
    var userName: String? = null,
    var userIcon: String? = null,
    var vipLevel: String? = null,
    var type: Int? = null,
    var partList: List<MessagePart>? = null
) : TurmsBaseBean(), Parcelable {

    /** The JSON sent as the message text (MessageBean.generateContent reads it back). */
    fun toJson(): String = com.lib.turms.ui.util.GsonUtil.getGson().toJson(this)

    override fun toString(): String =
        partList?.joinToString("") { it.contentString ?: "" } ?: ""
}
