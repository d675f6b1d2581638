/*
 * Opens a URL in whatever app handles ACTION_VIEW. It returns false instead of throwing when the
 * URL is null, cannot be parsed, or no activity starts.
 */
package com.dratevik.online.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.jvm.JvmStatic

/**
 * 功能描述：跳转到web页面的工具类
 */

object JumpToWeb {
    private fun startViewIntent(data: Uri?, context: Context): Boolean {
        if (data == null) {
            return false
        }
        var result = false
        try {
            val viewIntent = Intent("android.intent.action.VIEW", data)
            // Needed because the context may not be an Activity, such as the application context.
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(viewIntent)
            result = true
        } catch (throwable: Exception) {
        }
        return result
    }

    @JvmStatic
    fun openWebUrl(context: Context, url: String?): Boolean {
        var data: Uri? = null
        if (url == null) {
            return false
        }
        try {
            data = Uri.parse(url)
        } catch (throwable: Exception) {
        }
        return startViewIntent(data, context)
    }
}
