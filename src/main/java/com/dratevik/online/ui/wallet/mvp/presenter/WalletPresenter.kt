/*
 * Loads wallet data for the wallet screen: each public method launches a coroutine, sends one
 * WalletModel request through ReqUtil.requestCall, and passes any non-null result to the view.
 * Loading the trading account detail is the only call with retries. The running request is held in
 * detailJob, and its attempt count in retryCount, which persists across attempts. A successful
 * password reset starts a fresh account-detail load.
 */
package com.dratevik.online.ui.wallet.mvp.presenter

import com.dratevik.online.R
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.entity.WalletPageRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.wallet.mvp.contract.WalletContract
import com.dratevik.online.ui.wallet.mvp.model.WalletModel
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.orElse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WalletPresenter(mView: WalletContract.View, parentContext: CoroutineContext) :
    BasePresenter(mView, parentContext),
    WalletContract.Presenter {
    private val view: WalletContract.View
    private val mModel by lazy { WalletModel() }
    private var detailJob: Job? = null
    /**
     * Counts attempts for the current detail load. Failed calls and unsuccessful responses both
     * add to it, and it resets to 0 on a new non-retry call or when a result is delivered.
     */
    private var retryCount = 0
    private val maxRetryCount = 3
    private val retryDelay = 500L

    override fun cancelJobs() {
        super.cancelJobs()
        // detailJob is cancelled here so a pending retry, including one waiting in delay, cannot
        // reach the view after the jobs are cancelled.
        detailJob?.cancel()
    }


    /** 获取交易账户列表*/
    fun loadMt5WalletDetailData(accountType: Int, isRetry: Boolean = false) {
        // Cancelling first means a new call replaces any detail request or retry that is still
        // pending.
        detailJob?.cancel()
        if (!isRetry) {
            retryCount = 0
        }

        detailJob = launch {
            // Only retries wait first, for retryDelay (500 ms). A user-initiated load starts at
            // once.
            if (isRetry) delay(retryDelay)
            ReqUtil.requestCall(
                mModel.loadMt5WalletDetail(accountType),
                view,
                {
                    // Example: the first and second failures leave retryCount at 1 and 2, so the
                    // request is retried. The third failure makes it 3, and a toast is shown
                    // instead, with the server error or the generic network message.
                    retryCount++
                    if (retryCount < maxRetryCount) {
                        loadMt5WalletDetailData(accountType, true)
                    } else {
                        showNonEmptyToast(it.error().orElse(getResString(R.string.network_problem)))
                    }
                    return@requestCall true
                },
                showLoading = false
            )?.let { response ->
                retryCount++
                if (response.isAssetQuerySuccess || retryCount >= maxRetryCount) {
                    retryCount = 0
                    getView().loadMt5WalletDetailSuccess(response)
                }else{
                    // This request runs with showLoading = false, so loading is shown here while
                    // retrying.
                    getView().showLoading()
                    loadMt5WalletDetailData(accountType, true)
                }
            }
        }
    }

    /** 下单订单 */
    override fun loadOrderList(
        requestBean: WalletPageRequestBean,
        isRefresh: Boolean,
        isFirst: Boolean
    ) {
        launch {
            ReqUtil.requestCall(
                mModel.loadOrderList(requestBean),
                view,
                showLoading = isFirst
            )?.let {
                getView().loadOrderListSuccess(it, isRefresh, isFirst)
            }
        }

    }

    override fun loadMt5WalletDetail(mLogin: Int) {
        loadMt5WalletDetailData(mLogin, false)
    }


    override fun getUser() {
        launch {
            ReqUtil.requestCall(
                mModel.getUser(), view,
                { bean ->
                    bean.isCodeError()
                },
                showLoading = false
            )?.let {
                getView().getUser(it)
            }
        }
    }


    override fun getMineBonus() {
        launch {
            ReqUtil.requestCall(
                mModel.getMineBonus(), view,
                { bean ->
                    bean.isCodeError()
                },
                showLoading = false
            )?.let {
                getView().getMineBonus(it)
            }
        }
    }
    
    override fun resetPassword(key: String, accountType: Int) {
        launch { 
            ReqUtil.requestCall(
                mModel.resetPassword(key,accountType),
                view,
                {
                    getView().onResetError(it.code,it.error())
                    true
                },
                showLoading = true
            )?.let {
                // This starts a fresh, non-retry detail load for the same account type, so the
                // retry count begins again at 0.
                loadMt5WalletDetail(accountType)
            }
        }
    }

    override fun loadHedgingAccountData(isRefresh: Boolean) {
        launch {
            ReqUtil.requestCall(
                mModel.loadHedgingAccountData(), view,
                showLoading = !isRefresh
            )?.let {
                getView().responseHedgingAccountData(it)
            }
        }
    }

    override fun getView(): WalletContract.View =
        view


    init {
        this.view = mView
    }


}
