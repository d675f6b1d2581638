/*
 * Links a view for three economic lists (articles, calendar and trade news) to a presenter with
 * one loader per list. Each request bean goes in, and the matching result bean comes back through
 * the view method of the same name.
 */
package com.dratevik.online.ui.find.mvp.contract

import com.dratevik.online.entity.EconomicArticleBean
import com.dratevik.online.entity.EconomicCalendarBean
import com.dratevik.online.entity.EconomicTradeNewsBean
import com.dratevik.online.entity.request.EconomicArticleRequestBean
import com.dratevik.online.entity.request.EconomicCalendarRequestBean
import com.dratevik.online.entity.request.EconomicTradeNewsRequestBean
import com.dratevik.online.mvp.IBaseContract

interface EconomicContract {
    /**
     * Empty default bodies let a view override only the lists it shows.
     */
    interface View : IBaseContract.View<Presenter> {
        fun getEconomicArticleList(bean: EconomicArticleBean?) {}
        fun getEconomicCalendarList(bean: EconomicCalendarBean?) {}
        fun getEconomicTradeNewsList(bean: EconomicTradeNewsBean?) {}
    }

    interface Presenter : IBaseContract.Presenter {
        fun getEconomicArticleList(bean: EconomicArticleRequestBean?)
        fun getEconomicCalendarList(bean: EconomicCalendarRequestBean?)
        fun getEconomicTradeNewsList(bean: EconomicTradeNewsRequestBean?)
    }
}
