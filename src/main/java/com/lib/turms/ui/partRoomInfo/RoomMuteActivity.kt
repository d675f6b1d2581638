/*
 * Screen for choosing how long to mute a room and submitting that choice. The room id comes from
 * the launching intent, and an invalid id shows an error cover instead of the list. Otherwise the
 * adapter gets a fixed set of durations, and the confirm button starts a main-thread coroutine.
 * That coroutine reads the selection, shows the loading dialog, sends the mute request and closes
 * the screen on success. The single job field is cancelled on each new tap and in onDestroy.
 */
package com.lib.turms.ui.partRoomInfo

import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.BaseActivity
import com.lib.turms.ui.i18n.TurmsI18nTextView
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partRoomInfo.adapter.MuteTime
import com.lib.turms.ui.partRoomInfo.adapter.MuteTimeAdapter
import com.lib.turms.ui.util.ToolBarUtil
import com.lib.turms.ui.view.ChatPageCoverView

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import androidx.recyclerview.widget.RecyclerView

class RoomMuteActivity : BaseActivity() {
    /**
     * Falls back to -1 when the extra is absent, which initView rejects as invalid.
     */
    val roomId by lazy(LazyThreadSafetyMode.NONE) {
        intent.getLongExtra("roomId", -1L)
    }
    private val dialog by lazy(LazyThreadSafetyMode.NONE) { DefaultDialog(this, R.string.chat_hint) }
    private val toolBarUtil by lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }

    internal val adapter by lazy(LazyThreadSafetyMode.NONE) { MuteTimeAdapter(this) }
    private val loadingDialog by lazy { LoadingDialog(this, false) }
    private var job: Job? = null

    override fun getLayoutId() = R.layout.chat_activity_mute

    override fun initData() {}

    override fun initView() {
        toolBarUtil.setTitle(R.string.chat_chatMenuMuteRoom)
        // A missing extra gives -1, so setup stops here and neither the list nor the confirm
        // button is wired.
        if (roomId <= 0L) {
            findViewById<ChatPageCoverView>(R.id.pageCover).error(code = R.string.chat_errorInfo)
            return
        }
        findViewById<TurmsI18nTextView>(R.id.txtSelect).gone()
        findViewById<RecyclerView>(R.id.rvList).apply {
            initLinearVertical(adapter)
            // A zero change duration makes item updates redraw without a change animation.
            itemAnimator?.changeDuration = 0
        }

        // Test builds add 10-second and minute options ahead of the six durations used otherwise.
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
                    MuteTime(30, TimeUnit.DAYS),
                )
            )
        } else {
            adapter.refresh(
                listOf(
                    MuteTime(10, TimeUnit.MINUTES, true),
                    MuteTime(1, TimeUnit.HOURS),
                    MuteTime(12, TimeUnit.HOURS),
                    MuteTime(1, TimeUnit.DAYS),
                    MuteTime(7, TimeUnit.DAYS),
                    MuteTime(30, TimeUnit.DAYS),
                )
            )
        }

        findViewById<TurmsI18nTextView>(R.id.txtConfirm).click {
            // Cancelling the previous job means only the latest tap's submission keeps running.
            job?.cancel()
            job = GlobalScope.launch(Dispatchers.Main) {
                // With no selection the tap does nothing, and no loading dialog appears.
                val muteTime = adapter.getResult() ?: return@launch
                loadingStart()
                // A null result means the request failed; the callback reports the error
                TurmsRequest.muteRoom(roomId, true, muteTime) { code, msg ->
                    loadingEnd()
                    shortToast(TurmsError.errorMsg(code, msg))
                } ?: return@launch
                loadingEnd()
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Stops a pending submission from finishing or dismissing dialogs after the activity is
        // gone.
        job?.cancel()
        super.onDestroy()
    }

    fun loadingStart() {
        loadingDialog.show()
    }

    fun loadingEnd() {
        loadingDialog.dismiss()
    }
}
