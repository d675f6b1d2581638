/*
 * Contract for the first reset-password step, where each presenter request has a view callback of
 * the same name.
 */
package com.dratevik.online.ui.login.mvp.contract

import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.request.RegisterRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface ForgotContract {
    /**
     * Unlike sibling contracts, this view extends IBaseMvpView rather than IBaseContract.View, and
     * showErrorInfo has an empty default.
     */
    interface View : IBaseMvpView {
        fun getResetCheck()
        fun getBindingRecord(bean: BindingRecordBean)
        fun getContainsEmail(data: List<String>?)
        fun showErrorInfo(error: String?){}
    }

    interface Presenter : IBaseContract.Presenter {
        fun getResetCheck(bean: RegisterRequestBean?)
        fun getBindingRecord()
        fun getContainsEmail()
    }
}
