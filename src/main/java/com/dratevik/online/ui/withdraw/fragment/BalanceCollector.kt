/*
 * Receives each animated balance value, shows it with a dollar prefix, and also shows the amount
 * converted by the fragment's exchange rate.
 */
package com.dratevik.online.ui.withdraw.fragment

import com.dratevik.online.databinding.FragmentWithdrawBinding
import com.dratevik.online.utils.StringUtils
import com.lib.framework.extra.value.numberToScaledString
import kotlinx.coroutines.flow.FlowCollector

/**
 * 回调：balance 动画每帧更新
 */
class BalanceCollector(
    private val fragment: WithdrawFragment,
    private val binding: FragmentWithdrawBinding,
) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        fragment.binding.tvBalanceValue.text = "$" + value.numberToScaledString()
        // A zero rate leaves the converted text unchanged instead of showing zero.
        if (fragment.exchangeRate != 0.0) {
            binding.tvChangeValue.text = StringUtils.formatAmount(
                (value * fragment.exchangeRate).numberToScaledString(),
                false
            )
        }
    }
}
