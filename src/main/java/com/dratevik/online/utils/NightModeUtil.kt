/*
 * Pins the app to light mode through NightModeManager and lets callers check whether AppCompat's
 * process-wide default is MODE_NIGHT_YES.
 */
package com.dratevik.online.utils

import androidx.appcompat.app.AppCompatDelegate
import com.dratevik.online.app.MyApplication
import com.dratevik.online.utils.mmkv.DataBooleanCacheUtil
import nightmode.NightModeManager
import kotlin.jvm.JvmStatic

object NightModeUtil {

    private const val DEFAULT_NIGHT_MODE = false
    private val nightModeCache = DataBooleanCacheUtil("night_mode", DEFAULT_NIGHT_MODE)
    private val forciblyNightCache = DataBooleanCacheUtil("is_forcibly_night", false)


    /**
     * 应用夜间模式
     * 初始化夜间模式管理，若当前默认夜间模式不是关闭状态，则切换为关闭夜间模式。
     */
    @JvmStatic
    fun applyNightMode() {
        // init runs on every call, even when no mode change follows.
        NightModeManager.init(MyApplication.getInstance(), null)
        // Skipped when AppCompat's default is already MODE_NIGHT_NO. Any other mode, follow-system
        // included, is replaced by NO.
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            NightModeManager.setNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            NightModeManager.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /** Whether the app's default night mode is night (the app forces it off in applyNightMode). */
    @JvmStatic
    fun getDefaultNightMode(): Boolean = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
}
