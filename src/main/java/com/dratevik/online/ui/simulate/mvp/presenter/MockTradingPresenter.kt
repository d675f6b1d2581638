/*
 * Presenter for the mock trading screen. Each method starts a coroutine, sends one request from
 * the model through ReqUtil.request, and passes any non-null result to the matching View callback.
 * Per-call lambdas route failures by isHttpError or isCodeError to onError or showDialog. Demo
 * creation and the renewal check also log their outcomes to AnalyticsHelper.
 */
package com.dratevik.online.ui.simulate.mvp.presenter

import com.dratevik.online.entity.request.RetrieveGoldRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.simulate.mvp.contract.MockTradingContract
import com.dratevik.online.ui.simulate.mvp.model.MockTradingModel
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.UserHelper
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MockTradingPresenter(
    override val mView: MockTradingContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), MockTradingContract.Presenter {

    /**
     * Built on the first request, so creating the presenter alone creates no model.
     */
    val mModel by lazy { MockTradingModel() }

    override fun getUser() {
        // Without a stored token the method returns before any coroutine starts, so the view gets
        // no callback.
        if (!UserHelper.hasToken()) return
        launch {
            val userParentBean=ReqUtil.request(mModel.getUser(),mView, showLoading = false)
            if (userParentBean!=null){
                // The user is cached through UserHelper before the view receives the same bean.
                UserHelper.saveUserParent(userParentBean)
                mView.getUser(userParentBean)
            }
        }
    }

    override fun getDemoConfig() {
        launch {
            // HTTP errors go to the view with the fixed code 1001. The lambda returns isHttpError,
            // so this lambda makes no view call for code errors.
            val demoConfigBean=ReqUtil.request(mModel.getDemoConfig(),mView,function = {
                if (it.isHttpError) mView.onError(1001, it.message)
                it.isHttpError
            }, showLoading = false)
            if (demoConfigBean!=null){
                mView.getDemoConfig(demoConfigBean)
            }
        }
    }

    override fun getDemoCountdown() {
        launch {
            val countdownBean=ReqUtil.request(mModel.getDemoCountdown(),mView,function = {
                if (it.isHttpError) mView.onError(1001, it.message)
                it.isHttpError
            }, showLoading = false)
            if (countdownBean!=null){
                mView.getDemoCountdown(countdownBean)
            }
        }
    }

    override fun getDemoCreate() {
        launch {
            // Unlike the other demo calls, showLoading keeps its default here. Only code errors
            // are reported, as 2077, and logged as a failed activation.
            val errorBean=ReqUtil.request(mModel.getDemoCreate(),mView,function = {
                if(it.isCodeError) {
                    mView.onError(2077,it.message)
                    AnalyticsHelper.logDemoActivation(false, "Demo")
                }
                it.isCodeError
            })
            // Despite its name, a non-null errorBean is the success path and logs a successful
            // activation.
            if (errorBean!=null){
                mView.getDemoCreate()
                AnalyticsHelper.logDemoActivation(true, "Demo")
            }
        }
    }

    override fun getDemoRenewal() {
        launch {
            // This lambda returns true for every error. HTTP errors use code 1001, and code errors
            // show the server's error text in a dialog.
            val demoRenewalBean=ReqUtil.request(mModel.getDemoRenewal(), mView, function = {
                if (it.isHttpError) {
                    mView.onError(1001, it.message)
                } else
                if (it.isCodeError){
                    mView.showDialog(it.error(), false)
                }
                true
            }, showLoading = false)
            if (demoRenewalBean!=null){
                mView.getDemoRenewal(demoRenewalBean)
            }
        }
    }

    override fun getDemoRenewalCheck() {
        launch {
            val demoRenewalCheckBean=ReqUtil.request(mModel.getDemoRenewalCheck(), mView, function = {
                if (it.isHttpError) {
                    mView.onError(1001, it.message)
                } else
                if (it.isCodeError){
                    // Code errors pass the server's own code instead of the fixed 1001, and they
                    // log a failed extension.
                    mView.onError(it.code,it.message)
                    AnalyticsHelper.logDemoExtend(false)
                }
                true
            }, showLoading = false)
            if (demoRenewalCheckBean!=null){
                mView.getDemoRenewalCheck(demoRenewalCheckBean)
                AnalyticsHelper.logDemoExtend(true)
            }
        }
    }

    override fun getRetrieveGold(bean: RetrieveGoldRequestBean) {
        launch {
            val errorBean=ReqUtil.request(mModel.getRetrieveGold(bean), mView, function = {
                if (it.isCodeError){
                    mView.showDialog(it.error(), false)
                }else
                if (it.isHttpError) {
                    mView.onError(1001, it.message)
                }
                true
            })
            if (errorBean!=null){
                mView.getRetrieveGold()
            }
        }
    }

}
