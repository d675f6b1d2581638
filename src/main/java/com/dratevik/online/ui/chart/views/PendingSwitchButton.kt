/*
 * Implements a two-sided buy/sell toggle built from an inflated layout. A tap on either half
 * reports 0 (buy) or 1 (sell) to onUpdateChange and then restyles both halves through
 * setColorStyle. setColorStyle picks each text color and drawable through selectByState, which
 * maps a selected flag and a color flag to one of four resources. The color flag comes from
 * GlobalDataHelper.isRedGreenDefault() and is inverted for the sell half, so the two halves always
 * take opposite colors.
 */
package com.dratevik.online.ui.chart.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.GlobalDataHelper
import com.lib.framework.extra.value.getViewColor

class PendingSwitchButton @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Receives 0 for buy and 1 for sell; setOnUpdateChange sets this same field, and when it is
     * null a tap only restyles.
     */
    @JvmField
    var onUpdateChange: ((buy: Int) -> Unit)? = null

    init {
        // Nothing here applies selection styling, so the halves keep the layout's own look until
        // setColorStyle is first called.
        inflate(context, R.layout.layout_pending_switch_button, this)
        findViewById<ConstraintLayout>(R.id.clBuy).setOnClickListener { onBuyClick(it) }
        findViewById<ConstraintLayout>(R.id.clSell).setOnClickListener { onSellClick(it) }
    }

    fun onBuyClick(view: View?) {
        // The callback fires before restyling and on every tap, even when buy is already the
        // selected side.
        onUpdateChange?.invoke(0)
        setColorStyle(0)
    }

    fun onSellClick(view: View?) {
        onUpdateChange?.invoke(1)
        setColorStyle(1)
    }

    fun setOnUpdateChange(func: ((buy: Int) -> Unit)?) {
        onUpdateChange = func
    }

    fun setBuyText(content: CharSequence) {
        val tvBuyContent: SuperTextView? = findViewById(R.id.stvBuy)
        tvBuyContent?.text = content

    }

    fun setSellText(content: CharSequence) {
        val tvSellContent: SuperTextView? = findViewById(R.id.stvSell)
        tvSellContent?.text = content

    }

    fun setColorStyle(buy: Int) {
        // Only 1 means sell; 0 and any other value select buy.
        val isBuy = buy != 1
        val mTvBuy: SuperTextView = findViewById(R.id.stvBuy)
        setTextColor(
            mTvBuy,
            isBuy,
            GlobalDataHelper.isRedGreenDefault()
        )
        // The sell half gets the inverted color flag, so when isRedGreenDefault() is true buy uses
        // the red resources and sell the green ones, and the reverse when it is false.
        val mTvSell: SuperTextView = findViewById(R.id.stvSell)
        setTextColor(
            mTvSell,
            !isBuy,
            !GlobalDataHelper.isRedGreenDefault()
        )
        val mIvBuyEndCorner: ImageView = findViewById(R.id.ivLeftStart)
        setEndCornerIcon(
            mIvBuyEndCorner,
            isBuy,
            GlobalDataHelper.isRedGreenDefault()
        )
        val mIvBuyCenter: ImageView = findViewById(R.id.ivLeftCenter)
        setCenterIcon(
            mIvBuyCenter,
            isBuy,
            GlobalDataHelper.isRedGreenDefault()
        )
        val mIvSellEndCorner: ImageView = findViewById(R.id.ivRightEnd)
        setEndCornerIcon(
            mIvSellEndCorner,
            !isBuy,
            !GlobalDataHelper.isRedGreenDefault()
        )
        val mIvSellCenter: ImageView = findViewById(R.id.ivRightCenter)
        setCenterIcon(
            mIvSellCenter,
            !isBuy,
            !GlobalDataHelper.isRedGreenDefault()
        )
        val mIvCenter: ImageView = findViewById(R.id.ivCenterFrame)
        // Example with isRedGreenDefault() true after setColorStyle(1): buy text is
        // colorPrimaryRed with a red stroke center, sell text is text_white with a green fill
        // center, and the frame gets ic_red_green_green_selected.
        setCenterFrame(mIvCenter, isBuy)
    }

    fun setCenterFrame(centerFrame: ImageView, buy: Boolean) {
        centerFrame.setImageResource(
            selectByState(
                buy,
                GlobalDataHelper.isRedGreenDefault(),
                R.drawable.ic_red_green_red_selected,
                R.drawable.ic_green_red_green_selected,
                R.drawable.ic_red_green_green_selected,
                R.drawable.ic_green_red_red_selected
            )
        )
    }

    fun setCenterIcon(centerIcon: ImageView, buy: Boolean, charting: Boolean) {
        centerIcon.setImageResource(
            selectByState(
                buy,
                charting,
                R.drawable.ic_red_40_fill,
                R.drawable.ic_green_40_fill,
                R.drawable.ic_red_40_stroke,
                R.drawable.ic_green_40_stroke
            )
        )
    }

    fun setEndCornerIcon(endCornerIcon: ImageView, buy: Boolean, charting: Boolean) {
        endCornerIcon.setImageResource(
            selectByState(
                buy,
                charting,
                R.drawable.ic_red_left_corners_fill,
                R.drawable.ic_green_left_corners_fill,
                R.drawable.ic_red_left_corners_line,
                R.drawable.ic_green_left_corners_line
            )
        )
    }

    /**
     * A selected half always gets white text whatever the color flag, while an unselected half
     * gets red or green text chosen by the flag.
     */
    fun setTextColor(textView: TextView, buy: Boolean, charting: Boolean) {
        textView.setTextColor(
            textView.getViewColor(
                selectByState(
                    buy,
                    charting,
                    R.color.text_white,
                    R.color.text_white,
                    R.color.colorPrimaryRed,
                    R.color.colorPrimaryGreen
                )
            )
        )
    }

    // Picks one of four resources from the two flags.
    fun selectByState(
        buy: Boolean,
        charting: Boolean,
        topBottomState: Int,
        topState: Int,
        bottomState: Int,
        allInvalidState: Int
    ): Int {
        // Both flags true give the first resource, buy alone the second, charting alone the third
        // and neither the fourth; the four branches cover every combination, so exactly one
        // matches.
        return when {
            !buy && !charting -> {
                allInvalidState
            }
            buy && !charting -> {
                topState
            }
            !buy && charting -> {
                bottomState
            }
            else -> {
                topBottomState
            }
        }
    }
}
