/*
 * Admin screen that sets its title and embeds the private chat list fragment from ChatroomUtil in
 * flContainer. It opens a private chat screen whenever either private-click action arrives over
 * EventBus.
 */
package com.dratevik.online.ui.chatroom.activity

import android.os.Bundle
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.ui.live.helper.ChatroomUtil
import com.dratevik.online.utils.extra.getResString
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean

class PrivateChatroomListAdminActivity : BaseActivity() {
    override fun initView() {
        setTitle(getResString(R.string.chatroom))
        showPrivateChatFragment()
    }

    override fun isEventBusEnabled() = true

    override fun handleEventBus(event: EventBusBean<*>) {
        when (event.action) {
            "event_chat_click_private_list", "event_chat_click_private" -> {
                val bundle = Bundle()
                bundle.putParcelable("privateRoomBean", event.data as? PrivateChatListBean)
                openActivityWithBundle(PrivateChatroomActivity::class.java, bundle)
            }
            else -> {}
        }
    }

    override fun getLayoutId() = R.layout.activity_private_chatroom_list_admin

    private fun showPrivateChatFragment() {
        // A null fragment leaves the container empty, and an already added one is shown rather
        // than added twice.
        ChatroomUtil.startPrivateChatList()?.let {
            supportFragmentManager.beginTransaction().apply {
                if (it.isAdded) show(it) else add(R.id.flContainer, it)
                commitAllowingStateLoss()
            }
        }
    }
}
