/*
 * Declares the Retrofit endpoints used by the main screen, and create() builds the implementation
 * through RetrofitHttp.createService. Each method only returns a Call, so no request is sent until
 * the caller executes or enqueues it. Fixed-path endpoints are resolved against the base URL
 * configured in RetrofitHttp, and most wrap their payload in BaseBean. The @Url methods instead
 * take a complete address and parse their bean directly.
 */
package com.dratevik.online.ui.main.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.base.bean.StandbyBean
import com.dratevik.online.entity.BannerBean
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.entity.CompleteUrlBean
import com.dratevik.online.entity.DelAccountEnabledBean
import com.dratevik.online.entity.LanguageSelectBean
import com.dratevik.online.entity.LocalCurrencyItemEntity
import com.dratevik.online.entity.NewTaskListBean
import com.dratevik.online.entity.PushTokenBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.SystemMsgCountBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.BannerRequestBean
import com.dratevik.online.entity.request.GoogleLogAddRequestBean
import com.dratevik.online.entity.request.IdfaInitRequestBean
import com.dratevik.online.entity.request.NewCommonRequestBean
import com.dratevik.online.entity.request.SystemMsgCountRequestBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.http.router.ApiRouterResultBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface MainApi {

    /**
     * This overload sends no area header, while the next one posts to the same path and adds it.
     */
    @POST("/common-data-v1")
    fun getCommonData(): Call<BaseBean<CommonBean>>

    @POST("/common-data-v1")
    fun getCommonData(@Header("area") area: String?): Call<BaseBean<CommonBean>>

    @POST("/local-currency")
    fun loadLocalCurrencyList(): Call<BaseBean<SimpleListEntity<LocalCurrencyItemEntity>>>

    @GET
    fun getStandby(@Url url: String): Call<StandbyBean>

    /**
     * Has the same shape as getStandby, so the caller decides which address goes to which method.
     */
    @GET
    fun getStandbySecond(@Url url: String): Call<StandbyBean>

    @POST("/language-v1")
    fun getLanguage(): Call<BaseBean<LanguageSelectBean>>

    /**
     * The payload type comes from the http.router package, not the entity package.
     */
    @POST("/apiRoute")
    fun loadRoute(): Call<BaseBean<ApiRouterResultBean>>

    /**
     * The caller supplies the whole address here too, and the result is a bare CompleteUrlBean.
     */
    @GET
    fun getCompleteUrl(@Url url: String?): Call<CompleteUrlBean>

    @POST("/user")
    fun getUser(): Call<BaseBean<UserParentBean>>

    /**
     * Uses the same request and response types as getBannerList and differs only in the path.
     */
    @POST("/banner2")
    fun getNewUserActive(@Body requestBody: BannerRequestBean?): Call<BaseBean<BannerBean>>

    @POST("/banner")
    fun getBannerList(@Body requestBody: BannerRequestBean?): Call<BaseBean<BannerBean>>

    @POST("/cancel-logout-apply")
    fun getCancelLogoutApply(): Call<BaseBean<ErrorBean>>

    @POST("/hot-symbols")
    fun getHotSymbols(): Call<BaseBean<VarietiesBean>>

    /**
     * Takes a raw OkHttp RequestBody, so the caller sets the media type and encoding instead of
     * the converter.
     */
    @POST("/msa/traded-api-config/aco/bd/pc/symbol/symbols")
    fun getVarieties(@Body body: RequestBody?): Call<BaseBean<VarietiesBean>>

    @POST("/system-msg-count")
    fun getSystemMsgCount(@Body requestBody: SystemMsgCountRequestBean?): Call<BaseBean<SystemMsgCountBean>>

    @POST("/new-common-init")
    fun getNewCommon(@Body requestBody: NewCommonRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/adfa-init")
    fun getIdfaInit(@Body requestBody: IdfaInitRequestBean?): Call<BaseBean<ErrorBean>>

    /**
     * The map is serialized as the JSON body by the converter, so its keys become the posted field
     * names.
     */
    @POST("/update/pushToken")
    fun getPushToken(@Body params: HashMap<String, Any>): Call<BaseBean<PushTokenBean>>

    @POST("/del-account-enabled")
    fun getDelAccountEnabled(): Call<BaseBean<DelAccountEnabledBean>>

    @POST("/google-log-add")
    fun getGoogleLogAdd(@Body requestBody: GoogleLogAddRequestBean?): Call<BaseBean<ErrorBean>>

    @POST("/msa/api-activity/task-center-v3/btc/task/list")
    fun getTaskList(): Call<BaseBean<NewTaskListBean>>

    companion object {
        // Each call builds a new service instance through RetrofitHttp.
        fun create(): MainApi {
            return RetrofitHttp.createService(MainApi::class.java)
        }
    }
}
