/*
 * Runs third-party authentication requests from coroutines: each suspend method builds a Retrofit
 * call on a freshly created ThirdApiService, awaits it and returns the body, or null when awaiting
 * throws. Callers must therefore null-check every result.
 */
package com.dratevik.online.ui.login.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.OpenIDCheckBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.ReqAuthLoginBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.login.api.ThirdApiService
import retrofit2.await

class ThirdAuthModel {

     suspend fun checkOpenId(openId:String): BaseBean<OpenIDCheckBean>? {
        // Wraps the openId in a LoginTripartiteRequestBean because the api takes that request
        // type.
        var bean = LoginTripartiteRequestBean()
         bean.openID = openId
         var checkOpenId= getThirdApiService().getOpenIDCheck(bean)
         var data:BaseBean<OpenIDCheckBean>?=null
         try {
             // await suspends until the response arrives and throws on HTTP or network errors; the
             // catch turns that into a null result.
             data= checkOpenId.await()
         }catch (e:Exception){
             // a failed request yields null
         }
        return data
    }
    suspend fun getBindingAccount(bean: LoginTripartiteRequestBean?): BaseBean<ErrorBean>? {
        var verifyAccount= getThirdApiService().getBindingAccount(bean)
        var data:BaseBean<ErrorBean>?=null
        try {
            data= verifyAccount.await()
        }catch (e:Exception){
            // a failed request yields null
        }
        return data
    }
    suspend fun getTripartiteLoginToMt5(bean: ReqAuthLoginBean):BaseBean<UserParentBean>?{
        var login= getThirdApiService().getTripartiteLoginToMt5(bean)
        var data:BaseBean<UserParentBean>?=null
        try {
            data= login.await()
        }catch (e:Exception){
            // a failed request yields null
        }
        return data
    }

    /**
     * Called once per request, so each method creates a new service through
     * RetrofitHttp.createService.
     */
    fun getThirdApiService(): ThirdApiService {
        return RetrofitHttp.createService(ThirdApiService::class.java)
    }
}
