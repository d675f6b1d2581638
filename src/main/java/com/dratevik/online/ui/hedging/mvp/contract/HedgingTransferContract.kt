/*
 * A narrower view/presenter pair for moving funds into or out of the hedging account and for
 * loading that account's data.
 */
package com.dratevik.online.ui.hedging.mvp.contract

import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.mvp.IBaseContract

interface HedgingTransferContract {
    interface View : IBaseContract.View<Presenter> {
        fun responseHedgingAccountData(bean: HedgingInfoBean?)

        fun transferHedgingError(message: String?)
        /**
         * Success carries no data; failures arrive through transferHedgingError.
         */
        fun responseTransferHedging()
    }

    interface Presenter : IBaseContract.Presenter {
        fun loadHedgingAccountData()

        fun transferHedging(isIn: Boolean, amount: String)
    }
}
