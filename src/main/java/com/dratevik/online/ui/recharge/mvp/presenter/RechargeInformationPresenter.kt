/*
 * Sends recharge-related requests through RechargeModel and passes the results to the view. Each
 * method launches a coroutine, wraps the model call in ReqUtil.request, and calls the matching
 * View callback only when that returns a non-null result. The payment and first-pay submission
 * requests also show the error text in a dialog when the response reports a code error. No state
 * is shared between calls apart from the lazily created model.
 */
package com.dratevik.online.ui.recharge.mvp.presenter

import com.dratevik.online.entity.request.FirstPayConfigRequestBean
import com.dratevik.online.entity.request.PayRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.recharge.mvp.contract.RechargeInformationContract
import com.dratevik.online.ui.recharge.mvp.model.RechargeModel
import com.dratevik.online.utils.helper.BindingRecordHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RechargeInformationPresenter(
    override val mView: RechargeInformationContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), RechargeInformationContract.Presenter {

    /**
     * Built on first use by any request method, then reused for every later call on this
     * presenter.
     */
    val mModel by lazy { RechargeModel() }

    override fun getBindingRecord() {
        launch {
            // Only this request turns the loading indicator off; the others keep ReqUtil's
            // default.
            ReqUtil.request(mModel.getBindingRecord(), mView, showLoading = false)?.run {
                // The record is saved before the view callback runs.
                BindingRecordHelper.saveBindingRecord(this)
                mView.getBindingRecord(this)
            }
        }
    }

    override fun getFirstPayConfig(bean: FirstPayConfigRequestBean) {
        launch {
            ReqUtil.request(mModel.getFirstPayConfig(bean), mView)?.run {
                mView.getFirstPayConfig(this)
            }
        }
    }

    override fun getFirstPayInfoSubmit(map: HashMap<String, Any>) {
        launch {
            // On a code error the lambda shows the error text and returns that same flag to
            // ReqUtil; the view callback receives no data.
            ReqUtil.request(
                mModel.getFirstPayInfoSubmit(map),
                mView,
                function = {
                    if (it.isCodeError()) {
                        mView.showDialog(it.error(), false)
                    }
                    it.isCodeError()
                })?.run {
                mView.getFirstPayInfoSubmit()
            }
        }
    }

    override fun getPay(bean: PayRequestBean, requestUrl: String?) {
        launch {
            // Any exception from the request or from mView.getPay is shown in a dialog here.
            // Cancellation is passed on.
            try {
                ReqUtil.request(mModel.getPay(bean, requestUrl, null), mView,
                    function = {
                        if (it.isCodeError()) {
                            mView.showDialog(it.error(), false)
                        }
                        it.isCodeError()
                    }
                )?.run {
                    mView.getPay(this)
                }
            } catch (e: Exception) {
                // Rethrown so that a cancelled coroutine is not shown as a payment error dialog.
                if (e is CancellationException) throw e
                // If the exception has no message, its toString text is shown instead.
                mView.showDialog(e.message ?: e.toString(), false)
            }
        }
    }

    override fun getRechargeStatus() {
        launch {
            ReqUtil.request(mModel.getRechargeStatus(), mView)?.run {
                mView.getRechargeStatus(this)
            }
        }
    }

}
