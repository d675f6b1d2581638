/*
 * Loads the three economic lists, each in its own coroutine launched from this presenter's scope.
 * Every method builds a Call through FindModel and passes it, with the view, to
 * ReqUtil.requestCall. Any non-null result goes to the matching view method, and a null result
 * skips the view call. The three loaders share only the lazily created model and can run at the
 * same time.
 */
package com.dratevik.online.ui.find.mvp.presenter

import com.dratevik.online.entity.request.EconomicArticleRequestBean
import com.dratevik.online.entity.request.EconomicCalendarRequestBean
import com.dratevik.online.entity.request.EconomicTradeNewsRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.find.mvp.contract.EconomicContract
import com.dratevik.online.ui.find.mvp.model.FindModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class EconomicPresenter(
    override val mView: EconomicContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), EconomicContract.Presenter {

    override fun getView(): EconomicContract.View = mView

    /**
     * Created on first use, so FindApi is only built when the first request runs.
     */
    val mModel: FindModel by lazy { FindModel() }

    /**
     * No error callback is passed here, unlike in DiscoveryInfoListPresenter.
     */
    override fun getEconomicArticleList(bean: EconomicArticleRequestBean?) {
        launch {
            ReqUtil.instance.requestCall(
                mModel.getEconomicArticleList(bean),
                getView()
            )?.also {
                getView().getEconomicArticleList(it)
            }
        }
    }

    override fun getEconomicCalendarList(bean: EconomicCalendarRequestBean?) {
        launch {
            ReqUtil.instance.requestCall(
                mModel.getEconomicCalendarList(bean),
                getView()
            )?.also {
                getView().getEconomicCalendarList(it)
            }
        }
    }

    override fun getEconomicTradeNewsList(bean: EconomicTradeNewsRequestBean?) {
        launch {
            ReqUtil.instance.requestCall(
                mModel.getEconomicTradeNewsList(bean),
                getView()
            )?.also {
                getView().getEconomicTradeNewsList(it)
            }
        }
    }
}
