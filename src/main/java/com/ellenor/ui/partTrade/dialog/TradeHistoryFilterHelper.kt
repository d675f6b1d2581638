/*
 * Drives a slide-down panel for picking a trade type and status over a dimming shadow inside
 * flFilter. init must run before show or hide, because only it adds the panel and shadow to
 * flFilter, fills both option adapters and wires the buttons. show reloads the adapters from the
 * last confirmed values, so unconfirmed picks are dropped. Confirm stores the adapters' values,
 * passes them to onResultListener and hides, while Reset only changes the adapters.
 */
package com.ellenor.ui.partTrade.dialog

import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ellenor.ui.R
import com.ellenor.ui.i18n.I18nTextView
import com.ellenor.ui.partTrade.adapter.HistoryFilterBean
import com.ellenor.ui.partTrade.adapter.TradeHistoryFilterAdapter
import com.ellenor.ui.util.appear
import com.ellenor.ui.util.background
import com.ellenor.ui.util.click
import com.ellenor.ui.util.fade
import com.ellenor.ui.util.gone
import com.ellenor.ui.util.inflate
import com.ellenor.ui.util.initGridHorizontal
import com.ellenor.ui.util.visible

class TradeHistoryFilterHelper(private val flFilter: FrameLayout) {

    /**
     * Last confirmed type value; null stands for the All entry.
     */
    var typeSelected: Int? = null

    var statusSelected: Int? = null

    var onResultListener: ((Int?, Int?) -> Unit)? = null

    /**
     * Unsynchronized lazy, so it is only safe on the main thread; the panel consumes its own taps
     * so they never reach the shadow beneath.
     */
    private val view by lazy(LazyThreadSafetyMode.NONE) {
        flFilter.inflate(R.layout.ellenor_layout_history_filter, attachToRoot = false)
            .apply {
                isClickable = true
            }
    }

    /**
     * Clickable so taps outside the panel are caught and close the filter instead of reaching the
     * screen behind.
     */
    private val shadow by lazy(LazyThreadSafetyMode.NONE) {
        View(flFilter.context).apply {
            background(R.color.ellenor_dialogShadow)
            isClickable = true
            gone()
        }
    }

    private val adapterType = TradeHistoryFilterAdapter()
    private val adapterStatus = TradeHistoryFilterAdapter()
    var isShow = false

    /**
     * Slides the panel up by its own height (y 0 to -1 relative to itself) and hides flFilter only
     * when the 100 ms animation ends, so the slide stays visible.
     */
    fun hide() {
        if (!isShow) return
        isShow = false
        move(view, 0f, 0f, 0f, -1f, 100, onEnd = { flFilter.gone() })
        shadow.fade(100)
    }

    fun init() {
        val view = view
        flFilter.removeAllViews()
        // The shadow is added first so the panel draws on top of it.
        flFilter.addView(shadow)
        flFilter.addView(view)
        flFilter.gone()
        view.findViewById<RecyclerView>(R.id.rvType)
            .initGridHorizontal(adapterType, 3)
        view.findViewById<RecyclerView>(R.id.rvStatus)
            .initGridHorizontal(adapterStatus, 3)

        // Each first entry carries null, which getSelectedValue returns for All; refresh then
        // selects index 0 whatever these flags say.
        adapterType.refresh(
            listOf(
                HistoryFilterBean(R.string.ellenor_all, null).apply {
                    isSelected = true
                },
                HistoryFilterBean(R.string.ellenor_tradeHistoryType0, 0),
                HistoryFilterBean(R.string.ellenor_tradeHistoryType1, 1)
            )
        )
        adapterStatus.refresh(
            listOf(
                HistoryFilterBean(R.string.ellenor_all, null).apply {
                    isSelected = true
                },
                HistoryFilterBean(R.string.ellenor_tradeHistoryStatus1, 1),
                HistoryFilterBean(R.string.ellenor_tradeHistoryStatus2, 2),
                HistoryFilterBean(R.string.ellenor_tradeHistoryStatus3, 3)
            )
        )

        shadow.click {
            hide()
        }
        view.findViewById<I18nTextView>(R.id.txtReset).click {
            adapterType.setSelectedValue(null)
            adapterStatus.setSelectedValue(null)
        }
        view.findViewById<I18nTextView>(R.id.txtConfirm).click {
            typeSelected = adapterType.getSelectedValue()
            statusSelected = adapterStatus.getSelectedValue()
            onResultListener?.invoke(typeSelected, statusSelected)
            hide()
        }
    }

    // Positions are measured in units of [type], relative to the view's own size by default
    fun move(
        view: View,
        xFrom: Float,
        xTo: Float,
        yFrom: Float,
        yTo: Float,
        timeMS: Long,
        fillAfter: Boolean = true,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
        type: Int = Animation.RELATIVE_TO_SELF,
        interpolator: Interpolator = LinearInterpolator()
    ) {
        // Detaching the old listener before cancel stops the cancelled animation's onEnd from
        // running, e.g. hide's flFilter.gone() during a quick show.
        view.animation?.setAnimationListener(null)
        view.animation?.cancel()
        val animation2 = TranslateAnimation(
            type, xFrom,
            type, xTo,
            type, yFrom,
            type, yTo
        )
        // fillAfter keeps the end offset after finishing, so a hidden panel stays shifted above
        // until show slides it back.
        if (fillAfter) {
            animation2.fillAfter = true
        }
        animation2.duration = timeMS
        animation2.interpolator = interpolator
        if (onEnd != null || onStart != null) {
            animation2.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    onStart?.invoke()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    onEnd?.invoke()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }
        view.startAnimation(animation2)
    }

    fun show() {
        if (isShow) return
        isShow = true
        // Each adapter falls back to its first entry when the stored value matches none.
        adapterStatus.setSelectedValue(statusSelected)
        adapterType.setSelectedValue(typeSelected)
        flFilter.visible()
        // Slides from one panel height above into place; no onEnd is needed because flFilter is
        // already visible.
        move(view, 0f, 0f, -1f, 0f, 100)
        shadow.appear(100)
    }

}
