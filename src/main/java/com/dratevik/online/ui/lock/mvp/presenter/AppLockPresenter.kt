/*
 * Checks the lock screen password against the server and reports the outcome to the view.
 * checkPassword tests connectivity first, then launches a coroutine in the presenter's scope. That
 * coroutine runs the model's call through ReqUtil.requestCall with a custom error handler.
 */
package com.dratevik.online.ui.lock.mvp.presenter

import com.dratevik.online.R
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.lock.mvp.contract.AppLockContract
import com.dratevik.online.ui.lock.mvp.model.SecurityPasswordModel
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.utils.NetworkUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class AppLockPresenter(mView: AppLockContract.View, parentContext: CoroutineContext) :
    BasePresenter(mView, parentContext), AppLockContract.Presenter {

    val view = mView

    val mModel by lazy { SecurityPasswordModel() }

    override fun checkPassword(password: String) {
        // When offline, the view is told and no request is built.
        if (!NetworkUtils.isNetworkConnected()) {
            view.onNetworkError()
            return
        }
        launch {
            // The error lambda returns true in every branch, and false is passed as the final
            // argument.
            ReqUtil.requestCall(mModel.checkPassword(password), view, {
                if (it.isHttpError()) {
                    showNonEmptyToast(getResString(R.string.network_failed))
                    view.onNetworkError()
                } else if (it.code != 403) {
                    view.inputError()
                } else {
                    view.onError(it.code, it.error())
                }
                true
            }, false)?.apply {
                // A null data field counts as a failed check through booleanOrFalse.
                view.checkPasswordResponse(data.booleanOrFalse())
            }
        }
    }
}
