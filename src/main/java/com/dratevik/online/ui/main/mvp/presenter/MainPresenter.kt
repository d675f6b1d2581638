/*
 * Runs the main screen's network requests as coroutines: each method gets a call from the model,
 * runs it through ReqUtil or MultiReqUtil with the view, and passes any non-null result to the
 * view, to a helper or to the cache. Some methods give ReqUtil a custom error handler lambda that
 * returns a boolean. Two jobs are kept so that a repeated request for common data or MT5 wallets
 * cancels the previous one first. MT5 account state and local currency changes are also broadcast
 * through EventBusUtils.
 */
package com.dratevik.online.ui.main.mvp.presenter

import com.dratevik.online.app.CacheData
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.CompleteUrlBean
import com.dratevik.online.entity.LocalCurrencyItemEntity
import com.dratevik.online.entity.request.AreaCodeRequestBean
import com.dratevik.online.entity.request.BannerRequestBean
import com.dratevik.online.entity.request.GoogleLogAddRequestBean
import com.dratevik.online.http.request.create
import com.dratevik.online.http.util.MultiReqUtil
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.main.mvp.contract.MainContract
import com.dratevik.online.ui.main.mvp.model.MainModel
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.VarietiesHelper
import com.lib.framework.extra.value.booleanOrFalse
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class MainPresenter(
    override val mView: MainContract.View,
    parentContext: CoroutineContext,
) : BasePresenter(mView, parentContext), MainContract.Presenter {

    /**
     * Created on first use, so no model exists until the first request runs.
     */
    private val mModel: MainModel by lazy { MainModel() }

    /**
     * Holds the latest common-data request so that a new call or cancelJobs can cancel it.
     */
    private var commonDataJob: Job? = null

    /**
     * Holds the latest MT5 wallet load; reloadMt5Wallet checks whether it is still active before
     * starting another.
     */
    private var mt5WalletJob: Job? = null

    override fun getLiveList(bean: AreaCodeRequestBean?) {
        launch {
            ReqUtil.requestCall(mModel.getLiveList(bean), mView, errorHandler = { false })?.let {
                mView.getLiveList(it)
            }
        }
    }

    override fun getUser() {
        launch {
            ReqUtil.requestCall(mModel.getUser(), mView)?.let {
                UserHelper.saveUserParent(it)
            }
        }
    }

    override fun getLanguage() {
        launch {
            // The view is told about a language failure before the handler returns false.
            ReqUtil.requestCall(mModel.getLanguage(), mView, errorHandler = {
                mView.onLanguageError()
                false
            })?.let {
                mView.getLanguage(it)
            }
        }
    }

    override fun getCommonData() {
        // The previous request is cancelled first, so only the newest result reaches the view.
        commonDataJob?.cancel()
        // The model call is built on the IO dispatcher, while the request and the view update run
        // on Main.
        commonDataJob = launch(Dispatchers.IO) {
            val commonCall = mModel.getCommonData()
            withContext(Dispatchers.Main) {
                val item = ReqUtil.requestCall(commonCall, mView)
                item?.let {
                    mView.getCommonData(it)
                }
            }
        }
    }

    override fun loadMt5WalletList() {
        // Without a token nothing is loaded, and reloadMt5Wallet also passes through this check.
        if (!UserHelper.hasToken()) return
        loadMt5WalletListData(force = false)
    }

    private fun loadMt5WalletListData(force: Boolean) {
        mt5WalletJob?.cancel()
        mt5WalletJob = launch {
            ReqUtil.requestCall(mModel.loadMt5WalletList(), mView, errorHandler = { true })?.let {
                // A null or empty account list leaves the stored list as it is and posts no event.
                if (!it.accounts.isNullOrEmpty()) {
                    /**保存MT5账号数据列表*/
                    AssetAmountHelper.setMt5WalletList(it.accounts)
                    // The event is posted after the list is stored, so the account state it
                    // carries comes from the new list.
                    EventBusUtils.post(EventBusBean<Any>("event_assets_tab_type", AssetAmountHelper.getMt5AccountState()))
                }
            }
        }
    }

    override fun reloadMt5Wallet() {
        // booleanOrFalse treats a null job as false, so the first call goes ahead, while a call
        // made during a running load returns at once.
        if (mt5WalletJob?.isActive.booleanOrFalse) return
        loadMt5WalletList()
    }

    override fun getVarieties() {
        launch {
            ReqUtil.requestCall(mModel.getVarieties(), mView)?.let {
                // The response passes through VarietiesHelper.updateVarieties before it reaches
                // the view.
                mView.getVarieties(VarietiesHelper.updateVarieties(it))
            }
        }
    }

    override fun getCompleteUrl(json: String?, language: String, name: String) {
        launch {
            try {
                // The error handler reports a language error and returns true, and finish runs
                // after the request whether or not a result came back.
                MultiReqUtil(mView, {
                    mView.onLanguageError()
                    true
                }, false).apply {
                    requestSpecial(mModel.getCompleteUrl(json).create<CompleteUrlBean>())?.let {
                        mView.getCompleteUrl(it, language, name)
                    }
                }.finish()
            } catch (e: Exception) {
                // Any exception from building or running the request is logged here and not
                // rethrown.
                Logger.e("MainPresenter.getCompleteUrl : $e")
            }
        }
    }

    override fun getPushToken() {
        launch {
            // The response is discarded; only the request itself matters.
            ReqUtil.requestCall(mModel.getPushToken(), mView, errorHandler = { false })
        }
    }

    override fun getNewUserActive(bean: BannerRequestBean) {
        launch {
            ReqUtil.requestCall(mModel.getNewUserActive(bean), mView, errorHandler = {
                if (it.isHttpError()) {
                    mView.onError(1001, it.message)
                }
                it.isHttpError()
            }, false)?.let {
                mView.getNewUserActive(it)
            }
        }
    }

    override fun getDelAccountEnabled() {
        launch {
            // The handler returns whether the failure is a code error.
            ReqUtil.requestCall(mModel.getDelAccountEnabled(), mView, errorHandler = { it.isCodeError() }, false)?.let {
                mView.getDelAccountEnabled(it)
            }
        }
    }

    override fun getGoogleLogAdd(bean: GoogleLogAddRequestBean) {
        launch {
            ReqUtil.requestCall(mModel.getGoogleLogAdd(bean), mView, errorHandler = { true }, false)
        }
    }

    override fun getCancelLogoutApply() {
        launch {
            ReqUtil.requestCall(mModel.getCancelLogoutApply(), mView, errorHandler = { it.isCodeError() }, false)?.let {
                // The view is notified without data, and only when the response is non-null.
                mView.getCancelLogoutApply()
            }
        }
    }

    override fun getTaskList() {
        launch {
            ReqUtil.requestCall(mModel.getTaskList(), mView)?.let {
                mView.getTaskList(it)
            }
        }
    }

    override fun loadLocalCurrencyList() {
        launch {
            ReqUtil.requestCall(mModel.loadLocalCurrencyList(), mView)?.let {
                val record =
                    CacheData.instance.localCurrency.get()
                // The cached currency is matched by id against the fresh list, so the cached entry
                // can be replaced with the server's current version.
                val selected = it.list?.firstOrNull { curr -> curr.id == record?.id }
                /*本地缓存为空,或没找到对应货币*/
                if (selected == null) return@let
                CacheData.instance.localCurrency.put(selected)
                EventBusUtils.post(EventBusBean<Any>("EVENT_LOCAL_CURRENCY_SELECTED"))
            }
        }
    }

    override fun cancelJobs() {
        super.cancelJobs()
        // The common-data job is tracked only here, so it has to be cancelled in addition to the
        // base presenter's jobs.
        commonDataJob?.cancel()
    }
}
