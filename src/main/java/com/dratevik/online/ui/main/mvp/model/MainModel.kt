/*
 * Builds Retrofit calls for the main screen's requests without running them; each method returns a
 * Call that the caller must execute or enqueue. Most requests go through MainApi, while live lists
 * use LiveGroupApi and MT5 wallets use MineApi. A few methods shape their parameters first: the
 * user's country becomes a dialling prefix, a cached symbol timestamp is wrapped in a request
 * body, and the stored device token is sent as a map.
 */
package com.dratevik.online.ui.main.mvp.model

import com.dratevik.online.app.CacheData
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.StandbyBean
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.entity.LiveListBean
import com.dratevik.online.entity.LocalCurrencyItemEntity
import com.dratevik.online.entity.NewTaskListBean
import com.dratevik.online.entity.PushTokenBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.WalletMt5ListBean
import com.dratevik.online.entity.request.AreaCodeRequestBean
import com.dratevik.online.entity.request.BannerRequestBean
import com.dratevik.online.entity.request.GoogleLogAddRequestBean
import com.dratevik.online.http.request.buildRequestBody
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.live.api.LiveGroupApi
import com.dratevik.online.ui.main.api.MainApi
import com.dratevik.online.ui.mine.api.MineApi
import com.dratevik.online.utils.Base64Util
import com.dratevik.online.utils.LanguageManager
import com.dratevik.online.utils.SpUtils
import com.orhanobut.logger.Logger
import retrofit2.Call

class MainModel : IBaseModel {
    /**
     * A getter, so every read of api calls MainApi.create() again instead of keeping one instance
     * in a field.
     */
    private val api: MainApi
        get() = MainApi.create()

    fun getCancelLogoutApply() =
        api.getCancelLogoutApply()

    /**
     * 获取访问路径
     */
    fun getCompleteUrl(languageCode: String?) =
        api.getCompleteUrl(languageCode)

    fun getCommonData(): Call<BaseBean<CommonBean>> {
        val country = LanguageManager.getUserCountry(MyApplication.getContext())

        // With a known country the code gets a plus prefix, so code 44 gives "+44"; with no
        // country the parameterless overload is used.
        return if (country != null) {
            val mobileCode = "+${country.code}"
            api.getCommonData(mobileCode)
        } else {
            api.getCommonData()
        }
    }

    fun getVarieties(): Call<BaseBean<VarietiesBean>> {
        // an empty cached timestamp is sent as null
        val timestamp = CacheData.instance.symbolRequestTimestamp.getValue()
            .takeUnless { it.isNullOrEmpty() }
        // The body carries the single key "timestamp", whose value may be null after the filter
        // above.
        val parameters = buildRequestBody("timestamp" to timestamp)
        return api.getVarieties(parameters)
    }

    fun getStandbySecond(): Call<StandbyBean> {
        // The base path comes from a Base64-decoded constant, is logged at error level, and has
        // "/in.json" appended to form the endpoint.
        val point = Base64Util.decode("WVVoU01HTklUVFpNZVRsdlRHMXNibVJJU21oTWJVNTJZbEU5UFE9PQ==")

        Logger.e("getStandbySecond = $point")

        val endpoint = "$point/in.json"

        return api.getStandbySecond(endpoint)
    }

    fun getDelAccountEnabled() =
        api.getDelAccountEnabled()

    fun getGoogleLogAdd(bean: GoogleLogAddRequestBean) =
        api.getGoogleLogAdd(bean)

    fun getLiveList(bean: AreaCodeRequestBean?): Call<BaseBean<LiveListBean>> {
        // Uses LiveGroupApi rather than MainApi, and a null bean is passed through unchanged.
        val api = LiveGroupApi.create()
        return api.getLiveList(bean)
    }

    fun getLanguage() =
        api.getLanguage()

    fun getNewUserActive(bean: BannerRequestBean) =
        api.getNewUserActive(bean)

    fun getPushToken(): Call<BaseBean<PushTokenBean>> {
        val api = MainApi.create()
        // Reads the saved "device_token" preference, falling back to an empty string when none is
        // stored.
        val param = hashMapOf<String, Any>("deviceToken" to SpUtils.getSp("device_token", ""))
        return api.getPushToken(param)
    }

    fun getTaskList(): Call<BaseBean<NewTaskListBean>> {
        return api.getTaskList()
    }

    fun getUser(): Call<BaseBean<UserParentBean>> {
        return api.getUser()
    }

    fun loadLocalCurrencyList(): Call<BaseBean<SimpleListEntity<LocalCurrencyItemEntity>>> {
        return api.loadLocalCurrencyList()
    }

    fun loadMt5WalletList(): Call<BaseBean<WalletMt5ListBean>> {
        val api = MineApi.instance
        return api.loadMt5WalletList()
    }
}
