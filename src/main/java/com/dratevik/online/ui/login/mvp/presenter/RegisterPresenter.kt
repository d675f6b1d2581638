/*
 * Serves the register screen. For each view request it launches a coroutine that passes the
 * matching LoginModel call, the view, and sometimes a response-checking lambda and a loading flag
 * to ReqUtil.instance.request. Any non-null result goes to the view method with the same name.
 * Every request shares one LoginModel, created the first time a request needs it. A null result
 * skips the view callback, so the view hears nothing from that path.
 */
package com.dratevik.online.ui.login.mvp.presenter

import com.dratevik.online.entity.request.BannerRequestBean
import com.dratevik.online.entity.request.LoginRequestBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.WebContentRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.login.mvp.contract.RegisterContract
import com.dratevik.online.ui.login.mvp.model.LoginModel
import com.dratevik.online.utils.helper.AnalyticsHelper
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RegisterPresenter(
    override val mView: RegisterContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext),
    RegisterContract.Presenter {

    /**
     * lazy delays building LoginModel until a request first reads mModel.value, and later calls
     * reuse that same instance.
     */
    private val mModel = lazy { LoginModel() }

    override fun getBannerList(bannerRequestBean: BannerRequestBean) {
        // launch is called on the presenter itself, so the coroutine runs in the scope
        // BasePresenter builds from parentContext.
        launch {
            val bannerBean = ReqUtil.instance.request(
                mModel.value.getBannerList(bannerRequestBean),
                mView,
                { response ->
                    if (response.isHttpError) {
                        // On an HTTP error the view gets code 1001 with the response message, and
                        // the lambda returns true whether or not that error occurred.
                        mView.onError(1001, response.message)
                    }
                    true
                },
                showLoading = false
            )
            bannerBean?.let { mView.getBannerList(it) }
        }
    }

    override fun getContainsEmail() {
        launch {
            // The name bannerBean is reused here, but it holds the getContainsEmail result.
            val bannerBean = ReqUtil.instance.request(
                mModel.value.getContainsEmail(),
                mView,
                { response -> response.isCodeError() },
                showLoading = false)
            bannerBean?.let { mView.getContainsEmail(it) }
        }
    }


    override fun getEmailCheck(bean: LoginTripartiteRequestBean) {
        launch {
            val emailCheckBean = ReqUtil.instance.request(
                mModel.value.getEmailCheck(bean), mView, showLoading = false
            )
            // stopRefresh runs only when a result comes back, so a null result skips it too.
            emailCheckBean?.let {
                mView.getEmailCheck(it)
                mView.stopRefresh()
            }
        }
    }


    override fun getLogin(bean: LoginRequestBean) {
        launch {
            val loginBean = ReqUtil.instance.request(mModel.value.getLogin(bean), mView, showLoading = true)
            loginBean?.let {
                // The member id is logged before the view handles the login, and only when a
                // result is present.
                AnalyticsHelper.logMemberId()
                mView.getLogin(it)
            }
        }
    }

    override fun getMailboxRegister(bean: LoginTripartiteRequestBean) {
        launch {
            val userParentBean =
                ReqUtil.instance.request(mModel.value.getMailboxRegister(bean), view = mView)
            userParentBean?.let { mView.getMailboxRegister(it) }
        }
    }

    override fun getPrivacyPolicy() {
        launch {
            val privacyPolicyBean = ReqUtil.instance.request(
                mModel.value.getPrivacyPolicy(),
                mView,
                { response -> response.isCodeError() })
            privacyPolicyBean?.let { mView.getPrivacyPolicy(it) }
        }
    }

    override fun getUser() {
        launch {
            val userBean = ReqUtil.instance.request(
                mModel.value.getUser(),
                mView,
                { response -> response.isCodeError() },
                showLoading = false)
            userBean?.let { mView.getUser(it) }
        }
    }

    override fun getWebLocation(bean: WebContentRequestBean) {
        launch {
            val webLocationBean =
                ReqUtil.instance.request(
                    mModel.value.getWebLocation(bean),
                    mView,
                    { response -> response.isCodeError() })
            webLocationBean?.let { mView.getWebLocation(it) }
        }
    }

}
