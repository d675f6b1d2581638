/*
 * Shows volume strings as a row of selectable cells in the trading calculator. The cell whose
 * layout position equals selectedPosition gets the highlight colour and outline, and every other
 * cell gets the grey pair. selectedPosition starts at -1, which matches no position, so nothing is
 * highlighted until a caller sets it.
 */
package com.dratevik.online.ui.calculator.adapter

import android.widget.TextView
import com.lib.framework.extra.value.longOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.getContextDrawable

class CalculatorVolumeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_trading_calculator) {

    /**
     * The JvmName on the setter keeps the generated property setter from clashing on the JVM with
     * the explicit setSelectedPosition below.
     */
    @set:JvmName("assignSelectedPosition") var selectedPosition = -1

    override fun convert(helper: BaseViewHolder?, item: String?) {

        helper?.getView<TextView>(R.id.tv_trading_calculator)?.let {
            it.text = item
            it.setTextColor(
                mContext.getContextColor(
                    if (selectedPosition == helper.layoutPosition)
                        R.color.colorCalculatorBg
                    else
                        R.color.colorGray
                )
            )
            it.background = mContext.getContextDrawable(
                if (selectedPosition == helper.layoutPosition)
                    R.drawable.shape_line_calculator
                else
                    R.drawable.shape_line_un_calculator
            )
        }
    }

    /**
     * 设置选中的位置
     * @param position Int
     */
    fun setSelectedPosition(position: Int) {
        // Only stores the index. Rows show the new highlight when the caller makes the adapter
        // bind them again.
        selectedPosition = position
    }

    override fun getItemId(position: Int) = position.longOrZero()
}
