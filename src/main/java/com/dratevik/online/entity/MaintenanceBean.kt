/*
 * Picks one maintenance notice from a Gson-mapped list, judged against the current server time.
 * Items with enabled equal to 1 are skipped. The first remaining item whose isMaintenance() or
 * isMaintenanceEnd() check passes is returned at once. Otherwise the result is the not-yet-started
 * item whose start is soonest and less than 90 days away.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.utils.TimeUtils
import com.lib.framework.extra.value.daysToMillis

data class MaintenanceBean(
    @SerializedName("packageApps") val packageApps: List<PackageApp>? = null,
    @SerializedName("tips") val maintenanceList: List<MaintenanceInfoBean>? = null,
) {
    fun getEnableMaintenance(): MaintenanceInfoBean? {
        // 服务器时间
        val serverTime = TimeUtils.getCurrentServerTime()

        // 记录尚未开始、且开始时间离当前服务器时间最近的那一个维护
        var nearestMaintenance: MaintenanceInfoBean? = null
        // 初始化为 90 天的毫秒数
        val maxAdvance = 90.daysToMillis()
        // min shrinks as closer starts are found, so an item starting 100 days out never
        // qualifies.
        var min = maxAdvance

        maintenanceList?.let {
            it.forEach { maintenance ->
                // 跳过 enabled == 1 的项
                if (maintenance.enabled == 1) return@forEach

                //正在维护
                if (maintenance.isMaintenance()) return maintenance
                // 维护时间尚未结束
                if (!maintenance.isMaintenanceTimeEnd()) {
                    if (maintenance.isMaintenanceEnd()) {
                        return maintenance
                    } else if (maintenance.isMaintenanceUnStart()) {
                        maintenance.startTime?.apply {
                            // 计算当前服务器时间到维护开始的时间差
                            val timeBeforeMaintenance = this - serverTime
                            // Example: starts 5 days, then 2 days ahead set min to 5, then 2 days,
                            // so the 2-day item is kept; an equal gap keeps the earlier item.
                            if (timeBeforeMaintenance < min) {
                                nearestMaintenance = maintenance
                                min = timeBeforeMaintenance
                            }
                        }
                    }
                }
            }
        }

        // Null when the list is null or empty, or when no item qualifies.
        return nearestMaintenance
    }

}
