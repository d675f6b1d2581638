/*
 * Contract for the mine screen. The presenter loads user, binding record, message count, bonus,
 * coupon, version, hedging and Mt5 wallet data, and the view receives the results. Only getUser
 * and getBindingRecord in the view are abstract; every other view callback has an empty default
 * body, so an implementation overrides only the results it shows.
 */
package com.dratevik.online.ui.mine.mvp.contract

import com.dratevik.online.entity.AccountCouponInfoBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.ChatroomSaleBean
import com.dratevik.online.entity.DemoConfigBean
import com.dratevik.online.entity.DemoCountdownBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.IntegralMyBean
import com.dratevik.online.entity.MineBonusBean
import com.dratevik.online.entity.PaySuccessBean
import com.dratevik.online.entity.SystemMsgCountBean
import com.dratevik.online.entity.UpdateVersionInfoBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.entity.WebContentBean
import com.dratevik.online.entity.request.SystemMsgCountRequestBean
import com.dratevik.online.mvp.IBaseContract

interface MineContract {

    interface View : IBaseContract.View<Presenter> {
        fun getUser(user: UserParentBean?)
        fun getBindingRecord(bean: BindingRecordBean?)
        /**
         * From here on, the empty defaults let an implementing view compile without handling these
         * results.
         */
        fun getMineBonus(bean: MineBonusBean?) {}
        fun getChatroomSale(list: List<ChatroomSaleBean>?, isUpdate: Boolean?) {}
        fun getSystemMsgCount(bean: SystemMsgCountBean) {}
        /**
         * Takes the countdown together with a list of the same BindingRecordBean.ListBean element
         * type that the presenter's getDemoCountdown takes.
         */
        fun getDemoCountdown(bean: DemoCountdownBean, list: List<BindingRecordBean.ListBean>) {}
        fun getDemoConfig(bean: DemoConfigBean) {}
        fun getAccountActivation() {}
        fun getPaySuccess(bean: PaySuccessBean?) {}
        fun getPrivacyPolicy(bean: WebContentBean) {}
        fun getIntegralMy(bean: IntegralMyBean) {}
        fun getReportLog() {}
        /**
         * Here getReportLog takes no data and uploadReportError takes the error text, while on the
         * presenter side getReportLog is the method that takes errors.
         */
        fun uploadReportError(errors: String) {}

        fun responseVersionInfo(versionInfoBean: UpdateVersionInfoBean) {}
        fun updateCouponHint(bean: AccountCouponInfoBean) {}
        fun responseHedgingAccountData(bean: HedgingInfoBean?) {}

        fun loadMt5WalletListSuccess(beans: List<WalletMt5AccountBean>?) {}
    }

    interface Presenter : IBaseContract.Presenter {
        /**
         * The only presenter method that takes a list of binding record entries as input.
         */
        fun getDemoCountdown(requestBean: List<BindingRecordBean.ListBean>)
        fun updatePasswordShowState(bShowState: Boolean)
        fun getUser()
        fun getBindingRecord()
        fun getSystemMsgCount(request: SystemMsgCountRequestBean)
        fun getMineBonus()
        fun getChatroomSale(isUpdate: Boolean)
        fun getAccountActivation()
        fun getPaySuccess()
        fun getPrivacyPolicy()
        fun getReportLog(errors: String)

        fun queryUnusedCoupon()
        /**
         * isShowTipDialog is an Int, not a Boolean, so its accepted values are set by the
         * presenter implementation.
         */
        fun loadVersionInfo(isShowTipDialog: Int)
        fun loadHedgingAccountData()
        fun loadMt5WalletList()
        /**
         * Takes no arguments, like loadMt5WalletList; the view has only loadMt5WalletListSuccess
         * for wallet results.
         */
        fun reloadMt5Wallet()
    }
}
