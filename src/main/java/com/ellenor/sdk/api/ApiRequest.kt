/*
 * Declares the Retrofit endpoints the SDK calls. Every method takes its target address through
 * @Url at call time, so one interface serves whatever full URL the caller builds. All methods
 * except getLanguagePack are POSTs that send a RequestBody and return a Call holding a
 * ResponseBean around the expected payload. Callers get an implementation from the companion's api
 * property.
 */
package com.ellenor.sdk.api

import com.ellenor.sdk.ElleNorInfo
import com.ellenor.sdk.bean.CryptoChainCurrencyBean
import com.ellenor.sdk.bean.CryptoCurrencyBean
import com.ellenor.sdk.bean.CryptoWalletBean
import com.ellenor.sdk.bean.LanguagePackBean
import com.ellenor.sdk.bean.OrderHistoryBean
import com.ellenor.sdk.bean.PlatformsPriceResultBean
import com.ellenor.sdk.bean.ResponseBean
import com.ellenor.sdk.bean.ServerRequestBean
import com.ellenor.sdk.bean.TradeConfigBean
import com.ellenor.sdk.bean.TradeHistoryDetailBean
import com.ellenor.sdk.bean.TradeHistoryListBean
import com.ellenor.sdk.bean.TradeOrderSuccessBean
import com.ellenor.sdk.bean.TradeVerifyBean
import com.ellenor.sdk.network.RetrofitManager
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiRequest {

    /**
     * The only endpoint with a default URL, ElleNorInfo.defaultSever plus "sdk/api", so callers
     * may pass just the body.
     */
    @POST
    fun getSdkInfo(
        @Body body: RequestBody,
        @Url url: String = ElleNorInfo.defaultSever + "sdk/api"
    ): Call<ResponseBean<ServerRequestBean>>

    /**
     * The only GET; its response is read as LanguagePackBean itself, with no ResponseBean wrapper.
     */
    @GET
    fun getLanguagePack(@Url url: String): Call<LanguagePackBean>

    @POST
    fun getCryptocurrencyList(
        @Url url: String,
        @Body body: RequestBody
    ): Call<ResponseBean<List<CryptoCurrencyBean>>>

    @POST
    fun getCryptoWalletList(
        @Url url: String,
        @Body body: RequestBody
    ): Call<ResponseBean<CryptoWalletBean>>

    @POST
    fun getWalletAddressList(
        @Url url: String,
        @Body body: RequestBody
    ): Call<ResponseBean<List<CryptoChainCurrencyBean>>>

    @POST
    fun createOrder(
        @Url url: String,
        @Body body: RequestBody
    ): Call<ResponseBean<TradeOrderSuccessBean>>

    @POST
    fun getTradeConfig(
        @Url url: String,
        @Body body: RequestBody
    ): Call<ResponseBean<TradeConfigBean>>

    @POST
    fun getOrderHistory(
        @Url url: String,
        @Body body: RequestBody
    ): Call<ResponseBean<List<OrderHistoryBean>>>

    @POST
    fun getTradeHistory(
        @Url url: String,
        @Body body: RequestBody
    ): Call<ResponseBean<TradeHistoryListBean>>

    @POST
    fun getTradeHistoryDetail(
        @Url url: String,
        @Body body: RequestBody
    ): Call<ResponseBean<TradeHistoryDetailBean>>

    @POST
    fun verifyOrderByElleNor(
        @Url url: String,
        @Body body: RequestBody
    ): Call<ResponseBean<TradeVerifyBean>>

    /**
     * Adds the header isMerchantRequest, "1" unless overridden, and returns an untyped string map
     * instead of a bean.
     */
    @POST
    fun verifyOrderByMerchant(
        @Url url: String,
        @Body body: RequestBody,
        @Header("isMerchantRequest") isMerchantRequest: String = "1"
    ): Call<ResponseBean<Map<String, String>>>

    @POST
    fun getPlatformsPrice(
        @Url url: String,
        @Body body: RequestBody
    ): Call<ResponseBean<PlatformsPriceResultBean>>

    companion object {
        // A getter rather than a stored value, so RetrofitManager.getApi runs on every access.
        val api: ApiRequest
            get() = RetrofitManager.getApi(ApiRequest::class.java)
    }
}
