/*
 * Pairs each Presenter request for the account-deletion screen with a same-named View callback
 * that receives its result; the validation and apply callbacks take no argument and signal only
 * that a result arrived.
 */
package com.dratevik.online.ui.logout.mvp.contract

import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.DelAccountEnabledBean
import com.dratevik.online.entity.DelAccountReasonBean
import com.dratevik.online.mvp.IBaseContract

interface LogoutContract {
    interface Presenter : IBaseContract.Presenter {
        fun getDelAccountReason()
        fun getDelAccountEnabled()
        /**
         * Both values are nullable and are sent by the model as the body fields "type" and "code".
         */
        fun getDelAccountValid(type: Int?, code: String?)
        fun getDelAccountApply(remark: String?, contact: String?, category: Int?)
        fun getBindingRecord()
    }

    interface View : IBaseContract.View<Presenter> {
        fun getDelAccountReason(bean: DelAccountReasonBean)
        fun getDelAccountEnabled(bean: DelAccountEnabledBean)
        fun getDelAccountValid()
        fun getDelAccountApply()
        fun getBindingRecord(bean: BindingRecordBean)
    }
}
