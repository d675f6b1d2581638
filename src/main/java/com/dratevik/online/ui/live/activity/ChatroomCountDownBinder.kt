/*
 * Starts a chatroom countdown on a view and hands its end to ChatroomTimeOverHandler; a null view
 * makes every step a no-op.
 */
package com.dratevik.online.ui.live.activity

import com.dratevik.online.widget.CountDownView2
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.toLongOrDefault

/**
 * 直播间聊天室倒计时绑定函数
 */
class ChatroomCountDownBinder(private val endTime: String, private val activity: LiveActivity) :
    (CountDownView2?) -> Unit {
    /**
     * The remaining time is endTime minus now in currentTime() units, e.g. endTime "5000" at time
     * 2000 gives 3000.
     */
    override fun invoke(chatroomCountDown: CountDownView2?) {
        // 设置倒计时时间差
        chatroomCountDown?.setTimeDiff(endTime.toLongOrDefault() - currentTime())
        // 启动
        chatroomCountDown?.start()
        // 倒计时结束后的处理监听
        chatroomCountDown?.setTimeOverListener(ChatroomTimeOverHandler(activity))
    }
}
