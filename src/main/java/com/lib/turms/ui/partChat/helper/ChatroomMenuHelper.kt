/*
 * Keeps the chat toolbar's overflow menu in step with the room's mute state and the user's group
 * role, using string resource ids as both item ids and titles. init installs the click listener
 * that forwards items to onMenuClick and shows the default items. onMuteAllChanged and setMyInfo
 * each rebuild the menu via setMenu, adding a mute or unmute item only for owners and managers.
 */
package com.lib.turms.ui.partChat.helper

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.lib.turms.R
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean

import im.turms.client.model.proto.constant.GroupMemberRole

class ChatroomMenuHelper(act: ChatFragment) {

    /**
     * Looked up once at construction, so it is null if the fragment has no view yet, and then
     * every menu call here does nothing.
     */
    private val toolbar: Toolbar? = act.view?.findViewById(R.id.toolbar)

    fun init() {
        toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.string.chat_chatMenuInfo -> onMenuClick?.roomInfo()
                R.string.chat_chatMenuClearMessage -> onMenuClick?.clearMessage()
                R.string.chat_chatMenuMuteRoom -> onMenuClick?.muteAll(true)
                R.string.chat_chatMenuUnmuteRoom -> onMenuClick?.muteAll(false)
            }
            // Returns true for every item, so the click counts as handled even for ids not matched
            // above.
            true
        }
        setMenu(
            R.string.chat_chatMenuInfo,
            R.string.chat_chatMenuClearMessage
        )
    }

    var onMenuClick: OnChatroomMenuClick? = null
    @JvmName("bindOnMenuClick") fun setOnMenuClick(l: OnChatroomMenuClick?) { onMenuClick = l }

    private var isMuteAll = false
    private var muteTime = 0L

    /**
     * A muteTime of 0, as at start, or any past time means not muted; a repeated value, or one
     * giving the same muted state, leaves the menu untouched.
     */
    fun onMuteAllChanged(muteTime: Long) {
        if (this.muteTime == muteTime) return
        this.muteTime = muteTime

        val isMuteAll = muteTime > getCurrentTimeStamp()
        if (isMuteAll == this.isMuteAll) return
        this.isMuteAll = isMuteAll

        if (myGroupRole == GroupMemberRole.OWNER || myGroupRole == GroupMemberRole.MANAGER) {
            if (this.isMuteAll) {
                setMenu(
                    R.string.chat_chatMenuInfo,
                    R.string.chat_chatMenuUnmuteRoom,
                    R.string.chat_chatMenuClearMessage
                )
            } else {
                setMenu(
                    R.string.chat_chatMenuInfo,
                    R.string.chat_chatMenuMuteRoom,
                    R.string.chat_chatMenuClearMessage
                )
            }
        }
    }

    private var myGroupInfo: RoomMemberBean? = null

    fun setMyInfo(myGroupInfo: RoomMemberBean?) {
        val role = myGroupInfo?.role ?: GroupMemberRole.MEMBER
        // myGroupRole still reads the previously stored info, so this comparison must come before
        // the assignment; when the role is unchanged, the new info is not stored.
        if (role == myGroupRole) return
        this.myGroupInfo = myGroupInfo
        when (role) {
            GroupMemberRole.OWNER, GroupMemberRole.MANAGER -> {
                if (isMuteAll) {
                    setMenu(
                        R.string.chat_chatMenuInfo,
                        R.string.chat_chatMenuUnmuteRoom,
                        R.string.chat_chatMenuClearMessage
                    )
                } else {
                    setMenu(
                        R.string.chat_chatMenuInfo,
                        R.string.chat_chatMenuMuteRoom,
                        R.string.chat_chatMenuClearMessage
                    )
                }
            }
            else -> {
                setMenu(
                    R.string.chat_chatMenuInfo,
                    R.string.chat_chatMenuClearMessage
                )
            }
        }
    }

    private val myGroupRole: GroupMemberRole
        get() {
            return myGroupInfo?.role ?: GroupMemberRole.MEMBER
        }

    /**
     * Clears the menu and re-adds the ids in argument order, each as an overflow-only item titled
     * by its string.
     */
    fun setMenu(vararg list: Int) {
        toolbar?.menu?.clear()
        list.forEachIndexed { i, it ->
            toolbar?.menu?.add(0, it, i, string(it))
                ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }
    }

    fun showOverflowMenu() {
        toolbar?.showOverflowMenu()
    }
}
