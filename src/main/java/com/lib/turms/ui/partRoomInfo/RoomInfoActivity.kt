package com.lib.turms.ui.partRoomInfo

import android.widget.FrameLayout
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.currentTimeStamp
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.mvp.BaseMVPActivity
import com.lib.turms.ui.i18n.TurmsI18nTextView
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partRoomInfo.contract.RoomInfoContract
import com.lib.turms.ui.partRoomInfo.presenter.RoomInfoPresenter
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.ToolBarUtil
import com.lib.turms.ui.view.ChatPageCoverView
import com.lib.turms.ui.view.TurmsImageView
import im.turms.client.model.proto.constant.GroupMemberRole

/**
 * Chat room detail screen: it reads the room id, and optionally a member role and a RoomBean, from
 * the intent extras "id", "role" and "bean", and asks RoomInfoPresenter for anything that was not
 * passed in.
 */
class RoomInfoActivity : BaseMVPActivity<RoomInfoContract.Presenter>(), RoomInfoContract.View {

    init {
        // The presenter is built in the initializer, so it exists before any lifecycle callback
        // uses it.
        presenter = RoomInfoPresenter(this, coroutineContext)
    }

    /**
     * Falls back to -1 when the extra is missing; initView and initData treat any value of 0 or
     * below as invalid.
     */
    val roomId by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("id", -1) }
    /**
     * Seeded from the intent in initView and replaced whenever the presenter calls setMyRole.
     */
    var roomRole: GroupMemberRole? = null
    var roomBean: RoomBean? = null
    private val dialog by lazy(LazyThreadSafetyMode.NONE) { DefaultDialog(this, R.string.chat_hint) }
    private val toolBarUtil by lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }
    override fun getLayoutId(): Int = R.layout.chat_activity_room_detail

    /**
     * Also runs again as the retry action from onError.
     */
    override fun initData() {
        if (roomId <= 0L) return
        presenter.setRoomId(roomId)
        // Only when both the role and the bean came with the intent does it skip the presenter and
        // just hide the loading cover; with either one missing, initRoom fetches both.
        if (roomRole != null && roomBean != null) {
            this.setRoomInfo(roomBean)
            this.setMyRole(roomRole)
            findViewById<ChatPageCoverView>(R.id.pageCover).hide()
        } else presenter.initRoom()
    }

    override fun initView() {
        toolBarUtil.getToolBar().background(R.color.chat_bgDefault)
        findViewById<ChatPageCoverView>(R.id.pageCover).loading()
        // With an invalid id, the cover shows an error and no row gets a click handler, so the
        // screen stays inert.
        if (roomId <= 0L) {
            findViewById<ChatPageCoverView>(R.id.pageCover).error(code = R.string.chat_errorInfo)
            return
        }
        roomRole = intent.getSerializableExtra("role") as? GroupMemberRole
        roomBean = intent.getSerializableExtra("bean") as? RoomBean
        // These lambdas read roomBean and roomRole when clicked, not when registered, so values
        // delivered later by the presenter are used.
        findViewById<FrameLayout>(R.id.flAnnouncement).click {
            JumpTo.chatroomAnnouncement(this, roomBean, roomRole)
        }
        findViewById<FrameLayout>(R.id.flMember).click {
            JumpTo.chatroomMemberList(this, roomId, roomRole)
        }
        findViewById<FrameLayout>(R.id.flMute).click {
            JumpTo.chatroomMuteList(this, roomId)
        }
        findViewById<FrameLayout>(R.id.flBlackList).click {
            JumpTo.chatroomBlackList(this, roomId)
        }
        findViewById<FrameLayout>(R.id.flLeave).click {
            // Leaving only happens after the user confirms in the hint dialog.
            dialog.showWithMessage(R.string.chat_roomDetailLeaveDialog) {
                presenter.leaveGroup()
            }
        }
    }

    private val loadingDialog by lazy { LoadingDialog(this, false) }
    /**
     * While the full-page cover is still in its first loading state, it keeps the cover spinner;
     * later operations, such as leaving, show a non-cancelable loading dialog instead.
     */
    override fun loadingStart() {
        if (findViewById<ChatPageCoverView>(R.id.pageCover).isLoading) {
            findViewById<ChatPageCoverView>(R.id.pageCover).loading()
        } else {
            loadingDialog.show()
        }
    }

    override fun loadingEnd() {
        // Both indicators are cleared, because either one may be showing.
        findViewById<ChatPageCoverView>(R.id.pageCover).fade()
        loadingDialog.dismiss()
    }

    override fun onError(integer: Int?, s: String?) {
        // The error code is ignored; only the message is shown, with a retry that reruns initData.
        findViewById<ChatPageCoverView>(R.id.pageCover).error(true, s) {
            initData()
        }
    }

    override fun setRoomInfo(roomBean: RoomBean?) {
        // A null bean leaves the earlier bean and the views unchanged.
        roomBean ?: return
        this.roomBean = roomBean
        findViewById<TextView>(R.id.txtRoomName).text = roomBean.name
        findViewById<TurmsImageView>(R.id.imgRoomIcon).setImage(roomBean.imgUrl, getDp(75), getDp(75))
    }

    /**
     * Edits the cached bean in place, so the next announcement screen opened from this one gets
     * the new text and time; does nothing while no bean is held.
     */
    override fun setUpdateAnnouncement(txt: String) {
        roomBean?.announcementTime = currentTimeStamp
        roomBean?.announcement = txt
    }

    override fun setMyRole(roomRole: GroupMemberRole?) {
        roomRole ?: return
        this.roomRole = roomRole
        // OWNER sees the management rows but no leave row; MANAGER sees every row; any other role
        // sees only the member list and the leave row.
        when (roomRole) {
            GroupMemberRole.OWNER -> {
                findViewById<TurmsI18nTextView>(R.id.txtTitleMore).visible()
                findViewById<FrameLayout>(R.id.flMember).visible()
                findViewById<FrameLayout>(R.id.flMute).visible()
                findViewById<FrameLayout>(R.id.flBlackList).visible()
                findViewById<TurmsI18nTextView>(R.id.txtTitleOther).gone()
                findViewById<FrameLayout>(R.id.flLeave).gone()
            }
            GroupMemberRole.MANAGER -> {
                findViewById<TurmsI18nTextView>(R.id.txtTitleMore).visible()
                findViewById<FrameLayout>(R.id.flMember).visible()
                findViewById<FrameLayout>(R.id.flMute).visible()
                findViewById<FrameLayout>(R.id.flBlackList).visible()
                findViewById<TurmsI18nTextView>(R.id.txtTitleOther).visible()
                findViewById<FrameLayout>(R.id.flLeave).visible()
            }
            else -> {
                findViewById<TurmsI18nTextView>(R.id.txtTitleMore).visible()
                findViewById<FrameLayout>(R.id.flMember).visible()
                findViewById<FrameLayout>(R.id.flMute).gone()
                findViewById<FrameLayout>(R.id.flBlackList).gone()
                findViewById<TurmsI18nTextView>(R.id.txtTitleOther).visible()
                findViewById<FrameLayout>(R.id.flLeave).visible()
            }
        }
    }

    override fun setLeaveRoom() {
        // RESULT_OK tells the calling screen that the user left the room.
        setResult(RESULT_OK)
        finish()
    }

}
