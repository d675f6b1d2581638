/*
 * Builds Retrofit calls for the security password endpoints, packing each argument into a request
 * body through buildRequestBody under fixed field names; callers execute the returned Call
 * themselves.
 */
package com.dratevik.online.ui.lock.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.EmailCodeCheckEntity
import com.dratevik.online.entity.SimpleBooleanDataEntity
import com.dratevik.online.http.request.buildRequestBody
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.lock.api.SecurityPasswordApi
import retrofit2.Call

class SecurityPasswordModel: IBaseModel {

    /**
     * The API is created on first use and then reused for every call made by this model instance.
     */
    private val api by lazy { SecurityPasswordApi.createApi() }

    fun setOrUpdateSecurityPassword(code:String, password:String, type:Int):Call<BaseBean<ErrorBean>>{
        // The password travels under the field name payPwd, next to code and type.
        return api.setOrUpdateSecurityPassword(buildRequestBody("code" to code, "payPwd" to password,"type" to type))
    }

    fun checkPassword(password:String):Call<BaseBean<SimpleBooleanDataEntity>>{
        return api.checkPayPwd(buildRequestBody("payPwd" to password))
    }

    /**
     * 检查邮箱验证码
     */
    fun checkSecurityPasswordEmailCode(code:String?):Call<BaseBean<EmailCodeCheckEntity>>{
        // The code may be null here, and it is placed into the body as-is.
        return api.checkSecurityPasswordEmailCode(buildRequestBody("code" to code))

    }



}
