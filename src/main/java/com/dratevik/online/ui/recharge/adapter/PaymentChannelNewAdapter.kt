/*
 * Binds each payment channel entry into one row of a BaseQuickAdapter list. Each row gets an icon,
 * a name and a first tip, then a recommended badge, a maintenance overlay and a rebate label
 * picked from the entry's preferential fields. convert reads only the PayListBean it is given,
 * plus the current user's area code from UserHelper for the minimum-deposit tip. Row ids are the
 * adapter positions.
 */
package com.dratevik.online.ui.recharge.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.PaymentChannelBean.PayBean.PayListBean
import com.dratevik.online.ui.local.helper.LocalCurrencyUtil
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.runSafely
import java.math.BigDecimal

class PaymentChannelNewAdapter :
    BaseQuickAdapter<PayListBean, BaseViewHolder>(R.layout.item_new_recharge_payment_channel) {

    public override fun convert(helper: BaseViewHolder, item: PayListBean) {

        item.apply {

            GlideUtils.loadImage(
                context = mContext,
                path = payImgUrl,
                ivPhoto = helper.getView(R.id.iv_item_recharge_icon)
            )
            helper.setText(R.id.tv_item_recharge_name, payName)
            // setGone here takes a visible flag, so the first tip is shown only when tip1 has text
            // and is collapsed when it is null or empty.
            helper.setText(R.id.tv_item_recharge_tip1, tip1)
                .setGone(R.id.tv_item_recharge_tip1, !tip1.isNullOrEmpty())

            val stvRecharge = helper.getView<SuperTextView>(R.id.stv_recharge_state)
            val flItemRecharge = helper.getView<FrameLayout>(R.id.fl_item_recharge)
            val stvDoesNotSupport = helper.getView<SuperTextView>(R.id.stv_recharge_wait)
            val tvRechargeRebate = helper.getView<TextView>(R.id.tv_recharge_rebate)
            val ivRechargeRebate = helper.getView<ImageView>(R.id.iv_recharge_rebate)

            // Any nonzero recommend shows the localized recharge_state badge, and 0 hides it.
            if (recommend == 0) {
                stvRecharge.visibility = View.GONE
            } else {
                stvRecharge.visibility = View.VISIBLE
                stvRecharge.text = ResourcesUtils.getLocalizedString(R.string.recharge_state)
            }

            // status 3: channel under maintenance
            if (status == 3) {
                // Status 3 shows both the overlay frame and its label over the row. Any other
                // status hides both, which also clears them from a recycled row.
                flItemRecharge.visibility = View.VISIBLE
                stvDoesNotSupport.visibility = View.VISIBLE
                stvDoesNotSupport.text = ResourcesUtils.getLocalizedString(R.string.maintained)
            } else {
                flItemRecharge.visibility = View.GONE
                stvDoesNotSupport.visibility = View.GONE
            }

            // preferentialType 1: discount, 2: added money
            when (preferentialType) {
                // For added money, addMoneyType 0 shows a fixed amount after a dollar sign, 2
                // shows a fraction as a percent, and 1 shows a range from $0 to addMoneyRange. Any
                // other type gives an empty label while the icon stays visible.
                2 -> {
                    ivRechargeRebate.visibility = View.VISIBLE
                    tvRechargeRebate.visibility = View.VISIBLE

                    tvRechargeRebate.setText(when (addMoneyType) {
                        0 -> {
                            "${ResourcesUtils.getLocalizedString(R.string.add_money)} $${addMoney}"
                        }

                        // The fraction is multiplied by 100 as a BigDecimal and trailing zeros are
                        // stripped, so 0.05 becomes 5.00, then 5, giving "5%". A value of 1
                        // becomes 1E+2 after stripping, and toPlainString still prints "100".
                        2 -> {
                            "${ResourcesUtils.getLocalizedString(R.string.add_money)} ${
                                addMoney.toBigDecimal()
                                    .multiply(BigDecimal.valueOf(100)).stripTrailingZeros()
                                    .toPlainString()
                            }%"
                        }

                        1 -> {
                            "${ResourcesUtils.getLocalizedString(R.string.random_add_money)} $0 - $${addMoneyRange}"
                        }

                        else -> ""
                    })
                }

                // The discount branch follows the added-money branch, using discountType, discount
                // and discountRange.
                1 -> {
                    ivRechargeRebate.visibility = View.VISIBLE
                    tvRechargeRebate.visibility = View.VISIBLE

                    tvRechargeRebate.setText(when (discountType) {
                        0 -> {
                            "${ResourcesUtils.getLocalizedString(R.string.discount)} $${discount}"
                        }

                        2 -> {
                            "${ResourcesUtils.getLocalizedString(R.string.discount)} ${
                                discount.toBigDecimal().multiply(BigDecimal.valueOf(100))
                                    .stripTrailingZeros().toPlainString()
                            }%"
                        }

                        1 -> {
                            "${ResourcesUtils.getLocalizedString(R.string.random_discount)} $0 - $${discountRange}"
                        }

                        else -> ""
                    })
                }

                else -> {
                    // Any other preferentialType hides both the rebate icon and its text.
                    ivRechargeRebate.visibility = View.GONE
                    tvRechargeRebate.visibility = View.GONE
                }
            }

            val tvItemRechargeTip2 = helper.getView<TextView?>(R.id.tv_item_recharge_tip2)
            runSafely {
                // Only a user whose stored area code is exactly "+91" gets the minimum-deposit
                // tip, and with no user the comparison is false. rechargeMin goes into
                // string_91_min_deposit twice, once as is and once formatted by LocalCurrencyUtil
                // with the unit first.
                if ("+91" == UserHelper.getUser()?.areaCode) {
                    val minDeposit = getFormattedString(
                        R.string.string_91_min_deposit,
                        rechargeMin,
                        LocalCurrencyUtil.formatMoneyUnitFirst(rechargeMin, false)
                    )
                    tvItemRechargeTip2?.setText(minDeposit)
                    tvItemRechargeTip2?.visibility = View.VISIBLE
                }
            }

        }

    }

    /**
     * Ids equal positions, so an item's id changes when rows are inserted or removed ahead of it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
