/*
 * Fetches a best-interest offer and a coupon bundle through FinancialWalletModel's Retrofit calls
 * on the main dispatcher, then turns the results into XPopup dialogs or listener callbacks. Every
 * public fetch first cancels financialJob and stores its new coroutine there, so only the most
 * recent request among financialBestPopup and the coupon-based methods can deliver a result. The
 * coupon-based methods all go through financialCoupons. Failed fetches return null after calling
 * onError403 or showing a toast. The activity's destroy callback cancels both the request job and
 * the scope's parent job.
 */
package com.dratevik.online.ui.financial.helper

import com.lxj.xpopup.interfaces.SimpleCallback
import com.dratevik.online.utils.launchSafely
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.FinancialBestBean
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.entity.FinancialCouponsBean
import com.dratevik.online.ui.financial.dialog.FinancialBestPopup
import com.dratevik.online.ui.financial.dialog.FinancialHomeEventPopup
import com.dratevik.online.ui.financial.dialog.FinancialVoucherPopup
import com.dratevik.online.ui.financial.dialog.FinancialVoucherSuccessPopup
import com.dratevik.online.ui.financial.model.FinancialWalletModel
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.utils.ActivityCollector
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.hoursToMillis
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.toStringOrDefault
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.parseLongOrDefault
import com.lib.framework.utils.logInfo
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import retrofit2.await
import kotlin.coroutines.CoroutineContext

class FinancialHomeEventHelper(var activity: BaseActivity?) : CoroutineScope {
    /**
     * Parent of every coroutine this scope launches, through coroutineContext, so cancelling it
     * stops them all.
     */
    private val job = Job()

    private val model by lazy { FinancialWalletModel() }

    /**
     * The single in-flight request; calling taskPopup right after registerPopup cancels the
     * registerPopup fetch, so its callbacks never run.
     */
    private var financialJob: Job? = null

    init {
        activity?.lifecycle.addDestroyCallback {
            financialJob?.cancel()
            job.cancel()
        }
    }

    // The event stays active for the configured number of hours after registration
    fun isEventTimeActive(): Boolean {
        // The resource string is parsed as hours, falling back to 24. With 24 hours (86,400,000
        // ms) and registration 10 hours ago (36,000,000 ms) the result is positive, so it is
        // active; at exactly 24 hours the difference is 0, so it is inactive.
        val millis = hoursToMillis(getResString(R.string.financial_home_event_time).parseIntOrDefault(24))
        val diffTime = currentTime() - UserHelper.getUser()?.regTime.parseLongOrDefault()
        return (millis - diffTime) > 0
    }

    fun financialBestPopup() {
        financialJob?.cancel()
        // Uses plain launch, so it depends on getFinancialBest catching request errors itself.
        financialJob = launch {
            val bean = getFinancialBest()
            // activity is a var and is read only after the request returns, so a popup is skipped
            // if it was cleared meanwhile.
            val activity = this@FinancialHomeEventHelper.activity ?: return@launch
            if (bean == null) return@launch
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(FinancialBestPopup(activity, bean.interestRate))
                .show()
        }
    }

    fun financialCoupons(listener: ((FinancialCouponsBean?) -> Unit)?) {
        financialJob?.cancel()
        financialJob = launchSafely {
            listener?.invoke(getFinancialCoupons())
        }
    }

    private suspend fun getFinancialBest(): FinancialBestBean? {
        val call = model.getFinancialBestInterest()
        val baseBean = try {
            call?.await()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling financialJob really ends the coroutine instead of being
            // handled as a network error with a toast.
            throw e
        } catch (e: Exception) {
            logInfo("getFinancialCoupons $e")
            null
        }
        // A null response or null isOk counts as failure.
        if (baseBean?.isOk.booleanOrFalse()) {
            return baseBean?.data
        }
        // A 403 is handed to the current foreground activity, not necessarily this helper's
        // activity. Every other failure, including a null response, toasts the server error or
        // falls back to network_problem.
        if (baseBean?.code == 403) {
            (ActivityCollector.currentActivity() as? BaseActivity)?.onError403()
        } else {
            showNonEmptyToast(baseBean?.error().toStringOrDefault(getResString(R.string.network_problem)))
        }
        return null
    }

    /**
     * Same result handling as getFinancialBest, but the call object is used without a null check.
     */
    private suspend fun getFinancialCoupons(): FinancialCouponsBean? {
        val baseBean = try {
            model.getFinancialCoupons().await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logInfo("getFinancialCoupons $e")
            null
        }
        if (baseBean?.isOk.booleanOrFalse()) {
            return baseBean?.data
        }
        if (baseBean?.code == 403) {
            (ActivityCollector.currentActivity() as? BaseActivity)?.onError403()
        } else {
            showNonEmptyToast(baseBean?.error().toStringOrDefault(getResString(R.string.network_problem)))
        }
        return null
    }

    fun financialVoucherPopup() {
        financialCoupons {
            val activity = activity ?: return@financialCoupons
            // The voucher is offered only when a new coupon exists and memberStatus is 1.
            val coupon = if (it?.newCouponsBean != null && it.memberStatus == 1) it.newCouponsBean else null
            coupon ?: return@financialCoupons
            XPopup.Builder(activity)
                .asCustom(FinancialVoucherPopup(activity, coupon))
                .show()
        }
    }

    fun getFinancialMaxInterest(listener: ((String, Int, FinancialCoupon?) -> Unit)?) {
        financialCoupons {
            // Interest strings are scaled by 100, so "0.05" becomes 5.0. Coupon incomes below are
            // used as parsed, without scaling, and only when enabled is 2.
            val bestInterest = AssetAmountHelper.hedgingInfo?.bestInterest?.interest.parseDoubleOrDefault() * 100
            val standardInterest = AssetAmountHelper.hedgingInfo?.standardInterest?.interest.parseDoubleOrDefault() * 100
            val newCoupons = if (it?.newCouponsBean?.enabled == 2) {
                it.newCouponsBean?.financingAnnualizedIncome.parseDoubleOrDefault()
            } else {
                0.0
            }
            val oldCoupons = if (it?.oldCouponsBean?.enabled == 2) {
                it.oldCouponsBean?.financingAnnualizedIncome.parseDoubleOrDefault()
            } else {
                0.0
            }
            // The second value tells which source gives the highest rate
            val rate = listOf(
                Pair(standardInterest, 1),
                Pair(bestInterest, 2),
                Pair(newCoupons, 3),
                Pair(oldCoupons, 4)
            ).maxByOrNull { pair ->
                pair.first
            }
            // The new coupon is passed whichever source won.
            listener?.invoke("${rate?.first}%", rate?.second.intOrZero(), it?.newCouponsBean)
        }
    }

    fun registerPopup(listener: (() -> Unit)?, show: (() -> Unit)?, dismiss: ((FinancialCoupon) -> Unit)?) {
        financialCoupons {
            val newCouponsBean = it?.newCouponsBean
            // When this branch is taken but activity is null, it returns without calling listener
            // either.
            if (newCouponsBean != null && it?.memberStatus == 1) {
                val activity = activity ?: return@financialCoupons
                XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            // The event is posted before the caller's show callback runs.
                            EventBusUtils.post(EventBusBean("event_show_register_popup"))
                            show?.invoke()
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            dismiss?.invoke(newCouponsBean)
                        }
                    })
                    .asCustom(FinancialHomeEventPopup(activity, newCouponsBean))
                    .show()
                // Returning here keeps listener for the no-popup case only.
                return@financialCoupons
            }
            listener?.invoke()
        }
    }

    fun taskPopup(listener: (() -> Unit)?) {
        financialCoupons {
            // Unlike the other popups, this one shows for any old coupon, without checking enabled
            // or memberStatus.
            val oldCouponsBean = it?.oldCouponsBean ?: return@financialCoupons
            val activity = activity ?: return@financialCoupons
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(FinancialVoucherSuccessPopup(activity, oldCouponsBean) { listener?.invoke() })
                .show()
        }
    }

    /**
     * Main dispatcher, so listeners and popup creation run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
