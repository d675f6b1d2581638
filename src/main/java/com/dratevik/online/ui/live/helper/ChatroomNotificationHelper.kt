package com.dratevik.online.ui.live.helper

import android.os.Handler
import android.os.Looper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.turms.main.network.request.ResponseWrapper
import com.lib.turms.ui.api.ChatRoomApiService
import com.lib.turms.ui.partGeneral.bean.MsgCount
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Unread private-chat counts for the badges and lists that register a [ChatCountViewHelper].
 * The chat server's unread total (users/chat/app/unReadMessage) is asked for on [requestRefresh];
 * the chat pushes handed on by [ChatroomUtil] keep the relations and their last messages between
 * two asks. Views are updated on the main thread.
 */
object ChatroomNotificationHelper {

    private const val MAX_COUNT = 99

    private val helpers = CopyOnWriteArrayList<ChatCountViewHelper>()
    /** The other user of each private chat, by that user's id. */
    private val relations = LinkedHashMap<String, RelationBean>()
    /** The last message of each chat, by "senderId-targetId". */
    private val messages = LinkedHashMap<String, ChatroomStatusMessageBean>()
    /** The server's unread total at the last answer. */
    @Volatile
    private var serverCount = 0
    /** A refresh was asked for and has not been answered yet. */
    @Volatile
    private var pending = false
    private val main = Handler(Looper.getMainLooper())

    fun addCountHelper(helper: ChatCountViewHelper) {
        if (!helpers.contains(helper)) helpers.add(helper)
        main.post { refresh(helper) }
    }

    fun removeCountHelper(helper: ChatCountViewHelper?) {
        helpers.remove(helper)
    }

    /** Asks the chat server for the unread total; the views follow when it answers. */
    fun requestRefresh() {
        pending = true
        if (!UserHelper.hasToken()) return
        val body = "{}".toRequestBody("application/json".toMediaType())
        ChatRoomApiService.api.getListMsgCount(body).enqueue(object : Callback<ResponseWrapper<MsgCount>> {
            override fun onResponse(call: Call<ResponseWrapper<MsgCount>>, response: Response<ResponseWrapper<MsgCount>>) {
                val count = response.body()?.data?.count ?: return
                synchronized(relations) {
                    // the server's total now holds what the pushes had counted
                    relations.values.forEach { it.setMsgCount(0) }
                }
                serverCount = count
                pending = false
                refreshAll()
            }

            override fun onFailure(call: Call<ResponseWrapper<MsgCount>>, t: Throwable) {
                // stays pending: asked again on the next refreshIfPending
            }
        })
    }

    /** Asks again when an earlier ask has not been answered (signed out then, or no network). */
    @JvmStatic
    fun refreshIfPending() {
        if (pending) requestRefresh()
    }

    /** Shows the counts and lists held now on every registered view. */
    fun refreshAll() {
        main.post {
            helpers.removeAll { it.isRecycled() }
            helpers.forEach { refresh(it) }
        }
    }

    /** create_two_relationship: a private chat between the two users now exists. */
    fun onPrivateTimestampUpdate(targetId: String?, senderId: String?, systemTime: String?) {
        val other = otherOf(targetId, senderId) ?: return
        synchronized(relations) {
            relations.getOrPut(other) { RelationBean(other, null, 0) }
        }
        refreshAll()
    }

    /** delete_two_relationship: the private chat between the two users is gone. */
    fun onGroupTimestampUpdate(targetId: String?, senderId: String?, systemTime: String?) {
        val other = otherOf(targetId, senderId) ?: return
        synchronized(relations) {
            relations.remove(other)
            messages.remove("$targetId-$senderId")
            messages.remove("$senderId-$targetId")
        }
        refreshAll()
    }

    /** privateChat: a new private message; one more unread when it was sent to this user. */
    fun onPrivateMessage(
        targetId: String?, senderId: String?, roomId: String?, role: String?,
        content: String?, systemTime: String?, createTime: String?
    ) {
        val other = otherOf(targetId, senderId) ?: return
        val message = ChatroomStatusMessageBean(
            isGroupMessage = false,
            isSystemMessage = false,
            senderId = senderId,
            targetId = targetId,
            text = content,
            createTime = createTime?.toLongOrNull() ?: systemTime?.toLongOrNull()
        )
        val relation = synchronized(relations) {
            messages["$senderId-$targetId"] = message
            relations.getOrPut(other) { RelationBean(other, role?.toIntOrNull(), 0) }.also {
                if (it.targetRole == null) it.targetRole = role?.toIntOrNull()
                if (senderId != UserHelper.sid) it.setMsgCount(it.getMsgCount() + 1)
            }
        }
        main.post {
            helpers.filter { !it.isRecycled() && matches(it.type, relation) }.forEach { it.refreshMessage(message) }
        }
        refreshAll()
    }

    /** update_message: a message changed on the server (read, withdrawn...): ask for the counts again. */
    fun onRoomStatusEvent(
        targetId: String?, senderId: String?, messageType: String?, updateType: String?, systemTime: String?
    ) {
        requestRefresh()
    }

    private fun otherOf(targetId: String?, senderId: String?): String? {
        val other = if (senderId == UserHelper.sid) targetId else senderId
        return other?.takeIf { it.isNotEmpty() }
    }

    private fun matches(type: ChatroomNotificationType, relation: RelationBean) = when (type) {
        ChatroomNotificationType.ALL -> true
        ChatroomNotificationType.PRIVATE -> !relation.isSpecialStatus()
        ChatroomNotificationType.ASSISTANT -> relation.isSpecialStatus()
    }

    private fun refresh(helper: ChatCountViewHelper) {
        if (helper.isRecycled()) return
        val status = synchronized(relations) {
            val mine = relations.values.filter { matches(helper.type, it) }
            ChatroomStatusBean(
                users = mine.map { UserInfoBean(id = it.relatedUserId) },
                messages = messages.values.toList(),
                relation = mine.map { it.copy() }
            )
        }
        var count = status.relation.orEmpty().sumOf { it.getMsgCount() }
        if (helper.type == ChatroomNotificationType.ALL) count += serverCount
        helper.setText(if (count > MAX_COUNT) "$MAX_COUNT+" else count.toString())
        helper.setNumberVisibility(count > 0)
        helper.setViewVisibility(!status.relation.isNullOrEmpty())
        if (helper.needList) helper.refreshList(status.chatList)
    }
}
