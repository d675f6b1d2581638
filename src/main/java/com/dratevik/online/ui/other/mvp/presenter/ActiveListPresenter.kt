/*
 * Loads the activity list in a coroutine launched from this presenter and runs the model's Call
 * through ReqUtil.request. On failure it reports to the view, when the list has entries it passes
 * them on, and otherwise it shows the empty state.
 */
package com.dratevik.online.ui.other.mvp.presenter

import com.dratevik.online.ui.other.mvp.contract.ActiveListContract
import com.dratevik.online.ui.other.mvp.model.ActiveListModel
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class ActiveListPresenter(override val mView: ActiveListContract.View, parentContext: CoroutineContext) :
    BasePresenter(mView,parentContext), ActiveListContract.Presenter {

    private val model by lazy {
        ActiveListModel()
    }
    val view
        get() = mView

    override fun getActiveList() {

        launch {
            val bean = ReqUtil.request(
                model.getActiveList(), view, {
                    view.onError(it.code, it.error())
                    view.showError()
                    return@request true
                }
            ) ?: return@launch

            // For example, a list of [] or null goes to showEmpty and not getActiveList.
            if (!bean.list.isNullOrEmpty()) view.getActiveList(bean)
            else view.showEmpty()
        }
    }
}
