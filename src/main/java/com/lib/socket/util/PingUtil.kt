/*
 * Sends a ping for one socket type every 10 seconds on the main dispatcher until stopped. It
 * counts each run of the ping's completion lambda, and once the count reaches 3 it invokes
 * callback with the type on that run and on each later one.
 */
package com.lib.socket.util

import com.lib.socket.SocketRequest
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.ext.secondsToMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PingUtil (val type: SocketTypeExt){

    private var job: Job? = null
    private var pingCount: Int = 0

    var callback: ((SocketTypeExt) -> Unit)? = null


    fun start() {
        logError("Socket Ping start ")
        // The count is reset and any earlier job cancelled, so a restart replaces the old loop
        // instead of adding a second one.
        pingCount = 0
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            while (true) {
                logError("Socket Ping")
                SocketRequest.instance.ping(this@PingUtil.type) {
                    pingCount++
                    if (pingCount >= 3) {
                        callback?.invoke(this@PingUtil.type)
                    }
                }
                delay(10.secondsToMillis())
            }
        }
    }

    fun stop() {
        logError("Socket stop Ping")
        job?.cancel()
    }
}
