/*
 * Declares the wallet screen's MVP contract. The Presenter takes load requests for the MT5 wallet
 * detail, hedging funds, paged order history, user, bonus module and password reset. It reports
 * each result back through the matching View callback. Every View callback has an empty default
 * body, so a View overrides only the results it shows and must handle nullable beans.
 */
package com.dratevik.online.ui.wallet.mvp.contract

import com.dratevik.online.entity.AccountDetailsListBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.MineBonusBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.entity.WalletPageRequestBean
import com.dratevik.online.mvp.IBaseContract

/**
 * 钱包契约类
 */
interface WalletContract {

    /**
     * Each callback takes a nullable bean. loadOrderListSuccess has the same isRefresh and
     * isLoadMore parameters as Presenter.loadOrderList, so a view can tell a refresh from an
     * appended page.
     */
    interface View : IBaseContract.View<WalletContract.Presenter> {
        /**
         * 展示MT5钱包
         */
        fun loadMt5WalletDetailSuccess(bean: WalletMt5AccountBean?) {}


        /**
         * 显示后台对冲资金数据
         */
        fun responseHedgingAccountData(bean: HedgingInfoBean?){}


        /**
         * 显示历史详情订单
         */
        fun loadOrderListSuccess(bean: AccountDetailsListBean?, isRefresh: Boolean, isLoadMore: Boolean) {

        }

        /**
         * 获取用户详情
         */
        fun getUser(bean: UserParentBean?) {}

        /**
         * 获取用户module
         */
        fun getMineBonus(bean: MineBonusBean?) {}

        /**
         * 密码重置失败, 显示错误信息
         */
        fun onResetError(code: Int?, msg: String?) {
        }

    }

    /**
     * Unlike the View, these methods have no default bodies, so every implementation must provide
     * all six.
     */
    interface Presenter : IBaseContract.Presenter {

        /**
         * 加载MT5钱包
         */
        fun loadMt5WalletDetail(accountSign: Int)

        /**
         * 加载获取后台对冲资金数据
         */
        fun loadHedgingAccountData(showLoading: Boolean)


        /**
         * 按照订单类型获取数据
         * 按条件返回账户详情
         */
        fun loadOrderList(
            walletPageRequestBean: WalletPageRequestBean,
            isRefresh: Boolean,
            isLoadMore: Boolean
        )


        /**
         * 重置密码
         */
        fun resetPassword(key: String, wallet: Int)

        /**
         * 获取用户
         */
        fun getUser()

        /**
         * 获取模块
         */
        fun getMineBonus()


    }
}
