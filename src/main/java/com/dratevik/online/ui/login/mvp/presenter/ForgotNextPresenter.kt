/*
 * Sends a password-reset request through LoginModel in a coroutine and tells the view the reset
 * finished once ReqUtil returns a non-null result.
 */
package com.dratevik.online.ui.login.mvp.presenter

import com.dratevik.online.entity.request.RegisterRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.login.mvp.contract.ForgotNextContract
import com.dratevik.online.ui.login.mvp.model.LoginModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 下一步
 */
class ForgotNextPresenter(mView: ForgotNextContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext), ForgotNextContract.Presenter {
    val view = mView
    val model by lazy { LoginModel() }


    override fun getResetPsd(bean: RegisterRequestBean?) {
        launch {
            ReqUtil.request(model.getResetPsd(bean), view, {
                // On a code error the view shows the error text. The same isCodeError flag is then
                // returned to ReqUtil as the lambda's result.
                if(it.isCodeError()){
                    view.showErrorInfo(it.error())
                }
                (it.isCodeError())
            })?.let {
                view.getResetPsd()
            }
        }
    }


}
