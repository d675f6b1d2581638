/*
 * Application class that sets up process-wide services in a fixed order in onCreate, tracks
 * started activities to tell when the app is in the background, and keeps a static handle to
 * itself. onCreate stores the instance first, so later init steps that read the companion's app
 * getter get a non-null value. The activity callbacks count starts and stops. When the count
 * reaches zero, they start a five-minute countdown that ends the process unless an activity starts
 * again, and they mark a refresh for the next start. Network receiver events pass through
 * handleNetworkChange, which drops the first one after registration.
 */
package com.dratevik.online.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import com.dratevik.online.utils.ellenor.ElleNorImageEngine
import com.dratevik.online.utils.ellenor.ElleNorWithdrawListener
import com.ellenor.ui.ElleNorUiBuilder
import android.os.Process
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.coorchice.library.utils.LogUtils
import com.meltelor.libadjust.AdjustUtil
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.getkeepsafe.relinker.ReLinker
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.receiver.LinkActivity
import com.dratevik.online.receiver.NetworkConnectChangedReceiver
import com.dratevik.online.socket.WebSocketDataAdapter
import com.dratevik.online.socket.WebSocketEventAdapter
import com.dratevik.online.ui.live.helper.ChatroomUtil
import com.dratevik.online.ui.lock.activity.AppLockActivity
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.ui.splash.activity.CountryForbiddenActivity
import com.dratevik.online.ui.splash.activity.SplashActivity
import com.dratevik.online.utils.ActivityCollector
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.FDNotificationUtil
import com.dratevik.online.utils.NetworkStateManager
import com.dratevik.online.utils.NightModeUtil
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.SystemUtils
import com.dratevik.online.utils.firebase.FireBaseUtil
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.CommonHelper
import com.dratevik.online.utils.helper.CountDownHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.PushTokenHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.VarietiesHelper
import com.lib.framework.Ext
import com.lib.framework.extra.value.FunctionsTime
import com.lib.framework.utils.logInfo
import com.lib.service.ServiceChatUtil
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.AccountManager
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogcatLogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import monitoring.AppMonitoringUtil
import io.reactivex.plugins.RxJavaPlugins

class MyApplication : MultiDexApplication() {

    /**
     * While true, the next network callback is swallowed. registerNetworkReceiver sets it again
     * just before attaching its listener, so the delivery that can arrive right after registering
     * for the sticky connectivity broadcast is ignored.
     */
    private var skipNetworkEvent = true
    /**
     * Counts activities that are started but not yet stopped. Zero means none is visible, and only
     * the callbacks below change it.
     */
    var activityCount = 0
        private set

    /**
     * Set when the started-activity count falls to zero. The next onActivityStarted clears it, so
     * the refresh event goes out once per stay in the background.
     */
    private var refreshPending = false

    /**
     * Added to ProcessLifecycleOwner at the end of registerActivityCallbacks.
     */
    private var lifecycleObserver: LifecycleObserver = AppLifecycleObserver()

    /**
     * The first call after the flag is set only clears the flag. Every later call switches
     * WebSocketLib events on or off and tells NetworkStateManager, but only a connect posts an
     * event. Example: reports true, false, true give nothing, socket events off, then the connect
     * event and socket events on.
     */
    private fun handleNetworkChange(connected: Boolean) {
        if (skipNetworkEvent) {
            skipNetworkEvent = false
            return
        }
        if (connected) EventBusUtils.post(EventBusBean("event_network_connect", true))
        WebSocketLib.setEventsEnabled(connected)
        NetworkStateManager.onNetworkChange(connected)
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first, because the companion's app getter uses instance!! and later steps call
        // it, for example AppMonitoringUtil.init(app) and the lambdas set in initFirebase.
        instance = this
        Ext.init(this)
        initMmkv()
        initLogger()
        NightModeUtil.applyNightMode()
        initServiceChat()
        registerActivityCallbacks()
        setRxJavaErrorHandler()
        // Returns at once, because the socket is built in a coroutine on the IO dispatcher. The
        // steps after it do not wait for the build.
        initWebSocket()
        registerNetworkReceiver()
        AnalyticsHelper.init(this)
        FunctionsTime.resetOffset()
        initAdjust()
        initFirebase()
        initFacebook()
        initChatroom()
        initElleNor()
        AppMonitoringUtil.init(app)
        // Ties this library's debug output to the same DEBUG flag used by the Logger adapter and
        // AdjustUtil.
        LogUtils.DEBUG = DEBUG
        initPlaceholder()
        initFdNotification()
    }

    override fun onTerminate() {
        super.onTerminate()
        killProcess()
    }

    /**
     * Reached from onTerminate and from the background countdown. It finishes tracked activities,
     * then ends the process by pid and by System.exit.
     */
    fun killProcess() {
        ActivityCollector.finishAll()
        Process.killProcess(Process.myPid());
        System.exit(0)
    }

    private fun initFacebook() {
        FacebookSdk.sdkInitialize(this)
        // Automatic app-event logging is off. The SDK's app-event log output is added.
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    private fun initFirebase() {
        FireBaseUtil.run {
            initFirebase(app)
            // Converts each entry of the notification data map to a key/value pair for
            // LinkActivity.createIntent. The pair is never null, so no entry is dropped, and the
            // first lambda argument is ignored.
            notificationIntentGenerator = { _, map ->
                LinkActivity.createIntent(app, *map.mapNotNull { it.key to it.value }.toTypedArray())
            }
            // Routes data messages by their "type" value to ChatroomUtil. Missing or unknown types
            // do nothing. The lambda returns true only when the message has no notification part.
            messageFilter = { message ->
                when (message.data["type"]) {
                    "update_message" -> ChatroomUtil.handleUpdateMessage(message.data)
                    "privateChat" -> ChatroomUtil.handlePrivateChatMessage(message.data)
                    "create_two_relationship" -> ChatroomUtil.handleCreateRelationship(message.data)
                    "delete_two_relationship" -> ChatroomUtil.handleDeleteRelationship(message.data)
                }
                message.notification == null
            }
            // The token is always saved under "device_token". The refresh event goes out only when
            // PushTokenHelper says this token is not the stored one, so a repeated token posts
            // nothing.
            tokenCallback = { token ->
                SpUtils.putSp("device_token", token)
                if (!PushTokenHelper.isStoredDeviceToken(token)) {
                    EventBusUtils.post(EventBusBean("event_token_refresh"))
                }
                logInfo("firebase token $token")
            }
            // Called after the three callbacks are assigned, so a token or message arriving during
            // these calls finds them set.
            fetchFcmToken()
            initMessaging()
            fetchRemoteConfig()
        }
    }

    private fun initLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true) // (Optional) Whether to show thread info or not
            .methodCount(2) // (Optional) How many method lines to show
            .methodOffset(7) // (Optional) Hides internal method calls up to offset
            .logStrategy(LogcatLogStrategy()) // (Optional) Changes the log strategy to print out
            .tag("AMD") // (Optional) Global tag for every log
            .build()
        // isLoggable returns DEBUG for every priority and tag. While DEBUG is false, this adapter
        // prints nothing, including the RxJava error logs.
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return DEBUG
            }
        })
    }

    private fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            // Replaced each time the count reaches zero. Started and destroyed events cancel
            // whichever helper is current.
            private var countDownHelper: CountDownHelper? = null

            // The refresh check runs before the counter is raised. Any start after a stay in the
            // background posts EVENT_REFRESH_DATA and resets the FunctionsTime offset, as onCreate
            // does.
            override fun onActivityStarted(activity: Activity) {
                if (this@MyApplication.refreshPending) {
                    this@MyApplication.refreshPending = false
                    EventBusUtils.post(EventBusBean("EVENT_REFRESH_DATA"))
                    Log.d("计时器", "后台转前台，刷新成功")

                    FunctionsTime.resetOffset()

                }

                // Cancelling here is what stops the pending shutdown when the user returns within
                // the five minutes.
                this@MyApplication.activityCount++
                countDownHelper?.cancel()
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            // Example: two started activities give a count of 2. Pressing home stops both, so the
            // count goes to 1 and then 0. At 0, a 300000 ms countdown with 1000 ms ticks starts
            // and refreshPending is set.
            override fun onActivityStopped(activity: Activity) {
                this@MyApplication.activityCount--

                if (this@MyApplication.activityCount == 0) {
                    // Close the app after five minutes in the background
                    countDownHelper = CountDownHelper(5 * 60 * 1000, 1000)
                    countDownHelper?.setListener {
                        Log.d("计时器", "APP关闭")
                        this@MyApplication.killProcess()
                    }
                    countDownHelper?.start()
                    Log.d("计时器", "后台模式")
                    this@MyApplication.refreshPending = true
                }

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            // Any activity destroyed while the app is in the background also cancels the
            // countdown.
            override fun onActivityDestroyed(activity: Activity) {
                countDownHelper?.cancel()
            }
        })

        // Process-level ON_START and ON_STOP reach AppLifecycleObserver through this. They are
        // separate from the per-activity callbacks above.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    private fun initMmkv() {
        // Storage lives in the "mmkv" folder under filesDir. The native library is loaded through
        // ReLinker instead of the default loader.
        MMKV.initialize(filesDir.absolutePath + "/mmkv") { ReLinker.loadLibrary(this, it) }
    }

    private fun initAdjust() {
        AdjustUtil.init(this, DEBUG)
    }

    private fun initServiceChat() {
        ServiceChatUtil.attachApplication(this)
    }

    private fun initChatroom() {
        ChatroomUtil.init(this)
    }

    private fun initElleNor() {
        // the wallet SDK and its screens (app id and keys: the manifest's ellenor_* meta-data), with the app's
        // image loader and withdraw handler
        ElleNorUiBuilder().setApplication(this).setImageEngine(ElleNorImageEngine())
            .setOnWithdrawListener(ElleNorWithdrawListener()).build()
    }

    private fun initFdNotification() {
        FDNotificationUtil.init(this);
    }

    private fun initPlaceholder() {
    }

    private fun initWebSocket() {
        // The accounts, butler type, server and socket bean are read from the helpers when the
        // coroutine runs. Values stored after that are not part of this build. The three
        // addServerUrls calls pass the live, live order-path and demo groups.
        GlobalScope.launch(Dispatchers.IO) {
            WebSocketLib.builder(this@MyApplication, 31)
                .addServerUrls(
                    "wss://stream-live.trading.example",
                    "wss://stream5-live.trading.example",
                    "wss://arena-live.trading.example"
                ).addServerUrls(
                    "wss://stream-live.trading.example/order/",
                    "wss://stream5-live.trading.example/order/",
                    "wss://arena-live.trading.example/order/"
                ).addServerUrls(
                    "wss://stream-demo.trading.example",
                    "wss://stream5-demo.trading.example",
                    "wss://arena-demo.trading.example"
                ).setDataAdapter(WebSocketDataAdapter())
                .setEventAdapter(WebSocketEventAdapter())
                .setClientInfo("TradeApp-1.8.0-com.dratevik.online-android", DeviceIdUtil.getDeviceId())
                .setDemoAccount(UserHelper.getSocketAccount(SocketType.DEMO))
                .setRealAccount(UserHelper.getSocketAccount(SocketType.REAL))
                .setButlerType(CommonHelper.getButlerType())
                .setSocketServer(CommonHelper.getSocketServer())
                .setSocketBean(VarietiesHelper.getSocketBean())
                .setInterval(1000)
                .build()
            AccountManager.getCurrentType()
        }
    }

    private fun setRxJavaErrorHandler() {
        // Without a global handler, RxJava sends undeliverable errors to the thread's
        // uncaught-exception handler. Here every such error is only passed to Logger.
        RxJavaPlugins.setErrorHandler { throwable ->
            Logger.d("RxJavaError" + throwable.message, "throw test");
        }
    }

    private fun registerNetworkReceiver() {
        val netFilter = IntentFilter()
        // Covers connectivity changes and both Wi-Fi broadcasts, so one real change can produce
        // more than one callback.
        netFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        netFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        netFilter.addAction("android.net.wifi.STATE_CHANGE")
        val statusChangedReceiver = NetworkConnectChangedReceiver()
        registerReceiver(statusChangedReceiver, netFilter)
        // Reset just before the listener is attached, so the first callback through it is dropped
        // by handleNetworkChange.
        skipNetworkEvent = true
        statusChangedReceiver.setOnNetworkChangeListener { networkConnect ->
            handleNetworkChange(networkConnect)
        }
    }

    companion object {
        /**
         * Read by the Logger adapter, LogUtils, AdjustUtil and the Adjust init. It is fixed at
         * false.
         */
        val DEBUG = false

        private var instance: MyApplication? = null

        /**
         * Cleared only after openMainHome runs, so each time it is set it causes at most one jump.
         */
        var jumpPending = false

        @JvmField
        var statusFlag = false

        /**
         * Opens the main home screen when a finishing activity would leave nothing behind. All of
         * these must hold: a jump is pending; the activity was not started from base; it is not
         * the main, splash, country-forbidden, link or lock screen; it is the top activity, or
         * either class name is unknown; and ActivityCollector holds at most one activity. The lazy
         * delegate builds the lambda once.
         */
        val onActivityFinish: (BaseActivity) -> Unit by lazy {
            { act: BaseActivity ->
                if (jumpPending && !BaseActivity.checkStartedFromBase() && act !is MainActivity && act !is SplashActivity && act !is CountryForbiddenActivity && act !is LinkActivity && act !is AppLockActivity && (SystemUtils.getTopActivity(
                        app
                    ) == null || act.componentName == null || SystemUtils.getTopActivity(app)?.className == act.componentName?.className) && ActivityCollector.activities.size <= 1
                ) {
                    JumpHelper.openMainHome(act)
                    jumpPending = false
                }
            }
        }

        init {
            // Runs when the class is first loaded, so the default refresh header is set before any
            // SmartRefreshLayout is created.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout? ->
                MaterialHeader(context)
            }
        }

        /**
         * Throws a NullPointerException if read before onCreate has stored the instance.
         */
        @get:JvmStatic
        val app: MyApplication
            get() = instance!!

        // The names other files use for the same instance.
        @JvmStatic
        fun getInstance(): MyApplication = app

        @JvmStatic
        fun getAppInstance(): MyApplication = app

        @JvmStatic
        fun getAppContext(): Context = app

        @JvmStatic
        fun getContext(): Context = app
    }
}
