/*
 * Shows a group room's announcement and lets owners and managers publish a new one. initView sets
 * up the toolbar with a hidden publish button, reads the room id, role and bean from the intent
 * extras, and keeps a character counter in step with the editor. initData relies on those extras,
 * so it must run after initView: it either renders the passed bean and role directly or asks the
 * presenter to load the room. The presenter then reports back through setRoomInfo, setMyRole, the
 * loading callbacks and onError.
 */
package com.lib.turms.ui.partRoomInfo

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.hideKeyboard
import com.lib.turms.ktUtil.timeString
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.mvp.BaseMVPActivity
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.i18n.TurmsI18nEditText
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partRoomInfo.contract.RoomAnnouncementContract
import com.lib.turms.ui.partRoomInfo.presenter.RoomAnnouncementPresenter
import com.lib.turms.ui.util.FormActivityUtil
import com.lib.turms.ui.util.ToolBarUtil
import com.lib.turms.ui.view.ChatPageCoverView
import im.turms.client.model.proto.constant.GroupMemberRole

class RoomAnnouncementActivity : BaseMVPActivity<RoomAnnouncementContract.Presenter>(), RoomAnnouncementContract.View {
    init {
        presenter = RoomAnnouncementPresenter(this, coroutineContext)
    }

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this, false) }

    var roomBean: RoomBean? = null

    /**
     * A null bean is ignored, so whatever was shown before stays on screen.
     */
    override fun setRoomInfo(bean: RoomBean?) {
        if (bean == null) return
        roomBean = bean
        // A null or blank announcement is shown as an empty editor.
        findViewById<TurmsI18nEditText>(R.id.editAnnouncement).setText(
                if (!bean.announcement.isNullOrBlank()) bean.announcement!! else ""
        )
        findViewById<TextView>(R.id.txtTime).text = bean.announcementTime.timeString(string(R.string.chat_dateFormat))
    }

    var roomRole: GroupMemberRole? = null

    /**
     * A missing "id" extra yields -1, which initView turns into an error cover and initData treats
     * as a reason to stop.
     */
    val roomId by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("id", -1) }
    override fun initData() {
        if (roomId <= 0) return
        // The presenter gets roomBean even when it is null, before either branch below runs.
        presenter.setRoomInfo(roomId, roomBean)
        // Only when both extras arrived is the room shown without asking the presenter; otherwise
        // initRoom is expected to call back setRoomInfo and setMyRole.
        if (roomRole != null && roomBean != null) {
            setRoomInfo(roomBean)
            setMyRole(roomRole)
            findViewById<ChatPageCoverView>(R.id.pageCover).hide()
        } else {
            presenter.initRoom()
        }
    }

    private val dialog by lazy(LazyThreadSafetyMode.NONE) { DefaultDialog(this, R.string.chat_hint) }
    private val toolBarUtil by lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        FormActivityUtil.setAct(this)
        findViewById<ChatPageCoverView>(R.id.pageCover).loading()
        toolBarUtil.setTitle(R.string.chat_roomDetailAnnouncement)
                .setRightBtn(R.string.chat_publish) {
                    // A missing editor or text publishes an empty string, and surrounding
                    // whitespace is trimmed first.
                    presenter.setAnnouncement(findViewById<TurmsI18nEditText>(R.id.editAnnouncement)?.text?.toString()?.trim() ?: "")
                    findViewById<TurmsI18nEditText>(R.id.editAnnouncement).hideKeyboard()
                }
                .hideRightBtn()
        if (roomId <= 0) {
            findViewById<ChatPageCoverView>(R.id.pageCover).error(code = R.string.chat_errorInfo)
            return
        }

        // A missing or wrongly typed extra leaves the field null, which sends initData down the
        // presenter path.
        roomRole = intent.getSerializableExtra("role") as? GroupMemberRole
        roomBean = intent.getSerializableExtra("bean") as? RoomBean
        findViewById<TurmsI18nEditText>(R.id.editAnnouncement).addTextChangedListener(object :
                TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Counts the editor's current length, so 12 characters display "12/600", and a
                // null length shows 0.
                findViewById<TextView>(R.id.txtAmount).text = "${findViewById<TurmsI18nEditText>(R.id.editAnnouncement)?.text?.length.getOrZero()}/600"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun getLayoutId(): Int = R.layout.chat_activity_room_announcement
    override fun loadingStart() {
        // While the cover is still in its first loading state, it stays in use; later loads use
        // the modal dialog so the page remains visible.
        if (findViewById<ChatPageCoverView>(R.id.pageCover).isLoading)
            findViewById<ChatPageCoverView>(R.id.pageCover).loading()
        else
            loadingDialog.show()
    }

    override fun loadingEnd() {
        // Both indicators are cleared, whichever one loadingStart used.
        findViewById<ChatPageCoverView>(R.id.pageCover).fade()
        loadingDialog.dismiss()

    }

    override fun onError(code: Int?, msg: String?) {
        // The retry action reruns initData, which repeats the extras-or-presenter choice.
        findViewById<ChatPageCoverView>(R.id.pageCover).error(true, msg) { initData() }
    }

    override fun setMyRole(role: GroupMemberRole?) {
        if (role == null) return;
        this.roomRole = role
        // Any role other than OWNER or MANAGER gets a read-only editor with no counter and no
        // publish button.
        when (role) {
            GroupMemberRole.OWNER, GroupMemberRole.MANAGER -> {
                toolBarUtil.showRightBtn()
                findViewById<TurmsI18nEditText>(R.id.editAnnouncement).isEnabled = true
                findViewById<TextView>(R.id.txtAmount).visible()
            }
            else -> {
                toolBarUtil.hideRightBtn()
                findViewById<TurmsI18nEditText>(R.id.editAnnouncement).isEnabled = false
                findViewById<TextView>(R.id.txtAmount).gone()
            }
        }

    }

}
