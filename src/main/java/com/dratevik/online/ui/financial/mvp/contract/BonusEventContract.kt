/*
 * Pairs each bonus presenter request with a same-named view callback that receives its result. In
 * View, getBonusBanner has an empty default, so views may ignore it, but the other two callbacks
 * must be implemented.
 */
package com.dratevik.online.ui.financial.mvp.contract

import com.dratevik.online.entity.BonusEventBean
import com.dratevik.online.entity.PaymentChannelBean
import com.dratevik.online.mvp.IBaseContract

interface BonusEventContract {
    interface Presenter : IBaseContract.Presenter {
        fun getBonusBanner()
        fun getPaymentChannel()
        fun getOldFriendGears(liveId: String?, studioId: String?)
    }

    interface View : IBaseContract.View<Presenter> {
        fun getBonusBanner(banner: String?) {}

        fun getPaymentChannel(bean: PaymentChannelBean?)
        fun getOldFriendGears(gears: List<BonusEventBean>?)
    }
}
