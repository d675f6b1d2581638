/*
 * Fetches the full help list for one HelpSearchRequestBean in a coroutine, using a lazily created
 * HelpModel, and passes any non-null response to the view's getHelpCenterAll.
 */
package com.dratevik.online.ui.help.mvp.presenter

import com.dratevik.online.entity.request.HelpSearchRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.help.mvp.contract.MoreIssueContract
import com.dratevik.online.ui.help.mvp.model.HelpModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MoreIssuePresenter(override val mView: MoreIssueContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext), MoreIssueContract.Presenter {
    val helpModel: HelpModel by lazy { HelpModel() }

    override fun getHelpCenterAll(bean: HelpSearchRequestBean) {
        launch {
            // No lambda is passed here, unlike in HelpPresenter, and a null result stops the
            // coroutine without calling the view.
            val result = ReqUtil.requestCall(helpModel.getHelpCenterAll(bean), mView) ?: return@launch
            mView.getHelpCenterAll(result)
        }
    }
}
