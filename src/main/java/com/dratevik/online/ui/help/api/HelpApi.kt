/*
 * Declares the help center's Retrofit endpoints, each sent as POST and wrapped in BaseBean: the
 * list of categories, the top entries, and a search that takes a request body.
 */
package com.dratevik.online.ui.help.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.HelpCenterBean
import com.dratevik.online.entity.HelpCenterTopBean
import com.dratevik.online.entity.request.HelpSearchRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface HelpApi {
    @POST("/help-center")
    fun getHelpCenter(): Call<BaseBean<List<HelpCenterBean>>>

    @POST("/help-center-top")
    fun getHelpCenterTop(): Call<BaseBean<HelpCenterTopBean>>

    @POST("/help-center-all")
    fun getHelpCenterAll(@Body bean: HelpSearchRequestBean?): Call<BaseBean<List<HelpCenterBean.ListBean>>>

    companion object {
        // Builds the service for this interface through RetrofitHttp.createService.
        fun create(): HelpApi =
            RetrofitHttp.createService(HelpApi::class.java)
    }
}
