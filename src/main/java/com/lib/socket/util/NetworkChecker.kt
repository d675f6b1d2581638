/*
 * Reports whether the active network is connected and treats any thrown exception as not
 * connected; the context defaults to App.instance.application.
 */
package com.lib.socket.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.lib.socket.app.App
import com.lib.socket.ext.orFalse

/**
 * 网络状态检查工具实现
 */
object NetworkChecker  {
    /**
     * 网络是否连通
     *
     */
    fun isNetworkConnected(context: Context = App.instance.application): Boolean = try {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netWorkInfo = cm.activeNetworkInfo
        // Both isConnected and state CONNECTED must hold, and with no active network info the
        // state check alone makes the result false.
        netWorkInfo?.isConnected.orFalse() && netWorkInfo?.state == NetworkInfo.State.CONNECTED
    } catch (e: Exception) {

        false
    }

}
