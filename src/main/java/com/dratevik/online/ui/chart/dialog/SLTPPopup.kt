/*
 * Shows a centered popup with two rows of selectable chips, one for stop loss and one for take
 * profit, and reports the chosen pair through onConfirm. onCreate runs the steps in a fixed order:
 * it loads the option prices, sets the labels, picks the initial selections and then builds the
 * chips. Each option list gets a leading 0.0 entry that is shown as "not set". Clicking a chip
 * updates the selection index and the selected price, then restyles that row. Confirm closes the
 * popup and passes the stored prices to the callback.
 */
package com.dratevik.online.ui.chart.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexboxLayout
import com.dratevik.online.R
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.FormatUtil.formatAmountString
import com.dratevik.online.utils.extra.getStr
import com.lib.framework.extra.value.coerceAtLeastInt
import com.lib.framework.extra.value.getColor2
import com.lib.framework.extra.value.indexOfFirstMatch
import com.lib.framework.extra.value.inflateChildLayout
import com.lxj.xpopup.core.CenterPopupView
import com.orhanobut.logger.Logger
import java.math.BigDecimal

class SLTPPopup : CenterPopupView {

    /**
     * Index into listSl; 0 is the prepended "not set" entry.
     */
    var slSelection = 0 // 选中的止损下标
    var tpSelection = 0 // 选中的止盈下标

    var symbol: VarietiesBean.SymbolListBean? = null // 品种
    /**
     * Multiplied by each option price to form the amount shown on a chip.
     */
    var volume: Double = 0.0 // 总额度
    /**
     * Starts as the constructor value and is used to find the initial chip. A click overwrites it,
     * and onConfirm receives it.
     */
    var slSelectedPrice = 0.0 // 初始止损价格
    var tpSelectedPrice = 0.0 // 初始止盈价格
    var onConfirm: ((tp: Double, sl: Double) -> Unit)? = null

    /**
     * Empty until loadOptions fills it; once filled, index 0 always holds 0.0.
     */
    var listSl: ArrayList<Double> = arrayListOf()
    var listTp: ArrayList<Double> = arrayListOf()
    /**
     * Kept parallel to listSl by index, so buildSlViews(false) can reuse the chip at the same
     * position.
     */
    private var slViewList: ArrayList<SuperTextView> = arrayListOf()
    var tpViewList: ArrayList<SuperTextView> = arrayListOf()

    constructor(context: Context, symbol: VarietiesBean.SymbolListBean?, volume: Double, slSelectedPrice: Double, tpSelectedPrice: Double) : super(context) {
        this.symbol = symbol
        this.volume = volume
        this.slSelectedPrice = slSelectedPrice
        this.tpSelectedPrice = tpSelectedPrice
    }

    override fun getImplLayoutId(): Int = R.layout.popup_slpt

    override fun onCreate() {
        super.onCreate()
        Logger.d("volume = $volume")
        // loadOptions must run before initDefaultSlTp, because the selection indexes are looked up
        // in the lists it fills.
        loadOptions()
        initTexts()
        initDefaultSlTp()
        buildSlViews()
        buildTpViews()
        findViewById<SuperTextView>(R.id.stvConfirm).setOnClickListener { onConfirmClick(it) }
    }

    fun loadOptions() {
        // When the symbol or its options are null or empty, the list is left unchanged, so with
        // the defaults no chips appear in that row.
        symbol?.slOptionsDoubleCheck?.takeIf { it.isNotEmpty() }?.run {
            listSl.clear()
            listSl.add(0.0)
            listSl.addAll(this)
        }
        symbol?.tpOptionsDoubleCheck?.takeIf { it.isNotEmpty() }?.run {
            listTp.clear()
            listTp.add(0.0)
            listTp.addAll(this)
        }
    }

    fun initTexts() {
        findViewById<TextView>(R.id.tvSlName).text = getStr(R.string.deal_stop_loss)
        findViewById<TextView>(R.id.tvTpName).text = getStr(R.string.deal_stop_profit)
        findViewById<TextView>(R.id.tvSlHintValue).text = " 10000"
        findViewById<TextView>(R.id.tvTpHintValue).text = " 10000"
        findViewById<SuperTextView>(R.id.stvConfirm).text = getStr(R.string.confirm)
    }

    fun initDefaultSlTp() {
        // Compares Doubles exactly. coerceAtLeastInt(0) keeps a not-found result from going below
        // 0, which selects the "not set" chip.
        slSelection = (listSl.indexOfFirstMatch { it == slSelectedPrice }).coerceAtLeastInt(0)
        tpSelection = (listTp.indexOfFirstMatch { it == tpSelectedPrice }).coerceAtLeastInt(0)
    }

    /**
     * With addViews true, it inflates new chips and appends them to the flex layout and to
     * slViewList, so calling it twice that way would duplicate chips. With false, it only
     * relabels, restyles and rebinds the existing chips.
     */
    fun buildSlViews(addViews: Boolean = true) {
        listSl.forEachIndexed { index, price ->
            val slView = if (addViews || index >= listSl.size) {
                inflateChildLayout(R.layout.item_popup_flex, false) as SuperTextView
            } else {
                slViewList[index]
            }
            val isSelected = slSelection == index
            slView.text = if (price == 0.0)
                getStr(R.string.not_set)
            else BigDecimalUtil.format(volume * price, 1, BigDecimal.ROUND_HALF_UP).formatAmountString()
            styleItem(slView, isSelected)
            // The listener captures this chip's index and price, and each rebuild replaces it.
            slView.setOnClickListener { onSlItemClick(index, price, it) }
            if (addViews) {
                findViewById<FlexboxLayout>(R.id.flexSl).addView(slView)
                slViewList.add(slView)
            }
        }
        Logger.d("slFlexSize = ${findViewById<FlexboxLayout>(R.id.flexSl).childCount}")
    }

    fun buildTpViews(addViews: Boolean = true) {
        listTp.forEachIndexed { index, price ->
            val tpView = if (addViews || index >= listTp.size) {
                inflateChildLayout(R.layout.item_popup_flex, false) as SuperTextView
            } else {
                tpViewList[index]
            }
            val isSelected = tpSelection == index
            tpView.text = if (price == 0.0)
                getStr(R.string.not_set)
            else BigDecimalUtil.format(volume * price, 1, BigDecimal.ROUND_HALF_UP).formatAmountString()
            styleItem(tpView, isSelected)
            tpView.setOnClickListener { onTpItemClick(index, price, it) }
            if (addViews) {
                findViewById<FlexboxLayout>(R.id.flexTp).addView(tpView)
                tpViewList.add(tpView)
            }
        }
        Logger.d("tpFlexSize = ${findViewById<FlexboxLayout>(R.id.flexTp).childCount}")
    }

    fun styleItem(itemView: SuperTextView, isSelected: Boolean) {
        val ctx = context
        // A selected chip gets an orange stroke and fill with white text; any other chip gets the
        // add-stroke colour, a white fill and dark text.
        itemView.setStrokeColor(if (isSelected) getColor2(R.color.color_circle_orange, ctx) else getColor2(R.color.color_stroke_deal_add, ctx))
        itemView.setSolid(if (isSelected) getColor2(R.color.color_circle_orange, ctx) else getColor2(R.color.white, ctx))
        itemView.setTextColor(if (isSelected) getColor2(R.color.white, ctx) else getColor2(R.color.color_tag_black, ctx))
    }

    private fun onSlItemClick(index: Int, price: Double, view: View) {
        slSelection = index
        // Restyles every chip so that only the clicked index stays highlighted.
        buildSlViews(false)
        updateSlSelectedPrice(price)
    }

    private fun onTpItemClick(index: Int, price: Double, view: View) {
        tpSelection = index
        buildTpViews(false)
        updateTpSelectedPrice(price)
    }

    private fun onConfirmClick(v: View) {
        // Dismisses first, then calls back with take profit first and stop loss second. A value of
        // 0.0 means that "not set" was chosen.
        dismiss()
        onConfirm?.invoke(tpSelectedPrice, slSelectedPrice)
    }

    /**
     * 设置 止损的 选中价位
     */
    fun updateSlSelectedPrice(price: Double) {
        slSelectedPrice = price
    }

    /**
     * 设置 止盈的 选中价位
     */
    fun updateTpSelectedPrice(price: Double) {
        tpSelectedPrice = price
    }

    /**
     * Same effect as assigning onConfirm directly.
     */
    fun setOnConfirmListener(onConfirm: ((tp: Double, sl: Double) -> Unit)?) {
        this.onConfirm = onConfirm
    }
}
