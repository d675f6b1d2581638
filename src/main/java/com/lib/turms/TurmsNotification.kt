/*
 * Receives callbacks from the Turms client as a TurmsMessageListener and turns each into an
 * EventCode post for the rest of the app. New messages are filtered and checked for mentions of
 * the current user, server notifications are dispatched by their request kind, and connection
 * changes call into TurmsConnection and update Turms.lastConnectTime. As an object it keeps no
 * state of its own; checks of who the current user is go through TurmsUser. Notification kinds not
 * listed in the when are ignored.
 */
package com.lib.turms

import com.lib.turms.ktUtil.getLogWTF
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.main.builder.TurmsMessageListener
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.partGeneral.bean.EditMessageBean
import com.lib.turms.ui.partGeneral.bean.MentionPart
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.ReplyPart

import im.turms.client.model.MessageAddition
import im.turms.client.model.SessionCloseInfo
import im.turms.client.model.proto.model.message.Message
import im.turms.client.model.proto.request.TurmsRequest.KindCase

/**
 * Turms消息通知类
 */
object TurmsNotification : TurmsMessageListener {
    /**
     * 收到新消息
     */
    override fun message(message: Message, addition: MessageAddition) {
        // System messages end here, so they produce neither a mention event nor a new-message
        // event.
        if (message.isSystemMessage) {
            return
        }

        val messageBean = MessageBean(message)
        // Only messages from other users are checked for mentions; the current user's own messages
        // go straight to the new-message post.
        if (!TurmsUser.isMyUserId(messageBean.userId)) {
            var isMention = false
            // Part type 1 is read as a mention and type 2 as a reply; either one that targets the
            // current user sets the flag.
            messageBean.message?.partList?.forEach { part ->
                when (part.type) {
                    1 -> if (TurmsUser.isMyUserId(MentionPart(part).mentionUserId)) {
                        isMention = true
                        // return@forEach only ends this lambda call, so later parts are still
                        // visited; the flag never returns to false, so the outcome is the same.
                        return@forEach
                    }
                    2 -> if (TurmsUser.isMyUserId(ReplyPart(part).replyUserId)) {
                        isMention = true
                        return@forEach
                    }
                }
            }
            if (isMention) {
                EventCode.EVENT_MENTIONED.post(messageBean)
            }
        }
        // Posted for every non-system message, after any mention event, including the current
        // user's own messages.
        EventCode.EVENT_NEW_MESSAGE.post(messageBean)
    }

    /**
     * 通知新加入好友/通知好友已解除好友关系/message
     */
    override fun notification(notification: im.turms.client.model.proto.request.TurmsRequest) {
        when (notification.kindCase) {
            KindCase.UPDATE_MESSAGE_REQUEST -> {
                val updateMessageRequest = notification.updateMessageRequest
                // 对方撤回消息
                val recallDate = updateMessageRequest.recallDate.getOrZero()
                // A positive recall date counts as a recall and wins over any text; with
                // recallDate 0 and text "hi" an edit is posted, while recallDate 0 with empty text
                // posts nothing.
                if (recallDate > 0) {
                    EventCode.EVENT_MESSAGE_REVOKE.post(notification.updateMessageRequest.messageId)
                } else {
                    // 对方编辑消息
                    val text = updateMessageRequest.text
                    if (!text.isNullOrEmpty()) {
                        EventCode.EVENT_MESSAGE_EDIT.post(EditMessageBean(updateMessageRequest))
                    }
                }
            }
            KindCase.UPDATE_GROUP_REQUEST -> {
                val updateGroupRequest = notification.updateGroupRequest
                if (updateGroupRequest.hasAnnouncement()) {
                    // If announcement is null, ?: return leaves notification without posting
                    // anything.
                    EventCode.EVENT_ROOM_ANNOUNCEMENT.post(Pair(updateGroupRequest.groupId, updateGroupRequest.announcement ?: return))
                } else if (!updateGroupRequest.hasGroupName() && !updateGroupRequest.hasIntro() &&
                    !updateGroupRequest.hasMinimumScore() && !updateGroupRequest.hasGroupTypeId()) {
                    EventCode.EVENT_ROOM_MUTE_ALL.post(Pair(updateGroupRequest.groupId, updateGroupRequest.muteEndDate))
                }
            }
            KindCase.DELETE_GROUP_MEMBER_REQUEST -> {
                val deleteGroupMemberRequest = notification.deleteGroupMemberRequest
                // Only the removal of the current account matters; removals of other members are
                // ignored.
                if (deleteGroupMemberRequest.memberId != TurmsUser.account) {
                    return
                }
                EventCode.EVENT_LEAVE_GROUP.post(deleteGroupMemberRequest.groupId)
            }
            KindCase.CREATE_TWO_RELATIONSHIP_REQUEST -> {
                notification.createTwoRelationshipRequest
                // The event carries no payload; nothing from the relationship request is passed
                // on.
                EventCode.EVENT_JOIN_PRIVATE_CHAT.post(null)
            }
            KindCase.DELETE_RELATIONSHIP_REQUEST -> {
                val deleteRelationshipRequest = notification.deleteRelationshipRequest
                // The pair's first element is always false here; the second is the id the deletion
                // came from.
                EventCode.EVENT_LEAVE_CHAT.post(Pair(false, deleteRelationshipRequest.fromId))
            }
            KindCase.UPDATE_TYPING_STATUS_REQUEST -> {
                val updateTypingStatusRequest = notification.updateTypingStatusRequest
                EventCode.EVENT_UPDATE_TYPING.post(Pair(updateTypingStatusRequest.isGroupMessage, updateTypingStatusRequest.fromId))
            }
            KindCase.UPDATE_CONVERSATION_REQUEST -> {
                val updateConversationRequest = notification.updateConversationRequest
                // Only readDate is forwarded from the conversation update.
                EventCode.EVENT_READ_TIME_UPDATE_NEW.post(updateConversationRequest.readDate)
            }
            else -> {
            }
        }
    }

    /**
     * 离线
     */
    override fun offline(info: SessionCloseInfo) {
        // Steps run in this order: post the offline event, call TurmsConnection.onDisconnect,
        // store the current time in milliseconds as Turms.lastConnectTime, then log the close
        // info.
        EventCode.EVENT_OFFLINE.post()
        TurmsConnection.onDisconnect()
        Turms.lastConnectTime = System.currentTimeMillis()
        getLogWTF("Turms offline $info")
    }

    /**
     * 在线
     */
    override fun online() {
        // Mirrors offline: post the online event, then call TurmsConnection.onConnect and log;
        // lastConnectTime is not changed here.
        EventCode.EVENT_ONLINE.post()
        TurmsConnection.onConnect()
        getLogWTF("Turms online")
    }
}
