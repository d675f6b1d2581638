/*
 * Drives the red envelope and coupon screens. Each presenter method launches a coroutine in the
 * presenter's scope, hands a RedEnvelopeModel call and the view to ReqUtil.request, and passes any
 * non-null result to the matching view callback. Error lambdas given to ReqUtil.request choose,
 * per call, which view method shows a failure, and they return a flag back to it. The model is
 * created once and shared by all calls, and no other state is kept between calls.
 */
package com.dratevik.online.ui.coupon.mvp.presenter

import com.dratevik.online.R
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.HistoryOrdersBean
import com.dratevik.online.entity.RedEnvelopeListBean
import com.dratevik.online.entity.RedEnvelopeOrderBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.HistoryOrderRequestBean
import com.dratevik.online.entity.request.RedEnvelopeListRequestBean
import com.dratevik.online.entity.request.RedEnvelopeSubmitRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.coupon.mvp.contract.RedEnvelopeContract
import com.dratevik.online.ui.coupon.mvp.model.RedEnvelopeModel
import com.dratevik.online.utils.ResourcesUtils
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RedEnvelopePresenter constructor(override val mView: RedEnvelopeContract.View, parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), RedEnvelopeContract.Presenter {

    /**
     * Built on first use and then reused by every request method of this presenter.
     */
    private val mModel: RedEnvelopeModel by lazy {
        RedEnvelopeModel()
    }

    /**
     * 获取红包历史订单
     */
    override fun getHistoryOrders(bean: HistoryOrderRequestBean, isShowLoading: Boolean) {
        launch {
            val result: HistoryOrdersBean? = ReqUtil.request(
                mModel.getHistoryOrders(bean),
                mView,
                {
                    // Only HTTP-level failures trigger the load-more error view, and the lambda
                    // returns false in every case.
                    if (it.isHttpError) {
                        mView.showLoadMoreError()
                    }
                    false
                }, isShowLoading
            )
            // A null result means the request produced no data, so the view is not called.
            result?.let { mView.getHistoryOrders(it) }
        }
    }

    /**
     * 获取红包列表
     */
    override fun getRedEnvelopeList(bean: RedEnvelopeListRequestBean) {
        launch {
            val result: RedEnvelopeListBean? = ReqUtil.request(
                mModel.getRedEnvelopeList(bean), mView,
                {
                    // Every failure here reports its code and message, switches the list to its
                    // error state and returns true.
                    mView.onError(it.code, it.message)
                    mView.showError()
                    true
                })
            result?.let {
                // The content view is restored before the list is delivered, which undoes an
                // earlier showError.
                mView.showContent()
                mView.getRedEnvelopeList(it)
            }
        }
    }

    /**
     * 预览红包订单
     */
    override fun getRedEnvelopeOrder(
        bean: RedEnvelopeListRequestBean,
        listBean: RedEnvelopeListBean.ListBean?
    ) {
        launch {
            val result: RedEnvelopeOrderBean? = ReqUtil.request(
                mModel.getRedEnvelopeOrder(bean),
                mView,
                {
                    // Only code errors are shown: codes 1006 and 1007 go to onError, and any other
                    // code is shown in a dialog. The returned value equals isCodeError, so other
                    // errors pass back false.
                    if (it.isCodeError) {
                        if (it.code == 1006 || it.code == 1007) {
                            mView.onError(it.code, it.error())
                        } else {
                            //显示错误信息
                            mView.showDialog(it.error(), false)
                        }
                    }
                    it.isCodeError
                })
            // listBean is passed through unchanged, so the view receives the preview together with
            // the chosen list item.
            result?.let { mView.getRedEnvelopeOrder(it, listBean) }
        }
    }


    /**
     * 获取红包订单提交
     */
    override fun getRedEnvelopeSubmit(bean: RedEnvelopeSubmitRequestBean) {
        launch {
            val result: ErrorBean? = ReqUtil.request(
                mModel.getRedEnvelopeSubmit(bean),
                mView,
                {
                    if (it.isCodeError) {
                        // Code 404 shows the localized red_envelope_not string followed by an
                        // exclamation mark instead of the server error text.
                        if (it.code == 404) {
                            mView.showDialog(ResourcesUtils.getLocalizedString(R.string.red_envelope_not) + "!", false)
                        } else if (it.code == 1006 || it.code == 1007) {
                            mView.onError(it.code, it.error())
                        } else {
                            mView.showDialog(it.error(), false)
                        }
                    }
                    it.isCodeError
                })
            // No field of the submit result is passed on, so the view receives only the success
            // call.
            result?.let { mView.getRedEnvelopeSubmit() }
        }
    }


    /**
     * 使用理财券
     */
    override fun getUseFinancialCoupon(sid: Long?, couponId: Long?) {
        launch {
            val result: ErrorBean? = ReqUtil.request(
                mModel.getUseFinancialCoupon(sid ?: 0L, couponId ?: 0L), mView, showLoading = false)
            result?.let { mView.getUseFinancialCoupon(it) }
        }
    }


    /**
     * 获取用户信息
     */
    override fun getUser() {
        launch {
            // Fetched without a loading indicator and without a custom error lambda.
            val result: UserParentBean? = ReqUtil.request(mModel.getUser(), mView, showLoading = false)
            result?.let {
                mView.getUser(it)
            }

        }
    }
}
