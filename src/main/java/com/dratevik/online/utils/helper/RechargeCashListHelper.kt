/*
 * Fetches recharge statistics from the server and, for each day window in the response, logs an
 * analytics event listing the recharge records that fall inside it. Calling loadRechargeCashList
 * cancels any run still in flight and launches a new one in this helper's own main-thread scope.
 * That scope and the latest job are both cancelled when the passed activity is destroyed.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.RechargeCashListBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.utils.extra.getFormattedString
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.daysToMillis
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.longOrZero
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import retrofit2.await
import retrofit2.http.POST

class RechargeCashListHelper(activity: BaseActivity?) : CoroutineScope {

    /**
     * A SupervisorJob parent stops one failed child from cancelling the whole scope, so later
     * loads can still launch.
     */
    private val parentJob = SupervisorJob()
    private var rechargeJob: Job? = null

    init {
        activity?.lifecycle.addDestroyCallback {
            rechargeJob?.cancel()
            parentJob.cancel()
        }
    }

    /**
     * Reads the yyyy-MM-dd text as midnight in GMT+7 and returns epoch millis; a null or malformed
     * string throws, and the caller then skips that record.
     */
    private fun parseDateToMillis(dateStr: String?): Long {
        return LocalDate.parse(dateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            .atStartOfDay(ZoneId.of("GMT+7"))
            .toInstant()
            .toEpochMilli()
    }

    fun loadRechargeCashList() {
        // Cancelling first keeps a single fetch-and-report pass running, so events are not sent
        // twice.
        rechargeJob?.cancel()
        rechargeJob = launch(Dispatchers.Main) {
            resultRechargeCashList()
        }
    }

    // For each day window, reports the recharge records dated within that many days after registration
    private suspend fun resultRechargeCashList() {
        val call = RechargeCashListApiService.createService().getRechargeCashList()
        val rechargeStats = try {
            // Any network or parsing failure becomes null, which fails the isOk check and ends the
            // pass silently.
            call?.await()
        } catch (e: Exception) {
            null
        }
        if (rechargeStats?.isOk.booleanOrFalse()) {
            rechargeStats?.data?.let { data ->
                val regTime = data.time?.regTime
                // Every record is tested again for each day value, so one record can appear in
                // several windows' events.
                data.days?.forEach { day ->
                    val cashList = ArrayList<String>()
                    data.list?.forEach { item ->
                        val dateMillis = runCatching { parseDateToMillis(item?.date) }.getOrNull()
                            ?: return@forEach
                        // Only an upper bound is checked, so records dated before regTime give a
                        // negative difference and are kept too.
                        if (dateMillis
                                .minus(regTime.longOrZero()) <= daysToMillis(day.intOrZero())
                        ) {
                            // A null count prints as the text null, while a null date or cash
                            // becomes an empty string.
                            val content = getFormattedString(
                                R.string.cash_list,
                                item?.date ?: "",
                                item?.count.toString(),
                                item?.cash ?: ""
                            )
                            cashList.add(content)
                        }
                    }
                    // cash list not empty report event
                    if (cashList.isNotEmpty()) {
                        // toString sends the entries in list form, such as [a, b], along with the
                        // day value.
                        AnalyticsHelper.logRechargeSuccessDays(
                            cashList.toString(),
                            day.intOrZero()
                        )
                    }
                }
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    interface RechargeCashListApiService {
        @POST("/msa/api-funds/firebase-analytics/acr/recharge-stat")
        fun getRechargeCashList(): Call<BaseBean<RechargeCashListBean>>?

        companion object {
            fun createService(): RechargeCashListApiService {
                return RetrofitHttp.createService(RechargeCashListApiService::class.java)
            }
        }
    }
}
