package com.dratevik.online.entity.request

import com.dratevik.online.base.bean.ErrorBean

/** The withdrawal limits and fee, the exchange rate to the payout currency and its unit. */
class WithdrawConfigureBean : ErrorBean() {
    var maxWithdraw: Double = 0.0
    var minWithdraw: Double = 0.0
    var feeWithdraw: Double = 0.0
    var withdrawRate: Double = 0.0
    var unit: String? = null
}
