/*
 * Drives the login screen. Each public method launches a coroutine in the presenter's own scope.
 * It sends one request from the lazily created LoginModel through ReqUtil.request, along with the
 * view, and passes any non-null result to the matching view callback. Password login and
 * third-party login also update the failure count kept in GlobalDataHelper: a code error on
 * password login adds one, and a non-null result from either resets it to zero.
 */
package com.dratevik.online.ui.login.mvp.presenter

import com.dratevik.online.entity.request.LoginRequestBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.WebContentRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.login.mvp.contract.LoginContract
import com.dratevik.online.ui.login.mvp.model.LoginModel
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.helper.AnalyticsHelper
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LoginPresenter(override val mView: LoginContract.View, parentContext: CoroutineContext)
    : BasePresenter(mView, parentContext), LoginContract.Presenter {

    /**
     * Created on first access, so the model is only built once a request method actually runs.
     */
    private val mModel: LoginModel by lazy {
        LoginModel()
    }

    override fun getView(): LoginContract.View {
        return mView
    }

    fun getModel(): LoginModel {
        return mModel
    }

    override fun getLogin(bean: LoginRequestBean?) {
        launch {
            // A null bean ends the coroutine before any request is sent.
            bean?:let{
                return@launch
            }
            val result = ReqUtil.request(
                getModel().getLogin(bean), getView(),
                {
                    // On a code error this shows the message, logs the failure and adds one to the
                    // stored count (for example 2 becomes 3); the lambda then returns whether it
                    // was a code error.
                    if (it.isCodeError()) {
                        getView().showErrorInfo(it.error())
                        AnalyticsHelper.logNewStartFlowRegisterLoginFail(it.error())
                        GlobalDataHelper.setLoginFailCount(GlobalDataHelper.loginFailCount + 1)
                    }
                    it.isCodeError()
                })
            // Reached only for a non-null result; the member id is logged and the count reset
            // before the view gets the result.
            result?.run {
                AnalyticsHelper.logMemberId()
                GlobalDataHelper.setLoginFailCount(0)
                getView().getLogin(this)
            }
        }
    }

    override fun getEmailCheck(bean: LoginTripartiteRequestBean?) {
        launch {
            val result = ReqUtil.request(getModel().getEmailCheck(bean), getView(), showLoading = false)
            result?.run {
                getView().getEmailCheck(this)
                // The refresh stops only when a result came back.
                getView().stopRefresh()
            }
        }
    }

    override fun getNewBannerList() {
        launch {
            val result = ReqUtil.request(getModel().getNewBannerList(),
                getView(),
                {
                    // Returns true for every response without checking for a code error.
                    true
                },
                false)
            result?.run {
                getView().getNewBannerList(this)
            }
        }
    }

    override fun getTripartiteLogin(bean: LoginTripartiteRequestBean?) {
        launch {
            bean?:let{
                return@launch
            }
            val result = ReqUtil.request(getModel().getTripartiteLogin(bean), getView(),
                {
                    // Errors here go to a dialog and leave the failure count untouched, while a
                    // non-null result still resets it to zero.
                    if (it.isCodeError()) {
                        getView().showDialog(it.error(),false)
                    }
                    it.isCodeError()
                })
            result?.run {
                GlobalDataHelper.setLoginFailCount(0)
                getView().getTripartiteLogin(this)
            }
        }
    }

    override fun getUser() {
        launch {
            val result = ReqUtil.request(getModel().getUser(), getView(),
                {
                    // Only reports whether the response is a code error; nothing is shown to the
                    // user here.
                    it.isCodeError()
                },
                true)
            result?.run {
                getView().getUser(this)
            }
        }
    }

    override fun getWebLocation(bean: WebContentRequestBean?) {
        launch {
            val result = ReqUtil.request(getModel().getWebLocation(bean), getView(),
                {
                    it.isCodeError()
                })
            result?.run {
                getView().getWebLocation(this)
            }
        }
    }

}
