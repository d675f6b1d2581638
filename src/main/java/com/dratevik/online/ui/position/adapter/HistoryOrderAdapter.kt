/*
 * Binds a history list that mixes two row kinds: type-0 header rows backed by
 * AccountDetailsBean.FundCountBean and type-1 order rows backed by HistoryOrdersBean.FundListBean.
 * convert branches on the holder's view type and returns without binding when the item is not the
 * matching bean. Header rows report to fundCountListener as they attach to and detach from the
 * window. Taps on order rows go to fundListClickListener. Order rows are filled in a fixed
 * sequence (direction, profit, name, prices, status, order number), and later steps overwrite
 * views written by earlier ones, so the isOz block at the end decides the final text and colours.
 */
package com.dratevik.online.ui.position.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.AccountDetailsBean
import com.dratevik.online.entity.HistoryOrdersBean
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.TextSizeHelper
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import java.math.BigDecimal
import kotlin.math.abs

/**
 * The context is passed in and copied into the base adapter's mContext, which every
 * ResourcesUtils.getContextColor call below reads. The data list starts as null and is supplied
 * later through the base adapter.
 */
class HistoryOrderAdapter(var context: Context?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    /**
     * Receives a header bean with true when its row attaches and with false when it detaches.
     * Callers can use this to track which month headers are on screen.
     */
    var fundCountListener: ((AccountDetailsBean.FundCountBean?,Boolean)->Unit)? = null
    /**
     * Invoked with the row's bean when an order row is tapped; it is wired up again on every bind.
     */
    var fundListClickListener: ((HistoryOrdersBean.FundListBean?)->Unit)? = null

    /**
     * The view types registered here must match what each MultiItemEntity reports as its item
     * type. Type 0 gets the header layout and type 1 gets the order layout, and convert's when
     * uses the same two numbers.
     */
    init {
        addItemType(0, R.layout.item_history_order_head)
        addItemType(1, R.layout.item_history_order)
        // This must run before any bind, because the colour lookups in convert read mContext.
        mContext = context
    }

    /**
     * Resolves the holder's current adapter position to its item and forwards it only for header
     * rows. Any other item, including null, fails the is-check, so no callback fires.
     */
    fun dispatchFundCountChecked(holder: BaseViewHolder, checked: Boolean) {
        if (holder.itemViewType == 0) {
            val item = getItem(holder.absoluteAdapterPosition)
            if (item is AccountDetailsBean.FundCountBean) {
                fundCountListener?.invoke(item, checked)
            }
        }
    }

    /**
     * The base class is called first so its own detach handling runs before the listener hears
     * false.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        dispatchFundCountChecked(holder, false)
    }

    /**
     * Each attach reports true, and rebinding a recycled holder reports again for the new header
     * it shows.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        dispatchFundCountChecked(holder, true)
    }

    /**
     * Every branch below sets both text and colour on the views it touches. Holders are recycled,
     * so a value left unset would keep the previous row's state.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        holder?.let{
            when (it.itemViewType) {
                0 -> {
                    if (item !is AccountDetailsBean.FundCountBean) return
                    // The header total is addCash plus lessenCash, rounded half-up to 2 decimals,
                    // with "$" prepended only for the real socket. For example, 120.5 + 30.125 =
                    // 150.625 shows as "150.63", or "$150.63" on the real socket.
                    it.setText(R.id.tv_recharge,"${ResourcesUtils.getLocalizedString(R.string.tp_sl)} ${if (GlobalDataHelper.isRealSocket()) "$" else ""}${BigDecimalUtil.format((item.addCash + (item.lessenCash.toDouble())), 2, BigDecimal.ROUND_HALF_UP)}")
                        .setText(R.id.tv_month, TimeUtils.formatMonth(item.startTimeLongType.toLong()))

                    // The month text chained above is replaced here. The label shown is the month
                    // abbreviation plus the year, both taken from startTime, in a bold 20sp font.
                    var textView = it.getView<TextView>(R.id.tv_month)
                    TextSizeHelper.applyBoldFont(textView)
                    textView.setTextSize(20f)
                    textView.text =
                        "${TimeUtils.getMonthAbbreviation(TimeUtils.formatMonth(item.startTime.toLong()))} ${TimeUtils.formatYear(item.startTime.toLong())}"
                }
                1 -> {
                    if (item !is HistoryOrdersBean.FundListBean) return
                    // The click handler is reassigned on every bind so that a recycled view
                    // reports its current bean rather than the one it showed before.
                    it.itemView.setOnSafeClick {
                        fundListClickListener?.invoke(item)
                    }
                    val sellBuy = it.getView<SuperTextView>(R.id.stv_position_type)
                    var volume = it.getView<TextView>(R.id.tv_position_volumes)
                    // colour scheme preference: 0 shows buys and gains in red
                    val isRed = SpUtils.getSp("red_green", 1) as Int
                    // The direction comes from the parity of cmd: even is labelled buy and odd is
                    // labelled sell. A null cmd reads as 0 here and counts as buy.
                    if (item.cmd.intOrZero % 2 == 0) {
                        if (isRed == 0) {
                            // With preference 0, the buy badge background, text and volume all use
                            // the red palette.
                            sellBuy.setSolid(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.colorPrimaryRed14
                                )
                            )
                            sellBuy.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_red_color
                                )
                            )
                            volume.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_red_color
                                )
                            )
                        } else {
                            // With any other preference, buys use the green palette.
                            sellBuy.setSolid(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.colorPrimaryGreen14
                                )
                            )
                            sellBuy.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_green_color
                                )
                            )
                            volume.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_green_color
                                )
                            )
                        }
                        // Volume is stored in hundredths of a lot. A volume of 150 renders as
                        // "1.5" followed by the lot string.
                        sellBuy.text = ResourcesUtils.getLocalizedString(R.string.buy)
                        volume.text =
                            "${item.volume / 100.0}${getResString(R.string.lot)}"
                    } else {
                        // Sells mirror the buy colours: green under preference 0, red otherwise.
                        if (isRed == 0) {
                            sellBuy.setSolid(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.colorPrimaryGreen14
                                )
                            )
                            sellBuy.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_green_color
                                )
                            )
                            volume.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_green_color
                                )
                            )
                        } else {
                            sellBuy.setSolid(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.colorPrimaryRed14
                                )
                            )
                            sellBuy.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_red_color
                                )
                            )
                            volume.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_red_color
                                )
                            )
                        }
                        sellBuy.text = ResourcesUtils.getLocalizedString(R.string.sell)
                        volume.text =
                            "${item.volume / 100.0}${getResString(R.string.lot)}"
                    }

                    // Zero counts as a gain here. The sign is added by hand for losses, so the
                    // amount is always formatted from a non-negative number.
                    var profit = it.getView<TextView>(R.id.tv_position_profit)
                    if (item.profit >= 0) {
                        if (isRed == 0) {
                            profit.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_red_color
                                )
                            )
                        } else {
                            profit.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_green_color
                                )
                            )
                        }
                        // For gains there is no sign, only the optional "$" and two half-up
                        // decimals. For example, 3.5 shows as "$3.50" on the real socket and
                        // "3.50" otherwise.
                        profit.text =
                            "${if (GlobalDataHelper.isRealSocket()) "$" else ""}${
                                BigDecimalUtil.format(
                                    item.profit.toDouble(),
                                    2,
                                    BigDecimal.ROUND_HALF_UP
                                )
                            }"
                    } else {
                        if (isRed == 0) {
                            profit.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_green_color
                                )
                            )
                        } else {
                            profit.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_red_color
                                )
                            )
                        }
                        // For losses the minus sign goes before the "$". For example, -3.5 shows
                        // as "-$3.50" on the real socket.
                        profit.text =
                            "-${if (GlobalDataHelper.isRealSocket()) "$" else ""}${BigDecimalUtil.format(abs(item.profit.toDouble()), 2, BigDecimal.ROUND_HALF_UP)}"
                    }

                    // The symbol is the fallback label. If the symbol bean exists and its name is
                    // not empty, the name replaces it. Inside the lambda, `it` is that name, not
                    // the view holder.
                    val itemName = it.getView<TextView>(R.id.tv_position_name)
                    var name = item.symbol
                    GlobalDataHelper.getSymbolBean(item.symbol)?.name.ifNotEmpty { name = it }
                    itemName.text = name

                    // Prices use the symbol's digits count when it is present and parseable, and 2
                    // otherwise.
                    var digits = 2
                    GlobalDataHelper.getSymbolBean(item.symbol)?.digits.ifNotEmpty {
                        digits = it.parseIntOrDefault(2)
                    }

                    // The cmd values 0 and 1 pick the market labels, and every other value,
                    // including null, picks the pending labels. The price values and the open time
                    // are formatted the same way in both branches.
                    when (item.cmd) {
                        0, 1 -> {    //  市价单
                            it.setText(
                                R.id.tvOpenCloseKey,
                                "${getResString(R.string.open_price)} - ${
                                    getResString(
                                        R.string.close_price
                                    )
                                }"
                            ).setText(
                                R.id.tvOpenValue,
                                BigDecimalUtil.format(item.openPrice.toDouble(), digits, BigDecimal.ROUND_HALF_UP)
                            ).setText(
                                R.id.tvCloseValue,
                                BigDecimalUtil.format(item.closePrice.toDouble(), digits, BigDecimal.ROUND_HALF_UP)
                            ).setText(
                                R.id.tvOpenTimeKey,
                                getResString(R.string.open_price_time)
                            ).setText(
                                R.id.tvOpenTimeValue,
                                TimeUtils.formatSlashDateTime(item.openTime.toLong())
                            )
                        }
                        else -> {       //  挂单
                            it.setText(
                                R.id.tvOpenCloseKey,
                                "${getResString(R.string.open_pending_price)} - ${
                                    getResString(
                                        R.string.close_pending_price
                                    )
                                }"
                            ).setText(
                                R.id.tvOpenValue,
                                BigDecimalUtil.format(item.openPrice.toDouble(), digits, BigDecimal.ROUND_HALF_UP)
                            ).setText(
                                R.id.tvCloseValue,
                                BigDecimalUtil.format(item.closePrice.toDouble(), digits, BigDecimal.ROUND_HALF_UP)
                            ).setText(
                                R.id.tvOpenTimeKey,
                                getResString(R.string.open_pending_time)
                            ).setText(
                                R.id.tvOpenTimeValue,
                                TimeUtils.formatSlashDateTime(item.openTime.toLong())
                            )
                        }
                    }


                    // The status label is set for every status value. The else branch repeats
                    // status 0 so that unknown codes still overwrite any recycled text.
                    var pendingStatus =
                        it.getView<TextView>(R.id.tv_position_close_success)

                    when (item.status) {
                        0 -> {
                            pendingStatus.text =
                                ResourcesUtils.getLocalizedString(R.string.default_close_position)
                            pendingStatus.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_green_color
                                )
                            )
                        }

                        1 -> {
                            pendingStatus.text =
                                ResourcesUtils.getLocalizedString(R.string.system_close_position)
                            pendingStatus.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_red_color
                                )
                            )
                        }

                        2 -> {
                            pendingStatus.text =
                                ResourcesUtils.getLocalizedString(R.string.sl_close_position)
                            pendingStatus.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_green_color
                                )
                            )
                        }

                        3 -> {
                            pendingStatus.text =
                                ResourcesUtils.getLocalizedString(R.string.tp_close_position)
                            pendingStatus.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_green_color
                                )
                            )
                        }

                        4 -> {
                            pendingStatus.text =
                                ResourcesUtils.getLocalizedString(R.string.risk_close_position)
                            pendingStatus.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_red_color
                                )
                            )
                        }

                        // Status 5 also replaces the profit written above with the placeholder in
                        // gray. This has to stay after the profit block or it would be
                        // overwritten.
                        5 -> {
                            pendingStatus.text =
                                ResourcesUtils.getLocalizedString(R.string.pending_fail)
                            pendingStatus.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.color_coin_blue
                                )
                            )
                            profit.text = ResourcesUtils.getLocalizedString(R.string.placeholder)
                            profit.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.color_gray
                                )
                            )
                        }

                        else -> {
                            pendingStatus.text =
                                ResourcesUtils.getLocalizedString(R.string.default_close_position)
                            pendingStatus.setTextColor(
                                ResourcesUtils.getContextColor(
                                    mContext,
                                    R.color.marquee_green_color
                                )
                            )
                        }
                    }

                    // The order number label and value are rewritten on every bind.
                    var orderNum = it.getView<TextView>(R.id.order_num)
                    var orderNumValur = it.getView<TextView>(R.id.tv_order_num)
                    orderNum.text = ResourcesUtils.getLocalizedString(R.string.order_num)

                    orderNumValur.text = item.orderId.toString()

                    // This block runs last and overrides the status text, the profit, and both
                    // price values with the placeholder, and turns the profit and status orange.
                    // Moving it earlier would let the steps above undo it.
                    if(item.isOz){
                        it.setText(
                            R.id.tv_position_close_success, getResString(R.string.oz_order_price)
                        )
                        profit.text = ResourcesUtils.getLocalizedString(R.string.placeholder)
                        it.setText(R.id.tvOpenValue, ResourcesUtils.getLocalizedString(R.string.placeholder))
                        it.setText(R.id.tvCloseValue, ResourcesUtils.getLocalizedString(R.string.placeholder))
                        profit.setTextColor(
                            ResourcesUtils.getContextColor(
                                mContext,
                                R.color.colorPrimaryOrange
                            )
                        )
                        pendingStatus.setTextColor(
                            ResourcesUtils.getContextColor(
                                mContext,
                                R.color.colorPrimaryOrange
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The id is simply the adapter position, so it changes whenever rows are inserted or removed
     * before this one.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
