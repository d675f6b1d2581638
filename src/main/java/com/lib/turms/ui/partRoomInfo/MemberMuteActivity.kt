/*
 * Lets a user choose a mute duration for one room member and asks the presenter to apply it after
 * a confirmation dialog. Room id, user id and name come from the launching intent; initView checks
 * the ids and fills the duration list, and the confirm button opens the dialog. The presenter
 * answers through setMuteSuccess, onError and the loading callbacks, which close the screen, show
 * an error cover or show and dismiss the loading dialog.
 */
package com.lib.turms.ui.partRoomInfo

import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ui.base.mvp.BaseMVPActivity
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.i18n.TurmsI18nTextView
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partRoomInfo.adapter.MuteTime
import com.lib.turms.ui.partRoomInfo.adapter.MuteTimeAdapter
import com.lib.turms.ui.partRoomInfo.contract.MemberMuteContract
import com.lib.turms.ui.partRoomInfo.presenter.MemberMutePresenter
import com.lib.turms.ui.util.ToolBarUtil
import com.lib.turms.ui.view.ChatPageCoverView
import kotlinx.android.synthetic.main.chat_activity_mute.*
import java.util.concurrent.TimeUnit

class MemberMuteActivity : BaseMVPActivity<MemberMuteContract.Presenter>(),
    MemberMuteContract.View {

    /**
     * Both ids read as -1 when the extra is absent, and initView and initData treat any id of zero
     * or below as invalid.
     */
    val roomId by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("roomId", -1) }
    val userId by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("userId", -1) }
    val userName by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("userName") }

    private val dialog by lazy(LazyThreadSafetyMode.NONE) { DefaultDialog(this, R.string.chat_hint) }
    private val toolBarUtil by lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { MuteTimeAdapter(this) }

    init {
        // The presenter is assigned in the initializer, so it is already set when lifecycle
        // callbacks such as initView run.
        presenter = MemberMutePresenter(this, coroutineContext)
    }

    private val loadingDialog by lazy { LoadingDialog(this, false) }

    override fun initView() {
        toolBarUtil.setTitle(R.string.chat_roomDetailMute)
        if (roomId > 0 && userId > 0) {
            rvList.initLinearVertical(adapter)
            // A zero change duration makes selection updates redraw items without the change
            // animation.
            rvList.itemAnimator?.changeDuration = 0
            // Test builds offer shorter mute durations
            if (Turms.isTest) {
                adapter.refresh(
                    listOf(
                        MuteTime(10, TimeUnit.SECONDS, true),
                        MuteTime(1, TimeUnit.MINUTES),
                        MuteTime(10, TimeUnit.MINUTES),
                        MuteTime(1, TimeUnit.HOURS),
                        MuteTime(12, TimeUnit.HOURS),
                        MuteTime(1, TimeUnit.DAYS),
                        MuteTime(7, TimeUnit.DAYS),
                        MuteTime(30, TimeUnit.DAYS)
                    )
                )
            } else {
                // The normal list starts at 10 minutes; in both lists only the first entry passes
                // true as the third argument.
                adapter.refresh(
                    listOf(
                        MuteTime(10, TimeUnit.MINUTES, true),
                        MuteTime(1, TimeUnit.HOURS),
                        MuteTime(12, TimeUnit.HOURS),
                        MuteTime(1, TimeUnit.DAYS),
                        MuteTime(7, TimeUnit.DAYS),
                        MuteTime(30, TimeUnit.DAYS)
                    )
                )
            }
            // Falls back to the localized unknown-user text when the intent carries no name.
            txtSelect.setContent(userName?:string(R.string.chat_unknownUser))
            txtConfirm.click {
                // With no selection from the adapter the click returns early and no dialog
                // appears.
                val result = adapter.getResult() ?: return@click
                // The presenter call runs only from the dialog's confirm listener, using the
                // result captured at click time.
                dialog.showWithMessage(
                    R.string.chat_roomMemberMuteDialog,
                    confirmListener = { presenter.setMuteUser(roomId, userId, result) }
                )
            }
        } else {
            // With invalid ids the list and confirm button are never set up, so only the error
            // cover shows.
            pageCover.error(false, R.string.chat_errorInfo)
        }
    }

    override fun initData() {
        if (roomId > 0 && userId > 0) {
        }
    }

    override fun setMuteSuccess() {
        finish()
    }

    override fun onError(code: Int?, message: String?) {
        // The cover's callback calls initData again.
        pageCover.error(true, message) { initData() }
    }

    override fun loadingStart() {
        loadingDialog.show()
    }

    override fun loadingEnd() {
        loadingDialog.dismiss()
    }

    override fun getLayoutId() = R.layout.chat_activity_mute

}
