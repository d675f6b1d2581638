/*
 * Connects the recharge screen to its data source. Each presenter method starts a coroutine and
 * builds one request from RechargeModel. It hands that request to ReqUtil.request with the view
 * and a failure callback. When the result is non-null, it calls the matching view method, usually
 * passing the result along. The methods share the lazily built model, the view and the presenter's
 * coroutine scope, and need no call order among themselves.
 */
package com.dratevik.online.ui.recharge.mvp.presenter

import com.dratevik.online.entity.request.ActivityCashRequestBean
import com.dratevik.online.entity.request.BindingCurrencyRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.PayRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.recharge.mvp.contract.RechargeContract
import com.dratevik.online.ui.recharge.mvp.model.RechargeModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RechargePresenter(override val mView: RechargeContract.View, parentContext: CoroutineContext) :
    BasePresenter(mView, parentContext), RechargeContract.Presenter {

    /**
     * Built on first use by any request method; the default lazy mode synchronizes creation, so
     * concurrent first calls still get one shared instance.
     */
    val mModel: RechargeModel by lazy {
        RechargeModel()
    }

    override fun getActivityCash(bean: ActivityCashRequestBean) {
        // The kotlinx.coroutines launch builder needs a CoroutineScope receiver, which
        // BasePresenter provides, so this call returns at once while the request runs in the
        // coroutine.
        launch {
            // The callback receives the failure and returns a Boolean; here it returns
            // isHttpError(), while most other methods return true unconditionally.
            ReqUtil.request(mModel.getActivityCash(bean), mView, { it.isHttpError() })?.run {
                mView.getActivityCash(this)
            }
        }
    }

    override fun getAmountLimit() {
        launch {
            ReqUtil.request(mModel.getAmountLimit(), mView, { true })?.run {
                mView.getAmountLimit(this)
            }
        }
    }

    override fun getAuthTriggerConfig(bean: ImageAuthConfigRequestBean) {
        launch {
            ReqUtil.request(
                mModel.getAuthTriggerConfig(bean),
                mView,
                { true }
            )?.run {
                mView.getAuthTriggerConfig(this)
            }
        }
    }

    override fun getBindingCurrency(bean: BindingCurrencyRequestBean) {
        launch {
            ReqUtil.request(
                mModel.getBindingCurrency(bean),
                mView,
                { true }
            )?.run {
                // The response body is dropped; the view only learns that the binding request
                // produced a non-null result.
                mView.getBindingCurrency()
            }
        }
    }

    override fun getCurrencyList() {
        launch {
            ReqUtil.request(mModel.getCurrencyList(), mView, { true })?.run {
                mView.getCurrencyList(this)
            }
        }
    }

    override fun getInvestigate() {
        launch {
            ReqUtil.request(mModel.getInvestigate(), mView, { true })?.run {
                mView.getInvestigate(this)
            }
        }
    }

    override fun getPay(bean: PayRequestBean, requestUrl: String?, accountType: String?) {
        launch {
            ReqUtil.request(
                mModel.getPay(bean, requestUrl, accountType),
                mView,
                {
                    // A code error also triggers the view's load-more error before the callback
                    // reports whether the failure was an HTTP error.
                    if (it.isCodeError()) {
                        mView.showLoadMoreError()
                    }
                    it.isHttpError()
                }
            )
                ?.run {
                    mView.getPay(this)
                }
        }
    }

    override fun getPayLimitWarnShow() {
        launch {
            ReqUtil.request(mModel.getPayLimitWarnShow(), mView, { true })?.run {
                mView.getPayLimitWarnShow(this)
            }
        }
    }

    override fun getPaymentChannel() {
        launch {
            ReqUtil.request(
                mModel.getPaymentChannel(),
                mView,
                {
                    // Unlike getPay, every failure reaching this callback shows the view's error
                    // state, whatever its kind.
                    mView.showError()
                    it.isHttpError()
                }
            )?.run {
                mView.getPaymentChannel(this)
            }
        }
    }

    override fun getPaymentTips() {
        launch {
            ReqUtil.request(mModel.getPaymentTips(), mView, { true })?.run {
                mView.getPaymentTips(this)
            }
        }
    }

    override fun getSelectCurrency() {
        launch {
            // As in getActivityCash, the callback's answer depends on isHttpError() instead of
            // being fixed to true.
            ReqUtil.request(mModel.getSelectCurrency(), mView, { it.isHttpError() })?.run {
                mView.getSelectCurrency(this)
            }
        }
    }
}
