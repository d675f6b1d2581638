/*
 * Assets-screen presenter: each public method launches a coroutine that runs one MineModel request
 * through ReqUtil.requestCall. When a non-null bean comes back, it hands the bean to the view,
 * sometimes storing it in a helper first. Some calls pass an error lambda whose Boolean result
 * goes back to requestCall. The view must be assigned before any call. The MT5 wallet load keeps
 * retryCount and loadJob across its recursive retries, and getHomeConfig is throttled through
 * lastRequestTime.
 */
package com.dratevik.online.ui.assets.presenter

import android.util.Log
import com.dratevik.online.R
import com.dratevik.online.entity.AccountCouponInfoBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.entity.MineBonusBean
import com.dratevik.online.entity.PaySuccessBean
import com.dratevik.online.entity.SystemMsgCountBean
import com.dratevik.online.entity.TaskCenterListBean
import com.dratevik.online.entity.UpdateVersionInfoBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WalletMt5ListBean
import com.dratevik.online.entity.WebContentBean
import com.dratevik.online.entity.request.ReportLogRequestBean
import com.dratevik.online.entity.request.SystemMsgCountRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.assets.contract.AssetContract
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.mine.mvp.model.MineModel
import com.dratevik.online.utils.helper.BindingRecordHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.showNonEmptyMessage
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.orElse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AssetsPresenter protected constructor() : BasePresenter(), AssetContract.Presenter {

    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException,
     * so the owner must set it before calling any request method.
     */
    lateinit var view: AssetContract.View
    val mModel: MineModel by lazy {
        MineModel()
    }
    /**
     * Shared by both retry paths of the MT5 wallet load, the error path and the incomplete-account
     * path, so together they draw on one budget of maxRetryCount attempts.
     */
    private var retryCount = 0
    private var loadJob: Job? = null
    private var retryDelay = 1000L//重试间隔
    private var maxRetryCount = 3//最大重试次数
    //getHomeConfig防重复请求
    private var minIntervalMillis = 10 * 1000//最小时间间隔(毫秒)
    /**
     * Starting at 0 lets the first call through, since the current epoch time is far above 10000.
     */
    private var lastRequestTime = 0L//记录上次执行时间


    override fun getHomeConfig(type: Int) {
        //限制短时间内重复操作
        if (System.currentTimeMillis() - lastRequestTime < minIntervalMillis) {
            Log.d("getHomeConfig", "time limit")
            return
        }
        // The time is stamped before the request runs, so a failed request still blocks the next
        // one. Example: a call at t=0 is accepted, and a call at t=4000 gives 4000 < 10000 and
        // returns.
        lastRequestTime = System.currentTimeMillis()
        // 在协程中调用网络请求
        launch {
            val bean: HomeConfigBean? = ReqUtil.requestCall(mModel.getHomeConfig(type), view, null, false)
            bean?.let { view.getHomeConfig(it) }
        }
    }

    override fun getReportLog(log: String) {
        val request = ReportLogRequestBean().apply {
            content = log
        }
        launch {
            ReqUtil.requestCall(
                mModel.getReportLog(request),
                view,
                { bean -> view.uploadReportError(bean.error());false })?.let { view.getReportLog() }
        }
    }

    /**
     * 重试加载mt5钱包列表数据
     * @param isRetry 是否是重试调用：重试时先延迟再请求，且不重置重试次数
     */
    private fun loadMt5WalletListData(isRetry: Boolean) {
        //清除以前的，重新开始新的重试
        loadJob?.cancel()
        // Only an outside call resets the counter, so a fresh load gets the full budget while
        // recursive retries keep counting.
        if (!isRetry) retryCount = 0
        loadJob = launch {
            //重试间隔
            if (isRetry) {
                // Retries wait retryDelay (1000 ms) before requesting again.
                delay(retryDelay)
            }
            // Each error increments retryCount. With maxRetryCount 3, the first and second errors
            // retry and the third shows a toast, so there are at most three attempts. The
            // recursive call cancels loadJob, the job running this lambda, and replaces it with a
            // new delayed job.
            val acc: WalletMt5ListBean? = ReqUtil.requestCall(mModel.loadMt5WalletList(), view, { error -> // 处理服务器错误响应
                retryCount++
                if (retryCount < maxRetryCount) {
                    loadMt5WalletListData(true)
                } else {//重试超过最大数弹出toast
                    // The toast uses the server's error text, and orElse supplies the
                    // network_problem string as its fallback.
                    showNonEmptyToast(orElse(error.error(),getResString(R.string.network_problem)))
                }
                true
            })
            if (acc != null) {
                // A successful response also uses up an attempt, so retries for incomplete data
                // share the error budget.
                retryCount++
                //有的账户未获取到完整数据就重试
                acc.accounts?.firstOrNull { !it.isAssetQuerySuccess() }?.let {
                    // Example: if the first two responses each contain an account whose asset
                    // query failed, retryCount becomes 1 and then 2, and each time the load
                    // retries. On the third, 3 < 3 is false, so the incomplete list falls through
                    // and is published anyway.
                    if (retryCount < maxRetryCount) {
                        view.showLoading()
                        loadMt5WalletListData(true)
                        // Ends this coroutine so the incomplete list is not stored or sent to the
                        // view.
                        return@launch
                    }
                }
                // Reset after publishing so the next load starts from zero.
                retryCount = 0
                // The list is cached in AssetAmountHelper before the view is told.
                AssetAmountHelper.setMt5WalletList(acc.accounts)
                view.loadMt5WalletListSuccess(acc.accounts)
            }
        }
    }

    override fun loadVersionInfo(version: Int?) {
        // A null version throws NullPointerException here; otherwise the call goes to the Int
        // overload.
        loadVersionInfo(version!!)
    }

    fun loadVersionInfo(version: Int) {
        launch {
            val bean: UpdateVersionInfoBean? = ReqUtil.requestCall(mModel.loadVersionInfo(version), view, null, false)
            bean?.let {
                view.responseVersionInfo(it)
            }
        }
    }

    override fun getAccountActivation() {
        launch {
            ReqUtil.requestCall(mModel.getAccountActivation(), view, { error ->
                // 处理服务器错误响应
                if (error.isCodeError() && error.code == 1018) {
                    view.onError(2077, error.error())
                    true
                } else false
            }, false)?.let {
                view.getAccountActivation()
            }
        }
    }

    override fun getBindingRecord() {
        launch {
            val data: BindingRecordBean? = ReqUtil.requestCall(mModel.getBindingRecord(), view, null, false)
            data?.let {
                // The record is saved in BindingRecordHelper before the view gets it.
                BindingRecordHelper.saveBindingRecord(it)
                view.getBindingRecord(data)
            }
        }
    }

    override fun getMineBonus() {
        launch {
            // The lambda returns true for code errors and false for the rest.
            val data: MineBonusBean? = ReqUtil.requestCall(mModel.getMineBonus(), view, { it.isCodeError() }, false)
            data?.let(view::getMineBonus)
        }
    }

    override fun getPaySuccess() {
        launch {
            val data: PaySuccessBean? = ReqUtil.requestCall(mModel.getPaySuccess(), view, null, false)
            data?.let(view::getPaySuccess)
        }
    }

    override fun getPrivacyPolicy() {
        launch {
            // Unlike its siblings, this call leaves requestCall's trailing arguments at their
            // defaults.
            val data: WebContentBean? = ReqUtil.requestCall(mModel.getPrivacyPolicy(), view)
            data?.let(view::getPrivacyPolicy)
        }
    }

    override fun getSystemMsgCount(bean: SystemMsgCountRequestBean) {
        launch {
            val data: SystemMsgCountBean? = ReqUtil.requestCall(mModel.getSystemMsgCount(bean), view, null, false)
            data?.let(view::getSystemMsgCount)
        }
    }

    override fun getTaskCenterList() {
        launch {
            val data: TaskCenterListBean? = ReqUtil.requestCall(mModel.getTaskCenterList(), view, null, false)
            data?.let(view::getTaskCenterListSuccess)
        }
    }

    override fun getUser() {
        launch {
            val bean: UserParentBean? = ReqUtil.requestCall(mModel.getUser(), view, null, false)
            bean?.let(view::getUser)
        }
    }

    override fun loadHedgingAccountData() {
        launch {
            val bean: HedgingInfoBean? = ReqUtil.requestCall(mModel.loadHedgingAccountData(), view, null, false)
            bean?.let { view.responseHedgingAccountData(it) }
        }
    }

    override fun loadMt5WalletList() {
        loadMt5WalletListData(false)
    }

    override fun queryUnusedCoupon() {
        launch {
            val bean: AccountCouponInfoBean? = ReqUtil.requestCall(mModel.queryUnusedCoupon(), view, null, false)
            bean?.let { view.updateCouponHint(it) }
        }
    }

    override fun updatePasswordShowState(isShow: Boolean) {
        launch {
            ReqUtil.requestCall(mModel.updatePasswordShowState(isShow), view, { error ->
                // 处理服务器错误响应
                if (error.isCodeError()) {
                    // Code errors show their message, and the lambda returns whether the error was
                    // a code error.
                    showNonEmptyMessage(error.error())
                }
                error.isCodeError()
            })?.let {
                // On success the local pay-password mode is set to the requested isShow value.
                UserHelper.updatePayPwdMode(isShow)
            }
        }
    }

}
