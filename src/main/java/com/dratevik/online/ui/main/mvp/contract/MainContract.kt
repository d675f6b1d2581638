/*
 * Declares the MVP contract for the main screen: the View receives results through nullable
 * callbacks, and the Presenter exposes the requests that produce them. Most requests pair with a
 * callback of the same name, such as getTaskList() with getTaskList(data). Several Presenter
 * requests, including getPushToken, getUser and the wallet and currency loads, have no View
 * callback declared here, so any result they produce is not delivered through this interface.
 */
package com.dratevik.online.ui.main.mvp.contract

import com.dratevik.online.entity.BannerBean
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.entity.CompleteUrlBean
import com.dratevik.online.entity.DelAccountEnabledBean
import com.dratevik.online.entity.LanguageSelectBean
import com.dratevik.online.entity.LiveListBean
import com.dratevik.online.entity.NewTaskListBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.AreaCodeRequestBean
import com.dratevik.online.entity.request.BannerRequestBean
import com.dratevik.online.entity.request.GoogleLogAddRequestBean
import com.dratevik.online.mvp.IBaseContract

interface MainContract {
    interface View : IBaseContract.View<Presenter> {
        /**
         * Every data callback takes a nullable bean, so implementations must handle a missing
         * payload.
         */
        fun getCommonData(data: CommonBean?)
        fun getTaskList(data: NewTaskListBean?)
        fun getNewUserActive(data: BannerBean?)
        fun getDelAccountEnabled(data: DelAccountEnabledBean?)//注销检测
        fun getCancelLogoutApply()
        fun getLanguage(data: LanguageSelectBean?)

        fun onLanguageError()
        /**
         * Carries host and endpoint alongside the data, matching the parameters of
         * Presenter.getCompleteUrl.
         */
        fun getCompleteUrl(data: CompleteUrlBean?, host: String, endpoint: String)

        fun getLiveList(data: LiveListBean?)

        fun getVarieties(data: VarietiesBean?)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getLanguage()
        fun getPushToken()
        fun getCommonData()
        fun getUser()
        fun getTaskList()

        fun getVarieties()

        fun getCompleteUrl(languageCode: String?, host: String, endpoint: String)

        fun getDelAccountEnabled()//注销检测
        fun getCancelLogoutApply()

        fun getNewUserActive(param: BannerRequestBean)
        fun getLiveList(param: AreaCodeRequestBean?)
        fun loadLocalCurrencyList()
        fun getGoogleLogAdd(param: GoogleLogAddRequestBean)
        fun loadMt5WalletList()
        fun reloadMt5Wallet()
    }
}
