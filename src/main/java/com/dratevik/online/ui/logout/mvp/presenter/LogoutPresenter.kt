/*
 * Runs each contract request in a coroutine started by launch and awaits it through
 * ReqUtil.request, using the lazily built LogoutModel. A non-null result goes to the matching View
 * callback. A null result ends the coroutine early, so the view gets no callback. Binding records
 * are also stored through BindingRecordHelper before the view is told.
 */
package com.dratevik.online.ui.logout.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.logout.mvp.contract.LogoutContract
import com.dratevik.online.ui.logout.mvp.model.LogoutModel
import com.dratevik.online.utils.helper.BindingRecordHelper
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LogoutPresenter(
    override val mView: LogoutContract.View,
    parentContext: CoroutineContext,
) : BasePresenter(
    mView,
    parentContext,
), LogoutContract.Presenter {

    /**
     * Created on the first request and reused by every later call.
     */
    val model: LogoutModel by lazy { LogoutModel() }

    override fun getDelAccountReason() {
        launch {
            val bean = ReqUtil.request(model.getDelAccountReason(), view = mView, { true })
            bean ?: return@launch
            mView.getDelAccountReason(bean)
        }
    }

    override fun getDelAccountEnabled() {
        launch {
            val bean = ReqUtil.request(model.getDelAccountEnabled(), view = mView, { true }, false)
            bean ?: return@launch
            mView.getDelAccountEnabled(bean)
        }
    }

    override fun getDelAccountValid(type: Int?, code: String?) {
        launch {
            val result = ReqUtil.request(model.getDelAccountValid(type, code), view = mView, {
                // On a code error the error text is shown as a toast here; the lambda returns true
                // in every case.
                if (it.isCodeError()) {
                    showNonEmptyToast(it.error())
                }
                true
            })
            result ?: return@launch
            mView.getDelAccountValid()
        }
    }

    override fun getDelAccountApply(remark: String?, contact: String?, category: Int?) {
        launch {
            // Unlike the other requests, this one passes no lambda to ReqUtil.request.
            val result = ReqUtil.request(model.getDelAccountApply(remark, contact, category), view = mView)
            result ?: return@launch
            mView.getDelAccountApply()
        }
    }

    override fun getBindingRecord() {
        launch {
            val bean = ReqUtil.request(model.getBindingRecord(), view = mView, { true }, false)
            bean ?: return@launch
            // This runs only when the request returned a bean, and the record is saved before the
            // view is notified.
            BindingRecordHelper.saveBindingRecord(bean)
            mView.getBindingRecord(bean)
        }
    }
}
