/*
 * Asks the user to rate on three levels (low, medium, high) and can submit the chosen level.
 * onCreate fills the texts, hides the submit handler and wires the level buttons. Each level tap
 * calls setState, which highlights that level, activates the confirm button and gives it a
 * handler. That handler passes the level to listener as "1", "2" or "3" and dismisses. The cancel
 * text calls cancelListener and dismisses.
 */
package com.dratevik.online.ui.live.popup

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.intOrDefault
import com.lib.framework.extra.view.removeClickListener
import com.lib.framework.extra.view.setCornerRadius
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class LiveEvaluationPopup(
    var mContext: Context,
    var from: Int,
    var liveId: Int,
    var listener: ((String) -> Unit)?,
    private var cancelListener: (() -> Unit)?,
    private var wide: Boolean,
) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_evaluation
    }

    override fun getMaxWidth(): Int {
        // Wide mode allows 0.8 of XPopupUtils.getAppWidth(context), otherwise 0.4, e.g. 1000 gives 800 or
        // 400.
        return if (wide) {
            XPopupUtils.getAppWidth(context).times(0.8F).intOrDefault()
        } else {
            XPopupUtils.getAppWidth(context).times(0.4F).intOrDefault()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The bullish row is shown only when from is 1, and any other value hides it.
        findViewById<LinearLayout>(R.id.llBullish)?.visibility =
            if (from == 1) View.VISIBLE else View.GONE

        // Clearing confirm's handler here leaves setState as the only place that attaches one, so
        // the user must pick a level before submitting.
        findViewById<SuperTextView>(R.id.stvConfirm)?.removeClickListener()

        findViewById<TextView>(R.id.tvTitle)?.text = getResString(R.string.live_evaluation)
        findViewById<TextView>(R.id.tvBullish)?.text = getResString(R.string.live_evaluation_bullish)

        findViewById<SuperTextView>(R.id.stvLow)?.text = getResString(R.string.live_evaluation_low)
        findViewById<SuperTextView>(R.id.stvMedium)?.text =
            getResString(R.string.live_evaluation_medium)
        findViewById<SuperTextView>(R.id.stvHigh)?.text =
            getResString(R.string.live_evaluation_high)

        findViewById<SuperTextView>(R.id.stvContent)?.text =
            getResString(R.string.live_evaluation_content)

        findViewById<SuperTextView>(R.id.stvConfirm)?.text = getResString(R.string.submit)

        findViewById<TextView>(R.id.tvCancel)?.text = getResString(R.string.continue_live)
        // cancelListener runs before dismiss(), and a null cancelListener just closes the popup.
        findViewById<TextView>(R.id.tvCancel)?.setOnSafeClick {
            cancelListener?.invoke()
            dismiss()
        }

        // The buttons map low, medium and high to states 1, 2 and 3, and that number is what the
        // listener finally receives.
        findViewById<SuperTextView>(R.id.stvLow)?.setOnSafeClick {
            setState(1)
        }
        findViewById<SuperTextView>(R.id.stvMedium)?.setOnSafeClick {
            setState(2)
        }
        findViewById<SuperTextView>(R.id.stvHigh)?.setOnSafeClick {
            setState(3)
        }
    }

    /**
     * Turns the confirm button blue and clickable, and sets its corner and text for the chosen
     * level. It then marks only that level's icon as selected.
     */
    private fun setState(state: Int) {
        findViewById<TextView>(R.id.tvCancel)?.visibility =
            if (state == 3) View.GONE else View.VISIBLE

        findViewById<SuperTextView>(R.id.stvConfirm)?.run {
            setSolid(getViewColor(R.color.colorPrimaryBlue))
            pressBgColor = getViewColor(R.color.colorPrimaryBlue_press)
            isClickable = true
            // Level 3 hides the cancel text, rounds confirm's bottom-right corner by 20dp and
            // labels it submit. Levels 1 and 2 keep the corner square and use the
            // write_live_evaluation label.
            if (state == 3) {
                setCornerRadius(bottomRight = 20.dpToPx())
                text = getResString(R.string.submit)
            } else {
                setCornerRadius(bottomRight = 0.dpToPx())
                text = getResString(R.string.write_live_evaluation)
            }
            // The handler captures this call's state and sends it as text, e.g. state 2 becomes
            // "2", before dismissing.
            setOnSafeClick {
                listener?.invoke(state.toString())
                dismiss()
            }
        }
        // All three icons are reset to the unselected drawable first, so only the chosen level
        // ends up highlighted. A state outside 1 to 3 would leave all three unselected.
        findViewById<SuperTextView>(R.id.stvLow)?.setDrawable(R.drawable.ic_live_evaluation_low)
        findViewById<SuperTextView>(R.id.stvMedium)?.setDrawable(R.drawable.ic_live_evaluation_medium)
        findViewById<SuperTextView>(R.id.stvHigh)?.setDrawable(R.drawable.ic_live_evaluation_high)
        when (state) {
            1 -> {
                findViewById<SuperTextView>(R.id.stvLow)?.setDrawable(R.drawable.ic_live_evaluation_low_select)
            }
            2 -> {
                findViewById<SuperTextView>(R.id.stvMedium)?.setDrawable(R.drawable.ic_live_evaluation_medium_select)
            }
            3 -> {
                findViewById<SuperTextView>(R.id.stvHigh)?.setDrawable(R.drawable.ic_live_evaluation_high_select)
            }
        }
    }

    companion object
}
