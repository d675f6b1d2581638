/*
 * Builds Retrofit Call objects for login, registration, reset-password, banner, web-content and
 * binding endpoints without executing them, so callers choose whether to enqueue or execute each
 * one and must unwrap its BaseBean result. All methods but getEmailCheck forward to one LoginApi
 * created when the model is constructed, while getEmailCheck goes through
 * AccountSettingApi.instance. The model keeps no other state, so one instance can serve several
 * requests.
 */
package com.dratevik.online.ui.login.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.ActivatingBean
import com.dratevik.online.entity.BannerBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.EmailCheckBean
import com.dratevik.online.entity.EmailVerficatyBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.OpenIDCheckBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WebContentBean
import com.dratevik.online.entity.request.BannerRequestBean
import com.dratevik.online.entity.request.EmailVerificatyRequestBean
import com.dratevik.online.entity.request.LoginRequestBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.RegisterRequestBean
import com.dratevik.online.entity.request.WebContentRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.login.api.LoginApi
import com.dratevik.online.ui.mine.api.AccountSettingApi
import retrofit2.Call

class LoginModel : IBaseModel {

    /**
     * Created once per LoginModel instance by LoginApi.createApi and shared by every forwarding
     * method below.
     */
    private val api : LoginApi = LoginApi.createApi()
    fun getLogin(bean: LoginRequestBean): Call<BaseBean<UserParentBean>> {
        return api.getLogin(bean)
    }

    /**
     * Forwards to getTripartiteLoginToMt5, so the caller receives the same
     * BaseBean<UserParentBean> shape as getLogin.
     */
    fun getTripartiteLogin(bean: LoginTripartiteRequestBean): Call<BaseBean<UserParentBean>> {
        return api.getTripartiteLoginToMt5(bean)
    }

    fun getPrivacyPolicy(): Call<BaseBean<WebContentBean>> {
        return api.getPrivacyPolicy()
    }

    fun getUser(): Call<BaseBean<UserParentBean>> {
        return api.getUser()
    }

    //验证邮箱激活码
    fun getEmailActivatingCode(code : EmailVerificatyRequestBean) : Call<BaseBean<EmailVerficatyBean>>{
        return api.getEmailActivatingCode(code)
    }

    fun getNewBannerList(): Call<BaseBean<NewBannerListBean>> {
        return api.getNewBannerList()
    }

    /**
     * Passes the nullable BannerRequestBean through unchanged to the api.
     */
    fun getBannerList(bean: BannerRequestBean?): Call<BaseBean<BannerBean>> {
        return api.getBannerList(bean)
    }

    fun getWebLocation(bean: WebContentRequestBean?): Call<BaseBean<WebContentBean>> {
        return api.getWebLocation(bean)
    }

    /**
     * Forwards to getMailboxRegisterToMt5 and returns a user bean, the same shape as a login
     * result.
     */
    fun getMailboxRegister(bean: LoginTripartiteRequestBean?): Call<BaseBean<UserParentBean>> {
        return api.getMailboxRegisterToMt5(bean)
    }

    fun getBindingRecord(): Call<BaseBean<BindingRecordBean>> {
        return api.getBindingRecord()
    }

    fun getBindingTripartite(): Call<BaseBean<BindingRecordBean>> {
        return api.getBindingTripartite()
    }

    fun getEmailSuffix(): Call<BaseBean<List<String>>> {
        return api.getEmailSuffix()
    }

    fun getEmailCheck(bean: LoginTripartiteRequestBean?): Call<BaseBean<EmailCheckBean>> {
        // Uses the AccountSettingApi singleton instead of the model's LoginApi, so this request
        // does not depend on the api field.
        return AccountSettingApi.instance.getEmailCheck(bean)
    }

    /**
     * 重置密码-检查当前密码
     */
    fun getResetCheck(bean: RegisterRequestBean?): Call<BaseBean<ErrorBean>> {
        // The result type matches getResetPsd, both wrapping an ErrorBean.
        return api.getResetCheck(bean)
    }

    /**
     * 重置密码-验证邮箱是否存在
     */
    fun getContainsEmail(): Call<BaseBean<List<String>>> {
        return api.getContainsEmail()
    }

    /**
     * 重置密码
     */
    fun getResetPsd(bean: RegisterRequestBean?): Call<BaseBean<ErrorBean>> {
        return api.getResetPsd(bean)
    }

    /**
     * 检测当前密码激活信息
     */
    fun getPwdActivating(bean: LoginTripartiteRequestBean): Call<BaseBean<ActivatingBean>> {
        return api.getPwdActivating(bean)
    }

    /**
     * openID检查
     */
    fun getOpenIDCheck(bean: LoginTripartiteRequestBean): Call<BaseBean<OpenIDCheckBean>> {
        return api.getOpenIDCheck(bean)
    }
}
