/*
 * Fetches the third-party binding data from LoginModel in a coroutine and passes any non-null
 * result to the view. The model is built lazily on the first request.
 */
package com.dratevik.online.ui.login.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.login.mvp.contract.BindingTripartiteContract
import com.dratevik.online.ui.login.mvp.model.LoginModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BindingTripartitePresenter(mView: BindingTripartiteContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext), BindingTripartiteContract.Presenter {
    val view = mView
    val model by lazy { LoginModel() }

    override fun getBindingTripartite() {
        launch {
            // requestCall gets null and false as its extra arguments. When it returns null, the
            // view callback is skipped.
            ReqUtil.requestCall(
                model.getBindingTripartite(),
                view, null, false
            )?.let { view.getBindingTripartite(it) }
        }
    }
}
