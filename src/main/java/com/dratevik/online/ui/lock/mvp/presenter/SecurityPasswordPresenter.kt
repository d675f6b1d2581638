/*
 * Drives the security password screen: each method launches a coroutine that runs a model call
 * through ReqUtil.requestCall and forwards a non-null result to the view.
 * setOrUpdateSecurityPassword relies on requestCall's default error handling, while checkEmailCode
 * supplies its own handler.
 */
package com.dratevik.online.ui.lock.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.lock.mvp.contract.SecurityPasswordContract
import com.dratevik.online.ui.lock.mvp.model.SecurityPasswordModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class SecurityPasswordPresenter(mView: SecurityPasswordContract.View, parentContext: CoroutineContext) :
    BasePresenter(mView, parentContext), SecurityPasswordContract.Presenter {

    val view = mView

    val mModel by lazy { SecurityPasswordModel() }

    override fun setOrUpdateSecurityPassword(code:String, password:String, sourceType:Int) {
        launch {
            // The result's contents are not read; reaching apply alone triggers the success
            // callback.
            ReqUtil.requestCall(mModel.setOrUpdateSecurityPassword(code, password, sourceType), view)?.apply {
                view.responsePasswordSetSuccess()
            }
        }
    }

    override fun checkEmailCode(code: String) {
        launch {
            ReqUtil.requestCall(mModel.checkSecurityPasswordEmailCode(code), view, {
                // A code error other than 403 is shown as a toast with its message, and a 403 is
                // passed to onError instead.
                if (it.isCodeError()) {
                    if (it.code != 403) {
                        showNonEmptyToast(it.error())
                    } else {
                        view.onError(it.code, it.error())
                    }
                }
                // The handler reports whether it treated the response as a code error.
                it.isCodeError()
            })?.apply {
                // this.code is read from the request's result, not from the method's code
                // argument, which the receiver shadows.
                view.responseCheckCodeSuccess(this.code)
            }
        }
    }

}
