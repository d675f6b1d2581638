package com.dratevik.online.ui.message.adapter

/**
 * 是否通知主界面
 */
interface INotifyMessage {

    /**
     * notify action
     */
    fun setMessageNotifyAction(action : IMessageNotifyAction?)

}
