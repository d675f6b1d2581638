/*
 * Runs three LoginModel requests in coroutines for the forgot-password flow: the binding record,
 * the email lookup and the reset check. Each request passes its non-null result to the view. The
 * binding record is also saved through BindingRecordHelper before the view receives it.
 */
package com.dratevik.online.ui.login.mvp.presenter

import com.dratevik.online.entity.request.RegisterRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.login.mvp.contract.ForgotContract
import com.dratevik.online.ui.login.mvp.model.LoginModel
import com.dratevik.online.utils.helper.BindingRecordHelper
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ForgotPresenter(mView: ForgotContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext), ForgotContract.Presenter {
    val view = mView
    val model by lazy { LoginModel() }


    override fun getBindingRecord() {
        launch {
            ReqUtil.request(model.getBindingRecord(), view)
                ?.let {
                    // The record is stored before the view callback runs, so saving happens first
                    // on every successful fetch.
                    BindingRecordHelper.saveBindingRecord(it)
                    view.getBindingRecord(it)
                }
        }
    }

    override fun getContainsEmail() {
        launch {
            ReqUtil.requestCall(
                model.getContainsEmail(),
                view, null, false
            )?.let { view.getContainsEmail(it) }
        }
    }

    override fun getResetCheck(bean: RegisterRequestBean?) {
        launch {
            ReqUtil.request(model.getResetCheck(bean), view, {
                if(it.isCodeError()){
                    view.showErrorInfo(it.error())
                }
                // Unlike ForgotNextPresenter, this lambda returns false even after it has shown a
                // code error.
                false
            })?.let {
                view.getResetCheck()
            }
        }
    }

}
