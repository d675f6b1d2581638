/*
 * Shows the outcome of an order in a dialog that opens non-cancelable with only a loading panel
 * visible. Init fills the hidden content panel, and showContent swaps the panels later. The side
 * number decides buy or sell, and with it the badge label and colors. Check-order closes the
 * dialog and then runs its callback; confirm only closes it.
 */
package com.dratevik.online.widget.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show

class OpenSuccessDialog @JvmOverloads constructor(
    ctx: Context,
    symbolName: String?,
    private var side: Int,
    volume: String,
    pending: Boolean,
    pendingContent: String,
    onCheckOrder: (() -> Unit)? = null,
    doneFunction: (() -> Unit)? = null
) : BaseDialog(ctx) {

    /**
     * Example: side 2 gives isBuy true and the buy label; side 1, or -1 (because -1 % 2 is -1 in
     * Kotlin), gives false and the sell label.
     */
    init {
        // even side values are buy orders
        val isBuy = side % 2 == 0
        contentView.apply {
            // Back presses and outside taps cannot close it, so it closes only through dismiss, as
            // the two button handlers call it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Starts in the loading state; the content panel stays hidden until showContent is
            // called.
            findViewById<LinearLayout>(R.id.llLoading).show()
            findViewById<LinearLayout>(R.id.llContent).setGone()
            findViewById<TextView>(
                R.id.tvTitle
            )?.text = getResString(if (pending) R.string.pending_success else R.string.deal_success)
            findViewById<SuperTextView>(R.id.stvConfirm)?.text = getResString(R.string.confirm)
            findViewById<TextView>(R.id.tvCheckOrder)?.text = getResString(R.string.check_order)
            findViewById<TextView>(R.id.tvSymbol)?.text = symbolName
            // The badge background uses the light red/green pair chosen by isBuy, while the badge
            // and volume text use the default trend color.
            findViewById<SuperTextView>(
                R.id.tvDealType
            )?.setSolid(
                getViewColor(
                    this,
                    getColorByTrend(isBuy, R.color.colorLightRed, R.color.colorLightGreen)
                )
            )
            findViewById<SuperTextView>(R.id.tvDealType)?.setTextColor(getViewColor(this, getColorByTrend(isBuy)))
            findViewById<SuperTextView>(
                R.id.tvDealType
            )?.text = getResString(if (isBuy) R.string.buy else R.string.sell)
            findViewById<TextView>(R.id.tvVolumes)?.text = volume
            findViewById<TextView>(R.id.tvVolumes)
                ?.setTextColor(getViewColor(this, getColorByTrend(isBuy)))
            // Dismisses before running onCheckOrder; a null callback only closes the dialog.
            findViewById<TextView>(R.id.tvCheckOrder)?.setOnSafeClick {
                dismiss()
                onCheckOrder?.run { invoke() }
            }
            findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
                dismiss()
            }
            // The attention row shows only for non-empty pendingContent; its text is set either
            // way.
            findViewById<LinearLayout>(R.id.llPendingAttention)
                ?.visibility = if (pendingContent.isNotEmpty()) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tvPendingAttention)?.text = pendingContent

            findViewById<TextView>(R.id.tvLoading)?.text = getResString(R.string.dealing)
        }
    }

    /**
     * Call once the order result is known; it swaps the panels without touching the filled values,
     * and repeated calls change nothing.
     */
    fun showContent() {
        contentView.apply {
            findViewById<LinearLayout>(R.id.llLoading).setGone()
            findViewById<LinearLayout>(R.id.llContent).show()
        }
    }

    override val width get() = 300
    override val height get() = ViewGroup.LayoutParams.WRAP_CONTENT
    override val layoutId get() = R.layout.dialog_open_success
}
