package com.lib.framework

import android.app.Application
import android.content.Context
import com.google.gson.Gson

/**
 * Holds the application for the helpers of this library, and one shared Gson. init is called first
 * thing in Application.onCreate.
 */
object Ext {

    lateinit var application: Application
        private set

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun getContext(): Context = application

    val ctx: Context get() = application

    val appContext: Context get() = application

    @JvmStatic
    val gson: Gson = Gson()
}
