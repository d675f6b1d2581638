/*
 * Builds the Retrofit calls behind the coin screens: each method forwards to a CoinApi endpoint,
 * or to WithdrawApi for the wallet list, and returns the Call without running it. Presenters hand
 * these calls to ReqUtil.requestCall. Request parameters are packed here into bodies or maps, so
 * callers pass only plain values.
 */
package com.dratevik.online.ui.coin.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.CoinNoOrderBean
import com.dratevik.online.entity.CoinNoOrderChainBean
import com.dratevik.online.entity.ExternalAppListBean
import com.dratevik.online.entity.FreeAllowanceEntity
import com.dratevik.online.entity.ItemCoinNoOrderChainBean
import com.dratevik.online.entity.ItemExchangeRateEntity
import com.dratevik.online.entity.WalletMt5ListBean
import com.dratevik.online.http.request.buildRequestBody
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.coin.api.CoinApi
import com.dratevik.online.ui.withdraw.api.WithdrawApi
import retrofit2.Call

class CoinModel : IBaseModel {
    /**
     * One CoinApi instance serves every method of this model except loadMt5WalletList.
     */
    private val api = CoinApi.create()

    fun refreshExchangeRates(): Call<BaseBean<HashMap<String, ItemExchangeRateEntity>>> {
        return api.loadExchangeRates()
    }

    fun loadRechargeChannelList(): Call<BaseBean<CoinNoOrderBean>> {
        return api.loadRechargeChannelList()
    }

    fun loadWithdrawChannelList(): Call<BaseBean<CoinNoOrderBean>> {
        return api.loadWithdrawChannelList()
    }

    /**
     * Unlike the other requests, which send maps, this one sends a body built by buildRequestBody,
     * with the network name under the mentionNetWork key.
     */
    fun loadWithdrawFee(payId : Int , chain: String): Call<BaseBean<ItemCoinNoOrderChainBean>> {
        return api.loadWithdrawFee(
            buildRequestBody(
                "payId" to payId ,
                "mentionNetWork" to chain ,
            )
        )
    }

    /**
     * path goes to CoinApi unchanged alongside the map, and currencyType is fixed at 1 for every
     * call.
     */
    fun loadRechargeCain(path : String, payId : Int): Call<BaseBean<CoinNoOrderChainBean>> {
        return api.loadRechargeCain(path , hashMapOf(
            "payId" to payId ,
            "currencyType" to 1 ,
        ))
    }

    fun loadWithdrawCain(payId: Int): Call<BaseBean<CoinNoOrderChainBean>> {
        return api.loadWithdrawCain(hashMapOf(
            "payId" to payId ,
        ))
    }

    /**
     * The map is forwarded as is, so the caller chooses its keys, as ChainAddressBooksAddPresenter
     * does.
     */
    fun saveChainAddress(map : HashMap<String, String>): Call<BaseBean<ErrorBean>> {
        return api.saveChainAddress(map)
    }

    fun loadExternalAppList(): Call<BaseBean<ExternalAppListBean>> {
        return api.loadExternalAppList()
    }

    /**
     * The crypto code is sent under the digitalCurrency key.
     */
    fun loadFreeAllowances(crypto : String): Call<BaseBean<FreeAllowanceEntity>> {
        return api.loadFreeAllowances(hashMapOf(
            "digitalCurrency" to crypto ,
        ))
    }

    /**
     * Creates a new WithdrawApi on each call instead of using the shared CoinApi field.
     */
    fun loadMt5WalletList(): Call<BaseBean<WalletMt5ListBean>>{
        return WithdrawApi.createApi().loadMt5WalletList()
    }
}
