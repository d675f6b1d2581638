/*
 * Declares the MVP contract for the withdrawal screen. Presenter methods start requests such as
 * binding records, withdrawal configuration, MT5 wallets, bank lists, transfers and withdrawals.
 * View methods receive the results. Several requests and results share a name, such as
 * getBindingRecord and getBankList. Others use Success or callBack names, or have separate result
 * and error methods.
 */
package com.dratevik.online.ui.withdraw.mvp.contract

import com.dratevik.online.entity.AuthTriggerConfigBean
import com.dratevik.online.entity.BankCardBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.ErrorWithdrawBean
import com.dratevik.online.entity.MT5CouponListBean
import com.dratevik.online.entity.TransferHedgingBean
import com.dratevik.online.entity.TransferParamBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.entity.request.BankCardRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.WithdrawConfigureBean
import com.dratevik.online.entity.request.WithdrawNewRequestBean
import com.dratevik.online.mvp.IBaseContract

interface WithdrawContract {

    interface Presenter : IBaseContract.Presenter {

        fun getBindingRecord()

        fun getWithdrawConfigure()

        fun loadMt5WalletList()

        fun loadMt5NewListGroup()

        fun getWithdrawRedEnvelope()

        fun getAuthTriggerConfig(bean: ImageAuthConfigRequestBean)

        /**
         * The password is nullable, unlike transferV2's payPwd, so callers may submit a withdrawal
         * without one.
         */
        fun getNewWithdraw(bean: WithdrawNewRequestBean, pwd: String?)

        fun getBankList(bean: BankCardRequestBean)

        /**
         * The amount is passed as a String, and each side is described by a TransferParamBean with
         * a login, an MT type and a type.
         */
        fun transferV2(
            payPwd: String,
            amount: String,
            originParam: TransferParamBean,
            targetParam: TransferParamBean
        )

    }

    interface View : IBaseContract.View<Presenter> {

        fun getBindingRecord(bean: BindingRecordBean?)

        fun getBankList(bean: BankCardBean?)

        fun getWithdrawConfigure(data: WithdrawConfigureBean?)

        fun loadMt5WalletListSuccess(walletList: List<WalletMt5AccountBean>?)

        fun callBackMt5NewListGroup(data: MT5CouponListBean?)

        /**
         * Receives an Int rather than the WithdrawRedEnvelopeBean that WithdrawModel returns, so
         * the presenter must reduce the response to one number first.
         */
        fun getWithdrawRedEnvelope(data: Int?)

        fun responseTransferHedging(responseBean: TransferHedgingBean?)

        fun transferHedgingError(errorMsg: String?)

        fun getAuthTriggerConfig(result: AuthTriggerConfigBean?)

        /**
         * The success callback takes a non-null bean, while onWithdrawError accepts null, so an
         * error may arrive without a body.
         */
        fun getNewWithdraw(result: ErrorWithdrawBean)

        fun onWithdrawError(result: ErrorWithdrawBean?)

    }
}
