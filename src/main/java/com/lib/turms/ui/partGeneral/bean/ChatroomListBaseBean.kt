package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ui.base.TurmsBaseBean

/** A row of the chat-room list: a joined room (ChatroomListBean) or one to join (ChatroomJoinBean). */
abstract class ChatroomListBaseBean(var roomBean: RoomBean) : TurmsBaseBean() {
    val id: Long? get() = roomBean.id
    val name: String? get() = roomBean.name
    val icon: String? get() = roomBean.imgUrl
}

class ChatroomListBean(roomBean: RoomBean) : ChatroomListBaseBean(roomBean)

class ChatroomJoinBean(roomBean: RoomBean) : ChatroomListBaseBean(roomBean)
