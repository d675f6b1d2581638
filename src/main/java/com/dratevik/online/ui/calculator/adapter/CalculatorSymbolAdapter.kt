/*
 * Binds each symbol entry of a VarietiesBean into one row of the calculator's symbol picker: a
 * category-coloured icon frame, a remote icon loaded through GlideUtils, the name, the first
 * comment line, a hot badge and a selection mark. The adapter does not hold the selection itself.
 * Each bind reads the current choice from CacheData.instance.calculatorSymbol, so after that value
 * changes, rows show the change only once they are bound again.
 */
package com.dratevik.online.ui.calculator.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.utils.GlideUtils
import com.lib.framework.extra.value.getAppDrawable
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.safeGet

class CalculatorSymbolAdapter :
    BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder>(R.layout.item_calculator_symbol) {

    override fun convert(
        helper: BaseViewHolder?,
        item: VarietiesBean.SymbolListBean?
    ) {
        if (helper == null) return

        // 背景
        helper?.getView<FrameLayout>(R.id.flIcon)?.let {
            // Only category ids 1 to 4 set a background. Any other id, or a null item, leaves the
            // frame with whatever background it already has, which on a recycled row is the
            // previous item's.
            when (item?.categoryId) {
                1 -> it.background = it.getViewDrawable(R.drawable.shape_demo_bg1)
                2 -> it.background = it.getViewDrawable(R.drawable.shape_demo_bg2)
                3 -> it.background = it.getViewDrawable(R.drawable.shape_demo_bg3)
                4 -> it.background = it.getViewDrawable(R.drawable.shape_demo_bg4)
            }
        }
        // 图标
        GlideUtils.loadImage(mContext,
            item?.iconUrl, helper?.getView(R.id.ivIcon))
        // 品种名称
        helper?.getView<TextView>(R.id.tvSymbolName)?.let {
            it.text = item?.name
        }
        // 品种描述
        helper?.getView<TextView>(R.id.tvSymbolDescription)?.let {
            // Shows the first entry of comment, or an empty string when safeGet gives null.
            it.text = item?.comment.safeGet(0) ?: ""
        }
        // 品种热门
        helper?.getView<ImageView>(R.id.ivSymbolHot)?.let {
            // The hot badge shows only when recommend equals 1. A value of 0, 2 or null hides it,
            // and GONE also frees its space.
            it.visibility = if (item?.recommend == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // 选中的品种
        val selectedSymbolId = CacheData.instance.calculatorSymbol.getValue()
        helper?.getView<ImageView>(R.id.ivSymbol)?.let {
            it.setImageDrawable(
                getAppDrawable(
                    if (selectedSymbolId == item?.symbolName)
                        R.drawable.ic_calculator_symbol_select
                    else
                        R.drawable.ic_calculator_symbol_un_select
                )
            )
        }
    }

    /**
     * Ids equal the row position, so an id follows the position, not the symbol, when the list
     * changes order.
     */
    override fun getItemId(position: Int) = position.toLong()
}
