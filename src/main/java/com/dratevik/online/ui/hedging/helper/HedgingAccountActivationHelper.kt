/*
 * Runs the hedging account activation request and reports the outcome in a popup on the given
 * activity. activateHedgingAccount debounces taps, cancels any earlier attempt and launches
 * requestActivation on the main dispatcher under a scope job. When the activity's lifecycle
 * reaches destroy, both the current attempt and that job are cancelled, so a pending request stops
 * before it shows anything. requestActivation awaits the POST and posts an
 * EVENT_HEDGING_ACCOUNT_OPEN bus event whatever the result. It then hides loading and shows either
 * a success popup leading to the transfer screen or a failure popup whose button may open
 * recharge.
 */
package com.dratevik.online.ui.hedging.helper

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.hedging.activity.HedgingTransferActivity
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpanUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.monotonicMillis
import com.lib.framework.extra.value.orElse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import retrofit2.Call
import retrofit2.await
import retrofit2.http.POST
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

/**
 * A null activity still sends the request and the bus event, but skips the loading indicator and
 * every popup.
 */
class HedgingAccountActivationHelper(private val activity: BaseActivity?) : CoroutineScope {

    init {
        activity?.lifecycle.addDestroyCallback {
            activationJob?.cancel()
            job.cancel()
        }
    }

    /**
     * Parent of every coroutine this helper launches; once the destroy callback cancels it, later
     * launches are cancelled at once.
     */
    private val job: CompletableJob = Job()
    /**
     * A response code equal to this value turns the failure popup's button into the recharge
     * action.
     */
    val requestCode = 1004

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    var activationJob: Job? = null
        private set
    private var lastClickTime: Long = 0

    fun activateHedgingAccount() {
        // Ignore repeated taps within one second
        if (abs(monotonicMillis() - lastClickTime) < 1000) return
        lastClickTime = monotonicMillis()

        // Cancelling first keeps at most one request and one result popup per helper; a cancelled
        // await rethrows CancellationException and ends before the bus event is posted.
        activationJob?.cancel()
        activationJob = launch {
            activity?.showLoading()
            requestActivation()
        }
    }

    private suspend fun requestActivation() {
        val call = HedgingAccountActivationApiService.createService().getHedgingAccountActivation()
        val response = try {
            // Any exception other than cancellation, including a network failure, becomes null and
            // is then shown as the failure popup.
            call?.await()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }

        // Posted before the activity check, so listeners hear of every completed attempt, success
        // and failure alike.
        EventBusUtils.post(EventBusBean("EVENT_HEDGING_ACCOUNT_OPEN"))

        activity?.apply {
            dismissLoading()

            // A null response, whether from a caught exception or a null call, counts as failure
            // through booleanOrFalse.
            val popup = if (response?.isOk().booleanOrFalse()) {
                UniversalPopup(
                    this,
                    R.drawable.ic_open_success,
                    ResourcesUtils.getLocalizedString(R.string.hedging_account_success_title),
                    buildSuccessMessage(),
                    ResourcesUtils.getLocalizedString(R.string.to_transfer),
                    callBack = object : UniversalPopup.CallBack {
                        override fun cancel() {
                        }

                        override fun confirm() {
                            activity?.let { InternalJumpHelper.launchActivity(it, HedgingTransferActivity::class.java) }
                        }
                    }
                )
            } else {
                // Example: code 1004 gives the go_recharge label and a confirm that opens
                // recharge; any other code, or a null response read as 0, gives the plain confirm
                // label and a confirm that does nothing more.
                val isRechargeRequired = requestCode == response?.code.intOrZero()
                val buttonText = if (isRechargeRequired) R.string.go_recharge else R.string.confirm
                UniversalPopup(
                    this,
                    R.drawable.ic_activation_failed,
                    getResString(R.string.hedging_account_fail_title),
                    response?.data?.errors.orElse(ResourcesUtils.getLocalizedString(R.string.network_failed)),
                    getResString(buttonText),
                    callBack = object : UniversalPopup.CallBack {
                        override fun cancel() {}

                        override fun confirm() {
                            if (requestCode == response?.code.intOrZero()) {
                                InternalJumpHelper.openRecharge(this@apply)
                            }
                        }
                    }
                )
            }
            XPopup.Builder(this).asCustom(popup).show()
        }
    }

    private fun buildSuccessMessage(): CharSequence {
        ResourcesUtils.getLocalizedString(R.string.hedging_account_success_content)
        // The success text is three pieces appended in order, with the middle one formatted using
        // the fixed value passed to getFormattedString.
        return SpanUtils()
            .append(getResString(R.string.hedging_account_success_content1))
            .append(getFormattedString(R.string.hedging_account_success_content_version, "1.6.80"))
            .append(getResString(R.string.hedging_account_success_content2))
            .create()
    }

    interface HedgingAccountActivationApiService {
        companion object {
            fun createService(): HedgingAccountActivationApiService {
                return RetrofitHttp.createService(HedgingAccountActivationApiService::class.java)
            }
        }

        @POST("/msa/api-funds/hedging-account/apply")
        fun getHedgingAccountActivation(): Call<BaseBean<ErrorBean>>?
    }
}
