/*
 * Declares the subscription screen's contract: the presenter loads records without arguments or
 * cancels one, and the view gets records, possibly null, or a bare cancel notice.
 */
package com.dratevik.online.ui.message.mvp.contract

import com.dratevik.online.entity.SubscribeRecordBean
import com.dratevik.online.entity.request.SubscribeCancelRequestBean
import com.dratevik.online.mvp.IBaseContract

interface MessageSubscribeContract {

    interface View : IBaseContract.View<Presenter> {
        fun getSubscribeCancel()

        fun getSubscribeRecord(bean: SubscribeRecordBean?)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getSubscribeCancel(bean: SubscribeCancelRequestBean?)

        fun getSubscribeRecord()
    }
}
