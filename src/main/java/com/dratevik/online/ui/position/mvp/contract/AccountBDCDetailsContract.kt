/*
 * Pairs a view and presenter for a paged BDC detail list.
 */
package com.dratevik.online.ui.position.mvp.contract

import com.dratevik.online.entity.BDCDetailListBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

/**
 * @describe BDC明细
 */
interface AccountBDCDetailsContract {
    public interface View : IBaseMvpView {
        fun loadBDCDetailListSuccess(bean: BDCDetailListBean?)

        /**
         * The refresh flag comes back with the error so the view can tell which kind of load
         * failed.
         */
        fun loadError(isRefresh: Boolean)
    }

    public interface Presenter : IBaseContract.Presenter {
        /**
         * The page request may be null; isLoadMore and isRefresh describe the kind of load being
         * asked for.
         */
        fun loadBDCDetailList(bean: PageRequestBean?,isLoadMore:Boolean,isRefresh: Boolean)
    }
}
