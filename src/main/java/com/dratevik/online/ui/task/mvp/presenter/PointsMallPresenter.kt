/*
 * Presenter for the points mall screen. Each public method launches a coroutine, passes one
 * TaskCenterModel call to ReqUtil.requestCall together with the view, and hands a non-null result
 * to the matching view callback. When a call fails, the error handler either puts the view into an
 * error state, or shows a dialog for code errors and a message for HTTP errors. A successful
 * exchangeBDC also starts refreshes of the BDC account info and the user's points.
 */
package com.dratevik.online.ui.task.mvp.presenter

import com.dratevik.online.entity.BDCAccountInfoBean
import com.dratevik.online.entity.request.ExchangeRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.task.mvp.contract.PointsMallContract
import com.dratevik.online.ui.task.mvp.model.TaskCenterModel
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.showNonEmptyMessage

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

class PointsMallPresenter constructor(mView:PointsMallContract.View,parentContext: CoroutineContext):BasePresenter(mView,parentContext),PointsMallContract.Presenter{
    /**
     * Built on the first read of model, so each presenter creates at most one TaskCenterModel.
     */
    private val mModel by lazy {
        TaskCenterModel()
    }
    override fun getNewBannerList() {
        launch {
            val result = ReqUtil.requestCall(
                model.getNewBannerList(),
                view,
                errorHandler = { true },
                false
            )
            if (result != null) {
                view.getNewBannerList(result)
            }
        }
    }

    override fun getGiftList(typeId: String?) {
       launch {
           val result=ReqUtil.requestCall(
               model.getGiftList(),
               view,
               errorHandler = {
                   view.onError(it.code, it.message)
                   view.showError()
                   true
               },
               false
           )
           if(result!=null){
               view.getGiftList(result)
           }
       }
    }

    override fun getExchange(
        giftId: String?,
        receiveParam: ExchangeRequestBean?
    ) {
        launch {
            val result=ReqUtil.requestCall(
                model.getExchange(receiveParam),
                view,
                errorHandler = {
                    if (it.isCodeError()) {
                        view.showDialog(it.error(), false)
                    } else if (it.isHttpError()) {
                        showNonEmptyMessage(it.error())
                    }
                    true
                }
            )
            if(result!=null){
                view?.getExchange()
            }
        }
    }

    override fun getIntegralMy(token:String?) {
        launch {
            val integralMy=ReqUtil.requestCall(
                model.getIntegralMy(),
                view,
                null,
                false
            )
            if (integralMy != null) {
                view.getIntegralMy(integralMy)
            }
        }
    }

    override fun getBDCAccountInfo() {
        launch {
            val bdcInfoBean=ReqUtil.requestCall(
                model.getBDCAccountInfo(),
                view,
                errorHandler = {
                    if (it.isCodeError()) {
                        view.showDialog(it.error(), false)
                    } else if (it.isHttpError()) {
                        showNonEmptyMessage(it.error())
                    }
                    true
                }
            )
            // The callback fires only when a bean came back.
            bdcInfoBean?.let {
                view?.getBDCAccountInfoSuccess(it)
            }
        }
    }

    override fun exchangeBDC(giftId: Int) {
        launch {
            val result = ReqUtil.requestCall(
                model.exchangeBDC(giftId),
                view,
                errorHandler = {
                    if (it.isCodeError()) {
                        view.showDialog(it.error(), false)
                    } else if (it.isHttpError()) {
                        showNonEmptyMessage(it.error())
                    }
                    true
                }
            )
            if (result != null) {
                view?.exchangeBDCSuccess(result)
                // Each refresh launches its own coroutine, so the account info and points results
                // reach the view separately and in no fixed order.
                getBDCAccountInfo()
                getIntegralMy(UserHelper.getToken())
            }
        }
    }

    private fun getBDCGiftList(bdcInfoBean: BDCAccountInfoBean) {
        launch {
            val entity = ReqUtil.requestCall(
                model.getBDCGiftList(),
                view,
                errorHandler = {
                    view.onError(it.code, it.message)
                    view.showError()
                    true
                },
                false
            )

            entity?.let {
                // The list and the caller's account bean reach the view together in one callback.
                view?.getBDCGiftSuccess(it.list, bdcInfoBean)
            }
        }
    }

    /**
     * The methods above read view and model, not mView and mModel directly.
     */
    val view:PointsMallContract.View =mView
    val model:TaskCenterModel
        get() = mModel

}
