/*
 * Binds trade records for a landscape deals list, colouring direction and profit by a stored
 * red/green preference and tracking one selected row. A tap stores the row's position and redraws
 * the old and new rows so convert paints the highlight, then passes the record to the select
 * listener. clearSelection resets both positions, redraws every row and reports null.
 * setSocketMode switches the currency prefix shown on profit between REAL and other modes, and
 * clears the selection so no stale highlight is left.
 */
package com.dratevik.online.ui.chart.adapter

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.extra.getStr
import com.lib.framework.extra.value.getColor2
import com.lib.framework.extra.value.intOrZero
import com.lib.socket.base.SocketType
import com.lib.socket.bean.TradeBean
import com.orhanobut.logger.Logger
import java.math.BigDecimal
import kotlin.math.abs

//横屏右边成交订单
class DealChartHorizontalRightListAdapter(private var context: Context?, private var webSocketMode: SocketType) : BaseQuickAdapter<TradeBean, BaseViewHolder>(R.layout.item_deal_chart_horizontal_right_list)  {

    // 点击选中相关属性
    private var selectedPosition: Int = -1
    /**
     * Only the click handler uses this, to redraw the row that loses its highlight.
     */
    private var previousPosition: Int = -1
    private var selectListener: ((TradeBean?) -> Unit)? = null

    override fun convert(helper: BaseViewHolder?, item: TradeBean) {
        helper ?: return
        Logger.d("item = $item")
        // A preference value of 0 makes buys and gains red. Any other value, with 1 as the
        // default, makes buys and gains green and sells and losses red.
        val colorNegative = SpUtils.getSp("red_green", 1) as Int
        when (item.type) {
            0 -> {
                //根据开平红绿规则返回指定颜色id
                val color = if (colorNegative == 0) R.color.marquee_red_color else R.color.marquee_green_color
                helper.setTextColor(R.id.tv_type, getColor2(color, mContext))
                helper.setText(R.id.tv_type, getStr(R.string.buy))
            }
            1 -> {
                //根据开平红绿规则返回指定颜色id
                val color = if (colorNegative == 0) R.color.marquee_green_color else R.color.marquee_red_color
                helper.setTextColor(R.id.tv_type, getColor2(color, mContext))
                helper.setText(R.id.tv_type, getStr(R.string.sell))
            }
        }
        // Volume is kept in hundredths of a lot, so 150 is shown as 1.5 followed by the lot unit.
        helper.setText(R.id.tv_amount, "${item.volume.intOrZero() / 100.0}${getStr(R.string.hand)}")

        val colorLink = if (colorNegative == 0) R.color.marquee_red_color else R.color.marquee_green_color
        val color = if (colorNegative == 0) R.color.marquee_green_color else R.color.marquee_red_color
        // Only REAL mode puts a dollar sign before profits. Other modes show the bare number, with
        // the minus sign still kept for losses.
        val symbol = if (webSocketMode == SocketType.REAL) "\$" else ""
        val symbolNegative = if (webSocketMode == SocketType.REAL) "-\$" else "-"
        helper.setText(R.id.tv_name, GlobalDataHelper.getSymbolNameOr(item.symbol ?: ""))
        // 盈亏为空时不更新价格
        item.profit?.toDouble()?.let { value ->
            val profit = BigDecimalUtil.formatDouble(abs(value), 2, BigDecimal.ROUND_HALF_UP)
            // The absolute value is rounded half-up to two decimals and the sign is added back as
            // a prefix. For example, -3.456 in REAL mode shows as -$3.46 in the loss colour. Zero
            // counts as a gain.
            helper.setText(R.id.tv_price, if (value >= 0) "$symbol$profit" else "$symbolNegative$profit")
                .setTextColor(
                    R.id.tv_price,
                    if (value >= 0) getColor2(colorLink, mContext) else getColor2(color, mContext)
                )
        }

        // 更新选中状态
        if (selectedPosition == helper.position) {
            // The highlight is keyed by adapter position, not by record, so it stays on whatever
            // row sits at that index.
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.shape_position_selected)
        } else {
            helper.setBackgroundColor(R.id.rl_bg, Color.TRANSPARENT)
        }

        // 点击事件
        helper.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound. Tapping the
            // row that is already selected does nothing and fires no callback.
            if (selectedPosition == helper.position) return@setOnClickListener
            previousPosition = selectedPosition
            selectedPosition = helper.position

            // These range checks skip the -1 sentinel and any position past the current data size
            // before calling notifyItemChanged.
            if (previousPosition in 0 until data.size) {
                notifyItemChanged(previousPosition)
            }
            if (selectedPosition in 0 until data.size) {
                notifyItemChanged(selectedPosition)
            }
            selectListener?.invoke(item)
        }

    }

    // 清除选中状态的方法
    fun clearSelection() {
        selectedPosition = -1
        previousPosition = -1
        // A full refresh is needed because the old selected position is discarded here, and its
        // row must still lose the highlight.
        notifyDataSetChanged()
        selectListener?.invoke(null)
    }

    fun setSocketMode(webSocketMode: SocketType) {
        this.webSocketMode = webSocketMode
        // A mode change alters the profit prefix, so the selection is dropped and the listener
        // receives null.
        clearSelection()
    }

    // 添加获取当前选中位置的方法
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    // 添加点击监听器的方法
    fun setSelectListener(listener: ((TradeBean?) -> Unit)?) {
        selectListener = listener
    }

}
