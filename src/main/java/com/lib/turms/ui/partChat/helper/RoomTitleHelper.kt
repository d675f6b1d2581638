/*
 * Keeps the chat screen's toolbar in step with the room: the title, icon, online count, an
 * announcement bar that opens into an overlay, and the overflow menu. init() should run first: it
 * hides the announcement and online views, routes navigation and menu clicks, and sets the default
 * two-item menu. After that, setRoomInfo fills the views from a RoomBean. setMyInfo and
 * onMuteAllChanged share myGroupInfo and isMuteAll, and each rebuilds the menu so owners and
 * managers see a mute or unmute item that matches the current state.
 */
package com.lib.turms.ui.partChat.helper

import android.text.method.ScrollingMovementMethod
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.lib.turms.R
import com.lib.turms.ktUtil.appear
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.currentTimeStamp
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.fade
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.isVisible
import com.lib.turms.ktUtil.margin
import com.lib.turms.ktUtil.orZero
import com.lib.turms.ktUtil.padding
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.i18n.TurmsI18nTextView
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.ChatActivity
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.view.MessageTextView
import com.lib.turms.ui.view.TurmsImageView
import im.turms.client.model.proto.constant.GroupMemberRole

/**
 * Every view is looked up once, at construction, in whatever layout the activity holds at that
 * moment.
 */
class RoomTitleHelper(private val act: ChatActivity) {
    private val toolbar = act.findViewById<Toolbar>(R.id.toolbar)
    private val txtTitle = act.findViewById<TurmsI18nTextView>(R.id.toolbarTitle)
    private val imgIcon = act.findViewById<TurmsImageView>(R.id.imgRoomIcon)
    private val txtRoomOnline = act.findViewById<TurmsI18nTextView>(R.id.txtRoomOnline)
    private val llTitle = act.findViewById<ConstraintLayout>(R.id.llTitle)
    private val flAnno = act.findViewById<FrameLayout>(R.id.flAnnouncement)
    private val txtAnno = act.findViewById<MessageTextView>(R.id.txtAnnouncement)
    private val imgAnno = act.findViewById<ImageView>(R.id.imgAnnouncement)
    private val imgAnnoArrow = act.findViewById<ImageView>(R.id.imgAnnouncementArrow)
    private val llAnnoEx = act.findViewById<LinearLayout>(R.id.llAnnouncementExpand)
    private val txtAnnoEx = act.findViewById<MessageTextView>(R.id.txtAnnouncementExpand)
    private val imgAnnoEx = act.findViewById<ImageView>(R.id.imgAnnouncementExpand)
    private val imgAnnoArrowEx = act.findViewById<ImageView>(R.id.imgAnnouncementArrowExpand)

    private var myGroupInfo: RoomMemberBean? = null
    /**
     * Cached result of the last mute check, so the menu is rebuilt only when the state flips.
     */
    private var isMuteAll = false
    /**
     * Last mute-until timestamp received; 0 until the first call.
     */
    private var muteTime = 0L

    var onMenuClick: OnTitleMenuClick? = null
    /**
     * JvmName gives this method a JVM name that does not clash with the setter generated for the
     * onMenuClick property.
     */
    @JvmName("bindOnMenuClick") fun setOnMenuClick(l: OnTitleMenuClick?) { onMenuClick = l }

    /**
     * Read once from the launching intent, so a title and icon can show before setRoomInfo
     * supplies real data.
     */
    private val roomName: String? = act.intent.getStringExtra("name")
    private val roomIcon: String? = act.intent.getStringExtra("icon")

    fun init() {
        // 显示群名
        if (roomName.isNullOrEmpty()) {
            txtTitle.gone()
        } else {
            txtTitle.visible()
            txtTitle.clearI18n()
            txtTitle.text = roomName ?: ""
        }
        // 显示群logo
        if (roomIcon.isNullOrEmpty()) {
            imgIcon.gone()
        } else {
            imgIcon.visible()
            imgIcon.setImage(roomIcon, 32.dp, 32.dp)
        }
        toolbar.setNavigationOnClickListener {
            act.onBackPressed()
        }
        // 公告区域
        flAnno.gone()
        llAnnoEx.gone()
        txtRoomOnline.gone()
        // 当点击菜单项时
        toolbar?.setOnMenuItemClickListener {
            // Each menu item id is the string resource id itself, because setMenu uses one value
            // for both the id and the title; unknown ids are ignored, and the click is always
            // consumed.
            when (it.itemId) {
                R.string.chat_chatMenuInfo -> onMenuClick?.roomInfo()
                R.string.chat_chatMenuClearMessage -> onMenuClick?.clearMessage()
                R.string.chat_chatMenuMuteRoom -> onMenuClick?.muteAll(true)
                R.string.chat_chatMenuUnmuteRoom -> onMenuClick?.muteAll(false)
            }
            true
        }
        // 设置菜单
        setMenu(R.string.chat_chatMenuInfo, R.string.chat_chatMenuClearMessage)
        // 展开公告
        flAnno.click {
            // Copies the collapsed bar's measured positions so the overlay's icon and arrow line
            // up with it; if imgAnnoArrow.top is 8px, the arrow gets 8px top and bottom padding
            // and a height of 16px plus 12dp.
            imgAnnoEx.margin(top = imgAnno.top)
            imgAnnoArrowEx.padding(top = imgAnnoArrow.top, bottom = imgAnnoArrow.top)
            imgAnnoArrowEx.size(height = imgAnnoArrow.top * 2 + 12.dp)
            llAnnoEx.appear(200, false)
        }
        llAnnoEx.click {
            llAnnoEx.fade(200, false)
        }
        // Lets a long announcement scroll inside the overlay.
        txtAnnoEx.movementMethod = ScrollingMovementMethod.getInstance()
        imgAnnoArrowEx.click {
            llAnnoEx.fade(200, false)
        }
    }

    /** 返回键是否被消费 */
    fun onBackPressed(): Boolean = if (llAnnoEx.isVisible()) {
        llAnnoEx.gone()
        true
    } else {
        false
    }

    /** 当全体禁言改变时 */
    fun onMuteAllChanged(muteTime: Long) {
        // A repeated timestamp is ignored before any time check.
        if (this.muteTime == muteTime) return
        this.muteTime = muteTime
        // The room counts as muted only while the timestamp lies in the future; 0 or a past value
        // means unmuted.
        val newMuteAll = muteTime > currentTimeStamp
        if (newMuteAll == isMuteAll) return
        isMuteAll = newMuteAll
        // Plain members keep their menu whatever the mute state is.
        if (myGroupRole == GroupMemberRole.OWNER || myGroupRole == GroupMemberRole.MANAGER)
            if (isMuteAll) setMenu(R.string.chat_chatMenuInfo, R.string.chat_chatMenuUnmuteRoom, R.string.chat_chatMenuClearMessage)
            else setMenu(R.string.chat_chatMenuInfo, R.string.chat_chatMenuMuteRoom, R.string.chat_chatMenuClearMessage)
    }

    /** 设置群公告 */
    fun setAnnouncement(txt: String) {
        txtAnno.text = "$txt "
        txtAnnoEx.text = "$txt "
    }

    /** 设置菜单项 */
    fun setMenu(vararg list: Int) {
        toolbar?.menu?.clear()
        // Each item takes its position in the argument list as its order and its localized string
        // as its title, and every item goes into the overflow.
        for ((i, v) in list.withIndex()) {
            toolbar?.menu?.add(0, v, i, string(v))?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }
    }

    /** 设置我的群个人信息，为null时显示基础选项 */
    fun setMyInfo(myGroupInfo: RoomMemberBean?) {
        // null counts as MEMBER; if the role is unchanged, the method returns without storing the
        // new bean, so a first call with null leaves init's menu as it is.
        val role = myGroupInfo?.role ?: GroupMemberRole.MEMBER
        if (role == myGroupRole) return
        this.myGroupInfo = myGroupInfo
        when (role) {
            GroupMemberRole.MANAGER, GroupMemberRole.OWNER -> {
                if (isMuteAll) setMenu(R.string.chat_chatMenuInfo, R.string.chat_chatMenuUnmuteRoom, R.string.chat_chatMenuClearMessage)
                else setMenu(R.string.chat_chatMenuInfo, R.string.chat_chatMenuMuteRoom, R.string.chat_chatMenuClearMessage)
            }
            else -> setMenu(R.string.chat_chatMenuInfo, R.string.chat_chatMenuClearMessage)
        }
    }

    /** 设置群信息 */
    fun setRoomInfo(bean: RoomBean?) {
        // A null bean leaves every view as it was.
        if (bean == null) return
        // 修改群icon
        imgIcon.visible()
        imgIcon.setImage(bean.imgUrl, 32.dp, 32.dp)
        // 修改群名
        txtTitle.visible()
        txtTitle.clearI18n()
        txtTitle.text = bean.name ?: ""
        // 修改在线人数
        if (bean.online != null) {
            txtRoomOnline.visible()
            txtRoomOnline.setContent(bean.online.orZero.toString())
        } else {
            txtRoomOnline.gone()
        }
        // 修改公告
        if (bean.announcement.isNullOrBlank()) {
            flAnno.gone()
        } else {
            flAnno.visible()
            setAnnouncement(bean.announcement ?: "")
        }
    }

    /** 获取我在当前群的角色 */
    private val myGroupRole: GroupMemberRole get() = myGroupInfo?.role ?: GroupMemberRole.MEMBER
}
