/*
 * Defines the view and presenter pair for verifying a binding change. Each presenter request, for
 * binding records, email codes, code checks and delete-account validation, pairs by name with a
 * view callback for its result. The presenter type is tied to the view through
 * IBaseContract.View<Presenter>.
 */
package com.dratevik.online.ui.mine.mvp.contract

import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.EmailCodeCheckEntity
import com.dratevik.online.entity.EmailVerficatyBean
import com.dratevik.online.entity.request.EmailVerificatyRequestBean
import com.dratevik.online.mvp.IBaseContract

interface ChangeBindingVerifyContract {

    interface View : IBaseContract.View<Presenter> {
        fun getBindingRecord(bean: BindingRecordBean?)
        fun getEmailActivatingCode(bean: EmailVerficatyBean?)
        fun responseCheckSecurityCodeSuccess(bean: EmailCodeCheckEntity?)
        fun getDelAccountValid()
    }

    interface Presenter : IBaseContract.Presenter {
        fun getBindingRecord()
        fun getEmailActivatingCode(request: EmailVerificatyRequestBean?)
        /**
         * The type and code are passed together. The view's matching callback is named
         * responseCheckSecurityCodeSuccess rather than sharing this name.
         */
        fun checkSecurityPasswordEmailCode(type: Int, code: String)
        fun getDelAccountValid(type: Int, code: String)
    }
}
