/*
 * Connects a monitoring screen to a presenter that probes URLs: IP status arrives parsed as a
 * bean, while server and socket-server checks hand the view the raw response body.
 */
package com.dratevik.online.ui.setting.mvp.contract

import com.dratevik.online.entity.IpStatusBean
import com.dratevik.online.mvp.IBaseContract

import okhttp3.ResponseBody

interface MonitoringContract {

    interface View : IBaseContract.View<Presenter> {

        fun getIpStatus(bean: IpStatusBean?)

        fun getServerResponse(response: ResponseBody?)


        /**
         * Each socket check pairs with the presenter method of the same name, and the body it
         * receives may be null.
         */
        fun getSocketServerDemo(response: ResponseBody?)

        fun getSocketServerMarket(response: ResponseBody?)

        fun getSocketServerReal(response: ResponseBody?)
    }

    interface Presenter : IBaseContract.Presenter {

        fun getIpStatus(url: String)

        fun getServerResponse(url: String)
        fun getSocketServerDemo(url: String)

        fun getSocketServerMarket(url: String)


        fun getSocketServerReal(url: String)

    }
}
