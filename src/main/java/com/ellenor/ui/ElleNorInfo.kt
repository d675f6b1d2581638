/*
 * Holds SDK UI state for the whole process: the Application that init captures, an optional
 * withdraw listener and image engine, and the fixed values fixedDefault 8 and pageSize 20. init
 * must run before application is read, because the getter throws ElleNorUiInitException until
 * then.
 */
package com.ellenor.ui

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.ellenor.sdk.ElleNor
import com.ellenor.ui.exception.ElleNorUiInitException

internal object ElleNorInfo {
    @JvmStatic
    internal var isInit = false
    private var app: Application? = null
    internal var application: Application
        get() {
            // Reading this before init throws ElleNorUiInitException.
            return app ?: throw ElleNorUiInitException()
        }
        set(value) {app = value}

    internal var onWithdrawListener: OnWithdrawListener? = null

    internal var fixedDefault = 8

    // 图片引擎
    internal var imageEngine : ImageEngine? = null

    internal val pageSize = 20

    /**
     * 从传入的Context拿到一个Application进行初始化
     */
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    internal fun init(context: Context) {
        // Once init has finished, later calls return here without calling ElleNor.init again.
        if (isInit) return
        synchronized(this) {
            ElleNor.init(context)
            application = context.applicationContext as Application
            isInit = true
        }
    }
}
