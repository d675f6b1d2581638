/*
 * Declares the shop-address presenter requests for the country list, the latest address and an
 * address submission, with view callbacks of the same names.
 */
package com.dratevik.online.ui.task.mvp.contract

import com.dratevik.online.entity.ShopAddressAllCountryBean
import com.dratevik.online.entity.ShopAddressLatestBean
import com.dratevik.online.entity.ShopAddressRequestBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface ShopAddressContract {

    interface Presenter : IBaseContract.Presenter {
        fun getShopAddressAllCountry()
        fun getShopAddressLatest()
        /**
         * The request bean may be null, while distributionAddressId is a plain Long passed beside
         * it.
         */
        fun getShopAddress(requestBean: ShopAddressRequestBean?, distributionAddressId: Long)
    }

    interface View : IBaseMvpView {
        fun getShopAddressAllCountry(bean: SimpleListEntity<ShopAddressAllCountryBean>)
        fun getShopAddressLatest(bean: ShopAddressLatestBean?)
        /**
         * Takes no argument, unlike the other two callbacks.
         */
        fun getShopAddress()
    }
}
