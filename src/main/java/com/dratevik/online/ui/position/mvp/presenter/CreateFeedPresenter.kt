/*
 * Adds or removes customized symbols for the create-feed view. Each call builds its request
 * through a lazily created order-details model, runs it with ReqUtil.request inside a coroutine,
 * and notifies the view only when a non-null result comes back.
 */
package com.dratevik.online.ui.position.mvp.presenter

import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.position.mvp.contract.CreateFeedContract
import com.dratevik.online.ui.position.mvp.model.OrderDetailsModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class CreateFeedPresenter(
    mView: CreateFeedContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), CreateFeedContract.Presenter {

    val view: CreateFeedContract.View = mView
    private val model: OrderDetailsModel by lazy { OrderDetailsModel() }

    override fun getAddCustomizeSymbols(bean: CustomizeSymbolsRequestBean) {
        launch {
            val req = model.getAddCustomizeSymbols(bean)
            ReqUtil.request(
                req,
                view,
                {
                    // The handler shows a dialog only for coded errors and otherwise does nothing;
                    // it always returns false to ReqUtil.request.
                    if (it.isCodeError()) {
                        view.showDialog(it.error(), true)
                    }
                    false
                }
            )?.also { view.getAddCustomizeSymbols() }
        }
    }

    override fun getRemoveCustomizeSymbols(bean: CustomizeSymbolsRequestBean) {
        launch {
            // Follows the add path step for step, differing only in the model call and the view
            // callback.
            val req = model.getRemoveCustomizeSymbols(bean)
            ReqUtil.request(
                req,
                view,
                {
                    if (it.isCodeError()) {
                        view.showDialog(it.error(), true)
                    }
                    false
                }
            )?.also { view.getRemoveCustomizeSymbols() }
        }
    }

}
