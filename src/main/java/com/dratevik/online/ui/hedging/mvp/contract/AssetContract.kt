/*
 * Pairs each presenter request (hedging account data, account activation, user info, a two-account
 * transfer, the MT5 wallet list) with a view callback that receives its result. The transfer and
 * wallet callbacks have empty default bodies, so a view may skip them.
 */
package com.dratevik.online.ui.hedging.mvp.contract

import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.TransferHedgingBean
import com.dratevik.online.entity.TransferParamBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.mvp.IBaseContract

interface AssetContract {
    interface View : IBaseContract.View<Presenter> {
        fun responseHedgingAccountData(bean: HedgingInfoBean?)

        fun getAccountActivation()
        fun getUser(info: UserParentBean?)

        fun transferHedgingError(message: String?) {}
        fun responseTransferHedging(bean: TransferHedgingBean?) {}
        fun loadMt5WalletListSuccess(list: List<WalletMt5AccountBean>?) {}
    }

    interface Presenter : IBaseContract.Presenter {
        fun loadHedgingAccountData()

        fun getAccountActivation()
        fun getUser()

        /**
         * Amount is nullable here but non-null in AssetModel.transferV2, which also takes it as
         * the second argument.
         */
        fun transferV2(payPwd: String, originParam: TransferParamBean, targetPrams: TransferParamBean, amount: String?)
        fun loadMt5WalletList()
    }
}
