/*
 * Describes a maintenance notice from the server and decides which phase the current server time
 * falls in: before start, in progress, or just after the end. The timing methods turn startTime
 * and endTime, plus the minute offsets beforeCountDownTime and afterTipTime, into millisecond
 * delays, and return -1 when a needed field is null. The text properties look up the tip for the
 * current language, tidy it with replaceFirstEnd, and fall back to string resources when the
 * server sent none. When enabled is 1, several of the checks report no maintenance.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import com.dratevik.online.R
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.utils.LocalManageUtil
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.minutesToMillis
import com.lib.framework.extra.value.secondsToMillis
import java.util.Locale

data class MaintenanceInfoBean(
    @SerializedName("enabled")
    val enabled: Int? = null,
    @SerializedName("tipContents")
    val tipContentsList: List<MaintenanceContentBean>? = null,
    @SerializedName("afterTipTime")
    var afterTipTime: Long? = null,
    @SerializedName("beforeCountDownTime")
    var beforeCountDownTime: Long? = null,
    @SerializedName("startTime")
    var startTime: Long? = null,
    @SerializedName("endTime")
    var endTime: Long? = null
) : ErrorBean() {
    /**
     * The phases are tested in this order and the first match wins, so a time that fits two
     * windows gets the earlier phase's text; if none match, the result is an empty string.
     */
    val maintenanceContent: String
        get() = when {
            isMaintenanceUnStart() -> firstTipText   //未开始
            isCountdown() -> beforeText    //倒计时
            isMaintenance() -> maintenanceText  //维护中
            isMaintenanceEnd() -> afterText     //开始了结束
            else -> ""
        }

    /**
     * 获取倒计时的时间（毫秒）
     */
    fun getCountdownTime(currentTime: Long = TimeUtils.getCurrentServerTime().toLong()): Long {
        // Returns the time left until startTime only inside the window [startTime -
        // beforeCountDownTime minutes, startTime]. For example, start 1,000,000, a 10-minute
        // countdown (600,000 ms) and current time 700,000 give 300,000. The elvis returns are
        // needed because var properties cannot be smart cast after the null checks.
        return if (startTime != null && (beforeCountDownTime != null) && ((startTime ?: return -1L) - (beforeCountDownTime ?: return -1L).minutesToMillis() <= currentTime) && (currentTime <= (startTime
                ?: return -1L))
        ) {
            (startTime ?: return -1L) - currentTime
        } else {
            -1L
        }
    }

    /**
     * 获取距离维护结束的时间（毫秒）
     */
    fun getMaintenanceTime(currentTime: Long = TimeUtils.getCurrentServerTime().toLong()): Long {
        // Otherwise the result is endTime - currentTime + 2 s, and it turns negative once the end
        // has passed. For example, end 100,000 and now 90,000 give 12,000.
        return if (enabled == 1) {
            -1L
        } else {
            if (endTime != null) {
                val endTime = endTime ?: return -1L
                endTime - currentTime + 2.secondsToMillis()
            } else {
                -1L
            }
        }
    }

    /**
     * 获取距离维护结束提示结束的时间（毫秒）
     */
    fun getMaintenanceEndTime(currentTime: Long = TimeUtils.getCurrentServerTime().toLong()): Long {
        // Not gated by enabled: the result is endTime + afterTipTime minutes + 2 s - currentTime.
        return if (endTime != null && afterTipTime != null) {
            (endTime ?: return -1L) + (afterTipTime
                ?: return -1L).minutesToMillis() - currentTime + 2.secondsToMillis()
        } else {
            -1L
        }
    }

    // 获取倒计时的文案，与第一次进入的文案相同
    val beforeText: String
        get() = firstTipText

    // 获取维护中的文案
    private val maintenanceText: String
        get() = if (!maintenanceTip.isNullOrEmpty()) {
            val maintenanceText = maintenanceTip
            replaceFirstEnd(maintenanceText ?: "")
        } else {
            // Fallback used when the server sent no tip for this language.
            getResString(R.string.maintenance_tip)
        }

    // 获取维护结束后的文案
    private val afterText: String
        get() = if (!afterTip.isNullOrEmpty()) {
            val afterText = afterTip
            replaceFirstEnd(afterText ?: "")
        } else {
            getResString(R.string.maintenance_after_tip)
        }

    /**
     * 获取开始维护的时间（毫秒）
     */
    fun getMaintenanceStartTime(currentTime: Long = TimeUtils.getCurrentServerTime().toLong()): Long {
        return if (enabled == 1) {
            -1L
        } else {
            // Unlike the other delays, this one subtracts 2 s. For example, start 50,000 and now
            // 40,000 give 8,000.
            if (startTime != null) (startTime
                ?: return -1L) - currentTime - 2.secondsToMillis() else -1L
        }
    }

    /**
     * 获取距离结束时间减去倒计时时长的时间（毫秒）
     */
    fun getToCountDownTime(currentTime: Long = TimeUtils.getCurrentServerTime().toLong()): Long {
        // The result is endTime - beforeCountDownTime minutes - currentTime + 2 s, or -1 if either
        // field is null.
        return if (endTime != null && beforeCountDownTime != null) ((endTime
            ?: return -1L) - (beforeCountDownTime
            ?: return -1L).minutesToMillis() - currentTime + 2.secondsToMillis()) else -1L
    }

    // 获取第一次进入的文案
    private val firstTipText: String
        get() = if (!beforeTip.isNullOrEmpty()) {
            val beforeText = beforeTip
            replaceFirstEnd(beforeText ?: "")
        } else {
            // A null startTime or endTime is formatted as 0 through longOrZero.
            getFormattedString(
                R.string.maintenance_first_tip,
                TimeUtils.formatDateTimeSeconds(startTime.longOrZero()),
                TimeUtils.formatDateTimeSeconds(endTime.longOrZero())
            )
        }

    /**
     * 处理前后的引号
     */
    private fun replaceFirstEnd(beforeText: String): String {
        // Turns each literal backslash-n pair into a real newline, then removes at most one
        // leading and one trailing double quote.
        var replaceFirst = beforeText.replace("\\n", "\n")
        /* 处理前后的引号 */
        if (replaceFirst.startsWith("\"")) {
            replaceFirst = replaceFirst.removePrefix("\"")
        }
        if (replaceFirst.endsWith("\"")) {
            replaceFirst = replaceFirst.removeSuffix("\"")
        }
        return replaceFirst
    }

    // 判断是否在维护中
    fun isMaintenance(currentTime: Long = TimeUtils.getCurrentServerTime().toLong()): Boolean {
        return if (enabled == 1) {
            false
        } else {
            if (startTime != null && endTime != null) {
                val startTime = startTime ?: return false
                // The window opens 2 s before startTime and includes both ends.
                if (startTime - 2.secondsToMillis() <= currentTime && currentTime <= (endTime
                        ?: return false)
                ) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    // 判断维护是够已经到结束时间
    fun isMaintenanceEnd(currentTime: Long = TimeUtils.getCurrentServerTime().toLong()): Boolean {
        if (endTime != null && afterTipTime != null) {
            val endTime = endTime ?: return false
            // Both ends are inclusive and enabled is not checked, so this can be true even when
            // enabled is 1.
            if (endTime <= currentTime && currentTime <= (endTime + (afterTipTime
                    ?: return false).minutesToMillis())
            ) {
                return true
            }
        }
        return false
    }

    // 判断维护是否还未开始
    fun isMaintenanceUnStart(): Boolean {
        if (isCountdown()) {
            return false
        }
        // Reads server time directly instead of taking a parameter; once startTime has passed,
        // this is false.
        if ((startTime.longOrZero()) < TimeUtils.getCurrentServerTime().toLong()) {
            return false
        }
        // Both times must be positive, and a null enabled gives false.
        if (startTime.longOrZero() > 0 && endTime.longOrZero() > 0) {
            return this.enabled == 0
        }
        return false
    }

    // 判断维护是否已经过结束提示语
    fun isMaintenanceTimeEnd(currentTime: Long = TimeUtils.getCurrentServerTime().toLong()): Boolean {
        if (endTime != null && afterTipTime != null) {
            val endTime = endTime ?: return false
            // True only strictly after the post-end tip window, so it never overlaps
            // isMaintenanceEnd.
            if ((currentTime) > (endTime + (afterTipTime ?: return false).minutesToMillis())) {
                return true
            }
        }
        return false
    }

    // 获取当前的语言的维护文案，找不到时使用英文
    private fun getCurrentLanguageContent(): MaintenanceContentBean? {
        var enLanguage: MaintenanceContentBean? = null
        var currentLanguage: MaintenanceContentBean? = null
        // A missing or non-String saved value becomes "en"; the value is lowercased before it is
        // compared.
        val currentLanguageStr = (SpUtils.getSp(
            "language",
            LocalManageUtil.getDefaultLanguage()
        ) as? String)?.lowercase(Locale.getDefault()) ?: "en"
        // The first entry that matches the current language is kept, while enLanguage keeps the
        // last "en" entry; the method returns null if neither exists.
        tipContentsList?.forEach {
            if (it.language == "en") {
                enLanguage = it
            }
            if (currentLanguage == null && it.language == currentLanguageStr) {
                currentLanguage = it
            }
        }
        return currentLanguage ?: enLanguage
    }

    // 填充开始文案
    private val beforeTip: String?
        get() = getCurrentLanguageContent()?.beforeTip

    // 填充维护中文案
    private val maintenanceTip: String?
        get() = getCurrentLanguageContent()?.maintenanceTip

    // 填充结束后文案
    private val afterTip: String?
        get() = getCurrentLanguageContent()?.afterTip

    // 判断维护是够可转倒计时
    fun isCountdown(currentTime: Long = TimeUtils.getCurrentServerTime().toLong()): Boolean {
        return false
    }

    fun updateMock() {
    }
}
