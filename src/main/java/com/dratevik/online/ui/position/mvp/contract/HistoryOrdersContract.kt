/*
 * Pairs a view and presenter that load the details of one historical fund entry.
 */
package com.dratevik.online.ui.position.mvp.contract

import com.dratevik.online.entity.AccountHistoryDetailsBean
import com.dratevik.online.entity.HistoryOrdersBean
import com.dratevik.online.entity.request.AccountHistoryDetailsRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

/**
 * @describe 历史订单
 */
interface HistoryOrdersContract {
    public interface View : IBaseMvpView {
        /**
         * The fund entry the presenter was given is handed back with the details, so the view gets
         * the response together with its row.
         */
        fun responseHistoryDetail(bean: AccountHistoryDetailsBean, fundList: HistoryOrdersBean.FundListBean)
    }

    public interface Presenter : IBaseContract.Presenter {
        fun loadAccountHistoryDetails(fundBean : HistoryOrdersBean.FundListBean, bean: AccountHistoryDetailsRequestBean)
    }
}
