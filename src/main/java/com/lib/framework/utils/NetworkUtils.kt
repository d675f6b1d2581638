/*
 * Reports whether the active network is connected, using the application context from Ext when
 * none is given.
 */
package com.lib.framework.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.lib.framework.Ext

object NetworkUtils {
    fun isNetworkConnected(context: Context = Ext.getContext()): Boolean {
        var result = false
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            // Both isConnected and the CONNECTED state must hold; with no active network the
            // result stays false. Any exception from the service lookup or the cast also leaves it
            // false.
            if (activeNetwork?.isConnected == true && activeNetwork.state == NetworkInfo.State.CONNECTED) {
                result = true
            }
        } catch (e: Exception) {
            //ignore the exception silently
        }
        return result
    }
}
