/*
 * Pairs a presenter request that takes an IntegralRecordRequestBean with the view callback that
 * receives an IntegralRecordBean, both named getIntegralRecord.
 */
package com.dratevik.online.ui.task.mvp.contract

import com.dratevik.online.entity.IntegralRecordBean
import com.dratevik.online.entity.request.IntegralRecordRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface GiftDetailContract {

    interface Presenter : IBaseContract.Presenter {
        fun getIntegralRecord(bean: IntegralRecordRequestBean)
    }

    interface View : IBaseMvpView {
        fun getIntegralRecord(bean: IntegralRecordBean)
    }
}
