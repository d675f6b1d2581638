package com.dratevik.online.utils

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.utils.NetworkUtils

/** Network check for the web pages (written from its caller, MyWebViewMessageClient). */
object NetworkConnectionUtils {

    /** Tells the user when there is no connection; returns whether there is one. */
    @JvmStatic
    fun checkNetwork(context: Context?): Boolean {
        val connected = context != null && NetworkUtils.isNetworkConnected(context)
        if (!connected) showNonEmptyToast(getResString(R.string.network_failed))
        return connected
    }
}
