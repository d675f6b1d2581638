/*
 * Defines named remote endpoints: each companion constant pairs a lookup code with a lambda that
 * calls a Retrofit api method. call() resolves the code to an address through
 * ElleNorInfo.requestMap, adds two fixed parameters, converts the map to a RequestBody and passes
 * both to the lambda, which returns the Call. The code must map to a non-empty address first.
 */
package com.ellenor.sdk.api

import com.ellenor.sdk.ElleNorInfo
import com.ellenor.sdk.api.ApiRequest.Companion.api
import com.ellenor.sdk.expection.ElleNorRequestUrlNotExistException
import com.ellenor.sdk.utils.RequestUtil
import okhttp3.RequestBody
import retrofit2.Call

class RequestInfo<T> internal constructor(val code: String, private val request : (String, RequestBody) -> Call<T>) {

    /**
     * Read fresh on each access, so later changes to requestMap are seen.
     */
    private val requestAddress: String?
        get() = ElleNorInfo.requestMap[code] as String?


    @Throws(ElleNorRequestUrlNotExistException::class)
    internal fun call(params: MutableMap<String, Any?>): Call<T> {
        // Copied to a local so the checks and the request use one value and it smart-casts to
        // non-null.
        val requestAddress = requestAddress
        if (requestAddress == null || requestAddress.isEmpty()) throw ElleNorRequestUrlNotExistException(code)
        // Mutates the caller's map, overwriting any existing "r" or "i" entries, which stay in it
        // afterwards.
        params["r"] = "1"
        params["i"] = ElleNorInfo.version
        // The body is built after the added keys, so it includes them; LANGUAGE_PACK ignores it.
        return request(requestAddress, with(RequestUtil) { params.toReqBody() })
    }

    /**
     * Outside the module these constants are the only instances, since the constructor is
     * internal.
     */
    companion object {
        // 加密货币钱包列表
        val CRYPTO_WALLET_LIST = RequestInfo("f"){ address, body ->
            api.getCryptoWalletList(address, body)
        }

        // 钱包加密货币列表
        val CRYPTOCURRENCY_LIST = RequestInfo("c"){ address, body ->
            api.getCryptocurrencyList(address, body)
        }

        // 钱包地址列表
        val WALLET_ADDRESS_LIST = RequestInfo("a"){ address, body ->
            api.getWalletAddressList(address, body)
        }

        // 订单历史列表
        val ORDER_HISTORY_LIST = RequestInfo("w"){ address, body ->
            api.getOrderHistory(address, body)
        }

        // 语言包 Language pack
        val LANGUAGE_PACK = RequestInfo("l"){ address, _->
            api.getLanguagePack(address)
        }

        // 交易信息配置
        val TRADE_CONFIG = RequestInfo("mb"){ address, body ->
            api.getTradeConfig(address, body)
        }

        // 交易历史列表
        val TRADE_HISTORY_LIST = RequestInfo("fo") { address, body ->
            api.getTradeHistory(address, body)
        }

        // 交易历史详细信息
        val TRADE_HISTORY_DETAIL = RequestInfo("fo") { address, body ->
            api.getTradeHistoryDetail(address, body)
        }

        // 校验订单信息
        val VERIFY_ORDER_MERCHANT = RequestInfo("ou") { address, body ->
            api.verifyOrderByMerchant(address, body)
        }

        // 校验订单信息
        val VERIFY_ORDER_ELLENOR = RequestInfo("ck") { address, body ->
            api.verifyOrderByElleNor(address, body)
        }

        // 创建订单
        val CREATE_ORDER = RequestInfo("co") { address, body ->
            api.createOrder(address, body)
        }

        // 平台价格
        val PLATFORMS_PRICE = RequestInfo("pr") { address, body ->
            api.getPlatformsPrice(address, body)
        }

    }

}
