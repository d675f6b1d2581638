/*
 * Presenter for the old-binding screen that sends account requests through a lazily built
 * AccountSettingModel and reports the results back to the view. Each call launches a coroutine in
 * the presenter's own context and wraps the request in ReqUtil.requestCall together with the view.
 */
package com.dratevik.online.ui.mine.mvp.presenter

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.request.CheckCodeRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.mine.mvp.contract.OldBindingContract
import com.dratevik.online.ui.mine.mvp.model.AccountSettingModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class OldBindingPresenter(override val mView: OldBindingContract.View, parentContext : CoroutineContext)
    : BasePresenter(mView, parentContext), OldBindingContract.Presenter {

    /**
     * Created on the first request, so building this presenter does no model work.
     */
    private val model: AccountSettingModel by lazy {
        AccountSettingModel()
    }

    override fun getCheckCode(bean: CheckCodeRequestBean) {
        launch {
            // The handler returns false in both branches, and only a code-error response also
            // shows response.error() in a dialog.
            val result = ReqUtil.requestCall(model.getCheckCode(bean), mView, { response: BaseBean<ErrorBean> ->
                if (!response.isCodeError()) {
                    false
                } else {
                    mView.showDialog(response.error(), false)
                    false
                }
            })
            // The view is told the code was sent only when requestCall returns a non-null result.
            if (result != null) {
                mView.getCheckCode()
            }
        }
    }

    override fun getContainsEmail() {
        launch {
            // Runs with the loading indicator off, and copies the result into a new mutable list
            // before passing it to the view.
            ReqUtil.requestCall(model.getContainsEmail(), mView, showLoading = false)?.let {
                mView.getContainsEmail(it.toMutableList())
            }
        }
    }


}
