/*
 * Builds the verification requests for changing a binding or deleting the account. Loose type and
 * code arguments are packed into request bodies with buildRequestBody, while bean-based requests
 * go straight to ChangeBindingVerifyApi.
 */
package com.dratevik.online.ui.mine.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.EmailCodeCheckEntity
import com.dratevik.online.entity.EmailVerficatyBean
import com.dratevik.online.entity.request.EmailVerificatyRequestBean
import com.dratevik.online.http.request.buildRequestBody
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.mine.api.ChangeBindingVerifyApi
import retrofit2.Call

class ChangeBindingVerifyModel : IBaseModel {

    /**
     * The instance is read once when the model is built and then kept. A getter would instead look
     * it up again on every request.
     */
    val api: ChangeBindingVerifyApi = ChangeBindingVerifyApi.instance

    fun getEmailActivatingCode(bean: EmailVerificatyRequestBean?): Call<BaseBean<EmailVerficatyBean>> =
        api.getEmailActivatingCode(bean)

    fun getBindingRecord(): Call<BaseBean<BindingRecordBean>> =
        api.getBindingRecord()

    fun checkSecurityPasswordEmailCode(type: Int, code: String?): Call<BaseBean<EmailCodeCheckEntity>> =
        api.checkSecurityPasswordEmailCode(buildRequestBody("code" to (code ?: ""), "type" to type))

    fun getDelAccountValid(type: Int, code: String): Call<BaseBean<ErrorBean>> =
        api.getDelAccountValid(buildRequestBody("type" to type, "code" to code))
}
