/*
 * Shows one room member's profile and, depending on the viewer's own role, the actions on that
 * member: remove, blacklist, toggle manager, mute and private chat. initView reads the ids and an
 * optional role and member bean from the intent, and initData asks the presenter only for what is
 * still missing. The presenter answers through setMyRole and setRoomMemberInfo, and both end in
 * setPageData, which decides the management rows once both roles are known. A full-page cover
 * shows the first load, and a separate loading dialog covers later requests.
 */
package com.lib.turms.ui.partRoomInfo

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.timeString
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.mvp.BaseMVPActivity
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.i18n.TurmsI18nTextView
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partRoomInfo.contract.RoomMemberDetailContract
import com.lib.turms.ui.partRoomInfo.presenter.RoomMemberDetailPresenter
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.ToolBarUtil
import com.lib.turms.ui.view.ChatPageCoverView
import com.lib.turms.ui.view.SwitchView
import com.lib.turms.ui.view.TurmsImageView

import im.turms.client.model.proto.constant.GroupMemberRole

class RoomMemberDetailActivity : BaseMVPActivity<RoomMemberDetailContract.Presenter>(),
    RoomMemberDetailContract.View {
    override fun getLayoutId(): Int = R.layout.chat_activity_member_detail

    /**
     * A missing extra gives -1, and any id at or below zero is rejected by the positivity checks
     * in initView and initData.
     */
    val roomId: Long by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("roomId", -1) }
    val userId: Long by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("userId", -1) }

    /**
     * Shared confirmation dialog for remove, blacklist and manager changes; each caller passes the
     * action to run as the lambda of showWithMessage.
     */
    private val dialog by lazy(LazyThreadSafetyMode.NONE) { DefaultDialog(this, R.string.chat_hint) }
    private val toolBarUtil by lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }

    /**
     * Shown by loadingStart only when the page cover is not already in its loading state, so the
     * first load never shows two indicators.
     */
    private val loadingDialog by lazy { LoadingDialog(this, false) }

    var memberBean: RoomMemberBean? = null
    var roomRole: GroupMemberRole? = null

    /**
     * Created in init so that the presenter exists before initView or initData call it; the
     * activity passes itself as the view.
     */
    init {
        presenter = RoomMemberDetailPresenter(this, coroutineContext)
    }

    override fun initData() {
        // With an invalid id nothing is requested; initView has already put the cover into its
        // error state.
        if ((roomId > 0) && (userId > 0)) {
            this.presenter.setId(roomId, userId)
            if (roomRole == null) {
                this.presenter.getMyRole()
            }
            // A bean passed in the intent is rendered at once and the cover faded, with no member
            // request.
            if (memberBean == null) {
                this.presenter.getRoomMemberInfo()
            } else {
                loadingEnd()
                setRoomMemberInfo(memberBean)
            }
        }
    }

    override fun initView() {
        toolBarUtil.getToolBar().background(R.color.chat_bgDefault)
        findViewById<ChatPageCoverView>(R.id.pageCover).loading()

        if ((roomId > 0) && (userId > 0)) {
            // The as? cast gives null when the extra is absent or of another type, which makes
            // initData fetch that value.
            roomRole = intent.getSerializableExtra("role") as? GroupMemberRole
            memberBean = intent.getSerializableExtra("bean") as? RoomMemberBean
            // Kept hidden until setPageData has both roles.
            findViewById<LinearLayout>(R.id.llManage).gone()
            findViewById<FrameLayout>(R.id.flRemove).click {
                dialog.showWithMessage(R.string.chat_roomMemberDetailRemoveDialog) {
                    presenter.removeUser(false)
                }
            }
            findViewById<FrameLayout>(R.id.flBlacklist).click {
                dialog.showWithMessage(R.string.chat_roomMemberDetailBlacklistDialog) {
                    presenter.removeUser(true)
                }
            }
            // The listener returns true, and the checked state is set explicitly inside the
            // confirmed action after the presenter call. setRoleManagerFailed sets it back if the
            // change fails.
            findViewById<SwitchView>(R.id.switchView).setBeforeCheckChange { _, newCheck ->
                dialog.showWithMessage(if (newCheck) R.string.chat_roomMemberDetailSetManagerDialog else R.string.chat_roomMemberDetailCancelManagerDialog) {
                    presenter.setRoleManager(newCheck)
                    findViewById<SwitchView>(R.id.switchView).setChecked(newCheck, true, false)
                }
                true
            }
            // A tap anywhere on the manager row is routed to the switch.
            findViewById<SwitchView>(R.id.switchView).bindClickView(findViewById<FrameLayout>(R.id.flManager))
            findViewById<FrameLayout>(R.id.flMute).click {
                // Taps are ignored while a mute is still running, with getOrZero standing in for a
                // missing end date. For example, an end of 5,000 against a current time of 3,000
                // blocks the tap, while an end of 1,000 opens the mute screen.
                if (memberBean?.muteEndDate.getOrZero() > getCurrentTimeStamp()) {
                    return@click
                }
                JumpTo.muteUser(
                    this,
                    this.roomId,
                    this.userId,
                    memberBean?.name
                )
            }
            // The row appears only when private chat is enabled, and a tap does nothing until
            // memberBean has loaded.
            findViewById<FrameLayout>(R.id.flPrivateChat).apply {
                visibility = if (TurmsUser.isPrivateChatEnabled()) View.VISIBLE else View.GONE
            }.click {
                val info = memberBean ?: return@click
                presenter.startPrivateChat(info)
            }
        } else {
            findViewById<ChatPageCoverView>(R.id.pageCover).error(
                false,
                R.string.chat_errorInfo,
                null
            )
        }
    }

    override fun loadingStart() {
        if (!findViewById<ChatPageCoverView>(R.id.pageCover).isLoading) {
            loadingDialog.show()
        }
    }

    override fun loadingEnd() {
        // Ends both kinds of indicator, so the presenter needs only this one call after any
        // request.
        findViewById<ChatPageCoverView>(R.id.pageCover).fade()
        loadingDialog.dismiss()
    }

    override fun onError(code: Int?, error: String?) {
        when (code) {
            // Code 2301 shows a no-data cover with no retry. Any other code, null included, shows
            // an error with a retry that reruns initData.
            2301 -> findViewById<ChatPageCoverView>(R.id.pageCover).noData(error)
            else -> findViewById<ChatPageCoverView>(R.id.pageCover).error(true, error) {
                initData()
            }
        }
    }

    override fun removeSuccess() {
        finish()
    }

    /**
     * The role may arrive before or after the member info, so both callbacks call setPageData.
     */
    override fun setMyRole(roomRole: GroupMemberRole?) {
        this.roomRole = roomRole
        setPageData()
    }

    /**
     * The switch is set to the negation of the value passed in.
     */
    override fun setRoleManagerFailed(beforeChecked: Boolean) {
        findViewById<SwitchView>(R.id.switchView).setChecked(!beforeChecked, false, false)
    }

    override fun setRoomMemberInfo(info: RoomMemberBean?) {
        this.memberBean = info
        findViewById<TurmsImageView>(R.id.imgIcon).setImage(
            info?.icon,
            getDp(75),
            getDp(75)
        )
        findViewById<TextView>(R.id.txtName).text = info?.name
        findViewById<TurmsI18nTextView>(R.id.txtRole).setI18nRes(
            when (info?.role) {
                GroupMemberRole.OWNER -> R.string.chat_roomMemberOwner
                GroupMemberRole.MANAGER -> R.string.chat_roomMemberAdmin
                else -> R.string.chat_roomMemberMember
            }
        )
        // This uses the same ordering as setPageData, where a smaller role number ranks higher. A
        // role at or above MANAGER is checked, and a null role counts as MEMBER, so it is
        // unchecked.
        findViewById<SwitchView>(R.id.switchView).setChecked(
            (this.memberBean?.role
                ?: GroupMemberRole.MEMBER).number <= GroupMemberRole.MANAGER.number,
            false,
            false
        )

        // A running mute shows its end date and hides the arrow, matching the tap guard on flMute.
        if (memberBean?.muteEndDate.getOrZero() > getCurrentTimeStamp()) {
            findViewById<TurmsI18nTextView>(R.id.txtMute).setI18nContent(
                R.string.chat_roomMemberMuted,
                timeString(memberBean?.muteEndDate, string(R.string.chat_dateFormat))
            )
            findViewById<ImageView>(R.id.imgMuteArrow).gone()
        } else {
            findViewById<TurmsI18nTextView>(R.id.txtMute).setI18nRes(R.string.chat_roomDetailMute)
            findViewById<ImageView>(R.id.imgMuteArrow).visible()
        }

        // The row is hidden when no online time is known; "--" is the fallback text passed to
        // timeString.
        if (memberBean?.lastOnlineTime != null) {
            findViewById<TurmsI18nTextView>(R.id.txtOnlineTime).visible()
            findViewById<TurmsI18nTextView>(R.id.txtOnlineTime).setContent(
                timeString(
                    memberBean?.lastOnlineTime,
                    string(R.string.chat_dateFormat),
                    "--"
                )
            )
        } else {
            findViewById<TurmsI18nTextView>(R.id.txtOnlineTime).gone()
        }
        setPageData()
    }

    /**
     * If Turms.clickPrivate is null, nothing happens. The viewer's own roomRole travels with the
     * chat bean.
     */
    override fun startPrivateChat(info: RoomMemberBean) {
        Turms.clickPrivate?.invoke(
            PrivateChatListBean(
                PrivateChatBean(
                    info.userId,
                    info.name,
                    info.icon,
                    roomRole
                )
            )
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setPageData() {
        // Returns early until both the viewer's role and the member's role are known. Whichever of
        // setMyRole or setRoomMemberInfo comes first does nothing here, and the second renders.
        roomRole.let { roomR ->
            memberBean?.role.let { targetR ->
                if (roomR == null || targetR == null) {
                    return
                }

                // Owners and managers also see the member's Uid line.
                when (roomR) {
                    GroupMemberRole.OWNER,
                    GroupMemberRole.MANAGER, -> {
                        findViewById<LinearLayout>(R.id.llManage).visible()
                        findViewById<TextView>(R.id.txtUid).visible()
                        findViewById<TextView>(R.id.txtUid).text =
                            "Uid: ${memberBean?.userId ?: null}"
                    }
                    else -> {
                        findViewById<LinearLayout>(R.id.llManage).gone()
                        findViewById<TextView>(R.id.txtUid).gone()
                    }
                }
                // Management options only for members ranked below the viewer
                if (roomR.number < targetR.number) {
                    // Example: a MANAGER viewing a MEMBER has the smaller number, so the row
                    // shows. A MANAGER viewing another MANAGER has an equal number, so it is
                    // hidden.
                    findViewById<LinearLayout>(R.id.llManage).visible()
                } else {
                    findViewById<LinearLayout>(R.id.llManage).gone()
                }
                // Only an owner gets the manager toggle, and never for an owner, including their
                // own entry.
                if (roomR == GroupMemberRole.OWNER && targetR != GroupMemberRole.OWNER) {
                    findViewById<FrameLayout>(R.id.flManager).visible()
                } else {
                    findViewById<FrameLayout>(R.id.flManager).gone()
                }
            }
        }
    }
}
