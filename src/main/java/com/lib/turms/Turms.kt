/*
 * Holds the chat SDK's process-wide state and host callbacks in one singleton. init runs once: it
 * builds the TurmsClient, sends online, offline, notification and message events to an optional
 * listener and then to TurmsNotification, and tracks started and stopped activities that carry
 * LiveAnnotation. When the last such activity stops, a timer disconnects through TurmsConnection
 * after five minutes and stores the time in MMKV. Returning before then cancels the timer, and
 * returning after it reconnects. The host sets callbacks through the setter-style functions and
 * gets chat fragments from start, startPrivateChat and startPrivateChatList. The lateinit fields
 * throw if read before init has run.
 */
package com.lib.turms

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.getkeepsafe.relinker.ReLinker
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ktUtil.hasAnnotation
import com.lib.turms.main.bean.TurmsServerBean
import com.lib.turms.main.builder.TurmsBuilder
import com.lib.turms.main.builder.TurmsBuilderApplication
import com.lib.turms.main.builder.TurmsMessageListener
import com.lib.turms.result.StartType
import com.lib.turms.result.StartTypeForResult
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.partChat.PrivateChatFragment
import com.lib.turms.ui.partChat.PrivateChatListFragment
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.MessageContentBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.partSplash.ChatSplashActivity
import com.lib.turms.ui.util.ImageEngine
import com.lib.turms.ui.util.mmkv.MmkvUtil
import com.tencent.mmkv.MMKV
import im.turms.client.TurmsClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The object keeps the Application and other objects in static fields, so the lint check for
 * static context fields is turned off here.
 */
@SuppressLint("StaticFieldLeak")
object Turms {
    //用户token
    internal var token: String? = null

    //主包名
    internal var packageId: String? = null
        /**
         * Only init writes this value, from its packageId argument.
         */
        private set

    //直播间浏览器userAgent
    internal var userAgent: String? = null
        /**
         * Only init writes this value, from its userAgent argument.
         */
        private set

    //语言标识
    internal var language: String? = null

    //图片算法
    internal lateinit var imageEngine: ImageEngine<View>

    /**
     * Only init assigns this, so reading it before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var serverBean: TurmsServerBean
        private set

    //上下文
    internal lateinit var application: Application

    //IM域名
    internal lateinit var chatHost: String

    //IM端口号
    internal var chatPort = 0

    //每页多少数据
    internal const val PAGE_SIZE = 20

    //判断空
    var isPrivateEmpty: ((isPrivateEmpty: Boolean) -> Unit)? = null

    /**
     * Host hook that stays null until privateChatInfo() stores one.
     */
    var privateChatInfo: ((bean: PrivateChatBean) -> Unit)? = null

    /**
     * Host hook that stays null until activityRefresh() stores one.
     */
    var activityRefresh: (() -> Unit)? = null

    //链接跳转
    var toJump: ((link: String) -> Unit)? = null

    //点击活动
    var clickActivity: ((activity: String?) -> Unit)? = null

    /**
     * Host hook that stays null until clickPrivate() stores one. Passing null to that function
     * clears it.
     */
    var clickPrivate: ((bean: PrivateChatListBean) -> Unit)? = null

    //返回列表
    internal var onListBack: (() -> Unit)? = null

    //弹幕消息
    var addDanmaku: ((danmaku: String) -> Unit)? = null

    //直播间表情
    var liveSymbolShare: ((symbol: String) -> Unit)? = null

    /**
     * Host hook that stays null until getLiveChatroomActivity() stores one.
     */
    var liveChatroomActivity: (() -> Unit)? = null

    //分享图片
    var liveChatroomShareImage: (() -> Unit)? = null

    //分享表情
    var liveChatroomShareSymbol: ((symbol: String) -> Unit)? = null

    //直播间发言
    var liveChatroomSpeak: (() -> Unit)? = null

    //红包
    var liveChatroomSendPackages: (() -> Unit)? = null

    //管理分享表情
    var liveChatroomShareAdminSymbol: ((symbol: String) -> Unit)? = null

    //管理分享充值
    var liveChatroomShareAdminRecharge: (() -> Unit)? = null

    //红包
    var packagesRefresh: (() -> Unit)? = null

    /**
     * Host hook that stays null until showTyping() stores one.
     */
    var showTyping: ((isShow: Boolean) -> Unit)? = null

    //策略
    var strategyRefresh: (() -> Unit)? = null

    //turms KClient
    internal lateinit var client: TurmsClient

    //是否后台，直播间资源
    internal var isBackground = false

    /**
     * Backed by MMKV rather than a field, so the value outlives the process. It reads 0 when the
     * key has never been written. The background disconnect job writes it.
     */
    internal var lastConnectTime: Long
        get() {
            // Goes through MmkvUtil, so it needs MMKV to be initialized, which happens near the
            // end of init.
            return MmkvUtil.getMMKV().decodeLong("last_connect_time", 0)
        }
        set(value) {
            MmkvUtil.getMMKV().encode("last_connect_time", value)
        }

    /**
     * A fixed false constant, so any code that checks it always takes the non-test path.
     */
    internal val isTest = false

    //是否初始化
    internal var isInit = false
        /**
         * Flips to true on the first init call and never back. It is the guard that makes init run
         * once.
         */
        private set

    //开始聊天页面
    internal var startFragmentForResult:
            ((
        fragment: Fragment,
        code: Int,
        startType: StartTypeForResult,
        map: Map<String, String>
    ) -> Unit)? = null

    /**
     * Stored from init's argument. It stays null if the host passes none.
     */
    internal var startActivityForResult:
            ((
        activity: AppCompatActivity,
        code: Int,
        startType: StartTypeForResult,
        map: Map<String, String>
    ) -> Unit)? = null

    /**
     * Stored from init's argument. It stays null if the host passes none.
     */
    internal var startActivity:
            (
        (
        context: Context,
        startType: StartType,
        map: Map<String, String>
    ) -> Unit
    )? = null

    /**
     * 断开连接时间
     */
    private const val AUTO_DISCONNECT_MS = 5 * 60 * 1000L

    /**
     * Sets up connection parameters, event forwarding, lifecycle tracking and MMKV storage in one
     * pass. Only the first call has any effect.
     */
    internal fun init(
        app: Application,
        packageId: String,
        userAgent: String,
        host: String,
        chatPort: Int,
        serverBean: TurmsServerBean,
        engine: ImageEngine<*>,
        connectTimeoutMillis: Int? = null,
        requestTimeoutMillis: Int? = null,
        heartbeatIntervalMillis: Int? = null,
        maxRetryCount: Int? = null,
        deviceInfoPath: String? = null,
        context: CoroutineContext? = null,
        listener: TurmsMessageListener? = null,
        onListBack: (() -> Unit)? = null,
        startActivityForResult:
        ((
            activity: AppCompatActivity,
            code: Int,
            startType: StartTypeForResult,
            map: Map<String, String>
        ) -> Unit)? = null,
        startFragmentForResult:
        ((
            fragment: Fragment,
            code: Int,
            startType: StartTypeForResult,
            map: Map<String, String>
        ) -> Unit)? = null,
        startActivity:
        (
            (
            context: Context,
            startType: StartType,
            map: Map<String, String>
        ) -> Unit
        )? = null
    ) {
        // A repeat call returns at once and drops all its arguments, including a new listener or
        // new navigation callbacks.
        if (isInit) {
            return
        }
        isInit = true
        this.application = app
        this.packageId = packageId
        this.userAgent = userAgent
        this.chatHost = host
        this.chatPort = chatPort
        this.serverBean = serverBean
        // The cast is unchecked because of generic erasure, so nothing is verified here at
        // runtime.
        this.imageEngine = engine as ImageEngine<View>
        // The nullable timeout, heartbeat, retry, device-info and coroutine settings are passed to
        // the client as given.
        Turms.client = TurmsClient(
            host, chatPort,
            connectTimeoutMillis,
            requestTimeoutMillis,
            heartbeatIntervalMillis,
            maxRetryCount,
            deviceInfoPath,
            context
        )

        // Each client event goes first to the host listener, if there is one, and then always to
        // TurmsNotification.
        Turms.client.userService.addOnOnlineListener {
            listener?.online()
            TurmsNotification.online()
        }
        Turms.client.userService.addOnOfflineListener {
            listener?.offline(it)
            TurmsNotification.offline(it)
        }
        Turms.client.notificationService.addNotificationListener {
            listener?.notification(it)
            TurmsNotification.notification(it)
        }
        Turms.client.messageService.addMessageListener { message, addition ->
            listener?.message(message, addition)
            TurmsNotification.message(message, addition)
        }
        // Registered on the Application, so every activity in the process is reported here. Only
        // annotated activities are counted.
        app.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            // Counts LiveAnnotation activities that have started minus those that have stopped. A
            // value of 0 or less means none are visible.
            var activityStackCount = 0
            // Holds the pending delayed disconnect, or null. Keeping a reference lets a later
            // start cancel it.
            private var job: Job? = null
            // Set so that the very first annotated start clears the background flag without
            // calling TurmsConnection.online().
            var isFirstStart = true

            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {}
            override fun onActivityStarted(activity: Activity) {
                if (activity.hasAnnotation(LiveAnnotation::class.java)) {
                    // Cancels any pending disconnect. Coming back within the delay keeps the
                    // existing connection.
                    job?.run {
                        cancel()
                    }
                    if (!isFirstStart) {
                        // Example: after a disconnect the count is 0. The next annotated start
                        // sees 0, calls online(), and the count becomes 1.
                        if (activityStackCount <= 0) {
                            isBackground = false
                            TurmsConnection.online()
                        }

                    } else {
                        if (activityStackCount <= 0) {
                            isBackground = false
                        }
                        isFirstStart = false
                    }
                    // Incremented last, so the checks above see the count from before this
                    // activity started.
                    activityStackCount++
                }
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                if (activity.hasAnnotation(LiveAnnotation::class.java)) {
                    // Decremented before the splash check, so a splash start and stop still leave
                    // the count balanced.
                    activityStackCount--
                    if (activity is ChatSplashActivity) {
                        // A stopped ChatSplashActivity never schedules the background disconnect,
                        // even if the count has reached 0.
                        return
                    }
                    // Reaching 0 means no annotated activity remains started. Example: going from
                    // one open chat screen to a plain activity drops the count from 1 to 0.
                    if (activityStackCount <= 0) {
                        isBackground = true
                        onBackground()
                    }

                }
            }

            //进入后台一段时间后断开连接
            fun onBackground() {
                // Cancels the previous timer first, so at most one delayed disconnect is pending
                // at a time.
                job?.run {
                    cancel()
                }
                job = GlobalScope.launch(Dispatchers.IO) {
                    // Waits 300000 ms, which is 5 * 60 * 1000, on the IO dispatcher before
                    // disconnecting.
                    delay(AUTO_DISCONNECT_MS)
                    TurmsConnection.offline()
                    // Records the time of the disconnect in MMKV after going offline.
                    lastConnectTime = System.currentTimeMillis()
                }
            }

        })
        // Stores MMKV data under filesDir/mmkv and loads its native library through ReLinker.
        MMKV.initialize(app.filesDir.absolutePath + "/mmkv") { libName ->
            ReLinker.loadLibrary(app, libName)
        }
        // The navigation and back callbacks are stored last and overwrite any earlier values,
        // including with null.
        this.onListBack = onListBack
        this.startActivityForResult = startActivityForResult
        this.startFragmentForResult = startFragmentForResult
        this.startActivity = startActivity
    }

    /**
     * Despite the get prefix, this and the similar functions below store the given callback and
     * return nothing.
     */
    fun getAddDanmaku(addDanmaku: (danmaku: String) -> Unit) {
        this.addDanmaku = addDanmaku
    }

    fun getLiveChatroomActivity(liveChatroomActivity: () -> Unit) {
        this.liveChatroomActivity = liveChatroomActivity
    }

    fun getLiveChatroomSendPackages(liveChatroomSendPackages: () -> Unit) {
        this.liveChatroomSendPackages = liveChatroomSendPackages
    }

    fun getLiveChatroomShareAdminRecharge(liveChatroomShareAdminRecharge: () -> Unit) {
        this.liveChatroomShareAdminRecharge = liveChatroomShareAdminRecharge
    }

    fun getLiveChatroomShareAdminSymbol(liveChatroomShareAdminSymbol: (symbol: String) -> Unit) {
        this.liveChatroomShareAdminSymbol = liveChatroomShareAdminSymbol
    }

    fun getLiveChatroomShareImage(liveChatroomShareImage: () -> Unit) {
        this.liveChatroomShareImage = liveChatroomShareImage
    }

    fun getLiveChatroomShareSymbol(liveChatroomShareSymbol: (symbol: String) -> Unit) {
        this.liveChatroomShareSymbol = liveChatroomShareSymbol
    }

    fun getLiveChatroomSpeak(liveChatroomSpeak: () -> Unit) {
        this.liveChatroomSpeak = liveChatroomSpeak
    }

    fun getLiveSymbolShare(liveSymbolShare: (symbol: String) -> Unit) {
        this.liveSymbolShare = liveSymbolShare
    }

    /**
     * Calling with no argument resets the hook to null.
     */
    fun clickActivity(clickActivity: ((activity: String?) -> Unit)? = null) {
        this.clickActivity = clickActivity
    }

    fun clickPrivate(clickPrivate: ((bean: PrivateChatListBean) -> Unit)? = null) {
        this.clickPrivate = clickPrivate
    }

    fun isPrivateEmpty(isPrivateEmpty: ((isEmpty: Boolean) -> Unit)? = null) {
        this.isPrivateEmpty = isPrivateEmpty
    }

    fun privateChatInfo(privateChatInfo: ((bean: PrivateChatBean) -> Unit)? = null) {
        Turms.privateChatInfo = privateChatInfo
    }

    fun activityRefresh(activityRefresh: () -> Unit) {
        this.activityRefresh = activityRefresh
    }

    /**
     * Delegates to TurmsBuilder.start(), which returns the first builder step.
     */
    fun builder(): TurmsBuilderApplication {
        return TurmsBuilder.start()
    }

    /**
     * Returns null for null text without calling generateContent. Otherwise it returns whatever
     * MessageBean.generateContent yields.
     */
    fun getMessageBean(text: String?): MessageContentBean? {
        return text?.run {
            MessageBean.generateContent(this)
        }
    }

    fun packagesRefresh(packagesRefresh: () -> Unit) {
        this.packagesRefresh = packagesRefresh
    }

    fun showTyping(showTyping: (isShow: Boolean) -> Unit) {
        this.showTyping = showTyping
    }

    fun strategyRefresh(strategyRefresh: () -> Unit) {
        this.strategyRefresh = strategyRefresh
    }

    fun toLinkJump(toJump: (link: String) -> Unit) {
        this.toJump = toJump
    }

    /**
     * Only creates the fragment. The caller must attach it, and init must already have run for the
     * SDK state it reads.
     */
    fun start(
        bean: ChatConfigBean,
        roomId: Long,
        isManagerPage: Boolean,
        lastTime: Long
    ): ChatFragment {
        return ChatFragment.newInstance(bean, roomId, isManagerPage, lastTime)
    }

    /**
     * Both bean and chatConfig may be null and are passed unchanged to the fragment factory.
     */
    fun startPrivateChat(
        id: Long,
        bean: PrivateChatBean?,
        chatConfig: ChatConfigBean?
    ): PrivateChatFragment {
        return PrivateChatFragment.newInstance(id, bean, chatConfig)
    }

    /**
     * Creates the private chat list fragment for the given config. Showing it is left to the
     * caller.
     */
    fun startPrivateChatList(bean: ChatConfigBean): PrivateChatListFragment {
        return PrivateChatListFragment.newInstance(bean)
    }

}
