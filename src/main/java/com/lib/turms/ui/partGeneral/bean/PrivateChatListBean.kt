/*
 * Wraps a PrivateChatBean as a parcelable chat-list row and exposes the wrapped bean's fields
 * through nullable getters. The unread count is stored on the wrapped bean: addUnreadMsgCount and
 * clearMsgCount change it, and msgCount, hasNewMessage and hasNotified read it back. lastMessage,
 * lastReadTime and lastNotifiedTime are stored on the wrapper itself.
 */
package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.lib.turms.ktUtil.orZero
import com.lib.turms.ui.base.TurmsBaseBean
import com.lib.turms.ui.util.TurmsCache

import im.turms.client.model.proto.constant.GroupMemberRole

import kotlinx.android.parcel.Parcelize

/**
 * lastReadTime is read from TurmsCache only once, when the object is built, using the id of the
 * wrapped bean.
 */
@Keep
@Parcelize
data class PrivateChatListBean(
    var bean: PrivateChatBean? = null

) : Parcelable, TurmsBaseBean() {

    //未讀消息個數
    val msgCount: Int
        get() = bean?.unreadMsgCount.orZero.toInt()

    //最後一條消息
    var lastMessage: MessageBean? = null

    //是否有新消息
    val hasNewMessage
        get() = msgCount > 0

    //是否有通知訊息
    val hasNotified
        get() = msgCount > 0

    //最後已讀信息時間
    var lastReadTime: Long = this.id?.let { TurmsCache.getLastReadTime(false, it) }.orZero.toLong()

    //最後通知時間
    var lastNotifiedTime: Long = 0

    /**
     * Adds to the wrapped bean's count: for example, 3 unread plus 2 gives 5. If bean is null,
     * nothing changes.
     */
    fun addUnreadMsgCount(msgCount: Int) {
        bean?.also {
            it.unreadMsgCount = bean?.unreadMsgCount.orZero.toInt() + msgCount
        }
    }

    fun clearMsgCount() {
        bean?.also {
            it.unreadMsgCount = 0
        }
    }

    /**
     * Equality and hashCode look only at bean, so two rows with different lastMessage or read
     * times still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateChatListBean) return false
        if (bean != other.bean)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = bean?.hashCode() ?: 0
        return result
    }


    val id
        get() = bean?.id

    val fromId
        get() = bean?.fromId

    val name
        get() = bean?.name

    val icon
        get() = bean?.icon

    val fromName
        get() = bean?.fromName

    val fromType
        get() = bean?.fromType

    val imgUploadEnabled
        get() = bean?.imgUploadEnabled

    val role: GroupMemberRole?
        get() = bean?.fromRole
}
