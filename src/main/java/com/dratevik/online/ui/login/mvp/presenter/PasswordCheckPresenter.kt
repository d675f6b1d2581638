/*
 * Connects the password-check login screen to LoginModel. Each request method starts a coroutine
 * on the presenter's scope and passes the model's call and the view to ReqUtil.request. A non-null
 * result goes to the view callback with the same name; a null result is dropped.
 */
package com.dratevik.online.ui.login.mvp.presenter

import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.login.mvp.contract.PasswordCheckContract
import com.dratevik.online.ui.login.mvp.model.LoginModel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PasswordCheckPresenter(
    override val mView: PasswordCheckContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), PasswordCheckContract.Presenter {
    /**
     * Built on first use, so the model exists only once a request method runs.
     */
    private val mModel: LoginModel by lazy { LoginModel() }

    override fun getPwdActivating(bean: LoginTripartiteRequestBean) {
        launch {
            ReqUtil.request(mModel.getPwdActivating(bean), getView())?.let {
                getView().getPwdActivating(it)
            }
        }
    }

    override fun getTripartiteLogin(bean: LoginTripartiteRequestBean) {
        launch {
            ReqUtil.request(mModel.getTripartiteLogin(bean), getView(),{
                // Only code errors get a dialog, and the lambda returns false in every case.
                if(it.isCodeError){
                    getView().showDialog(it.message,false)
                }
                return@request false
            })?.let {
                getView().getTripartiteLogin(it)
            }
        }
    }

    override fun getUser() {
        launch {
            // Passes the first flag explicitly as false; the callback and the last flag keep their defaults
            ReqUtil.request(mModel.getUser(), getView(), showLoading = false)?.let {
                getView().getUser(it)
            }
        }
    }

    /**
     * Always returns the view given to the constructor.
     */
    override fun getView(): PasswordCheckContract.View {
        return mView
    }
}
