package com.dratevik.online.ui.message.adapter

/**
 * 通知消息主界面
 */
interface IMessageNotifyAction {

    /**
     * chat room new message
     */
    fun notifyChatRoomNews(active : Boolean)

    /**
     * unread subscribe
     */
    fun setSubscribeCount(count : Int)

}
