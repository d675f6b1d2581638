/*
 * Pairs a view and presenter for account details. The presenter fetches a summary with
 * getAccountDetails and a list with getAccountDetailsList, and the view receives each result
 * through a method of the same name.
 */
package com.dratevik.online.ui.position.mvp.contract

import com.dratevik.online.entity.AccountDetailsBean
import com.dratevik.online.entity.AccountDetailsListBean
import com.dratevik.online.entity.request.AccountDetailsListRequestBean
import com.dratevik.online.entity.request.AccountDetailsRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

/**
 * @describe 账户明细
 */
interface AccountDetailsContract {
    public interface View : IBaseMvpView {
        fun getItemListData(type: Int,queryStartTime:Long,queryEndTime:Long)
        fun getAccountDetails(bean: AccountDetailsBean)
        fun getAccountDetailsList(bean: AccountDetailsListBean)
    }

    public interface Presenter : IBaseContract.Presenter {
        /**
         * type, queryStartTime and queryEndTime match the parameters of the view's
         * getItemListData.
         */
        fun getAccountDetails(bean:AccountDetailsRequestBean,type:Int, queryStartTime:Long, queryEndTime:Long)
        fun getAccountDetailsList(bean:AccountDetailsListRequestBean,isLoadMore:Boolean)
    }
}
