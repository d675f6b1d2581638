/*
 * Fills a coupon task card from a FinancialCoupon, an IActionCoupon callback and a numeric state.
 * setData first picks visibility, countdown and progress for state 5, 7 or 8. It then fills the
 * title, profit and limit texts and wires both clickable views to the action. The progress bar is
 * either set at once or counted up by a main-thread coroutine, and each new count-up cancels the
 * one still running.
 */
package com.dratevik.online.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.ActionTaskStateOnUseViewLayoutBinding
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.FormatUtil.formatAmountString
import com.dratevik.online.widget.actionapi.IActionCoupon
import com.lib.framework.extra.value.doubleOrDefault
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.hoursToMillis
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.toDoubleOrDefault
import com.lib.framework.extra.value.intOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Action task layout view for a coupon whose task is in use.
 */
@SuppressLint("SetTextI18n")
class ActionTaskStateOnUseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true makes the layout's views direct children of this
     * ConstraintLayout.
     */
    private val binding: ActionTaskStateOnUseViewLayoutBinding =
        ActionTaskStateOnUseViewLayoutBinding.inflate(LayoutInflater.from(context), this@ActionTaskStateOnUseView, true)

    fun setData(financialCoupon: FinancialCoupon, action: IActionCoupon, state: Int) {
        // Orange is the default fill; only state 7 replaces it with a different color further
        // down.
        binding.stvRapidProfitCouponAtsv.setSolid(getViewColor(R.color.colorPrimaryOrange))
        // Any other state value leaves visibility, countdown and progress as a previous call set
        // them; only the shared texts after this block are refreshed.
        when (state) {
            // countdown stopped, progress shown disabled
            5 -> {
                binding.cdvFinancialDetailCd.stopAndReset()
                binding.pbRapidProfitTaskAtsv.progressDrawable =
                    getViewDrawable(R.drawable.shape_wallet_financial_task_progress_new_disable)

                // To-Up to Interest
                forEachElement(
                    binding.tvTaskTips2NoState,
                    binding.tvTaskTips3NoState
                ) { show(it) }
                forEachElement(
                    binding.pbRapidProfitTaskAtsv,
                    binding.tvRapidProfitLotTaskAtsv
                ) { show(it) }

                // Tips 1
                binding.tvTaskTips3NoState.text =
                    getResString(R.string.string_financial_top_to_up_interest)

                // Tips 2
                binding.tvTaskTips2NoState.text =
                    getResString(R.string.string_financial_stop_interest)

                // remaining time of the financing period
                val timeDiff = (financialCoupon.financingTime?.hoursToMillis()).longOrZero() -
                    financialCoupon.progressTime.longOrZero()
                // Here the countdown only shows the remaining time and is not started; with no
                // time left it keeps the value stopAndReset gave it.
                if (timeDiff > 0L) {
                    binding.cdvFinancialDetailCd.setTimeDiff(timeDiff)
                }
                // Example: financingTime 24 hours is 86,400,000 ms, so a progressTime of
                // 43,200,000 ms gives 50; the 1.0 default keeps the divisor non-zero when
                // financingTime is missing.
                val percent = financialCoupon.progressTime.toDoubleOrDefault() /
                    (financialCoupon.financingTime?.hoursToMillis()).doubleOrDefault(1.0) * 100
                // Passing false puts the percent straight on the bar with no count-up.
                refreshLoadingProgress(percent.intOrDefault(), false)
            }

            // countdown running
            7 -> {
                // Both tips are hidden while the countdown runs, the reverse of state 5.
                forEachElement(
                    binding.tvTaskTips2NoState,
                    binding.tvTaskTips3NoState
                ) { it.setGone() }
                forEachElement(
                    binding.pbRapidProfitTaskAtsv,
                    binding.tvRapidProfitLotTaskAtsv
                ) { show(it) }
                binding.stvRapidProfitCouponAtsv.setSolid(getViewColor(R.color.colorF0A47F))
                binding.pbRapidProfitTaskAtsv.progressDrawable =
                    getViewDrawable(R.drawable.shape_wallet_financial_task_progress_new)

                // remaining time of the financing period
                val timeDiff = (financialCoupon.financingTime?.hoursToMillis()).longOrZero() -
                    financialCoupon.progressTime.longOrZero()
                // A non-positive diff means the period is over, so the timer is stopped instead of
                // started.
                if (timeDiff > 0L) {
                    binding.cdvFinancialDetailCd.apply {
                        setTimeDiff(timeDiff)
                        startTimer()
                        // When the countdown reaches its end, the action's doTimeOver is called.
                        setTimeOverListener { action.doTimeOver() }
                    }
                } else {
                    binding.cdvFinancialDetailCd.stopAndReset()
                }
                // Example: 2 becomes 5, while 0 stays 0 and 37 stays 37.
                val percent = (financialCoupon.progressTime.toDoubleOrDefault() /
                    (financialCoupon.financingTime?.hoursToMillis()).doubleOrDefault(1.0) * 100)
                    .intOrDefault()
                // a started task shows at least 5%
                refreshLoadingProgress(if (percent in 1 until 5) 5 else percent)
            }

            // no tips, no progress
            8 -> {
                forEachElement(
                    binding.tvTaskTips2NoState,
                    binding.tvTaskTips3NoState,
                    binding.pbRapidProfitTaskAtsv,
                    binding.tvRapidProfitLotTaskAtsv
                ) { it.setGone() }
                // With the tips and progress hidden, the countdown is given zero time to show.
                binding.cdvFinancialDetailCd.setTimeDiff(0L)
            }

        }

        // title
        binding.tvTaskTitleAtsv.text = financialCoupon.name
        binding.ivRapidProfitTitleWhatCouponAtsv.setOnSafeClick {
            context?.let { action.doActionHelp(it, financialCoupon) }
        }

        // next status
        binding.stvRapidProfitCouponAtsv.setOnSafeClick {
            context?.let { action.doActionNext(it, financialCoupon) }
        }

        // profit
        binding.tvTitleAtsv.text = getResString(R.string.string_total_earn)
        // A null income leaves the text empty; otherwise the amount is shown with two decimals
        // after a plus sign.
        binding.tvProfitCouponAtsv.text =
            financialCoupon.income?.let { "+".plus(it.formatAmountString(hideBalance = true, precision = 2)) } ?: ""
        binding.tvRapidProfitLotTaskTipsAtsv.text =
            getFormattedString(R.string.string_earn_deatail_info, "${financialCoupon.financingAnnualizedIncome}%")
        val couponLimit =
            financialCoupon.cash?.let { it.formatAmountString(hideBalance = true, precision = 2) } ?: ""
        binding.tvRapidProfitCouponLimitAtsv.text =
            getFormattedString(R.string.financial_voucher_limit, couponLimit)
        binding.tvRapidProfitLotTaskAtsv.text =
            financialCoupon.totalIncome?.let { it.formatAmountString(hideBalance = true, precision = 2) }
                ?: ""

        // The button label comes from the action, so the same layout can offer different next
        // steps.
        binding.stvRapidProfitCouponAtsv.text = action.getActionText()

    }

    /**
     * Emits 1 up to progress with 20 ms between values, so a target of 50 takes about one second;
     * a progress below 1 emits nothing.
     */
    private fun countUpFlow(progress: Int): Flow<Int> = flow {
        for (i in 1..progress) {
            delay(20)
            emit(i)
        }
    }

    /**
     * Work launched here runs on the main thread, so collectors can write to the progress bar
     * directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var refreshJob: Job? = null

    /**
     * Set while a count-up runs; a coroutine that finds it true skips its animation.
     */
    private var refreshing: Boolean = false

    /**
     * index is the target percent; isRestart decides between animating up from 1 and setting the
     * bar at once.
     */
    private fun refreshLoadingProgress(index: Int, isRestart: Boolean = true) {
        // A call made while an animation runs cancels it, so the bar finishes at the newest target.
        refreshJob?.cancel()
        // A cancelled job may stop before it clears the flag, so it is reset here to let the next
        // launch animate.
        refreshing = false
        if (!isRestart) {
            binding.pbRapidProfitTaskAtsv.progress = index
            return
        }
        // The count-up always starts from 1, so the bar climbs from near empty even if it already
        // showed a higher value.
        refreshJob = scope.launch(Dispatchers.Main) {
            if (!refreshing) {
                refreshing = true

                countUpFlow(index).collect {
                    binding.pbRapidProfitTaskAtsv.progress = it
                    // The last emitted value equals index, which ends the running state at the
                    // target.
                    if (it >= index) {
                        refreshing = false
                    }
                }
                // nothing is emitted for an index below 1
                refreshing = false
            }

        }
    }


}
