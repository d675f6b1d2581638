/*
 * Fluent second stage of Turms setup that writes callbacks, the storage server URL, a coroutine
 * context, timing values and a message listener into the shared TurmsBuilder it wraps. Each setter
 * returns this so calls chain. Timing setters first convert their value to whole milliseconds with
 * getTimeMilliSeconds. build() calls builder.init(), so setters called before it have already
 * stored their values when init runs.
 */
package com.lib.turms.main.builder

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.lib.turms.result.StartType
import com.lib.turms.result.StartTypeForResult

import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

class TurmsBuilderOther(private val builder: TurmsBuilder) {

    /**
     * Holds no state of its own; everything stored earlier lives on the wrapped builder.
     */
    fun build() {
        builder.init()
    }

    /**
     * 拦截返回键
     */
    fun onListBack(onBack: () -> Unit): TurmsBuilderOther {
        builder.onListBack = onBack
        return this
    }

    /**
     * 存储服务器
     */
    fun storageServer(url: String): TurmsBuilderOther {
        builder.storageServerUrl = url
        return this
    }

    fun startActivity(startActivity: (ctx: Context, startType: StartType, data: Map<String, String>) -> Unit): TurmsBuilderOther {
        builder.startActivity = startActivity
        return this
    }

    fun startActivityForResult(startActivityForResult: (ac: AppCompatActivity, requestCode: Int, startTypeForResult: StartTypeForResult, data: Map<String, String>) -> Unit): TurmsBuilderOther {
        builder.startActivityForResult = startActivityForResult
        return this
    }

    fun startFragmentForResult(startFragmentForResult: (fragment: Fragment, requestCode: Int, startTypeForResult: StartTypeForResult, data: Map<String, String>) -> Unit): TurmsBuilderOther {
        builder.startFragmentForResult = startFragmentForResult
        return this
    }


    /**
     * 请求协程
     */
    fun coroutineContext(coroutineContext: CoroutineContext): TurmsBuilderOther {
        builder.coroutineContext = coroutineContext
        return this
    }

    /**
     * http 连接超时
     */
    fun connectTimeout(
        time: Int,
        timeUnit: TimeUnit = TimeUnit.MILLISECONDS
    ): TurmsBuilderOther {
        // With the default unit, connectTimeout(20) stores 20 milliseconds, not seconds;
        // connectTimeout(20, TimeUnit.SECONDS) stores 20000.
        builder.connectTimeoutMillis = getTimeMilliSeconds(time, timeUnit)
        return this
    }

    /**
     * http 请求超时
     */
    fun requestTimeout(
        time: Int,
        timeUnit: TimeUnit = TimeUnit.MILLISECONDS
    ): TurmsBuilderOther {
        builder.requestTimeoutMillis = getTimeMilliSeconds(time, timeUnit)
        return this
    }

    /**
     * 请求最小间隔
     */
    fun minRequestInterval(
        time: Int,
        timeUnit: TimeUnit = TimeUnit.MILLISECONDS
    ): TurmsBuilderOther {
        builder.minRequestIntervalMillis = getTimeMilliSeconds(time, timeUnit)
        return this
    }

    /**
     * 心跳间隔
     */
    fun heartbeatInterval(
        time: Int,
        timeUnit: TimeUnit = TimeUnit.MILLISECONDS
    ): TurmsBuilderOther {
        builder.heartbeatIntervalMillis = getTimeMilliSeconds(time, timeUnit)
        return this
    }

    /**
     * 消息接收监听
     */
    fun listener(listener: TurmsMessageListener): TurmsBuilderOther {
        builder.listener = listener
        return this
    }

    /**
     * Smaller units use integer division, so remainders are dropped: 1,500,000 ns becomes 1 ms and
     * 999 µs becomes 0. Larger units multiply in Int, so results past Int.MAX_VALUE wrap: 25 days
     * is 2,160,000,000 ms, which exceeds 2,147,483,647.
     */
    private fun getTimeMilliSeconds(time: Int, unit: TimeUnit): Int {
        return when (unit) {
            TimeUnit.NANOSECONDS -> time / 1000 / 1000
            TimeUnit.MICROSECONDS -> time / 1000
            TimeUnit.MILLISECONDS -> time
            TimeUnit.SECONDS -> time * 1000
            TimeUnit.MINUTES -> time * 1000 * 60
            TimeUnit.HOURS -> time * 1000 * 60 * 60
            TimeUnit.DAYS -> time * 1000 * 60 * 60 * 24
        }
    }
}
