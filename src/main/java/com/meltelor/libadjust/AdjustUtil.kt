/*
 * Sends analytics events to the Adjust SDK. init stores the debug flag, starts a coroutine that
 * reads event keys and their Adjust event tokens from the adjust.properties asset, and builds a
 * sandbox or production config. It then registers success and failure listeners, starts the SDK
 * and marks the object initialized. track looks up the token for a key, adds revenue for
 * "recharge_success", and copies every bundle entry as a callback parameter. The three fields are
 * shared state, and init must run before track sends anything.
 */
package com.meltelor.libadjust

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.LogLevel
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Properties
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

object AdjustUtil {
    /**
     * Set only at the end of init; until then track ignores every call.
     */
    private var initialized: Boolean = false
    private var isDebug: Boolean = false
    /**
     * Keys missing from this map are never tracked.
     */
    private var eventTokens = mutableMapOf<String, String>()

    /**
     * Registered as a listener in init; it logs only in debug mode.
     */
    private fun onEventSucceeded(eventSuccessResponseData: AdjustEventSuccess) {
        if (isDebug) {
            logError(eventSuccessResponseData.toString())
        }
    }

    private fun onEventFailed(eventFailureResponseData: AdjustEventFailure) {
        if (isDebug) {
            logError(eventFailureResponseData.toString())
        }
    }

    /**
     * 处理埋点事件
     * @param key 埋点事件key
     * @param bundle 具体参数
     */
    @JvmStatic
    fun track(key: String, bundle: Bundle) {
        // Calls made before init, or in debug mode, return without sending.
        if (!initialized || isDebug)
            return
        // The coroutine launched in init fills this map. Calls made before that load finishes
        // return here.
        if (eventTokens.isEmpty())
            return
        val token = eventTokens[key]
        if (token.isNullOrEmpty())
            return
        val event = AdjustEvent(token)
        // Only this key carries revenue. For example, a bundle with value=9.99 and currency="USD"
        // gives setRevenue(9.99, "USD").
        if (key == "recharge_success") {
            getRevenue(bundle).let {
                event.setRevenue(it.first, it.second)
            }
        }
        addCallbackParameters(event, bundle)
        Adjust.trackEvent(event)
    }

    private fun getRevenue(extras: Bundle): Pair<Double, String> {
        // A missing value gives 0.0, and a missing or null currency gives "".
        val value: Double = extras.getDouble("value")
        val currency: String = extras.getString("currency", "") ?: ""
        return Pair(value, currency)
    }

    private fun addCallbackParameters(event: AdjustEvent, extras: Bundle?) {
        // A null bundle adds no parameters. For revenue events, value and currency are also sent
        // as parameters.
        extras?.keySet()?.forEach { key ->
            val value = try {
                // A null value or a failing lookup becomes an empty string, so the key is still
                // added.
                extras[key]?.toString() ?: ""
            } catch (ex: Exception) {
                ""
            }
            event.addCallbackParameter(key, value)
        }
    }

    /**
     * 埋点初始化
     * @param context 上下文
     * @param isDebug 是否debug
     */
    fun init(context: Context, isDebug: Boolean) {
        this.isDebug = isDebug
        // The file is read on the IO dispatcher inside safelyLoadProperties. init returns before
        // the tokens arrive.
        GlobalScope.launch(Dispatchers.Main) {
            safelyLoadProperties(context, "adjust.properties").onSuccess {
                // A failed or null load leaves the map unchanged. putAll overwrites any key that
                // is already present.
                it?.let { properties -> eventTokens.putAll(properties) }
            }
        }
        // createConfig reads isDebug, so the assignment at the start of init must come first.
        var config = createConfig(context)
        config.setOnEventTrackingSucceededListener { eventSuccessResponseData ->
            onEventSucceeded(eventSuccessResponseData)
        }
        config.setOnEventTrackingFailedListener { eventFailureResponseData ->
            onEventFailed(eventFailureResponseData)
        }
        Adjust.initSdk(config)
        initialized = true
    }

    private fun loadProperties(context: Context, fileName: String): Map<String, String>? {
        return try {
            val properties = Properties()
            context.assets.open(fileName).use { properties.load(it) }
            // 将Properties转换为Map<String, String>
            val result = mutableMapOf<String, String>()
            val keys = properties.propertyNames()
            while (keys.hasMoreElements()) {
                // A key that is not a String ends the loop, and the keys after it are dropped.
                val key = keys.nextElement() as? String ?: break
                result[key] = properties.getProperty(key)
            }
            result
        } catch (e: FileNotFoundException) {
            Log.e("PropertiesLoader", "File not found: $fileName", e)
            null
        } catch (e: IOException) {
            Log.e("PropertiesLoader", "Error reading properties file: $fileName", e)
            null
        }
    }

    private fun productionConfig(context: Context, appToken: String): AdjustConfig {
        var config = AdjustConfig(context, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setLogLevel(
            LogLevel.WARN
        )
        return config
    }

    private suspend fun safelyLoadProperties(
        context: Context, fileName: String
    ): Result<Map<String, String>?> = runCatching {
        withContext(Dispatchers.IO) {
            loadProperties(context, fileName)
        }
    }

    private fun sandboxConfig(context: Context, appToken: String): AdjustConfig {
        var config = AdjustConfig(context, appToken, AdjustConfig.ENVIRONMENT_SANDBOX)
        config.setLogLevel(LogLevel.VERBOSE)
        return config
    }

    /**
     * Debug mode selects the sandbox environment with verbose logs. Otherwise the production
     * environment logs only warnings.
     */
    private fun createConfig(context: Context) = if (isDebug) {
        sandboxConfig(context, "YOUR_ADJUST_APP_TOKEN")
    } else {
        productionConfig(context, "YOUR_ADJUST_APP_TOKEN")
    }

    private fun logError(it: String) = if (isDebug) {
        Log.e("AdjustUtil", it)
    } else {
        null
    }

}
