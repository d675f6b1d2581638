/*
 * Gives the settings presenters Retrofit calls for every settings endpoint, each a one-line
 * delegation to the SettingApi returned by SettingApi.create(). Nothing is executed here: callers
 * receive an unstarted Call and decide how and when to run it, so the model holds no state and
 * needs no call order.
 */
package com.dratevik.online.ui.setting.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.CompleteUrlBean
import com.dratevik.online.entity.IpStatusBean
import com.dratevik.online.entity.LanguageSelectBean
import com.dratevik.online.entity.UpFileBean
import com.dratevik.online.entity.request.FeedbackRequestBean
import com.dratevik.online.entity.request.UpFileRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.setting.api.SettingApi

import okhttp3.ResponseBody

import retrofit2.Call

class SettingModel : IBaseModel {

    /**
     * This is called again by every method rather than stored, so each request asks
     * SettingApi.create() anew.
     */
    private fun getApi(): SettingApi = SettingApi.create()

    fun getCompleteUrl(json: String): Call<CompleteUrlBean> {
        return getApi().getCompleteUrl(json)
    }

    /**
     * A null bean is passed to the API unchanged, as in getUpFile.
     */
    fun getFeedback(bean: FeedbackRequestBean?): Call<BaseBean<ErrorBean>> {
        return getApi().getFeedback(bean)
    }

    fun getIpStatus(url: String): Call<IpStatusBean> {
        return getApi().getIpStatus(url)
    }

    fun getLanguage(): Call<BaseBean<LanguageSelectBean>> {
        return getApi().getLanguage()
    }

    fun getServerResponse(url: String): Call<ResponseBody> {
        return getApi().getServerResponse(url)
    }

    fun getSocketServerDemo(url: String): Call<ResponseBody> {
        return getApi().getSocketServerDemo(url)
    }

    fun getSocketServerMarket(url: String): Call<ResponseBody> {
        return getApi().getSocketServerMarket(url)
    }

    fun getSocketServerReal(url: String): Call<ResponseBody> {
        return getApi().getSocketServerReal(url)
    }

    fun getUpFile(bean: UpFileRequestBean?): Call<BaseBean<UpFileBean>> {
        return getApi().getUpFile(bean)
    }
}
