/*
 * Handles an account error on a socket on a background coroutine: it clears the stored token and
 * the configured account for that socket type, disconnects the matching connection and raises the
 * account-error event. The errorHandling flag blocks re-entry for five seconds, and clearErrorFlag
 * lets callers lower it sooner.
 */
package com.lib.socket.helper

import com.lib.socket.WebSocketHelper
import com.lib.socket.base.SocketType
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.AccountManager
import com.lib.socket.data.SocketContext
import com.lib.socket.ext.secondsToMillis
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AccountErrorHelper : CoroutineScope {
    @JvmStatic val instance get() = this
    private val scopeJob: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Default + scopeJob
    private var handlingJob: Job? = null
    var errorHandling = false
    private val retryDelay = secondsToMillis(5)
    /**
     * The flag is set before the launch, so a second call that arrives while the coroutine is
     * still running returns at once.
     */
    fun handleAccountError(socketType: SocketType) {
        if (errorHandling) {
            return
        }
        errorHandling = true
        handlingJob?.cancel()
        handlingJob = launch {
            AccountManager.getAccount(socketType).socketToken = null
            SocketConfig.accounts[socketType] = null
            WebSocketHelper.disconnect(socketType.extType)
            SocketContext.event.onSocketAccountError()
            // further account errors are ignored until the delay has passed
            delay(retryDelay)
            errorHandling = false
        }
    }

    fun clearErrorFlag() {
        errorHandling = false
    }
}
