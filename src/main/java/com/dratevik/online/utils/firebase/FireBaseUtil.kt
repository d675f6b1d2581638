/*
 * Wraps Firebase analytics, remote config, messaging, installations and dynamic links, plus a
 * Facebook event logger, behind one singleton whose SDK handles are created lazily on first use.
 * Remote config is fetched with no cache age and activated on completion, and getConfigString
 * reads the activated values. FCM token results reach tokenCallback only if it is set before
 * fetchFcmToken completes. Launch handling tries a URL extra first, then a Firebase dynamic link,
 * then the intent's data URI when its host ends with the app domain, and reports the outcome
 * through the caller's onSuccess or onFailed.
 */
package com.dratevik.online.utils.firebase

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.decodeUnicodeEscapes
import com.lib.framework.extra.value.getStringExtra2
import com.lib.framework.extra.value.orZero
import com.lib.framework.utils.LogUtils2
import com.lib.framework.utils.logError
import com.lib.framework.utils.logInfo
import com.lib.framework.utils.logThrowable

object FireBaseUtil {
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(MyApplication.getAppInstance())
    }

    /**
     * Shared by fetch, activate and getConfigString, so all three work on the same instance.
     */
    val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    @JvmStatic
    val facebookEvent: AppEventsLogger by lazy {
        AppEventsLogger.newLogger(MyApplication.getAppInstance())
    }

    /**
     * Receives only non-empty tokens; while null, token results are ignored without logging.
     */
    var tokenCallback: ((String) -> Unit)? = null

    var messageFilter: ((RemoteMessage) -> Boolean)? = null

    /**
     * The default produces an empty Intent with no target component.
     */
    var notificationIntentGenerator: ((context: Context, data: Map<String, String>) -> Intent) =
        { _, _ -> Intent() }

    fun initFirebase(app: Application) {
        FirebaseApp.initializeApp(app)
    }

    fun setup() {
    }

    fun fetchRemoteConfig() {
        // A zero fetch interval bypasses the cache on every call; on failure both listeners fire,
        // so activate still runs and applies any earlier fetched values.
        remoteConfig.fetch(0L)
            .addOnCompleteListener { task ->
                this.onRemoteConfigFetched(task)
            }
            .addOnFailureListener { it ->
                onRemoteConfigFetchFailed(it)
            }
    }

    /** Lets Firebase Messaging register the device by itself (auto-init), as the app start asks. */
    fun initMessaging() {
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }

    fun fetchFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            this::onFcmTokenComplete
        )
    }

    fun fetchInstallationToken(
        forceRefresh: Boolean,
        onResult: (String?) -> Unit,
    ) {
        // forceRefresh true requests a new token instead of a cached one; onResult receives null
        // on failure.
        FirebaseInstallations.getInstance()
            .getToken(forceRefresh)
            .addOnCompleteListener { task ->
                onInstallationTokenComplete(onResult, task)
            }
    }

    // Opens a URL from the launch extras, otherwise falls back to a dynamic link if one was delivered.
    fun handleIntentLink(
        act: BaseActivity,
        onSuccess: () -> Unit,
        onFailed: () -> Unit,
    ) {
        // orZero maps missing extras to 0, so an intent without a bundle goes straight to onFailed
        // without checking for a dynamic link.
        if ((act.intent.extras?.size()).orZero() <= 0) {
            onFailed()
            return
        }
        // Matches keys case-insensitively, e.g. "dynamicLinkData" matches "dynamiclink".
        val hasExtraLink = act.intent.extras?.keySet()?.firstOrNull {
            val key = it as String
            key.contains("DYNAMIC_LINK", ignoreCase = true) ||
                key.contains("dynamiclink", ignoreCase = true)
        } != null
        // A configured URL wins even when a dynamic link key is also present.
        when {
            openConfiguredUrl(act) -> onSuccess()
            hasExtraLink -> handleDeepLink(act, onSuccess, onFailed)
            else -> onFailed()
        }
    }

    private fun onFcmTokenComplete(task: Task<String>) {
        tokenCallback?.let { callback ->
            val token = try {
                // Reading result on a failed task throws, so the token becomes null and the log
                // branch runs.
                task.result
            } catch (e: Exception) {
                logThrowable(e)
                null
            }
            if (task.isSuccessful && !token.isNullOrEmpty()) {
                callback(token)
            } else {
                logInfo("Fetching FCM registration token failed")
            }
        }
    }

    private fun onInstallationTokenComplete(
        onResult: (String?) -> Unit,
        it: Task<InstallationTokenResult>,
    ) {
        when {
            // A successful task with a null result still yields null.
            it.isSuccessful -> onResult(it.result?.token)
            else -> onResult(null)
        }
    }

    fun getConfigString(key: String): String? = remoteConfig.getString(key)

    private fun onRemoteConfigFetched(task: Task<Void>) {
        // Fetched values are not visible to getConfigString until activated.
        remoteConfig.activate()
        logError("remoteConfig fetch success")
    }

    private fun onRemoteConfigFetchFailed(it: Exception) {
        logError("remoteConfig fetch failed: $it")
    }

    fun handleDeepLink(
        act: BaseActivity,
        onSuccess: () -> Unit,
        onFailed: () -> Unit,
    ) {
        // If the jump throws, or no link arrives, the intent's data URI is tried instead.
        onDeepLink(
            activity = act,
            onSuccess = {
                try {
                    InternalJumpHelper.jumpToUri(act, it, "")
                    onSuccess()
                } catch (e: Exception) {
                    handleUriLink(act, act.intent.data, onSuccess, onFailed)
                }
            },
            onFail = {
                handleUriLink(act, act.intent.data, onSuccess, onFailed)
            },
        )
    }

    // Admin launches carry android_url (or url), others carry web_url.
    fun openConfiguredUrl(act: BaseActivity): Boolean {
        // Empty isAdmin uses web_url; otherwise android_url, falling back to url when empty, e.g.
        // android_url "" and url "x" gives "x".
        val link = if (act.getStringExtra2("isAdmin").isEmpty()) {
            act.getStringExtra2("web_url").decodeUnicodeEscapes()
        } else {
            act.getStringExtra2("android_url").decodeUnicodeEscapes()
                .takeUnless { it.isNullOrEmpty() } ?: act.getStringExtra2("url").decodeUnicodeEscapes()
        }
        // True only means a jump was started, not that the page loaded.
        return if (link.isNullOrEmpty()) {
            false
        } else {
            InternalJumpHelper.jumpToWebUrl(act, link, "")
            true
        }
    }

    fun onDeepLink(
        activity: Activity,
        onSuccess: (Uri) -> Unit,
        onFail: () -> Unit,
    ) {
        // Success and failure listeners are bound to the activity and are removed when it stops,
        // so neither may fire then; the cancel listener is unbound.
        Firebase.dynamicLinks
            .getDynamicLink(activity.intent)
            .addOnSuccessListener(activity) { result: PendingDynamicLinkData? ->
                result?.link?.let(onSuccess) ?: onFail()
            }
            .addOnFailureListener(activity) { onDeepLinkFailed(onFail, it) }
            .addOnCanceledListener { onDynamicLinkCanceled(onFail) }
    }

    private fun onDeepLinkFailed(onFail: () -> Unit, it: Exception) {
        LogUtils2.printThrowable(it)
        onFail()
    }

    private fun onDynamicLinkCanceled(onFail: () -> Unit) {
        onFail()
    }

    private fun handleUriLink(
        activity: BaseActivity,
        uri: Uri?,
        onSuccess: () -> Unit,
        onFailed: () -> Unit,
    ) {
        // booleanOrFalse turns a missing URI or host into false; reaching the jump implies uri is
        // non-null, so uri!! cannot throw.
        if (uri?.host?.endsWith(InternalJumpHelper.getDomain()).booleanOrFalse()) {
            // For "/detail?id=5" this passes page "detail" and {id="5"}; valueless parameters map
            // to "".
            InternalJumpHelper.jumpByPageName(activity, uri?.pathSegments?.firstOrNull(),
                uri!!.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() })
            onSuccess()
        } else {
            onFailed()
        }
    }
}
