/*
 * Loads the help-center list and its top section, each in its own coroutine, through a lazily
 * created HelpModel and ReqUtil.requestCall, and passes each non-null result to the matching view
 * callback.
 */
package com.dratevik.online.ui.help.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.help.mvp.contract.HelpContract
import com.dratevik.online.ui.help.mvp.model.HelpModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class HelpPresenter(override val mView: HelpContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext), HelpContract.Presenter {
    val helpModel: HelpModel by lazy { HelpModel() }

    override fun getHelpCenter() {
        launch {
            // A null from requestCall ends the coroutine, so the view is not called; the lambda
            // passed here always returns true.
            val result = ReqUtil.requestCall(helpModel.getHelpCenter(), mView, { true }) ?: return@launch
            mView.getHelpCenter(result)
        }
    }

    override fun getHelpCenterTop() {
        launch {
            val result = ReqUtil.requestCall(helpModel.getHelpCenterTop(), mView, { true }) ?: return@launch
            mView.getHelpCenterTop(result)
        }
    }
}
