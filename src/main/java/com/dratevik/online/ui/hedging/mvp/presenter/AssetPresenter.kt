/*
 * Presenter that runs each model request in a coroutine through ReqUtil.requestCall and passes
 * non-null results, or failures, on to the view. The MT5 wallet list request repeats itself after
 * a delay while any account reports an unfinished asset query or the call fails. Repeats are
 * capped at maxRetry requests and share retryCount and loadJob across attempts.
 */
package com.dratevik.online.ui.hedging.mvp.presenter

import com.dratevik.online.R
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.entity.TransferParamBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.hedging.mvp.contract.AssetContract
import com.dratevik.online.ui.hedging.mvp.model.AssetModel
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.orElse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AssetPresenter(override val mView: AssetContract.View, parentContext: CoroutineContext) :
    BasePresenter(mView, parentContext), AssetContract.Presenter {
    /**
     * Created lazily, so the model is only built when the first request runs.
     */
    val mModel by lazy {
        AssetModel()
    }
    // 控制轮询
    private var loadJob: Job? = null
    // mt5 轮询次数
    private var retryCount = 0
    /**
     * Wait in milliseconds before each repeated MT5 request; the first request is not delayed.
     */
    private var retryDelay = 500L
    /**
     * Counts every MT5 request in one chain, failed or successful, so 3 allows at most three
     * requests.
     */
    private var maxRetry = 3

    override fun getAccountActivation() {
        launch {
            val accountActivationBean = ReqUtil.requestCall(mModel.getAccountActivation(), mView,
                {
                    // A failure with code 1018 is passed to the view as code 2077; any other code
                    // is passed on unchanged.
                    if (it.code == 1018) {
                        mView.onError(2077, it.error())
                    } else {
                        mView.onError(it.code, it.error())
                    }
                    true
                }, false)
            if (accountActivationBean != null) {
                mView.getAccountActivation()

            }

        }
    }

    override fun getUser() {
        launch {
            val userList = ReqUtil.requestCall(mModel.getUser(), mView,
                {
                    // Every failure of the user request is passed to the view as code 2088.
                    mView.onError(2088, it.error())
                    true
                }, false)
            if (userList != null) {
                mView.getUser(userList)

            }
        }
    }
    override fun loadHedgingAccountData() {
        launch {
            val response = ReqUtil.requestCall(mModel.loadHedgingAccountData(), mView)
            if (response != null) {
                mView.responseHedgingAccountData(response)
            }
        }
    }
    override fun loadMt5WalletList() {
        // 对外暴露的请求方法：第一次使用无轮询
        loadMt5WalletListData(false)
    }
    /**
     * 轮询的实现：
     * 获取 mt5 资产的成功接口，返回数据以后，如果返回的数据中有任意一个包含 isAssetQuerySuccess 为 false, 则默认的轮询次数内会继续请求
     * 当没有满足条件的，任意一个 mt5账户时，返回数据
     * 如果接口发生异常，轮询操作继续进行
     * 当轮询操作正在进行时再次调用，则取消之前的轮询操作并重新开始
     */
    private fun loadMt5WalletListData(isRetry: Boolean) {
        // Cancelling the previous job before launching a new one leaves only the newest chain able
        // to deliver results.
        loadJob?.cancel()
        // 如果不是重试才需要重置重试次数
        if (!isRetry) {
            // Only a fresh call restarts the count; repeated calls keep counting toward maxRetry.
            retryCount = 0
        }

        val thisJob = launch {
            // 如果是重试，先等待一段时间
            if (isRetry) {
                delay(retryDelay)
            }
            val result = ReqUtil.requestCall(mModel.loadMt5WalletList(),
                mView,
                {
                    // Example: failures at counts 1 and 2 start another request, and the third
                    // failure reaches 3 and shows the toast instead.
                    retryCount ++
                    if (retryCount < maxRetry) {
                        loadMt5WalletListData(true)
                    } else {
                        showNonEmptyToast(it.error().orElse(getResString(R.string.network_problem)))
                    }
                    true
                })

            if (result != null) {
                // If the third response still has an unfinished account, the count reaches 3, so
                // the list is delivered anyway.
                retryCount ++
                val shouldRetry = result.accounts?.firstOrNull {
                    !it.isAssetQuerySuccess
                } != null
                // 网络无问题，但有资产查询未成功的 mt5 账户, 此时应该再次继续轮询一定次数
                if (shouldRetry && retryCount < maxRetry) {
                    mView.showLoading()
                    loadMt5WalletListData(true)
                } else {
                    // Resetting here lets the next chain start from zero.
                    retryCount = 0
                    // The list is stored in AssetAmountHelper before the view is notified.
                    AssetAmountHelper.setMt5WalletList(result.accounts)
                    mView.loadMt5WalletListSuccess(result.accounts)
                }
            }
        }
        // Stored after launch so that a later call can cancel this job.
        loadJob = thisJob
    }

    override fun transferV2(amount: String, originParam: TransferParamBean,
                            targetParam: TransferParamBean, payPwd: String?) {
        launch {
            // A null payPwd is passed to the model as an empty string.
            val transferBean = ReqUtil.requestCall(mModel.transferV2(payPwd ?: "", amount, originParam, targetParam),
                mView,
                {
                    // For code 403 the callback returns false and skips transferHedgingError. Any
                    // other code is reported to the view and returns true.
                    if (it.code == 403) {
                        return@requestCall false
                    }
                    mView.transferHedgingError(it.error())
                    return@requestCall true
                })
            if (transferBean != null) {
                mView.responseTransferHedging(transferBean)
            }
        }
    }


}
