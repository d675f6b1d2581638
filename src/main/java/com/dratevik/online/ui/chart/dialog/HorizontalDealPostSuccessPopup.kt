/*
 * Shows a centered popup after an order is posted. showSuccess logs the open to analytics, swaps
 * the spinner for the content, sets the success text and attaches the confirm click. Confirming
 * dismisses the popup and then runs onConfirm.
 */
package com.dratevik.online.ui.chart.dialog

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getStr
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.socket.base.SocketType
import com.lxj.xpopup.core.CenterPopupView

class HorizontalDealPostSuccessPopup(
    context: Context
) : CenterPopupView(context) {

    var onConfirm: (() -> Unit)? = null

    private fun onConfirmClick(view: View) {
        dismiss()
        onConfirm?.invoke()
    }

    private fun trackPostSuccess(
        wsMode: SocketType,
        side: Int
    ) {
        // The chart-horizontal event gets a real-mode flag, and every socket mode other than REAL
        // is logged as a demo open.
        AnalyticsHelper.logChartHorizontalOpen(
            wsMode == SocketType.REAL
        )
        if (wsMode == SocketType.REAL) {
            AnalyticsHelper.logLiveOpen(side)
        } else {
            AnalyticsHelper.logDemoOpen(side)
        }
    }

    /**
     * 显示成功状态
     */
    public fun showSuccess(
        mWebSocketMode: SocketType,
        side: Int
    ) {
        trackPostSuccess(
            wsMode = mWebSocketMode,
            side = side
        )
        // The confirm click is attached only here, so the button has no handler from this class
        // before showSuccess runs.
        findViewById<ConstraintLayout>(R.id.clContent).visibility = VISIBLE
        findViewById<ProgressBar>(R.id.pbLoading).visibility = GONE
        findViewById<TextView>(R.id.tvHintText).text = getStr(R.string.deal_success)
        findViewById<SuperTextView>(R.id.stvConfirm).text = getStr(R.string.know)
        findViewById<SuperTextView>(R.id.stvConfirm).setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_horizontal_deal_post_success
    }

    /**
     * Same effect as assigning onConfirm directly, and passing null clears it.
     */
    fun setOnConfirmListener(onConfirm: (() -> Unit)?) {
        this.onConfirm = onConfirm
    }
}
