/*
 * Binds a fund-history list with two row kinds: type 0 items are period headers built from
 * AccountDetailsBean.FundCountBean, and type 1 items are single entries built from
 * AccountDetailsListBean.FundListBean. listType is fixed at construction. It picks which totals a
 * header shows and whether an entry may use its symbol's own icon. Within an entry, item.type and
 * item.status choose the name, state text, colors and amount, while a stored red_green preference
 * decides the buy and sell colors. A header's attach and detach reach the host through
 * fundCountListener, and a tap on an entry reaches it through fundListListener.
 */
package com.dratevik.online.ui.position.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.AccountDetailsBean
import com.dratevik.online.entity.AccountDetailsListBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getColorByTrend
import com.lib.framework.extra.value.numberToScaledString
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.view.setOnSafeClick

/**
 * 资金详情
 */
class AccountDetailsAdapter constructor(val context: Context?, val listType: Int) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Receives a header item, with true when its row is attached to the window and false when it
     * is detached. Entry rows never reach it.
     */
    var fundCountListener: ((AccountDetailsBean.FundCountBean, Boolean) -> Unit)? = null
    /**
     * Receives the tapped entry. The handler is set again on every bind, so a recycled row always
     * reports the item it currently shows.
     */
    var fundListListener: ((AccountDetailsListBean.FundListBean) -> Unit)? = null

    /**
     * The type numbers here are the same ones convert switches on: 0 for the header layout, 1 for
     * the entry layout. mContext is assigned because convert reads every color and loads every
     * image through it.
     */
    init {
        addItemType(0, R.layout.item_account_details_head)
        addItemType(1, R.layout.item_account_details)
        mContext = context
    }

    /**
     * Reads the item at the holder's current adapter position and forwards it only when the row is
     * a header and the item really is a FundCountBean. Any other row or item is ignored. It is
     * called only from the attach and detach callbacks below.
     */
    fun dispatchFundCountClick(holder: BaseViewHolder, attached: Boolean) {
        if (holder.itemViewType == 0) {
            val bean = getItem(holder.absoluteAdapterPosition)
            if (bean is AccountDetailsBean.FundCountBean) {
                fundCountListener?.invoke(bean, attached)
            }
        }
    }

    /**
     * Each attach of a header calls fundCountListener with true, and the matching detach calls it
     * with false. The pair brackets the time that header is on screen.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        dispatchFundCountClick(holder, true)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        dispatchFundCountClick(holder, false)
    }

    /**
     * Ids are the positions themselves. An item's id therefore changes whenever items are inserted
     * or removed before it: the id names a slot, not an entry.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Switches on the holder's view type, and a null holder is skipped. A header whose item is not
     * a FundCountBean is left unbound. An entry whose item is not a FundListBean returns before
     * any view is touched.
     */
    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity) {
        if (holder == null) return
        when (holder.itemViewType) {
            0 -> {
                if (item is AccountDetailsBean.FundCountBean) {
                    bindFundCountHeader(holder, item)
                    // The month label is built from startTimeLongType: the month abbreviation
                    // comes first, then a space, then the year, and both are derived from the same
                    // value.
                    holder.setText(
                        R.id.tv_month,
                        "${TimeUtils.getMonthAbbreviation(TimeUtils.formatMonth(item.startTimeLongType.toLong()))} ${
                            TimeUtils.formatYear(
                                item.startTimeLongType.toLong()
                            )
                        }"
                    )
                }
            }
            1 -> {
                if (item !is AccountDetailsListBean.FundListBean) return
                holder.itemView.setOnSafeClick { fundListListener?.invoke(item) }
                val tvName = holder.getView<TextView>(R.id.tv_name)
                val tvState = holder.getView<TextView>(R.id.tv_state)
                val stvRevoke = holder.getView<SuperTextView>(R.id.stv_revoke)

                val stvCmd = holder.getView<SuperTextView>(R.id.stv_cmd)
                val tvVolume = holder.getView<TextView>(R.id.tv_volume)
                // The revoke button is hidden on every bind, and only a withdrawal in status 0
                // shows it again, so a recycled row never keeps it.
                stvRevoke.visibility = View.GONE
                val tvPrice = holder.getView<TextView>(R.id.tv_price)
                // Reads the stored red_green preference, which defaults to 1. It only affects
                // trade rows, where it decides whether buy or sell is shown in green. The cast
                // expects an Int back.
                val mUpDownStateCompanySetting = SpUtils.getSp("red_green", 1) as Int

                // Every entry needs a non-null cash; a null value throws here before any text is
                // set.
                val cash = item.cash!!
                // The amount color follows the sign of cash, with zero counted as a rise. Setting
                // it on every bind keeps a recycled row from holding the gray that the
                // failed-order case below applies.
                tvPrice.setTextColor(
                    ResourcesUtils.getContextColor(
                        mContext, getColorByTrend(cash >= 0.0)
                    )
                )

                // item.type selects the row format. 1 is a trade with direction and volume, 3 a
                // withdrawal, and 2 an entry with a payment deadline. Any other value is a gold or
                // review entry named by channelId.
                when (item.type) {
                    1 -> {
                        var text_color: Int
                        var bg_color: Int
                        var title = ""
                        // cmd 0 is a buy and any other value a sell. With the default preference
                        // 1, buy gets green and sell red; a stored 0 swaps them, so buy and sell
                        // always get opposite colors.
                        if (item.cmd == 0) {
                            title = ResourcesUtils.getLocalizedString(R.string.buy)
                            if (mUpDownStateCompanySetting != 0) {
                                text_color = R.color.marquee_green_color
                                bg_color = R.color.colorLightGreen
                            } else {
                                text_color = R.color.marquee_red_color
                                bg_color = R.color.colorLightRed
                            }
                        } else {
                            title = ResourcesUtils.getLocalizedString(R.string.sell)
                            if (mUpDownStateCompanySetting == 0) {
                                text_color = R.color.marquee_green_color
                                bg_color = R.color.colorLightGreen
                            } else {
                                text_color = R.color.marquee_red_color
                                bg_color = R.color.colorLightRed
                            }
                        }
                        // Only trade rows show the direction badge and the volume. Every other
                        // type hides both again, which matters when a recycled trade row is
                        // rebound.
                        stvCmd.visibility = View.VISIBLE
                        tvVolume.visibility = View.VISIBLE
                        stvCmd.text = title
                        tvVolume.text = item.volume.toString()
                        stvCmd.setTextColor(ResourcesUtils.getContextColor(mContext, text_color))
                        stvCmd.setSolid(ResourcesUtils.getContextColor(mContext, bg_color))
                        tvVolume.setTextColor(ResourcesUtils.getContextColor(mContext, text_color))

                        // Falls back to the raw symbol when no symbol bean exists or its name is
                        // empty.
                        var symbolName = item.symbol   //名称
                        GlobalDataHelper.getSymbolBean(item.symbol)?.name.ifNotEmpty {
                            symbolName = it
                        }
                        tvName.text = symbolName
                        // status tells how a position was closed. Statuses 0, 2 and 3 are green
                        // and 1 and 4 are red, and each of these shows the amount. Any other value
                        // is shown as a failed order with a placeholder amount.
                        when (item.status) {
                            0 -> {
                                tvState.text =
                                    ResourcesUtils.getLocalizedString(R.string.default_close_position) //默认平仓
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.marquee_green_color
                                    )
                                )
                                tvPrice.text =
                                    "\$" + cash.numberToScaledString() //美元符
                            }

                            1 -> {
                                tvState.text =
                                    ResourcesUtils.getLocalizedString(R.string.system_close_position) //系统平仓
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.marquee_red_color
                                    )
                                )
                                tvPrice.text =
                                    "\$" + cash.numberToScaledString() //美元符
                            }

                            2 -> {
                                tvState.text =
                                    ResourcesUtils.getLocalizedString(R.string.sl_close_position) //止损平仓
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.marquee_green_color
                                    )
                                )
                                tvPrice.text =
                                    "\$" + cash.numberToScaledString() //美元符
                            }

                            3 -> {
                                tvState.text =
                                    ResourcesUtils.getLocalizedString(R.string.tp_close_position) //止盈平仓
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.marquee_green_color
                                    )
                                )
                                tvPrice.text =
                                    "\$" + cash.numberToScaledString() //美元符
                            }

                            4 -> {
                                tvState.text =
                                    ResourcesUtils.getLocalizedString(R.string.risk_close_position) //风控平仓
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.marquee_red_color
                                    )
                                )
                                tvPrice.text =
                                    "\$" + cash.numberToScaledString() //美元符
                            }
                            else -> {
                                // This is the only trade case that overrides the trend color,
                                // painting the placeholder gray.
                                tvState.text =
                                    ResourcesUtils.getLocalizedString(R.string.pending_fail)    //未成功
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.color_coin_blue
                                    )
                                )
                                tvPrice.text =
                                    ResourcesUtils.getLocalizedString(R.string.placeholder)
                                tvPrice.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.color_gray
                                    )
                                )
                            }

                        }
                    }


                    // A blank title falls back to the generic withdrawal label. Status 0 shows the
                    // waiting text plus the revoke button, while 3, 4, 6 and 8 show the same
                    // waiting text without it. 2 and 7 count as success, 5 as failure, and 1 has
                    // its own label. Any other status reads as a successful revoke.
                    3 -> {  //提现成功、审核中、审核失败
                        if (!TextUtils.isEmpty(item.title)) {
                            tvName.text = item.title
                        } else {
                            tvName.text = ResourcesUtils.getLocalizedString(R.string.withdrawal)
                        }
                        tvPrice.text =
                            "\$" + cash.numberToScaledString() //美元符
                        when (item.status) {
                            0 -> { // 审核中
                                tvState.text = ResourcesUtils.getLocalizedString(R.string.wait)
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.color_coin_blue
                                    )
                                )
                                stvRevoke.visibility = View.VISIBLE
                                stvRevoke.text =
                                    ResourcesUtils.getLocalizedString(R.string.revoked) //撤销
                            }
                            2, 7 -> {//审核成功
                                tvState.text = ResourcesUtils.getLocalizedString(R.string.success)
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.marquee_green_color
                                    )
                                )
                            }
                            1 -> {
                                tvState.text =
                                    ResourcesUtils.getLocalizedString(R.string.recharge_state1)
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.color_coin_blue
                                    )
                                )
                            }

                            3, 4, 6, 8 -> { //待审核
                                tvState.text = ResourcesUtils.getLocalizedString(R.string.wait)
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.color_coin_blue
                                    )
                                )
                            }
                            5 -> {
                                tvState.text =
                                    ResourcesUtils.getLocalizedString(R.string.withdraw_fail)
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.marquee_red_color
                                    )
                                )
                            }
                            else -> {
                                tvState.text = ResourcesUtils.getLocalizedString(R.string.withdraw_revoke_success)   //撤销成功
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.marquee_green_color
                                    )
                                )

                            }
                        }
                        // Withdrawals carry no direction or volume, so both views are hidden.
                        stvCmd.visibility = View.GONE
                        tvVolume.visibility = View.GONE
                    }

                    // The title is used as is, with no fallback when it is empty.
                    2 -> {
                        tvName.text = item.title
                        tvPrice.text =
                            "\$" + cash.numberToScaledString() //美元符
                        when (item.status) {
                            // An entry created at time t reads as awaiting payment until now
                            // passes t + 600000 ms, and as expired after that; a difference of
                            // exactly 600000 ms still counts as awaiting. A missing createdAt is
                            // read as 0, so such a row always shows expired. The state is computed
                            // at bind time only, so a row on screen changes only when it is
                            // rebound.
                            0 -> {
                                // Unpaid: awaiting payment for ten minutes since creation, expired after
                                if (System.currentTimeMillis() - (item.createdAt ?: 0L) > 600000L) {
                                    tvState.text =
                                        ResourcesUtils.getLocalizedString(R.string.expired)
                                    tvState.setTextColor(
                                        ResourcesUtils.getContextColor(
                                            mContext,
                                            R.color.marquee_red_color
                                        )
                                    )
                                } else {
                                    tvState.text =
                                        ResourcesUtils.getLocalizedString(R.string.payments)
                                    tvState.setTextColor(
                                        ResourcesUtils.getContextColor(
                                            mContext,
                                            R.color.color_coin_blue
                                        )
                                    )
                                }
                            }
                            // Status 1 waits for review, and any status other than 0 or 1 is shown
                            // as success.
                            1 -> {
                                tvState.text = ResourcesUtils.getLocalizedString(R.string.wait)
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.color_coin_blue
                                    )
                                )
                            }
                            else -> {
                                tvState.text = ResourcesUtils.getLocalizedString(R.string.success)
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.marquee_green_color
                                    )
                                )
                            }
                        }


                        stvCmd.visibility = View.GONE
                        tvVolume.visibility = View.GONE

                    }

                    else -> {
                        // channelId 1 and 2 get fixed gold labels, and any other channel uses the
                        // entry's own title.
                        when (item.channelId) {
                            1 -> {
                                tvName.text =
                                    ResourcesUtils.getLocalizedString(R.string.gold_add) // "增加金币"
                            }
                            2 -> {
                                tvName.text =
                                    ResourcesUtils.getLocalizedString(R.string.gold_reduce) // "减少金币"
                            }
                            else -> {
                                tvName.text = item.title
                            }
                        }
                        tvPrice.text =
                            "\$" + cash.numberToScaledString() //美元符
                        // Status 0 is under review and 1 is passed; anything else is shown as a
                        // failure in red.
                        when (item.status) {
                            0 -> {
                                tvState.text = ResourcesUtils.getLocalizedString(R.string.under_review)
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.color_coin_blue
                                    )
                                )
                            }
                            1 -> {
                                tvState.text =
                                    ResourcesUtils.getLocalizedString(R.string.examination_passed)
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.marquee_green_color
                                    )
                                )
                            }
                            else -> {
                                tvState.text =
                                    ResourcesUtils.getLocalizedString(R.string.audit_failure)
                                tvState.setTextColor(
                                    ResourcesUtils.getContextColor(
                                        mContext,
                                        R.color.marquee_red_color
                                    )
                                )
                            }
                        }
                        stvCmd.visibility = View.GONE
                        tvVolume.visibility = View.GONE
                    }
                }

                // The symbol icon is used only for listType 0 and 1, and only when the symbol bean
                // has a non-empty iconUrl. Otherwise the entry's own imgUrl is tried, and when
                // that is empty too no icon is shown.
                val iconBean = GlobalDataHelper.getSymbolBean(item.symbol)
                if ((listType == 1 || listType == 0) && iconBean != null && !iconBean.iconUrl.isNullOrEmpty()) {
                    // categoryId 2, 3 and 4 each pick their own background shape, and any other
                    // category uses the first.
                    holder.setBackgroundRes(
                        R.id.fl_history_icon, when (GlobalDataHelper.getSymbolBean(item.symbol)?.categoryId) {
                            2 -> {
                                R.drawable.shape_demo_bg2
                            }
                            3 -> {
                                R.drawable.shape_demo_bg3
                            }
                            4 -> {
                                R.drawable.shape_demo_bg4
                            }
                            else -> {
                                R.drawable.shape_demo_bg1
                            }
                        }
                    )
                    GlideUtils.loadImage(
                        mContext,
                        iconBean.iconUrl,
                        holder.getView<ImageView>(R.id.iv_history_icon)
                    )
                    // setVisible toggles between visible and invisible, so the plain icon keeps
                    // its space while hidden. The else branch uses setGone, which removes views
                    // from the layout instead.
                    holder.setVisible(R.id.fl_history_icon, true)
                    holder.setVisible(R.id.iv_icon, false)
                } else {
                    // setGone with false removes the symbol frame. The plain icon is loaded and
                    // shown only when imgUrl is non-empty, and is removed otherwise.
                    holder.setGone(R.id.fl_history_icon, false)
                    if (!TextUtils.isEmpty(item.imgUrl)) {
                        GlideUtils.loadImage(
                            mContext,
                            item.imgUrl,
                            holder.getView<ImageView>(R.id.iv_icon)
                        )
                        holder.setGone(R.id.iv_icon, true)
                    } else {
                        holder.setGone(R.id.iv_icon, false)
                    }
                }

                // Every entry shows its creation time, whatever its type or status.
                holder.setText(
                    R.id.tv_time,
                    TimeUtils.formatSlashDateTime(item.createdAt.toLong())
                )


            }
        }
    }

    /**
     * Fills the header totals for the current listType. 0 and 1 write addCash with the deal income
     * label into tv_expenditure and lessenCash with the deal expenditure label into tv_income. 4
     * does the same with the activity labels. Any other listType leaves both texts untouched. The
     * values are printed as stored after a dollar sign, without numberToScaledString.
     */
    fun bindFundCountHeader(
        holder: BaseViewHolder,
        item: AccountDetailsBean.FundCountBean
    ) {

        when(listType){
            0, 1 -> {
                holder.setText(
                    R.id.tv_expenditure,
                    "${ResourcesUtils.getLocalizedString(R.string.deal_income)} \$${item.addCash}"
                )
                    .setText(
                        R.id.tv_income,
                        "${ResourcesUtils.getLocalizedString(R.string.deal_expenditure)} \$${item.lessenCash}"
                    )
            }
            // Only tv_expenditure is written here and for 3, so tv_income keeps its layout text; 2
            // shows addCash and 3 shows lessenCash.
            2 -> {  // 充值记录
                holder.setText(
                    R.id.tv_expenditure,
                    "${ResourcesUtils.getLocalizedString(R.string.recharge)} \$${item.addCash}"
                )

            }
            3 -> {    // 提款记录
                holder.setText(
                    R.id.tv_expenditure,
                    "${ResourcesUtils.getLocalizedString(R.string.withdrawal)} \$${item.lessenCash}"
                )

            }
            4 -> {    // 活动记录
                holder.setText(
                    R.id.tv_expenditure,
                    "${ResourcesUtils.getLocalizedString(R.string.active_income)} \$${item.addCash}"
                )
                    .setText(
                        R.id.tv_income,
                        "${ResourcesUtils.getLocalizedString(R.string.active_expenditure)} \$${item.lessenCash}"
                    )
            }
        }
    }

}
