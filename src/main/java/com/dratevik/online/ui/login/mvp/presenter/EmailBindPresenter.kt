/*
 * Connects the email-binding screen to LoginModel. Each presenter method launches a coroutine from
 * the presenter's scope and passes the model's request and the view to ReqUtil.request. Any
 * non-null result is handed to the matching view callback. Each call's lambda decides whether a
 * state text, a dialog or an onError code is shown, and some calls log analytics. Login outcomes
 * also update the shared login fail count in GlobalDataHelper: both success paths reset it, and
 * password-login errors raise it.
 */
package com.dratevik.online.ui.login.mvp.presenter

import com.dratevik.online.entity.request.BannerRequestBean
import com.dratevik.online.entity.request.EmailVerificatyRequestBean
import com.dratevik.online.entity.request.LoginRequestBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.WebContentRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.login.mvp.contract.EmailBindContract
import com.dratevik.online.ui.login.mvp.model.LoginModel
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.helper.AnalyticsHelper
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class EmailBindPresenter(override val mView: EmailBindContract.View, parentContext: CoroutineContext) :
    BasePresenter(mView, parentContext), EmailBindContract.Presenter {

    /**
     * Built on first use, so constructing the presenter creates no LoginModel, and every method
     * then shares this one instance.
     */
    private val mModel by lazy {
        LoginModel()
    }

    override fun getEmailActivatingCode(code: EmailVerificatyRequestBean) {
        launch {
            // The lambda returns the code-error check. On an error the message goes to
            // setStateText instead of a dialog. Only a non-null result from request reaches the
            // view.
            ReqUtil.instance.request(mModel.getEmailActivatingCode(code), mView, function = {
                if (it.isCodeError()) {
                    mView.setStateText(it.error())
                }
                it.isCodeError()
            }, showLoading = false)?.let { mView.getEmailActivatingCode(it) }
        }
    }

    override fun getMailboxRegister(bean: LoginTripartiteRequestBean) {
        launch {
            ReqUtil.instance.request(
                mModel.getMailboxRegister(bean),
                mView,
                function = {
                    if (it.isCodeError()) {
                        // Registration errors are shown and also recorded in analytics as a
                        // register failure.
                        mView.showDialog(it.error(), false)
                        AnalyticsHelper.logNewStartFlowRegisterFail(it.error())
                    }
                    it.isCodeError()
                }
            )?.let { mView.getMailboxRegister(it) }
        }
    }

    override fun getTripartiteLogin(bean: LoginTripartiteRequestBean) {
        launch {
            ReqUtil.instance.request(
                mModel.getTripartiteLogin(bean),
                mView,
                function = {
                    if (it.isCodeError()) {
                        // Third-party login errors are logged with the same register-fail event
                        // that getMailboxRegister uses.
                        mView.showDialog(it.error(), false)
                        AnalyticsHelper.logNewStartFlowRegisterFail(it.error())
                    }
                    it.isCodeError()
                }
            )?.let { it ->
                GlobalDataHelper.setLoginFailCount(0)
                // The fail count is cleared before the view learns of the successful third-party
                // login.
                mView.getTripartiteLogin(it)
            }
        }
    }

    override fun getContainsEmail() {
        launch {
            // For a coded error this plain check shows no message here, and showLoading is passed
            // as false.
            ReqUtil.instance.request(
                mModel.getContainsEmail(),
                mView,
                function = { it.isCodeError() },
                showLoading = false
            )?.let { mView.getContainsEmail(it) }
        }
    }

    override fun getLogin(bean: LoginRequestBean) {
        launch {
            ReqUtil.instance.request(
                mModel.getLogin(bean),
                mView,
                function = {
                    if(it.isCodeError()){
                        mView.showDialog(it.error(), false)
                        // Each coded failure adds one to the shared count, so a stored 2 becomes
                        // 3; the success branch below sets it back to 0.
                        GlobalDataHelper.setLoginFailCount(GlobalDataHelper.loginFailCount + 1)
                    }
                    it.isCodeError()
                }
            )?.let {
                // The member id is logged first, then the count is reset, then the view is called.
                AnalyticsHelper.logMemberId()
                GlobalDataHelper.setLoginFailCount(0)
                mView.getLogin(it)
            }
        }
    }

    override fun getUser() {
        launch {
            // Same plain error check as getContainsEmail; no message is shown here for a coded
            // error.
            ReqUtil.instance.request(
                mModel.getUser(),
                mView,
                function = { it.isCodeError() },
                showLoading = false
            )?.let { mView.getUser(it) }
        }
    }

    override fun getWebLocation(bean: WebContentRequestBean) {
        launch {
            // Leaves showLoading at its default, unlike getContainsEmail and getUser.
            ReqUtil.instance.request(
                mModel.getWebLocation(bean),
                mView,
                function = { it.isCodeError() }
            )?.let { mView.getWebLocation(it) }
        }
    }

    // 获取当前轮播图
    override fun getBannerList(bannerRequestBean: BannerRequestBean) {
        launch {
            ReqUtil.instance.request(mModel.getBannerList(bannerRequestBean), mView, function = {
                if (it.isHttpError()) {
                    // Only HTTP-level errors reach the view, as onError with 1001; the lambda
                    // returns true whatever the outcome.
                    mView.onError(1001, it.getMessage())
                }
                true
            }, showLoading = false)?.let { mView.getBannerList(it) }
        }
    }

    // 获取轮播图
    override fun getNewBannerList() {
        launch {
            // The lambda returns true without inspecting the response, and getNewBannerList is
            // called only when request yields non-null.
            ReqUtil.instance.request(
                mModel.getNewBannerList(),
                mView,
                function = { true },
                showLoading = false
            )?.let { mView.getNewBannerList(it) }
        }
    }
}
