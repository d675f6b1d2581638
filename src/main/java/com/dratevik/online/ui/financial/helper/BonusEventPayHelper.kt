/*
 * Drives a bonus-event recharge from an activity. getBonusEventPay checks the chosen payment
 * channel and amount. It then either opens the channel's URL in WebActivity, or builds a
 * PayRequestBean with any matching bonus and posts it through the Retrofit service. requestPay
 * handles the response: it opens the returned pay page, in-app or externally, and finishes the
 * activity, or it toasts the server error. getPreferentialAmount and findPreferential pick the
 * bonus entry for the order amount and turn it into a fixed or rate-based amount. All work runs on
 * the main dispatcher and is cancelled when the activity is destroyed.
 */
package com.dratevik.online.ui.financial.helper

import android.os.Bundle
import android.text.TextUtils

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.PayBean
import com.dratevik.online.entity.PaymentChannelBean
import com.dratevik.online.entity.request.PayRequestBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.ui.wallet.helper.WalletTypeHelper
import com.dratevik.online.utils.JumpToWeb
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.SortHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.web.WebActivity
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.doubleOrZero

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The activity may be null; every UI step is then skipped, but the pay request itself is still
 * sent.
 */
class BonusEventPayHelper(val activity: BaseActivity?) : CoroutineScope {

    /**
     * Job of the latest getBonusEventPay flow. Each call cancels it before replacing it, so a
     * repeated tap supersedes the earlier flow.
     */
    private var payJob: Job? = null

    init {
        activity?.lifecycle.addDestroyCallback {
            // Cancelling both ends any pending pay call, so no page is opened and no activity is
            // finished after destroy.
            payJob?.cancel()
            scopeJob.cancel()
        }
    }

    /**
     * A SupervisorJob, so one failed child does not cancel the scope and later calls can still
     * launch.
     */
    private val scopeJob = SupervisorJob()

    private suspend fun requestPay(
        requestBean: PayRequestBean,
        requestUrl: String,
        userAgent: String?,
    ) {
        // The wallet type name goes in the userAgent header and the fixed text APP in accountType.
        // The token is read fresh on each call.
        val call = BonusEventPayApiService.getService().pay(UserHelper.getToken(), requestBean, requestUrl, userAgent, "APP")
        // await suspends on the main dispatcher without blocking it. A network or parsing failure
        // ends the flow with only the loading indicator hidden.
        val payResult: BaseBean<PayBean>? = try {
            call.await()
        } catch (e: Exception) {
            // A CancellationException means destroy or a newer getBonusEventPay call cancelled
            // this job, so the loading state is left alone.
            if (e !is CancellationException) activity?.dismissLoading()
            return
        }
        activity?.dismissLoading()
        // A null result or a null isOk counts as failure.
        if (payResult?.isOk().booleanOrFalse()) {
            val result = payResult?.data ?: return
            val activity = activity ?: return
            AnalyticsHelper.logRechargeGotoWeb()
            // External pages go to JumpToWeb and others to WebActivity; in either case the current
            // activity then finishes.
            if (result.isExternalWeb.booleanOrFalse()) {
                JumpToWeb.openWebUrl(activity, result.payUrl)
            } else {
                val arg = Bundle()
                // The no-head extra is added only when the flag is set, and its value is the same
                // as its key.
                if (result.isNoHead.booleanOrFalse()) {
                    arg.putString("web_no_head", "web_no_head")
                }
                arg.putString("web_url", result.payUrl)
                arg.putString("web_title", ResourcesUtils.getLocalizedString(R.string.recharge))
                activity.startActivity(WebActivity::class.java, arg)
            }
            activity.finish()
        } else {
            val error = payResult?.error()
            if (!error.isNullOrEmpty()) {
                ToastUtil.showToastWith(payResult?.error() ?: "")
            }
        }
    }

    /**
     * Maps the selection to the numeric code WalletTypeHelper expects: MT5 is 1, MT5 free is 2,
     * hedging is 3, and any other selection is 0.
     */
    private fun getWalletTypeName(type: WalletTypeSelection) = WalletTypeHelper.getAccountTypeName(
        when (type) {
            WalletTypeSelection.WALLET_MT5 -> 1
            WalletTypeSelection.WALLET_MT5_FREE -> 2
            WalletTypeSelection.WALLET_HEDGING -> 3
            else -> 0
        }
    )

    fun getBonusEventPay(
        payBean: PaymentChannelBean.PayBean.PayListBean?,
        bonusEventCash: Double?,
        walletTypeSelection: WalletTypeSelection,
        liveId: String?,
        studioId: String?,
    ) {
        // Loading is shown before validation, so each early return below must dismiss it.
        activity?.showLoading()
        payJob?.cancel()
        payJob = launch(Dispatchers.Main) {
            payBean ?: run { activity?.dismissLoading(); return@launch }
            bonusEventCash ?: run { activity?.dismissLoading(); return@launch }
            val requestUrl = payBean.requestUrl
            if (requestUrl.isNullOrEmpty()) {
                activity?.dismissLoading()
                return@launch
            }
            AnalyticsHelper.logRecharge()
            // Any requestUrl containing http anywhere is opened as a page instead of posted to.
            // This branch sends no request and finishes the activity without dismissing loading.
            if (requestUrl.contains("http")) {
                activity?.let {
                    val arg = Bundle()
                    arg.putString("web_url", requestUrl)
                    arg.putString("web_title", ResourcesUtils.getLocalizedString(R.string.recharge))
                    it.startActivity(WebActivity::class.java, arg)
                }
                activity?.finish()
            } else {
                val requestBean = PayRequestBean()
                // Amounts use Kotlin's Double text: cash 100.0 with currency 7.0 gives orderMoney
                // 100.0 and localAmount 700.0.
                requestBean.orderMoney = "$bonusEventCash".trim()
                requestBean.localAmount = "${payBean.currency * bonusEventCash.doubleOrZero()}".trim()
                requestBean.payId = payBean.payId
                val orderMoney: String = requestBean.orderMoney
                // This order money text is also the key for exact-amount bonus matches. A category
                // 0 entry must therefore read 100.0, not 100, to match cash 100.0.
                val preferentialAmount = getPreferentialAmount(payBean, orderMoney)
                if (!TextUtils.isEmpty(preferentialAmount)) {
                    requestBean.preferentialAmount = preferentialAmount
                }
                requestBean.task = "oldFriendRechargeTask"
                requestBean.isNeedPreferential = 1
                // Source fields are set only for a non-empty liveId. A null studioId is written
                // into taskParam as the text null.
                if (!liveId.isNullOrEmpty()) {
                    requestBean.sourceType = 1
                    requestBean.sourceId = liveId
                    requestBean.sourceTime = "${currentTime()}"
                    requestBean.taskParam = "{\"taskType\":16,\"param1\":\"${liveId}\",\"param2\":\"${studioId}\"}"
                }
                val walletType = getWalletTypeName(walletTypeSelection)
                requestPay(requestBean, requestUrl, walletType)
            }
        }
    }

    /**
     * 获取优惠赠金的访问参数
     */
    private fun getPreferentialAmount(
        payBean: PaymentChannelBean.PayBean.PayListBean?,
        orderMoney: String?
    ): String? {
        // Empty order money falls back to 0.0. Commas are stripped before both matching and
        // parsing.
        val money = if (orderMoney.isNullOrEmpty()) "0.0" else orderMoney
        var preferentialResult: String? = null
        val preferentialBean = findPreferential(payBean,money.replace(",", ""))
        val amount = money.replace(",", "").toDouble()
        payBean?.let { bean ->
            preferentialBean?.let { preferential ->
                when(bean.preferentialType) {
                    1 -> {
                        when(preferential.type){
                            // Types 0 and 1 pass the entry's preferential text through unchanged
                            // as a fixed bonus.
                            0, 1 -> preferentialResult = preferential.preferential
                            2 -> {
                                val activityAmount = preferential.preferential.toDouble() * amount
                                // Type 2 treats preferential as a rate: 100.0 at 0.055 gives
                                // 5.500, truncated down to 5.50.
                                preferentialResult = BigDecimal.valueOf(amount).multiply(BigDecimal(preferential.preferential))
                                    .setScale(2, RoundingMode.DOWN)
                                    .toPlainString()
                                // A positive bonus that truncates to 0.00 is raised to 0.01. For
                                // example, 0.1 at 0.05 gives 0.005, which is sent as 0.01.
                                if (activityAmount > 0 && activityAmount <= 0.01) {
                                    preferentialResult = "0.01"
                                }
                            }
                        }
                    }
                    2 -> {
                        when(preferential.type) {
                            0, 1 -> preferentialResult = preferential.preferential
                            2 -> {
                                val activityAmount = preferential.preferential.toDouble() * amount
                                preferentialResult = BigDecimal.valueOf(amount).multiply(BigDecimal(preferential.preferential))
                                    .setScale(2, RoundingMode.DOWN)
                                    .toPlainString()
                                if (activityAmount > 0 && activityAmount <= 0.01) {
                                    preferentialResult = "0.01"
                                }
                            }
                        }
                    }
                }
            }
        }
        return preferentialResult
    }

    /**
     * 查找对应的赠金活动
     */
    private fun findPreferential(payBean: PaymentChannelBean.PayBean.PayListBean?, amount: String): PaymentChannelBean.PayBean.PayListBean.PreferentialBean? {
        try {
            // Only the exact text 0 returns early; 0.0 still goes through the lookups. A null or
            // non-ArrayList list makes the cast throw, and the catch turns that into null, as it
            // does for non-numeric amounts.
            if (amount == "0") return null
            (payBean?.preferentialList as ArrayList<PaymentChannelBean.PayBean.PayListBean.PreferentialBean>).let {
                /** 先匹配金额,完全匹配的赠金 **/
                for (p in it) {
                    // The exact match compares text, so the formatting of the two amounts must
                    // agree.
                    if (p.category == 0 && p.amount == amount) {
                        return p
                    }
                }
                /** 范围赠金 **/
                SortHelper.sortPreferentialsByAmount(it)
                // The first category 1 entry, in SortHelper's order, whose threshold is at or
                // below the amount wins. That order therefore decides which tier applies.
                for (p in it) {
                    if (p.category == 1) {
                        val preferentialMoney = p.amount
                        if (preferentialMoney.toDouble() <= amount.toDouble()) {
                            return p
                        }
                    }
                }
            }
        }catch (e: Exception){
        }
        return null
    }


    /**
     * The scope is the main dispatcher plus scopeJob, so cancelling scopeJob on destroy cancels
     * every launched flow.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    private interface BonusEventPayApiService {

        companion object {
            /**
             * A service is built through RetrofitHttp on every pay request.
             */
            fun getService() = RetrofitHttp.createService(BonusEventPayApiService::class.java)
        }

        /**
         * The whole path is the channel's requestUrl. encoded = true sends it without escaping, so
         * slashes in it stay path separators.
         */
        @POST("{requestUrl}")
        fun pay(@Header("token") token: String?,
                @Body bean: PayRequestBean?,
                @Path(value = "requestUrl", encoded = true) requestUrl: String?,
                @Header("userAgent") userAgent: String?,
                @Header("accountType") accountType: String?): Call<BaseBean<PayBean>>
    }
}
