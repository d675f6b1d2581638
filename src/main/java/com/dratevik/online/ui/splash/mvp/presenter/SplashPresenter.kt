/*
 * Runs the splash screen's startup requests. Each public method launches a coroutine in the
 * presenter's scope and sends a SplashModel call through ReqUtil or MultiReqUtil. On success it
 * passes the result to the view or a global helper, then calls recheckNetwork. Every success
 * raises the shared networkCheckCount, and the network is marked available once two are counted.
 * Failed standby-domain and common-data requests fall back through domains: getStandby falls to
 * getStandbySecond, and getCommonData's handler walks domainStage from 1 to 3.
 */
package com.dratevik.online.ui.splash.mvp.presenter

import android.util.Log
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.request.GoogleLogAddRequestBean
import com.dratevik.online.entity.request.IdfaInitRequestBean
import com.dratevik.online.entity.request.NewCommonRequestBean
import com.dratevik.online.http.request.create
import com.dratevik.online.http.router.ApiRouterHelper
import com.dratevik.online.http.util.MultiReqUtil
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.splash.mvp.contract.SplashContract
import com.dratevik.online.ui.splash.mvp.model.SplashModel
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.helper.VarietiesHelper
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SplashPresenter(
    mView: SplashContract.View,
    parentContext: CoroutineContext
) : BasePresenter(mView, parentContext), SplashContract.Presenter {

    val view: SplashContract.View = mView
    /**
     * Holds the running getCommonData coroutine so that a new call or cancelJobs can cancel it.
     */
    private var commonDataJob: Job? = null
    /**
     * Shared failure handler for the plain requests: a code error still counts as a network check,
     * and the handler always returns false.
     */
    private val errorListener: (BaseBean<*>) -> Boolean = {
        if (it.isCodeError()) recheckNetwork()
        false
    }
    val mModel by lazy { SplashModel() }

    // 1: first standby domain, 2: second standby domain, 3: local domain
    private var domainStage = 1

    override fun cancelJobs() {
        super.cancelJobs()
        // Cancels the common-data job in addition to whatever the base class cancels.
        commonDataJob?.cancel()
    }

    override fun getAllSymbolQuote() {
        launch {
            // The trailing block runs only when requestCall returns a result; the handler is {
            // false }, so a failure adds no network check.
            ReqUtil.requestCall(mModel.getAllSymbolQuote(), view, { false }, false)?.let {
                withContext(Dispatchers.IO) {
                    // A null or empty list skips the tick-map update, but recheckNetwork below
                    // still runs.
                    if (!it.list.isNullOrEmpty()) GlobalDataHelper.updateTickMap(it)
                }
                recheckNetwork()
            }
        }
    }

    override fun getCommonData() {
        // Cancels any earlier common-data request before starting a new one, so only the latest
        // launch reaches the view.
        commonDataJob?.cancel()
        commonDataJob = launch(Dispatchers.IO) {
            // The fetch runs on the IO dispatcher, and the response is handled on Main so the view
            // and the toast are touched from the main thread.
            val commonData = mModel.getCommonData()
            withContext(Dispatchers.Main) {
                ReqUtil.requestCall(
                    commonData, view, {
                        // Each failure moves one stage forward. Stage 1 clears base_url and tries
                        // the second standby domain. Stage 2 writes a fixed base_url, sets
                        // baseUrlCode to 2 and reruns getCommonData. Stage 3 only logs. For
                        // example, two failures in a row leave domainStage at 3. The warning toast
                        // shows in every stage.
                        when (domainStage) {
                            1 -> {
                                domainStage = 2
                                SpUtils.putSp("base_url", "")
                                getStandbySecond()
                                Logger.i("域名信息：一号备用域名失效，启动二号备用域名")
                            }
                            2 -> {
                                domainStage = 3
                                SpUtils.putSp("base_url", "https://api.app.example")
                                CacheData.instance.baseUrlCode.set(2)
                                getCommonData()
                                Logger.i("域名信息：二号备用域名失效，启动本地域名")
                            }
                            3 -> {
                                Logger.i("域名信息：本地域名失效，直接启动APP")
                            }
                        }
                        ToastUtil.showToastWith(ResourcesUtils.getString(R.string.network_warning))
                        true
                    }, false
                )?.let {
                    view.getCommonData(it)
                    recheckNetwork()
                }
            }
        }
    }

    private var networkCheckCount = 0
    /**
     * Each successful request adds one, and nothing in this class resets the count.
     */
    fun recheckNetwork() {
        networkCheckCount++
        onNetworkCheck()
    }

    override fun onNetworkCheck() {
        Logger.e("onNetworkCheck: $networkCheckCount")
        // Reports the network as available once at least two checks are counted. For
        // example, counts 0 and 1 give false, and 2 or more give true.
        GlobalDataHelper.setNetworkAvailable(networkCheckCount >= 2)
    }

    override fun getEmailSuffix() {
        launch {
            // The handler returns the code-error result itself and does not count a network check
            // on failure.
            ReqUtil.requestCall(
                mModel.getEmailSuffix(), view, { it.isCodeError() }, false
            )?.let {
                Log.d("water", "splash cacheEmailSuffixList ${it.size}")
                // The cast expects the response to hold strings only.
                GlobalDataHelper.saveEmailSuffixes(it as MutableList<String>)
                recheckNetwork()
            }
        }
    }

    override fun getGoogleLogAdd(bean: GoogleLogAddRequestBean) {
        launch {
            ReqUtil.requestCall(
                mModel.getGoogleLogAdd(bean), view, errorListener, false
            )?.let {
                view.getGoogleLogAdd()
                recheckNetwork()
            }
        }
    }

    override fun getIdfaInit(bean: IdfaInitRequestBean) {
        launch {
            ReqUtil.requestCall(
                mModel.getIdfaInit(bean), view, errorListener, false
            )?.let {
                view.getIdfaInit()
                recheckNetwork()
            }
        }
    }

    override fun getNewCommon(bean: NewCommonRequestBean) {
        launch {
            ReqUtil.requestCall(
                mModel.getNewCommon(bean), view, errorListener, false
            )?.let {
                view.getNewCommon()
                recheckNetwork()
            }
        }
    }

    override fun getStandby() {
        launch {
            // Handles a first-standby failure by clearing base_url and falling back to
            // getStandbySecond; it leaves domainStage unchanged.
            val req = MultiReqUtil(view, {
                SpUtils.putSp("base_url", "")
                getStandbySecond()
                Logger.i("域名信息：一号备用域名失效，启动二号备用域名")
                true
            }, false)
            val data = mModel.getStandby().create()
            req.requestSpecial(data)?.let {
                Logger.e("getStandby = ${it.protocol} ${it.domain}")
                view.getStandby(it)
                recheckNetwork()
            }
            // finish runs whether or not requestSpecial returned a result.
            req.finish()
        }
    }

    override fun getStandbySecond() {
        launch {
            // Handles a second-standby failure by writing the fixed base_url and setting
            // baseUrlCode to 2. It then restarts common data and varieties, and counts a network
            // check only on a code error.
            val req = MultiReqUtil(view, {
                SpUtils.putSp("base_url", "https://api.app.example")
                CacheData.instance.baseUrlCode.set(2)
                getCommonData()
                getVarieties()
                Logger.i("域名信息：二号备用域名失效，启动本地域名")
                if (it.isCodeError()) recheckNetwork()
                true
            }, false)
            val data = mModel.getStandbySecond().create()
            req.requestSpecial(data)?.let {
                view.getStandbySecond(it)
                recheckNetwork()
            }
            req.finish()
        }
    }

    override fun getVarieties() {
        launch {
            ReqUtil.requestCall(
                mModel.getVarieties(), view, errorListener, false
            )?.let {
                // Varieties pass through VarietiesHelper first, and the view gets its returned
                // value.
                view.getVarieties(VarietiesHelper.updateVarieties(it))
                recheckNetwork()
            }
        }
    }

    override fun loadRouter() {
        launch {
            ReqUtil.requestCall(
                mModel.loadRouter(), view, errorListener, false
            )?.let {
                // Only the response's list goes to the router helper, and the check is counted
                // after the update.
                ApiRouterHelper.updateRouterList(it.list)
                recheckNetwork()
            }
        }
    }

    override fun loadSymbolsCategory() {
        launch {
            // Cached categories are cleared before the request. A failed request or an empty list
            // leaves them empty, and only a non-empty list counts a network check.
            GlobalDataHelper.clearCategoryList()
            ReqUtil.requestCall(
                mModel.loadSymbolsCategory(), view, { false }, false
            ) ?.let {
                it.categoryList?.let { list ->
                   if (list.isNotEmpty()) {
                       GlobalDataHelper.writeCategoryList(list)
                       recheckNetwork()
                   }
                }
            }
        }
    }

}
