package com.dratevik.online.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Receives the connectivity and Wi-Fi broadcasts and tells its listener whether the device is
 * connected now.
 */
class NetworkConnectChangedReceiver : BroadcastReceiver() {

    private var listener: ((Boolean) -> Unit)? = null

    fun setOnNetworkChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = manager?.activeNetworkInfo?.isConnected == true
        listener?.invoke(connected)
    }
}
