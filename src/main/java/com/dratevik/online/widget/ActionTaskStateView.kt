/*
 * Fills a coupon task card from a FinancialCoupon and routes its clicks to an IActionCoupon. The
 * layout is inflated at construction, but its views stay empty until setData writes the title,
 * annualized rate, usage limit, lot progress text, progress bar and tips. setData also wires the
 * help icon and the main button to the action's doActionHelp and doActionNext. The button label
 * comes from the action too, so the same card can behave differently for each coupon state.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dratevik.online.R
import com.dratevik.online.databinding.ActionTaskStateViewLayoutBinding
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.utils.FormatUtil.formatAmountString
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.widget.actionapi.IActionCoupon
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.spToPx
import com.lib.framework.extra.value.toDoubleOrDefault
import com.lib.framework.extra.value.intOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.libthirdparty.text.I18nString
import com.lib.turms.ui.util.SizeSpan
import com.lib.turms.ui.util.TextSpan

class ActionTaskStateView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Inflated with attach set to true, so the layout's views become children of this
     * ConstraintLayout at once and every setData call reuses them.
     */
    private val binding: ActionTaskStateViewLayoutBinding =
        ActionTaskStateViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)


    fun setData(financialCoupon: FinancialCoupon, action: IActionCoupon) {
        val binding = binding
        binding.tvTaskTitleAtsv.setText(financialCoupon.name)
        //查看帮助图标
        binding.ivRapidProfitTitleWhatCouponAtsv.setOnSafeClick {
            action?.doActionHelp(context, financialCoupon)
        }
        // Both listeners pass the view's own context along with the coupon, so the action decides
        // what happens next.
        binding.stvRapidProfitCouponAtsv.setOnSafeClick {
            action?.doActionNext(context, financialCoupon)
        }
        //现金券年化
        val content = TextSpan.builder()
            .add(
                financialCoupon.financingAnnualizedIncome.toString(),
                SizeSpan(spToPx(24f).toFloat())
            )
            .add("%", SizeSpan(spToPx(24f).toFloat()))
        // The rate and the percent sign share one 24sp size converted to pixels, so a rate of 8.5
        // reads as 8.5% at that size.
        binding.tvRapidProfitCouponMoneyAtsv.setText(content.build())
        //投资满多少可使用 xxx以上可用
        binding.tvRapidProfitCouponLimitAtsv.setText(
            getFormattedString(
                R.string.financial_voucher_limit,
                financialCoupon.cash?.formatAmountString(true, precision = 2) ?: ""
            )
        )
        binding.tvRapidProfitCouponAtsv.setText(I18nString.string(R.string.annualized))  // 年化收益
        //xx/xx手 完成任务
        val text = financialCoupon.progress.toString() + "/" + financialCoupon.progressTarget + getResString(
            R.string.lot
        )// 手
       val onClick: () -> Unit = {

        }
        // The text is the progress, a slash, the target and the lot suffix; only the progress
        // substring becomes a black span, so progress 3 and target 10 give "3/10" plus the suffix
        // with "3" styled.
        binding.tvRapidProfitLotTaskAtsv.setClickableSpans(
            text,
            arrayOf(financialCoupon.progress.toString() to onClick),
            false,
            getViewColor(this, R.color.colorBlack).intOrZero()
        )

        //进度条
        binding.pbRapidProfitTaskAtsv.progress = (financialCoupon.progress.parseDoubleOrDefault() /
            financialCoupon.progressTarget.toDoubleOrDefault(1.0) * 100).intOrDefault()

        // The bar above is set to progress divided by target times 100, with 1.0 passed as the
        // target's fallback, so 3 of 10 gives 30.
        binding.tvRapidProfitLotTaskTipsAtsv.setText(
            getFormattedString(
                R.string.rapid_profit_tips_text1, financialCoupon.progressTarget.toString()
            )
        )

        // The button label is set last from the action, after its click was already bound to
        // doActionNext.
        binding.stvRapidProfitCouponAtsv.setText(action.getActionText())
    }


}
