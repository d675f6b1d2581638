/*
 * Passes each bonus-account request straight to BonusAccountApi with its arguments unchanged and
 * returns the API's result for the presenter to run.
 */
package com.dratevik.online.ui.bonus.mvp.model

import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.bonus.api.BonusAccountApi

class BonusAccountModel : IBaseModel {
    /**
     * This is a getter, not a stored field, so every request calls BonusAccountApi.create() again.
     */
    private val api: BonusAccountApi get() = BonusAccountApi.create()

    /**冻结金记录*/
    fun getThawRecords(bean: PageRequestBean?) = api.getThawRecords(bean)


    /**奖金记录详情*/
    fun getBonusRecordDetail(id: String?) = api.getBonusRecordDetail(id)

    /**奖金记录*/
    fun getBonusRecord(bean: PageRequestBean?) = api.getBonusRecord(bean)

    /**奖金详情*/
    fun getBonusDetail() = api.getBonusDetail()

    /**提现记录*/
    fun getCashRecords(bean: PageRequestBean?) = api.getCashRecords(bean)

    /**老朋友领取奖金*/
    fun getOldFriendRecieveCash() = api.getOldFriendRecieveCash()
}
