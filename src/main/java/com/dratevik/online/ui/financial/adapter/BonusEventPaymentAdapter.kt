/*
 * Binds payment channel rows for the bonus recharge picker. Each row shows the channel's icon,
 * name and tip, a recommended badge, a maintenance overlay and one promotion line chosen by
 * preferentialType. The row whose payId equals selectedPayId is then marked. Type 2 describes
 * money added on recharge and type 1 a discount, each shown as a fixed amount, a random range
 * starting at 0, or a percentage.
 */
package com.dratevik.online.ui.financial.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.PaymentChannelBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show
import java.math.BigDecimal

/**
 * 描述： 充值 支付渠道展示
 */
class BonusEventPaymentAdapter(
    var selectedPayId: Int = -1// 选择的 支付id
) : BaseQuickAdapter<PaymentChannelBean.PayBean.PayListBean, BaseViewHolder>(R.layout.item_new_recharge_payment_channel) {

    override fun convert(holder: BaseViewHolder?, item: PaymentChannelBean.PayBean.PayListBean?) {
        val h = holder ?: return
        val bean = item ?: return
        GlideUtils.loadImage(mContext, bean.payImgUrl, h.getView(R.id.iv_item_recharge_icon))
        h.setText(R.id.tv_item_recharge_name, bean.payName)
        h.setText(R.id.tv_item_recharge_tip1, bean.tip1)
        //推荐图标
        val stvRechargeState = h.getView<SuperTextView>(R.id.stv_recharge_state)
        val flItemRecharge = h.getView<FrameLayout>(R.id.fl_item_recharge)
        val stvRechargeWait = h.getView<SuperTextView>(R.id.stv_recharge_wait)
        val tvRechargeRebate = h.getView<TextView>(R.id.tv_recharge_rebate)
        val ivRechargeRebate = h.getView<ImageView>(R.id.iv_recharge_rebate)
        // Any nonzero recommend value shows the badge.
        if (bean.recommend == 0) {
            stvRechargeState.visibility = View.GONE
        } else {
            stvRechargeState.visibility = View.VISIBLE
            stvRechargeState.text = ResourcesUtils.getString(R.string.recharge_state)
        }

        // Status 3 shows the overlay with the maintained label; every other status hides both.
        if (bean.status == 3) {
            flItemRecharge.visibility = View.VISIBLE
            stvRechargeWait.visibility = View.VISIBLE
            stvRechargeWait.text = ResourcesUtils.getString(R.string.maintained)
        } else {
            flItemRecharge.visibility = View.GONE
            stvRechargeWait.visibility = View.GONE
        }
        // 优惠类型
        when (bean.preferentialType) {
            2 -> {
                // 显示充值加送行
                ivRechargeRebate.visibility = View.VISIBLE
                tvRechargeRebate.visibility = View.VISIBLE
                //0固定，1随机，2百分比
                tvRechargeRebate.text = when (bean.addMoneyType) {
                    0 -> {
                        "${ResourcesUtils.getString(R.string.highest_add_money)} $${bean.addMoney}"
                    }

                    // The random case always starts the range at $0 and ends it at addMoneyRange.
                    1 -> {
                        "${ResourcesUtils.getString(R.string.highest_random_add_money)} $0 - $${bean.addMoneyRange}"
                    }

                    // The stored value is scaled by 100 and printed without trailing zeros or an
                    // exponent, e.g. an exact 0.150 becomes 15 and the text ends in 15%.
                    2 -> {
                        "${ResourcesUtils.getString(R.string.highest_add_money)} ${
                            BigDecimal(bean.addMoney).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()
                        }%"
                    }

                    else -> {
                        ""
                    }
                }
            }

            1 -> {
                // 显示充值返利行
                ivRechargeRebate.visibility = View.VISIBLE
                tvRechargeRebate.visibility = View.VISIBLE
                //0固定，1随机，2百分比
                tvRechargeRebate.text = when (bean.discountType) {
                    0 -> {
                        "${ResourcesUtils.getString(R.string.highest_discount)} $${bean.discount}"
                    }

                    1 -> {
                        "${ResourcesUtils.getString(R.string.highest_random_discount)} $0 - $${bean.discountRange}"
                    }

                    2 -> {
                        "${ResourcesUtils.getString(R.string.highest_discount)} ${
                            BigDecimal(bean.discount).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()
                        }%"
                    }

                    else -> {
                        ""
                    }
                }
            }

            else -> {
                // Any other preferentialType, including 0, hides the promotion line.
                ivRechargeRebate.visibility = View.GONE
                tvRechargeRebate.visibility = View.GONE
            }
        }

        h.getView<ImageView>(R.id.view)?.setGone()
        // 选择状态
        val ivItemSelect = h.getView<ImageView>(R.id.iv_item_select)
        ivItemSelect?.show()
        // The select icon is always shown, filled only for the channel whose payId equals
        // selectedPayId, so after changing selectedPayId the rows need rebinding.
        ivItemSelect.setImageDrawable(mContext.getContextDrawable(
            if (selectedPayId == bean.payId) R.drawable.ic_bonus_event_select
            else R.drawable.ic_bonus_event_select_un
        ))
    }

    /**
     * Ids are row positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
