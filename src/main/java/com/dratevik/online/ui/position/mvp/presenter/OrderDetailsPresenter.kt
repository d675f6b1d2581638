/*
 * Turns four view requests into network calls: each method launches a coroutine in the scope
 * inherited from BasePresenter, builds the call through a lazily created OrderDetailsModel, passes
 * it with the view to ReqUtil.request, and sends a non-null result to the matching view callback.
 * The presenter holds no state beyond the view and model, so the methods can be called in any
 * order and their requests may overlap.
 */
package com.dratevik.online.ui.position.mvp.presenter

import com.dratevik.online.entity.request.OrderDetailsRequestBean
import com.dratevik.online.entity.request.PayRequestBean
import com.dratevik.online.entity.request.RedEnvelopeDetailRequestBean
import com.dratevik.online.entity.request.WithdrawRevokeRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.position.mvp.contract.OrderDetailsContract
import com.dratevik.online.ui.position.mvp.model.OrderDetailsModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * 功能：持仓相关Presenter类
 */
class OrderDetailsPresenter(
    mView: OrderDetailsContract.View,
    parentContext: CoroutineContext
) : BasePresenter(
    mView,
    parentContext
), OrderDetailsContract.Presenter {

    val view: OrderDetailsContract.View = mView

    /**
     * Created on first use, so no model exists until a request is made.
     */
    val model by lazy { OrderDetailsModel() }

    override fun getOrderDetails(
        bean: OrderDetailsRequestBean?,
        toAccountDetail: Boolean
    ){
        launch{
            val result=ReqUtil.request(
                model.getOrderDetails(bean, toAccountDetail),view
            )

            // A null result sends nothing to the view, so the view gets no callback for that
            // request.
            if(result!=null){
                view.getOrderDetails(result)
            }
        }
    }

    override fun getPay(
        bean: PayRequestBean?,
        requestUrl:String?
    ){
        launch{
            val result=ReqUtil.request(
                model.getPay(bean,requestUrl),view
            )

            if(result!=null){
                view.getPay(result)
            }
        }
    }

    override fun getRedEnvelopeDetail(
        bean: RedEnvelopeDetailRequestBean?,
        toAccountDetail:Boolean
    ){
        launch{
            // the fourth argument is passed explicitly here instead of its default
            val result=ReqUtil.request(
                model.getRedEnvelopeDetail(bean, toAccountDetail),view,showLoading=false
            )

            if(result!=null){
                view.getRedEnvelopeDetail(result)
            }
        }
    }

    override fun getWithdrawRevoke(
        bean: WithdrawRevokeRequestBean?,
        isPc:Boolean
    ){
        launch{
            val result=ReqUtil.request(
                model.getWithdrawRevoke(bean, isPc),view
            )

            // Only the non-null check is used here; the result itself is dropped and the view is
            // notified without data.
            if(result!=null){
                view.getWithdrawRevoke()
            }
        }
    }
}
