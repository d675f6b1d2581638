/*
 * Pairs a view and presenter that load points records.
 */
package com.dratevik.online.ui.position.mvp.contract

import com.dratevik.online.entity.ItemIntegralRecordBean
import com.dratevik.online.entity.request.ShopRecordRequestBean
import com.dratevik.online.mvp.IBaseContract

interface PointsDetailsContract {

    public interface View : IBaseContract.View<Presenter> {
        /**
         * Both the list and its entries may be null, so the view must handle either case.
         */
        fun getIntegralRecord(recordBeans: List<ItemIntegralRecordBean?>?)

    }

    public interface Presenter : IBaseContract.Presenter {
        fun getIntegralRecord(bean: ShopRecordRequestBean?)
    }
}
