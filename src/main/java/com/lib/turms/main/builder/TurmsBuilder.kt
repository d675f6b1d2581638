/*
 * Holds the settings for starting Turms, filled in by a chain of step classes that all write into
 * one shared instance. start() opens the chain. Each step sets its own fields and passes the same
 * builder to the next step, so the steps run in a fixed order. init() then hands the collected
 * values to Turms.init.
 */
package com.lib.turms.main.builder

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lib.turms.Turms
import com.lib.turms.main.bean.TurmsServerBean
import com.lib.turms.result.StartType
import com.lib.turms.result.StartTypeForResult
import com.lib.turms.ui.util.ImageEngine
import kotlin.coroutines.CoroutineContext

/**
 * The private constructor means instances come only from start(), so every chain begins at the
 * application step.
 */
class TurmsBuilder private constructor() {

    internal var application: Application? = null  //应用上下文

    internal var packageId: String? = null
    internal var userAgent: String? = null  //必传

    internal var host: String? = null
    internal var port: Int? = null

    internal var serverBean: TurmsServerBean? = null
    internal var engine: ImageEngine<*>? = null

    internal var connectTimeoutMillis: Int? = null  //连接超时时间，单位：毫秒
    internal var requestTimeoutMillis: Int? = null  //请求超时时间，单位：毫秒
    internal var minRequestIntervalMillis: Int? = null  //最小请求间隔时间，单位：毫秒
    internal var heartbeatIntervalMillis: Int? = null  //心跳间隔时间，单位：毫秒

    internal var storageServerUrl: String? = null  //存储服务器地址

    internal var coroutineContext: CoroutineContext? = null  //协程上下文
    internal var listener: TurmsMessageListener? = null  //消息监听回调

    internal var onListBack: (() -> Unit)? = null

    /**
     * The in-projected parameter types let callers supply lambdas that take wider types, such as
     * Any, for any argument.
     */
    internal var startActivityForResult: (kotlin.Function4<in AppCompatActivity, in Int, in StartTypeForResult, in Map<String, String>, Unit>)? = null
    internal var startFragmentForResult: (kotlin.Function4<in Fragment, in Int, in StartTypeForResult, in Map<String, String>, Unit>)? = null
    internal var startActivity: (kotlin.Function3<in Context, in StartType, in Map<String, String>, Unit>)? = null

    companion object {
        @JvmStatic
        fun start() =
            TurmsBuilderApplication(TurmsBuilder())
    }

    //执行
    internal fun init() {
        // Fields filled by the required chain steps are asserted with !!. Calling this before
        // those steps have run throws NullPointerException. The timeouts, coroutine context,
        // listener and navigation callbacks may stay null.
        Turms.init(
            app = application!!,
            packageId = packageId!!,
            userAgent = userAgent!!,
            host = host!!,
            chatPort = port!!,
            serverBean = serverBean!!,
            engine = engine!!,
            connectTimeoutMillis = connectTimeoutMillis,
            requestTimeoutMillis = requestTimeoutMillis,
            heartbeatIntervalMillis = heartbeatIntervalMillis,
            context = coroutineContext,
            listener = listener,
            onListBack = onListBack,
            startActivityForResult = startActivityForResult,
            startFragmentForResult = startFragmentForResult,
            startActivity = startActivity
        )
    }
}
