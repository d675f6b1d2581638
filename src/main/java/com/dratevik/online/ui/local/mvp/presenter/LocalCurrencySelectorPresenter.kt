/*
 * Loads the local currency list for the selector view. The presenter launches a coroutine in its
 * own scope, takes the Call from the lazily built model, and runs it through ReqUtil.requestCall
 * together with the view. It then hands the entity's list to the view.
 */
package com.dratevik.online.ui.local.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.local.mvp.contract.LocalCurrencySelectorContract
import com.dratevik.online.ui.local.mvp.model.LocalCurrencySelectorModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class LocalCurrencySelectorPresenter(
    override val mView: LocalCurrencySelectorContract.View,
    parentContext: CoroutineContext
) : BasePresenter(
    mView,
    parentContext
), LocalCurrencySelectorContract.Presenter {

    private val mModel by lazy { LocalCurrencySelectorModel() }

    override fun loadLocalCurrencyList() {
        launch {
            val call = mModel.loadLocalCurrencyList()
            val entity = ReqUtil.requestCall(call, mView)

            // When requestCall returns null, this block is skipped and the view receives no list.
            entity?.run {
                mView.responseLocalCurrencyList(list)
            }
        }
    }
}
