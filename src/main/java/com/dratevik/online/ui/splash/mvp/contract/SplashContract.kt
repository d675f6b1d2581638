/*
 * Declares the MVP contract for the splash screen. The Presenter side lists every request the
 * splash flow can start, and the View side lists the callbacks that receive results. Seven names
 * appear on both sides. Email suffixes, symbol categories, all-symbol quotes, routing and the
 * network check have no View callback here.
 */
package com.dratevik.online.ui.splash.mvp.contract

import com.dratevik.online.base.bean.StandbyBean
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.GoogleLogAddRequestBean
import com.dratevik.online.entity.request.IdfaInitRequestBean
import com.dratevik.online.entity.request.NewCommonRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface SplashContract {

    interface View: IBaseMvpView{
        fun getCommonData(bean: CommonBean?)
        fun getStandby(bean: StandbyBean)
        fun getStandbySecond(bean: StandbyBean)
        fun getVarieties(bean: VarietiesBean?)
        /**
         * These three callbacks take no argument, so the view receives no response data from them.
         */
        fun getNewCommon()
        fun getGoogleLogAdd()
        fun getIdfaInit()
    }

    interface Presenter : IBaseContract.Presenter {
        fun getCommonData()
        fun getStandby()
        fun getStandbySecond()
        fun getVarieties()
        fun getEmailSuffix()
        fun loadSymbolsCategory()
        fun getAllSymbolQuote()
        fun getNewCommon(newCommonRequestBean: NewCommonRequestBean)
        fun getGoogleLogAdd(googleLogAddRequestBean: GoogleLogAddRequestBean)
        fun getIdfaInit(idfaInitRequestBean: IdfaInitRequestBean)
        fun loadRouter()
        fun onNetworkCheck()
    }

}
