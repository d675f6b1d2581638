/*
 * Loads a list of commission coupons, picks one to apply to an order amount, and submits a
 * coupon's use, with coroutines on the main dispatcher under one parent job. loadCouponList fills
 * couponList, which pickBestCommission then reads; commission is set by callers and read by
 * applySingleDiscount. Both network paths return null on failure, and non-OK responses go to
 * handleError. When the activity is destroyed, the pending callbacks are dropped and every job is
 * cancelled.
 */
package com.dratevik.online.utils

import com.lib.framework.extra.value.getFirstSafe
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.RedEnvelopeCommissionBean
import com.dratevik.online.entity.RedEnvelopeListCoupBean
import com.dratevik.online.entity.request.RedEnvelopeSubmitRequestBean
import com.dratevik.online.http.RetrofitHttp
import com.lib.framework.extra.value.getFirstSafe
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.parseLongOrDefault
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST

class CommissionCouponHelper(
    private var activity: BaseActivity? = null
) : CoroutineScope {

    private var initJob: Job? = null
    private var useJob: Job? = null
    private var onListLoaded: (() -> Unit)? = null
    private var onUseDone: (() -> Unit)? = null

    var couponList: RedEnvelopeListCoupBean? = null
    var commission: RedEnvelopeCommissionBean? = null

    /**
     * Every launch runs as a child of this job, so cancelling it stops both jobs, and any later
     * launch starts out cancelled.
     */
    private val parentJob: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    init {
        // Ties job cancellation to the activity's destroy event.
        activity?.lifecycle.addDestroyCallback { cancelJobs() }
    }

    /**
     * Returns 0 when either the holder or its list is absent.
     */
    fun getCouponCount(): Int = couponList?.list?.size ?: 0

    /**
     * With zero or one coupon, the first one (or null) gets its discount computed and is returned.
     * Otherwise every coupon is computed and sorted. For example, a coupon with validAt 3 beats
     * one with validAt 5 even if the second has the larger discount. Returns null when no list has
     * been loaded.
     */
    fun pickBestCommission(orderAmount: String?): RedEnvelopeCommissionBean? {
        val list = couponList ?: return null
        return if ((list.list?.size ?: 0) <= 1) {
            list.list.getFirstSafe()?.apply { calDiscount(orderAmount) }
        } else {
            // Discounts must be computed before sorting, because the comparator reads discount and
            // discountPercent.
            list.list?.forEach { it.calDiscount(orderAmount) }
            // Earliest validity first, then the largest discount, then the largest discount percent
            val sorted = list.list?.sortedWith(
                compareBy<RedEnvelopeCommissionBean> { it.validAt }.thenByDescending { it.discount.toDouble() }
                    .thenByDescending { it.discountPercent.toDouble() }
            )
            sorted.getFirstSafe()
        }
    }

    /**
     * Recomputes the discount in place on the caller-set commission and returns that same object.
     */
    fun applySingleDiscount(orderAmount: String?): RedEnvelopeCommissionBean? {
        val coupon = commission ?: return null
        coupon.calDiscount(orderAmount)
        return coupon
    }

    fun loadCouponList(onComplete: () -> Unit) {
        onListLoaded = onComplete
        // Cancels any earlier load, so only the latest request writes couponList.
        initJob?.cancel()
        initJob = launch {
            val response = fetchCouponList()
            // A failed load stores null, which clears any previously loaded list.
            couponList = response?.data
            // Runs whether or not the load succeeded.
            onListLoaded?.invoke()
        }
    }

    private suspend fun fetchCouponList(): BaseBean<RedEnvelopeListCoupBean>? {
        val call = CommissionService.createService().loadCommissionCouponList()
        val resp = try {
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // Only an OK response is returned; anything else goes to handleError and yields null.
        if ((resp?.isOk()).booleanOrFalse()) return resp
        handleError(resp)
        return null
    }

    private fun cancelJobs() {
        // Callbacks are cleared first, so a job that is finishing while being cancelled invokes
        // nothing.
        onListLoaded = null
        onUseDone = null
        initJob?.cancel()
        useJob?.cancel()
        parentJob.cancel()
    }

    private fun <T : ErrorBean> handleError(resp: BaseBean<T>?, showDialog: Boolean = false) {
        // A 403 is handed to the activity whatever showDialog says; both callers pass false, so
        // other errors show nothing.
        if (resp?.code == 403) {
            activity?.onError403()
        } else if (showDialog) {
            activity?.showDialog((resp?.error()).orElse(ResourcesUtils.getLocalizedString(R.string.network_failed)), false)
        }
    }

    interface CommissionService {
        @POST("/msa/api-activity/red-envelope/commission/list")
        fun loadCommissionCouponList(): Call<BaseBean<RedEnvelopeListCoupBean>>

        @POST("/v5/redEnvelope/submit-use")
        fun getRedEnvelopeSubmit(@Body bean: RedEnvelopeSubmitRequestBean): Call<BaseBean<ErrorBean>>

        companion object {
            fun createService(): CommissionService {
                return RetrofitHttp.createService(CommissionService::class.java)
            }
        }
    }

    private suspend fun submitUseCoupon(ticket: Long, id: Long?): BaseBean<ErrorBean>? {
        val service = CommissionService.createService()
        val bean = RedEnvelopeSubmitRequestBean().apply {
            this.ticket = ticket
            // A null id is converted by longOrZero before it is sent.
            this.id = id.longOrZero()
            this.source = 1
        }
        val call = service.getRedEnvelopeSubmit(bean)
        val resp = try {
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if ((resp?.isOk()).booleanOrFalse()) return resp
        handleError(resp, false)
        return null
    }

    /**
     * The ticket string is parsed with parseLongOrDefault, and a new call cancels any earlier
     * submit.
     */
    fun useCoupon(ticket: String?, id: Long?, onSuccess: () -> Unit) {
        onUseDone = onSuccess
        useJob?.cancel()
        useJob = launch {
            submitUseCoupon(ticket.parseLongOrDefault(), id)
            // Runs after the submit returns, whether it produced a response or null.
            onUseDone?.invoke()
        }
    }

}
