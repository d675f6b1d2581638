/*
 * Declares the bonus-account screen's MVP pairing. The presenter side starts requests for thaw
 * records, bonus records and their details, cash records and the old-friend claim. The view side
 * receives each result through a callback of the same name, and the paged list requests take a
 * nullable PageRequestBean.
 */
package com.dratevik.online.ui.bonus.mvp.contract

import com.dratevik.online.entity.BonusDetailBean
import com.dratevik.online.entity.BonusRecordBean
import com.dratevik.online.entity.BonusRecordList
import com.dratevik.online.entity.CashRecordsBean
import com.dratevik.online.entity.ThawRecordsBean
import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.mvp.IBaseContract

interface BonusAccountContract {
    interface Presenter : IBaseContract.Presenter {
        /**冻结金记录*/
        fun getThawRecords(bean: PageRequestBean?)

        /**奖金记录*/
        fun getBonusRecord(bean: PageRequestBean?)

        /**奖金详情*/
        fun getBonusDetail()

        /**奖金记录详情*/
        fun getBonusRecordDetail(id: String?)

        /**提现记录*/
        fun getCashRecords(bean: PageRequestBean?)

        /**老朋友领取奖金*/
        fun getOldFriendRecieveCash()

    }


    /**
     * Every callback has an empty default body, so an implementing screen overrides only the
     * results it shows, and the claim callback carries no data.
     */
    interface View : IBaseContract.View<Presenter> {

        /**冻结金记录*/
        fun getThawRecords(bean: ThawRecordsBean?) {}

        /**奖金记录*/
         fun getBonusRecord(bean: BonusRecordBean?) {}

        /**奖金详情*/
         fun getBonusDetail(bean: BonusDetailBean?) {}

        /**奖金记录详情*/
         fun getBonusRecordDetail(bean: BonusRecordList?) {}

        /**提现记录*/
         fun getCashRecords(bean: CashRecordsBean?) {}

        /**老朋友领取奖金*/
         fun getOldFriendRecieveCash() {}

    }
}
