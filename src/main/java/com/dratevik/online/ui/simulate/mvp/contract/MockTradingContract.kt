/*
 * Declares the paired view and presenter interfaces for the demo trading screen. Presenter methods
 * take no result, while the View methods of the same names take the matching data beans, so a
 * presenter implementation can hand each response to its view.
 */
package com.dratevik.online.ui.simulate.mvp.contract

import com.dratevik.online.entity.DemoConfigBean
import com.dratevik.online.entity.DemoCountdownBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.DemoRenewalBean
import com.dratevik.online.entity.request.DemoRenewalCheckBean
import com.dratevik.online.entity.request.RetrieveGoldRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface MockTradingContract {

    interface View: IBaseMvpView {
        fun getDemoConfig(data: DemoConfigBean)
        fun getDemoCountdown(data: DemoCountdownBean)
        /**
         * No data is passed here or in getRetrieveGold, so the view only learns that the call
         * finished.
         */
        fun getDemoCreate()
        fun getDemoRenewal(data: DemoRenewalBean)
        fun getDemoRenewalCheck(data: DemoRenewalCheckBean)
        fun getRetrieveGold()
        /**
         * Unlike the other callbacks, the user bean is nullable, so implementations must handle a
         * null user.
         */
        fun getUser(data: UserParentBean?)
    }

    interface Presenter: IBaseContract.Presenter {
        fun getDemoConfig()
        fun getDemoCountdown()
        fun getDemoCreate()
        fun getDemoRenewal()
        fun getDemoRenewalCheck()
        /**
         * This is the only presenter method that takes input, and it receives the request bean
         * that the model call needs.
         */
        fun getRetrieveGold(bean: RetrieveGoldRequestBean)
        fun getUser()
    }

}
