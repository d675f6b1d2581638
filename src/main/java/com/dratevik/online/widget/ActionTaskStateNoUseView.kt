/*
 * Fills a coupon card from a FinancialCoupon and hands both of its taps to an IActionCoupon.
 * setData writes the name, the annualized income with mixed text sizes, the cash limit and the
 * button label. It then binds the help icon and the button to the action's doActionHelp and
 * doActionNext, both with the same coupon.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.ActionTaskStateViewNoUseLayoutBinding
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.actionapi.IActionCoupon
import com.lib.framework.extra.value.spToPx
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.ui.util.SizeSpan
import com.lib.turms.ui.util.TextSpan

class ActionTaskStateNoUseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // 初始化视图绑定
    private val binding =
        ActionTaskStateViewNoUseLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 设置理财优惠券数据及相关操作回调
     * @param financialCoupon 理财优惠券数据实体
     * @param action 优惠券操作回调接口，用于处理点击事件
     */
    fun setData(financialCoupon: FinancialCoupon, action: IActionCoupon) {
        // Each call reassigns both click listeners, so they always act on the coupon from the
        // latest call.
        binding.apply {
            tvTaskTitleAtsv.text = financialCoupon.name

            /**
             * 设置帮助图标的安全点击事件
             * 触发action的doActionHelp回调
             */
            ivRapidProfitTitleWhatCouponAtsv.setOnSafeClick {
                context?.let {
                    action.doActionHelp(it, financialCoupon)
                }
            }
            /**
             * 设置按钮的安全点击事件
             * 触发action的doActionNext回调
             */
            stvRapidProfitCouponAtsv.setOnSafeClick {
                context?.let {
                    action.doActionNext(it, financialCoupon)
                }
            }

            // 年化收益：数值与 % 使用不同字号
            val builder: TextSpan =
                TextSpan.builder().add(
                    "${financialCoupon.financingAnnualizedIncome}",
                    SizeSpan(spToPx(50).toFloat())
                ).add(
                    "%",
                    SizeSpan(spToPx(26f).toFloat())
                )

            // For an income of 8.5 the text reads 8.5%, with the number at 50sp and the percent
            // sign at 26sp, both converted to pixels for SizeSpan.
            tvRapidProfitCouponMoneyAtsv.setText(builder.build())


            // A null cash amount inserts an empty string into financial_voucher_limit instead of
            // skipping the line.
            tvRapidProfitCouponLimitAtsv.setText(
                getFormattedString(
                    R.string.financial_voucher_limit,
                    financialCoupon.cash?.let { FormatUtil.formatAmountString(it, true, false, 2) } ?: ""
                )
            )

            tvRapidProfitCouponAtsv.setText(getResString(R.string.rapid_profit_coupon))

            // The button label comes from the action, so each IActionCoupon implementation decides
            // its own wording.
            stvRapidProfitCouponAtsv.setText(action.getActionText())
        }
    }
}
