/*
 * Declares the MVP pair for the deal chart screen. The Presenter fires requests for demo accounts,
 * varieties, the user, customized symbols, banners, position percentages and auth trigger config,
 * and the View receives each result through the callback of matching name. Customized symbols are
 * the exception: the Presenter's getCustomizeSymbols answers through customizeSymbolsResponse.
 * View callbacks with an empty default body are optional for implementers, while getDemoCountdown,
 * getDemoCreate and getUser must be overridden.
 */
package com.dratevik.online.ui.chart.mvp.contract

import com.dratevik.online.entity.AuthTriggerConfigBean
import com.dratevik.online.entity.BannerBean
import com.dratevik.online.entity.DemoCountdownBean
import com.dratevik.online.entity.PositionPercentBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.BannerRequestBean
import com.dratevik.online.entity.request.CustomizeSymbolsRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.SymbolThemeIdRequestBean
import com.dratevik.online.mvp.IBaseContract

interface DealChartContract {

    interface View : IBaseContract.View<Presenter> {

        fun getDemoCountdown(bean: DemoCountdownBean)

        /**
         * Takes no argument: only completion is reported, even though the Presenter's
         * getDemoCreate takes a String value.
         */
        fun getDemoCreate()

        fun getVarieties(bean: VarietiesBean){}

        fun getUser(bean: UserParentBean)

        fun getAddCustomizeSymbols(){}

        fun getRemoveCustomizeSymbols(){}

        /**
         * Answer to Presenter.getCustomizeSymbols; the list is nullable, so implementers must
         * handle null.
         */
        fun customizeSymbolsResponse(list: List<String>?){}

        fun getBannerList(bannerList: BannerBean){}

        fun getPositionPercent(bean: PositionPercentBean?){}

        fun getAuthTriggerConfig(bean: AuthTriggerConfigBean){}
    }

    interface Presenter : IBaseContract.Presenter {

        fun getDemoCountdown()

        fun getDemoCreate(value: String)

        fun getVarieties()

        fun getUser()

        fun getAddCustomizeSymbols(bean: CustomizeSymbolsRequestBean)

        fun getRemoveCustomizeSymbols(bean: CustomizeSymbolsRequestBean)

        /**
         * The flag only selects whether loading is shown; the result arrives in
         * View.customizeSymbolsResponse.
         */
        fun getCustomizeSymbols(isShowLoading: Boolean)

        fun getBannerList(bannerRequestBean: BannerRequestBean)

        fun getPositionPercent(bean: SymbolThemeIdRequestBean)

        fun getAuthTriggerConfig(bean: ImageAuthConfigRequestBean)
    }
}
