/*
 * Gson-mapped chatroom status response, which extends ErrorBean. The chatList property merges
 * relations, users and messages into one row per relation, then sorts the rows by newest message
 * first.
 */
package com.dratevik.online.ui.live.helper

import com.google.gson.annotations.SerializedName
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.longOrDefault
import com.lib.framework.extra.value.toHashMapByPair

data class ChatroomStatusBean(
    @SerializedName("unReadMsgCount")
    var count: Int? = null,//所有未读消息总数
    @SerializedName("showMaxUnReadMsgCount")
    var maxCount: Int? = null,//最大数量配置
    @SerializedName("lastMessage")
    var message: ChatroomStatusMessageBean? = null,
    @SerializedName("mySupport")
    var assistant: RelationBean? = null,
    @SerializedName("userInfoDTOs")
    var users: List<UserInfoBean>? = null,
    @SerializedName("limitMessages")
    val messages: List<ChatroomStatusMessageBean>? = null,
    @SerializedName("relationDTOS")
    val relation: List<RelationBean>? = null,
    val systemTime: Long? = null,
) : ErrorBean() {
    /**
     * This is null when lastMessage is absent.
     */
    val msgText: String?
        get() {
            return message?.text
        }

    /**
     * 由于一个新消息 需要匹配[relation] 和[messages] 以及[users]数据 所以需要进行合并
     * */
    val chatList: List<ChatListBean>
        get() {
            // The list is rebuilt on every access, so callers should keep the result rather than
            // read the property repeatedly.
            return combineData()
        }

    private fun combineData(): List<ChatListBean> {
        val newList = mutableListOf<ChatListBean>()
        val userMap = users.toHashMapByPair { it.id to it }
        // Messages are keyed by "senderId-targetId", so each direction between two users has its
        // own key.
        val messageMap = messages.toHashMapByPair { "${it.senderId}-${it.targetId}" to it }
        // A null relation list yields an empty result. Only relations set the rows, so a user or
        // message with no matching relation is dropped.
        relation?.forEach { relationItem ->
            //过滤出合法数据
            val userId = relationItem.relatedUserId
            // Relations without relatedUserId are skipped.
            if (userId != null) {
                val chat = ChatListBean()
                chat.relation = relationItem
                if (userMap.containsKey(userId)) {
                    chat.user = userMap[userId]
                }
                //正着来的消息和反着来的消息
                val messageKeyRight = "${UserHelper.sid}-$userId"
                val messageKeyReverse = "$userId-${UserHelper.sid}"
                // When messages exist in both directions, the newer one wins.
                val messageRight = messageMap[messageKeyRight]
                val messageReverse = messageMap[messageKeyReverse]
                // If both exist with createTime 100 (right) and 200 (reverse), reverse wins. With
                // equal times, right wins. If only one exists, that one is used, and if neither
                // exists the message stays null.
                chat.message = if (messageRight != null && messageReverse != null &&
                    messageReverse.createTime.longOrDefault() > messageRight.createTime.longOrDefault()
                ) messageReverse else messageRight ?: messageReverse
                newList.add(chat)
            }
        }
        //如果有多条数据再排序
        if (newList.size > 1) {
            newList.sortByDescending {
                it.message?.createTime.longOrDefault()
            }
        }

        return newList
    }
}
