/*
 * Connects the financial wallet screen to FinancialWalletModel. Each contract method launches a
 * coroutine in the presenter's scope and runs the model's request through requestCall with mView.
 * It passes any non-null result to the matching view callback. Only the interest-claim request
 * passes showLoading = true. Every request shares one model instance.
 */
package com.dratevik.online.ui.financial.mvp.presenter

import com.dratevik.online.entity.request.TaskReceiveRequestBean
import com.dratevik.online.http.util.ReqUtil.requestCall
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.financial.model.FinancialWalletModel
import com.dratevik.online.ui.financial.mvp.contract.FinancialWalletContract
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.utils.showNonEmptyMessage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class FinancialWalletPresenter(
    override val mView: FinancialWalletContract.View, parentContext: CoroutineContext
) : BasePresenter(mView, parentContext),
    FinancialWalletContract.Presenter {
    /**
     * Lazy, so the model is built on the first request rather than with the presenter.
     */
    val model by lazy { FinancialWalletModel() }

    override fun getFinancialCoupons() {
        launch {
            model.getFinancialCoupons().requestCall(mView, showLoading = false)?.let {
                mView.getFinancialCoupons(it)
            }
        }
    }

    override fun getFinancialReceiveInterest(sid: Long, couponId: Long) {
        launch {
            model.getFinancialReceiveInterest(sid, couponId).requestCall(mView, showLoading = true)?.let {
                mView.getFinancialReceiveInterest(it)
            }
        }
    }

    override fun getTaskReceive(bean: TaskReceiveRequestBean?) {
        launch {
            model.getTaskReceive(bean).requestCall(mView, showLoading = false)?.let {
                mView.getTaskReceive(it)
            }
        }
    }

    override fun getUseFinancialCoupon(sid: Long, couponId: Long) {
        launch {
            // Show the server's error message ourselves and report whether the response was an error
            model.getUseFinancialCoupon(sid, couponId).requestCall(mView, {
                // The lambda's boolean result tells requestCall whether this response counts as an
                // error.
                if (it.isCodeError()) {
                    showNonEmptyMessage(it.error())
                }
                it.isCodeError()
            }, false)?.let {
                // The view receives no payload here; it is only told that a non-null result came
                // back.
                mView.getUseFinancialCoupon()
            }
        }
    }

    override fun loadHedgingAccountData() {
        launch {
            model.loadHedgingAccountData().requestCall(mView, showLoading = false)?.let {
                // Hedging info is stored in AssetAmountHelper before the view is notified.
                AssetAmountHelper.setHedgingInfo(it)
                mView.responseHedgingAccountData(it)
            }
        }
    }
}
