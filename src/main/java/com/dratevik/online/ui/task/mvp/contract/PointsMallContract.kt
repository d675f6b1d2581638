/*
 * Declares the points-mall presenter requests for the point balance, gift list, banners, exchanges
 * and the BDC account, with the view callbacks that receive the results. Each presenter method has
 * a view callback of the same name or one with a Success suffix. The view also has exchangeError,
 * which takes a nullable string, and getBDCGiftSuccess, which takes a gift list and account info
 * together, either of which may be null.
 */
package com.dratevik.online.ui.task.mvp.contract

import com.dratevik.online.entity.BDCAccountInfoBean
import com.dratevik.online.entity.ExchangeBDCBean
import com.dratevik.online.entity.GiftListBean
import com.dratevik.online.entity.IntegralMyBean
import com.dratevik.online.entity.ItemBDCGiftBean
import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.request.ExchangeRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface PointsMallContract {

    interface Presenter : IBaseContract.Presenter {
        fun getIntegralMy(userId: String?)
        fun getGiftList(userId: String?)
        fun getNewBannerList()
        fun getExchange(type: String?, bean: ExchangeRequestBean?)
        fun getBDCAccountInfo()
        fun exchangeBDC(integralAmount: Int)
    }

    interface View : IBaseMvpView {
        fun getIntegralMy(bean: IntegralMyBean?)
        fun getGiftList(bean: GiftListBean?)
        fun getNewBannerList(bean: NewBannerListBean)
        fun getExchange()
        fun exchangeError(error: String?)
        fun getBDCAccountInfoSuccess(bean: BDCAccountInfoBean)
        fun exchangeBDCSuccess(bean: ExchangeBDCBean)
        fun getBDCGiftSuccess(gifts: List<ItemBDCGiftBean>?, accountInfo: BDCAccountInfoBean?)
    }
}
