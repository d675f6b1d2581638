/*
 * Forwards account-setting requests to AccountSettingApi and returns each retrofit Call without
 * running it, so the caller decides when to execute or enqueue it. The requests cover account
 * binding, third-party login, email check and activation, verification codes, password change,
 * profile updates and user data. Request beans are passed through unchanged, and only
 * recordsWhatsApp builds its own body. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.dratevik.online.ui.mine.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.ActivatingBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.EmailCheckBean
import com.dratevik.online.entity.EmailVerficatyBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.ChangePsdRequestBean
import com.dratevik.online.entity.request.CheckCodeRequestBean
import com.dratevik.online.entity.request.EmailVerificatyRequestBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.UserBasicRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.mine.api.AccountSettingApi
import retrofit2.Call

class AccountSettingModel : IBaseModel {

    /**
     * No backing field, so AccountSettingApi.instance runs again on every access, once per request
     * method called.
     */
    private val api: AccountSettingApi
        get() = AccountSettingApi.instance

    fun getBindingRecord(): Call<BaseBean<BindingRecordBean>> =
        api.getBindingRecord()

    fun getBindingTripartite(): Call<BaseBean<BindingRecordBean>> =
        api.getBindingTripartite()

    fun getBindingAccount(bean: LoginTripartiteRequestBean): Call<BaseBean<ErrorBean>> =
        api.getBindingAccount(bean)

    /**
     * This goes to the MT5-named endpoint getTripartiteLoginToMt5, not to a method with the same
     * name. The same LoginTripartiteRequestBean type is also the argument for binding, email check
     * and email activation.
     */
    fun getTripartiteLogin(bean: LoginTripartiteRequestBean): Call<BaseBean<UserParentBean>> =
        api.getTripartiteLoginToMt5(bean)

    fun getEmailCheck(bean: LoginTripartiteRequestBean): Call<BaseBean<EmailCheckBean>> =
        api.getEmailCheck(bean)

    fun getEmailActivating(bean: LoginTripartiteRequestBean): Call<BaseBean<ActivatingBean>> =
        api.getEmailActivating(bean)

    fun getCheckCode(bean: CheckCodeRequestBean): Call<BaseBean<ErrorBean>> =
        api.getCheckCode(bean)

    fun getChangePsd(bean: ChangePsdRequestBean): Call<BaseBean<ErrorBean>> =
        api.getChangePsd(bean)

    fun getContainsEmail(): Call<BaseBean<MutableList<String>>> =
        api.getContainsEmail()

    fun getEmailActivatingCode(code: EmailVerificatyRequestBean): Call<BaseBean<EmailVerficatyBean>> =
        api.getEmailActivatingCode(code)

    fun updateUserBasic(bean: UserBasicRequestBean): Call<BaseBean<ErrorBean>> =
        api.updateUserBasic(bean)

    fun getUser(): Call<BaseBean<UserParentBean>> = api.getUser()

    /**
     * The flag is sent as an integer under the key isRecieveMsg: true sends 1 and false sends 0. A
     * false value still sends the key rather than leaving it out.
     */
    fun recordsWhatsApp(isSub: Boolean): Call<BaseBean<ErrorBean>> = api.recordsWhatsApp(
        hashMapOf("isRecieveMsg" to if (isSub) 1 else 0)
    )
}
