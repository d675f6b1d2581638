/*
 * Runs connection tests against the main and backup servers of each socket type, reports every
 * result, and then signals completion once all expected results are in. startTest saves the
 * listeners and launches a coroutine that calls runTest twice for each type, skipping DEMO unless
 * demo testing is on. Each test reports through internalListener, which forwards every result,
 * counts the completed ones, stores them and compares each with its counterpart. stopTest cancels
 * the launch and drops all listeners.
 */
package com.lib.socket.test

import com.lib.socket.base.SocketTypeExt
import com.lib.socket.base.serverTypeOfExt
import com.lib.socket.bean.SocketNetworkTestBean
import com.lib.socket.bean.other.backup
import com.lib.socket.bean.other.server
import com.lib.socket.config.SocketConfig
import com.lib.socket.ext.orFalse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SocketNetworkTestManager : CoroutineScope {
    private var internalListener: ((SocketNetworkTestBean) -> Unit)?
    private val scopeJob: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Default + scopeJob
    private var testJob: Job? = null
    private var resultListener: ((SocketNetworkTestBean) -> Unit)? = null
    private var completeListener: (() -> Unit)? = null
    private val typeList: ArrayList<SocketTypeExt> by lazy { arrayListOf(*SocketTypeExt.values()) }
    var completedCount = 0
    val testResults = HashMap<String, SocketNetworkTestBean>()
    var demoTest = false
        private set

    init {
        internalListener = {
            resultListener?.invoke(it)
            if (it.isComplete) {
                completedCount++
                storeResult(it)
                // every type is tested against its main and its backup server
                if (completedCount == if (demoTest) 6 else 4) {
                    completeListener?.invoke()
                    testResults.clear()
                }
            }
        }
    }

    /**
     * Whichever result of a pair completes second is compared with the first through
     * updateIsHigher. The first finds no completed counterpart and is left unchanged.
     */
    private fun storeResult(target: SocketNetworkTestBean) {
        testResults[target.showTag] = target
        val reverseResult = testResults[target.reverseShowTag]
        if (reverseResult != null
            && reverseResult.isComplete.orFalse()
        ) {
            target.updateIsHigher(reverseResult)
        }
    }

    private fun runTest(type: SocketTypeExt, isMain: Boolean) {
        val serverInterface = SocketConfig.serverInterface
        val url = if (isMain) {
            serverInterface?.server(type.serverTypeOfExt(), type)
        } else {
            serverInterface?.backup(type.serverTypeOfExt(), type)
        }
        // A missing address still counts as a completed result, so the expected total is reached
        // even when a server is not configured.
        if (url.isNullOrEmpty()) {
            internalListener?.invoke(
                SocketNetworkTestBean(
                    true,
                    type.serverTypeOfExt(),
                    null,
                    type.type,
                ).complete()
            )
        } else {
            TestSocketHelper(
                type,
                url,
                internalListener,
                isMain,
                type.serverTypeOfExt()
            )
        }
    }

    fun startTest(
        demoIsTest: Boolean,
        onResult: ((SocketNetworkTestBean) -> Unit)?,
        onComplete: (() -> Unit)?
    ) {
        demoTest = demoIsTest
        // Without a result listener nothing starts, though demoTest has already been updated.
        if (null == onResult) {
            return
        }
        resultListener = onResult
        completeListener = onComplete
        completedCount = 0

        testJob?.cancel()
        testJob = launch {
            for (type in typeList) {
                if (!demoIsTest && type == SocketTypeExt.DEMO) {
                    continue
                }
                runTest(type, true)
                runTest(type, false)
            }
        }
    }

    fun stopTest() {
        testJob?.cancel()
        internalListener = null
        resultListener = null
        completeListener = null
    }
}
