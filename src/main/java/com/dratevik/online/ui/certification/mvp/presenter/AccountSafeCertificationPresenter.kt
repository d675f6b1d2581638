/*
 * Implements the account-safety presenter. Each request runs in a coroutine started with launch,
 * gets a call from the lazily created CertificationModel, runs it through ReqUtil.requestCall, and
 * passes a non-null result to the view.
 */
package com.dratevik.online.ui.certification.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.certification.mvp.contract.AccountSafeCertificationContract
import com.dratevik.online.ui.certification.mvp.model.CertificationModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

class AccountSafeCertificationPresenter(
    override val mView: AccountSafeCertificationContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext),
    AccountSafeCertificationContract.Presenter {
    private val view get() = mView
    /**
     * The model is created on first use and then reused by both requests.
     */
    private val model: CertificationModel by lazy { CertificationModel() }
    override fun getImageAuthInfo() {
        launch {
            with(ReqUtil) {
                // When requestCall returns null, the view callback is skipped.
                model.getImageAuthInfo().requestCall(view)?.let {
                    view.getImageAuthInfo(it)
                }
            }
        }
    }

    /**
     * Unlike getImageAuthInfo, this request sets showLoading by name instead of using
     * requestCall's default.
     */
    override fun getUser() {
        launch {
            with(ReqUtil) {
                // the user query passes its fourth request flag explicitly as false
                model.getUser().requestCall(view, showLoading = false)?.let { view.getUser(it) }
            }
        }
    }
}
