/*
 * Presents the user's account ("mine") screen data: each public method starts a coroutine, sends
 * one MineModel request through ReqUtil.requestCall with mineView and an optional error callback,
 * and hands a non-null result to the matching mineView method. Some results are also stored in
 * helpers (UserHelper, BindingRecordHelper, AssetAmountHelper) before the view is told. The MT5
 * wallet list is the only stateful path: mt5WalletJob, retryCount and the two limits together
 * allow at most three tries.
 */
package com.dratevik.online.ui.mine.mvp.presenter

import android.util.Log
import com.dratevik.online.R
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.entity.request.ReportLogRequestBean
import com.dratevik.online.entity.request.SystemMsgCountRequestBean
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.mine.mvp.contract.MineContract
import com.dratevik.online.ui.mine.mvp.model.MineModel
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.BindingRecordHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.showNonEmptyToast
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.throttleByKey
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MinePresenter<T : MineContract.View>(mView: T, parentContext: CoroutineContext) :
    BasePresenter(mView, parentContext), MineContract.Presenter {

    /**
     * Built lazily on first use, so no model exists until a request is made.
     */
    val mModel :MineModel by lazy {
        MineModel()
    }

    /**
     * Kept as the typed view T so the callbacks below can call MineContract.View methods directly.
     */
    private val mineView = mView

    /**
     * Holds only the latest wallet-list coroutine; each new load cancels the previous one first,
     * so at most one such job is tracked.
     */
    private var mt5WalletJob: Job? = null
    /**
     * Shared by failed requests and by results with failed asset queries, so both kinds of retry
     * count against the same limit.
     */
    private var retryCount = 0   // 失败次数
    private val retryDelay = 500L    //重试间隔ms
    private val maxRetry = 3  // 最大重试次数

    /**
     * The error callback forwards the error text to uploadReportError and returns false to
     * requestCall. Unlike the other calls, no fourth argument is passed.
     */
    override fun getReportLog(log: String) {
        val bean = ReportLogRequestBean()
        bean.content = log
        launch {
            val reqBean = ReqUtil.requestCall(
                mModel.getReportLog(bean),mineView,{
                    mineView.uploadReportError(it.error())
                    false
                })
            reqBean?.let {
                mineView.getReportLog()
            }
        }
    }

    /**
     * @param isRetry true: 接口重试调用
     */
    private fun loadMt5WalletListData(isRetry: Boolean) {
        // Cancelling first means a manual reload replaces any pending retry instead of running
        // beside it.
        mt5WalletJob?.cancel()
        // Only a fresh load resets the counter. Retries carry it on, which is what stops the loop.
        if (!isRetry){
            retryCount = 0
        }
        mt5WalletJob = launch {
            if (isRetry){ //接口失败延迟后再次调用
                delay(retryDelay)
            }
            // On failure the counter rises and the load is retried. For example, three failures in
            // a row give counts 1, 2 and 3, and the third shows a toast, falling back to
            // network_problem when the error text is empty.
            val bean = ReqUtil.requestCall(mModel.loadMt5WalletList(), mineView, {
                retryCount++
                if (retryCount < maxRetry) {
                    loadMt5WalletListData(true)
                } else {
                    showNonEmptyToast(it.error().orElse(getResString(R.string.network_problem)))
                }
                true
            }, false)
            bean?.apply {
                // Success also uses up a try. If the first two results each have an account whose
                // isAssetQuerySuccess is false, counts 1 and 2 trigger retries. At count 3 the
                // third result is published as it is.
                retryCount++
                val finder = accounts?.find { !it.isAssetQuerySuccess } != null
                accounts?.forEach {
                    Log.d("water -------forEach","let isAssetQuerySuccess:${it.isAssetQuerySuccess}isOpen${it.isOpen} assetQuerySuccess${it.assetQuerySuccess}")
                }
                Log.d("water -------","let hasQueryError:${finder} ")
                if (finder && retryCount < maxRetry) {
                    loadMt5WalletListData(true)
                } else {
                    // Reset before publishing so the next reloadMt5Wallet or loadMt5WalletList
                    // starts a full set of tries.
                    retryCount = 0
                    AssetAmountHelper.setMt5WalletList(accounts)
                    mineView.loadMt5WalletListSuccess(accounts)
                }
            }
        }
    }

    // 加载激活账户信息
    override fun getAccountActivation() {
        launch {
            val bean = ReqUtil.requestCall(mModel.getAccountActivation(), mineView ,{
                // Only a code error with code 1018 reaches the view, as onError(2077, ...). Every
                // other error gets just the false return.
                if (it.isCodeError() && it.code == 1018) {
                    mineView.onError(2077,it.error())
                }
                false
            }, false)
            bean?.let {
                mineView.getAccountActivation()
            }
        }
    }


    // 刷新绑定邀请码
    override fun getBindingRecord() {
        // Throttled under a key of its own, separate from getDemoCountdown's key, so the two
        // refreshes do not throttle each other.
        throttleByKey(-411432064, 1000, true){
            launch {
                val bean = ReqUtil.requestCall(mModel.getBindingRecord(), mineView, null, false)
                bean?.let {
                    // Saved before the view is updated, so BindingRecordHelper already holds the
                    // new record when getBindingRecord runs.
                    BindingRecordHelper.saveBindingRecord(it)
                    mineView.getBindingRecord(it)
                }
            }
        }
    }

    //获取咨询Url
    override fun getChatroomSale(autoShow : Boolean) {
        launch {
            val entity = ReqUtil.requestCall(mModel.getChatroomSale(), mineView, null, false)
            entity?.let {
                mineView.getChatroomSale(it.list,autoShow)
            }
        }
    }

    //刷新试玩账户倒计时
    override fun getDemoCountdown(list: List<BindingRecordBean.ListBean>) {
        throttleByKey(182985688, 1000, true){
            launch {
                val bean = ReqUtil.requestCall(mModel.getDemoCountdown(), mineView, null, false)
                bean?.let {
                    // The caller's list is passed through unchanged, so the view gets it together
                    // with the fresh countdown.
                    mineView.getDemoCountdown(it,list)
                }
            }
        }
    }


    //加载奖励活动
    override fun getMineBonus() {
        launch {
            val bean = ReqUtil.requestCall(mModel.getMineBonus(),mineView,{
                // The callback's result is whether the error is a code error.
                it.isCodeError()
            }, false)
            bean?.let {
                mineView.getMineBonus(it)
            }
        }
    }

    //充值成功活动弹框
    override fun getPaySuccess() {
        launch {
            val bean = ReqUtil.requestCall(mModel.getPaySuccess(), mineView, null, false)
            bean?.let {
                mineView.getPaySuccess(it)
            }
        }
    }

    override fun getPrivacyPolicy() {
        launch {
            val bean = ReqUtil.requestCall(mModel.getPrivacyPolicy(), mineView, null, false)
            bean?.let {
                mineView.getPrivacyPolicy(it)
            }
        }
    }

    override fun getSystemMsgCount(bean: SystemMsgCountRequestBean) {
        launch {
            val countBean = ReqUtil.requestCall(mModel.getSystemMsgCount(bean), mineView, null, false)
            countBean?.let {
                mineView.getSystemMsgCount(it)
            }
        }
    }

    override fun getUser() {
        launch {
            val bean = ReqUtil.requestCall(mModel.getUser(), mineView, null, false)
            bean?.let {
                // Stored in UserHelper first, then shown.
                UserHelper.saveUserParent(it)
                mineView.getUser(it)
            }
        }
    }

    override fun loadHedgingAccountData() {
        launch {
            ReqUtil.requestCall(mModel.loadHedgingAccountData(), mineView, null, false)?.let {
                mineView.responseHedgingAccountData(it)
            }
        }
    }

    override fun loadMt5WalletList() {
        loadMt5WalletListData(false)
    }


    override fun loadVersionInfo(version: Int) {
        launch {
            ReqUtil.requestCall(mModel.loadVersionInfo(version), mineView, null, false)?.let {
                mineView.responseVersionInfo(it)
            }
        }
    }

    override fun queryUnusedCoupon() {
        launch {
            ReqUtil.requestCall(mModel.queryUnusedCoupon(), mineView, null, false)?.let {
                mineView.updateCouponHint(it)
            }
        }
    }

    /**
     * Same as loadMt5WalletList: a fresh load that resets the retry count and cancels any pending
     * try.
     */
    override fun reloadMt5Wallet() {
        loadMt5WalletListData(false)
    }

    override fun updatePasswordShowState(isShow: Boolean) {
        launch {
            val result = ReqUtil.requestCall(mModel.updatePasswordShowState(isShow), mineView, {
                // A toast appears only for code errors, and the callback returns that same
                // condition.
                if (it.isCodeError()) {
                    showNonEmptyToast(it.error())
                }
                it.isCodeError()
            })
            result?.let {
                // The local pay-password mode changes only after the server returns a non-null
                // result, so a failed request leaves it as it was.
                UserHelper.updatePayPwdMode(isShow)
            }
        }
    }

}
