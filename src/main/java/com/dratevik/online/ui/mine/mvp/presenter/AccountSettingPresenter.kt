/*
 * Backs the account-settings screen. Each public method launches a coroutine in the scope provided
 * by BasePresenter and passes one AccountSettingModel call, plus the view, to ReqUtil.requestCall.
 * When a non-null result comes back, it is forwarded to the matching view callback. Binding
 * records and the user are stored through helpers before the view is told. Some calls pass a
 * lambda that checks the response for a code error and reports it by dialog, error callback or
 * toast.
 */
package com.dratevik.online.ui.mine.mvp.presenter

import com.dratevik.online.entity.request.EmailVerificatyRequestBean
import com.dratevik.online.entity.request.LoginTripartiteRequestBean
import com.dratevik.online.entity.request.UserBasicRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.mine.mvp.contract.AccountSettingContract
import com.dratevik.online.ui.mine.mvp.model.AccountSettingModel
import com.dratevik.online.utils.helper.BindingRecordHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.showNonEmptyToast
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AccountSettingPresenter(override val mView: AccountSettingContract.View, parentContext: CoroutineContext) : BasePresenter(mView,parentContext), AccountSettingContract.Presenter {

    /**
     * Created on first access, so no model exists until the first request runs.
     */
    val model by lazy {
        AccountSettingModel()
    }
    val view: AccountSettingContract.View
        get() = mView

    override fun getBindingAccount(bean: LoginTripartiteRequestBean) {

        launch {
            // On a code error the message goes to a dialog, but this lambda returns false whatever
            // the response.
            ReqUtil.requestCall(model.getBindingAccount(bean),view,{
                if (it.isCodeError()) {
                    view.showDialog(it.error(),false)
                }
                false;
            })?.also {
                view.getBindingAccount()
            }

        }

    }

    override fun getBindingRecord() {
        launch {
            ReqUtil.requestCall(model.getBindingRecord(),view, showLoading = false)?.also {
                // Stored before the view callback, so the helper already holds the record when the
                // view reacts.
                BindingRecordHelper.saveBindingRecord(it)
                view.getBindingRecord(it)

            }

        }
    }

    override fun getBindingTripartite() {
        launch {
            ReqUtil.requestCall(model.getBindingTripartite(),view, showLoading = false)?.also {

                view.getBindingTripartite(it)
            }

        }

    }

    override fun getContainsEmail() {
        launch {
            ReqUtil.requestCall(model.getContainsEmail(),view, showLoading = false)?.also {
                view.getContainsEmail(it)
            }

        }
    }

    override fun getEmailActivatingCode(code: EmailVerificatyRequestBean) {
        launch {
            ReqUtil.requestCall(model.getEmailActivatingCode(code),view,{
                if (it.isCodeError()) {
                    view.getEmailActivatingCodeError(it.error())
                }
                // Unlike the other lambdas, this returns the code-error flag itself, so its result
                // follows the response.
                it.isCodeError()
            }, showLoading = false)?.also {
                view.getEmailActivatingCode(it)
            }

        }
    }

    override fun getUser() {
        launch {
            ReqUtil.requestCall(model.getUser(),view, showLoading = true)?.also {

                UserHelper.saveUserParent(it)
                view.getUser(it)
            }

        }
    }

    override fun recordsWhatsApp(b: Boolean) {
        requestRecordsWhatsApp(b)
    }

    private fun requestRecordsWhatsApp(b: Boolean) {

        launch {
            // No showLoading argument is passed, so requestCall's default applies, as in
            // getBindingAccount and updateUserBasic.
            ReqUtil.requestCall(model.recordsWhatsApp(b),view)?.also {

                view.responseRecordsWhatsAppSuccess()
            }
        }
    }

    override fun updateUserBasic(bean: UserBasicRequestBean) {
        launch {
            ReqUtil.requestCall(model.updateUserBasic(bean),view,{
                if (it.isCodeError()) {
                    // Reported as a toast rather than through a view method.
                    showNonEmptyToast(it.error())
                }
                false
            })?.also {

                view.updateUserBasic()
            }
        }
    }


}
