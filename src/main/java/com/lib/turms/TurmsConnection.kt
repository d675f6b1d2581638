/*
 * Keeps the chat connection alive by polling, and tears it down on request. online starts a
 * background loop that calls checkConnection every 3 seconds. On a failure it logs out if needed
 * and launches a reconnect-and-login job. offline cancels both the polling job and the reconnect
 * job, then logs out or disconnects. Each method cancels the job it replaces, so repeated calls do
 * not stack loops.
 */
package com.lib.turms

import com.lib.turms.ktUtil.second
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TurmsConnection {


    private var checkConnectJob: Job? = null
    internal var connectJob: Job? = null

    /**
     * 是否允许尝试连接
     */
    var isReady: Boolean = true

    fun onConnect() {

    }

    fun onDisconnect() {

    }

    ///离线
    fun offline() {
        checkConnectJob?.cancel()
        connectJob?.cancel()

        // Full logout when logged in; otherwise only the transport is disconnected.
        connectJob = GlobalScope.launch {
            if (TurmsRequest.isLoggedIn()) {
                TurmsRequest.logout(true)
            } else {
                TurmsRequest.disconnect()
            }
        }
    }

    ///在线
    fun online() {
        checkConnectJob?.cancel()
        checkConnectJob = GlobalScope.launch {
            while (true) {
                //没有onDisconnectListener通知，此处用轮询方式
                if (Turms.isInit && isReady && !Turms.isBackground) {
                    try {
                        TurmsRequest.checkConnection()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        if (Turms.client.userService.isLoggedIn) {
                            TurmsRequest.logout(false)
                        }

                        connectJob?.cancel()
                        connectJob = GlobalScope.launch {
                            TurmsRequest.connectAndLogin({ code, msg ->
                                if (code == 2103) {
                                    GlobalScope.launch {
                                        TurmsRequest.logout(true)
                                    }
                                }
                            })
                        }

                    }
                }
                // This runs even while polling is skipped, so the conditions are rechecked every 3
                // seconds.
                delay(3.second)
            }
        }
    }

}
