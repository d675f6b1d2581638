package com.lib.turms.ui.util

import nightmode.NightModeManager
import com.lib.turms.Turms
import com.lib.turms.ui.util.mmkv.DataBooleanCacheUtil

/**
 * Stores the night mode choice in a boolean cache and applies it through NightModeManager. init
 * runs setup with the application, sets default mode 1, then reapplies the stored choice.
 */
object NightModeUtil {
    private const val NIGHT_MODE = "night_mode"
    /**
     * When nothing is stored, the value reads false.
     */
    private val nightMode = DataBooleanCacheUtil(NIGHT_MODE, false)

    fun changeNightMode(isNightMode: Boolean) {
        // 夜间模式传 2，否则传 1
        NightModeManager.setNightMode(if (isNightMode) 2 else 1)
        nightMode.set(isNightMode)
        System.gc()
    }

    fun init() {
        NightModeManager.init(Turms.application, null)
        NightModeManager.setDefaultNightMode(1)
        changeNightMode(nightMode.get())
    }

    val isNightMode: Boolean
        get() = nightMode.get()
}
