/*
 * Builds Retrofit Call objects for the splash requests but never executes them, so the caller
 * decides when to run each one. Most calls go through SplashApi, and the email-suffix call goes
 * through LoginApi. A few calls add values worked out on the device: the user's country code, the
 * cached symbol timestamp, or a base URL decoded from an embedded string. The model keeps no state
 * of its own and only reads CacheData and LanguageManager.
 */
package com.dratevik.online.ui.splash.mvp.model

import com.dratevik.online.app.CacheData
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.base.bean.StandbyBean
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.entity.SymbolsAllQuoteBean
import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.GoogleLogAddRequestBean
import com.dratevik.online.entity.request.IdfaInitRequestBean
import com.dratevik.online.entity.request.NewCommonRequestBean
import com.dratevik.online.http.request.buildRequestBody
import com.dratevik.online.http.router.ApiRouterResultBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.login.api.LoginApi
import com.dratevik.online.ui.splash.api.SplashApi
import com.dratevik.online.utils.Base64Util
import com.dratevik.online.utils.LanguageManager
import com.orhanobut.logger.Logger
import retrofit2.Call

class SplashModel : IBaseModel {

    /**
     * SplashApi.create() is called on every request instead of being held in a field of the model.
     */
    private fun getApi(): SplashApi = SplashApi.create()

    fun getCommonData(): Call<BaseBean<CommonBean>> {
        val country = LanguageManager.getUserCountry(MyApplication.getInstance())
        // When no country is found, the call without parameters is used. Otherwise the code gets a
        // "+" prefix, so code 44 is sent as "+44".
        country?:return getApi().commonData
        val uy = "+${country.code}"
        return getApi().getCommonData(uy)
    }

    fun getStandby(): Call<StandbyBean> {
        val r="WVVoU01HTklUVFpNZVRsd1lsZGpkR0ZIYzNWaU0wNTZURmRPZFV4WGFIWmliV1J5WWpJMWJreHRSbk5oV0d3eFltMU9la3h0VG5aaVVUMDk="
        // The base URL is stored encoded and decoded on each call. The decoded value is logged at
        // error level, and the request goes to that base with "/in.json" appended.
        val s = Base64Util.decode(r)
        Logger.e("getStandby = $s")
        val url = "$s/in.json"
        return getApi().getStandby( url )
    }

    fun getStandbySecond(): Call<StandbyBean> {
        // This works like getStandby but uses a different encoded base, giving a second source for
        // StandbyBean.
        val r="WVVoU01HTklUVFpNZVRsdlRHMXNibVJJU21oTWJVNTJZbEU5UFE9PQ=="
        val s = Base64Util.decode(r)
        Logger.e("getStandbySecond = $s")
        val url = "$s/in.json"
        return getApi().getStandbySecond( url )
    }

    fun getVarieties(): Call<BaseBean<VarietiesBean>> {
        // takeIf turns a null or empty cached timestamp into null, so "" is sent as null while
        // "12345" is sent unchanged.
        return getApi().getVarieties(buildRequestBody("timestamp" to CacheData.instance.symbolRequestTimestamp.get().takeIf { !it.isNullOrEmpty() }))
    }

    fun getAllSymbolQuote() : Call<BaseBean<SymbolsAllQuoteBean>>{
        return getApi().allSymbolQuote
    }

    fun getEmailSuffix(): Call<BaseBean<List<String>>> {
        // Email suffixes come from the login API, not from SplashApi.
        return LoginApi.createApi().getEmailSuffix()
    }

    fun loadSymbolsCategory(): Call<BaseBean<SymbolsCategoryBean>> {
        return getApi().getSymbolsCategory()
    }

    fun getNewCommon(newCommonRequestBean: NewCommonRequestBean) : Call<BaseBean<ErrorBean>>{
        return getApi().getNewCommon(newCommonRequestBean)
    }
    fun getGoogleLogAdd(googleLogAddRequestBean: GoogleLogAddRequestBean) : Call<BaseBean<ErrorBean>>{
        return getApi().getGoogleLogAdd(googleLogAddRequestBean)
    }
    fun getIdfaInit(idfaInitRequestBean: IdfaInitRequestBean) : Call<BaseBean<ErrorBean>>{
        return getApi().getIdfaInit(idfaInitRequestBean)
    }
    fun loadRouter() : Call<BaseBean<ApiRouterResultBean>>{
        return getApi().loadRoute()
    }

}
