/*
 * Drives the account-binding verification screen. Each presenter call starts a coroutine, sends
 * the matching request from the lazily created model through ReqUtil.request with the view, and
 * passes a non-null result to the matching view callback. Error handling sits in a lambda that may
 * show the server message as a toast and returns isCodeError to ReqUtil.request.
 */
package com.dratevik.online.ui.mine.mvp.presenter

import com.dratevik.online.entity.request.EmailVerificatyRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.mine.mvp.contract.ChangeBindingVerifyContract
import com.dratevik.online.ui.mine.mvp.model.ChangeBindingVerifyModel
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.showNonEmptyToast
import com.lib.framework.extra.value.ifNotEmpty
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ChangeBindingVerifyPresenter(override val mView: ChangeBindingVerifyContract.View,
                                   parentContext: CoroutineContext)
    : BasePresenter(mView, parentContext),
    ChangeBindingVerifyContract.Presenter {
    /**
     * The model is built on first use, so creating the presenter makes no model until a request is
     * made.
     */
    private val mModel by lazy { ChangeBindingVerifyModel() }

    override fun checkSecurityPasswordEmailCode(type: Int, code: String) {
        launch {
            ReqUtil.request(
                mModel.checkSecurityPasswordEmailCode(type,code), mView,
                function = {
                    if (it.isCodeError){
                        showNonEmptyToast(it.error())
                    }
                    it.isCodeError
                })?.let {
                mView.responseCheckSecurityCodeSuccess(it)
            }
        }
    }

    override fun getBindingRecord() {
        launch {
            ReqUtil.request(
                mModel.getBindingRecord(), mView,
                function = {it.isCodeError}, false)?.let {
                mView.getBindingRecord(it)
            }
        }
    }

    override fun getDelAccountValid(type:Int,code: String) {
        launch {
            ReqUtil.request(
                mModel.getDelAccountValid(type,code), mView,
                function = {
                    if (it.isCodeError) showNonEmptyToast(it.error())
                    it.isCodeError
                })?.let {
                // The view callback takes no argument, so only the fact that a non-null result
                // arrived reaches the view.
                mView.getDelAccountValid()
            }
        }
    }

    override fun getEmailActivatingCode(bean: EmailVerificatyRequestBean?) {
        launch {
            ReqUtil.request(
                mModel.getEmailActivatingCode(bean), mView,
                function = {
                    if (it.isCodeError){
                        // Here the toast uses the errors field inside data rather than error().
                        it.data?.errors.ifNotEmpty {
                            showNonEmptyToast(it)
                        }
                    }
                    it.isCodeError
                })?.let {
                mView.getEmailActivatingCode(it)
            }
        }
    }
}
