/*
 * Drives a coin recharge screen: it loads the recharge channels, picks one, then fetches that
 * channel's payment address, and separately loads a list of external apps. Every request runs in a
 * coroutine in the presenter's scope through ReqUtil.requestCall, and only non-null results reach
 * the view. loadRechargeChannelList chains into loadRechargeCain once a channel with a payId is
 * chosen.
 */
package com.dratevik.online.ui.coin.mvp.presenter

import com.lib.framework.extra.value.getFirstSafe
import com.dratevik.online.app.CacheData
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.coin.mvp.contract.CoinsRechargeContract
import com.dratevik.online.ui.coin.mvp.model.CoinModel
import com.lib.framework.extra.value.getFirstSafe
import com.lib.framework.extra.value.orElse
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CoinsRechargePresenter(mView: CoinsRechargeContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext), CoinsRechargeContract.Presenter {

    val view: CoinsRechargeContract.View = mView

    val model: CoinModel by lazy { CoinModel() }

    override fun loadRechargeCain(path: String, payId: Int) {
        // An empty path makes no request and gives the view no callback; the channel flow passes
        // requestUrl.orEmpty(), so a null requestUrl stops here too.
        if(path.isEmpty()) return
        launch {
            val bean = ReqUtil.instance.requestCall(model.loadRechargeCain(path, payId), view)
            if(bean != null) view.responseRechargeCain(bean)
        }
    }

    override fun loadExternalAppList() {
        launch {
            val bean = ReqUtil.instance.requestCall(model.loadExternalAppList(), view)
            if(bean != null) view.responseExternalAppList(bean)
        }
    }

    override fun loadRechargeChannelList(current: String?) {
        launch {
            // 获取所有渠道
            val bean = ReqUtil.instance.requestCall(model.loadRechargeChannelList(), view)
            if(bean != null) {
                // A null or empty payList only shows the empty state, while a null bean makes no
                // view call at all.
                if(bean.payList.isNullOrEmpty()) {
                    // 无渠道
                    view.showEmpty()
                } else {
                    // 获取缓存的渠道
                    val currentNoOrder = bean.payList?.firstOrNull {
                        // With no current code, the channel whose code matches the cached last
                        // recharge name is chosen, comparing both in upper case; otherwise the
                        // code must equal current exactly. If nothing matches, the orElse fallback
                        // built from the list is used.
                        return@firstOrNull if(current == null) CacheData.instance.lastNoOrderCoinRechargeName.getValue().uppercase() == it.code?.uppercase() else it.code == current
                    }.orElse(bean.payList.getFirstSafe())

                    // The chosen channel reaches the view before its address is requested, so the
                    // view is updated even when the address load is skipped or fails.
                    view.responseRechargeChannelList(currentNoOrder)
                    if(currentNoOrder?.payId!= null) {
                        // 获取渠道的支付地址
                        loadRechargeCain(currentNoOrder.requestUrl.orEmpty(), currentNoOrder.payId!!)
                    } else {
                        // With no payId, no address can be requested, so the view enters its error
                        // state and onError gets code -1 with an empty message.
                        view.showError()
                        view.onError(-1, "")
                    }
                }
            }
        }
    }

}
