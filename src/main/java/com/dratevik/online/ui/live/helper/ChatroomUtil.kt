/*
 * Connects the app to the Turms chat library. init configures Turms once with server addresses, a
 * Glide-backed image loader and callbacks that turn chat clicks into app screens. startChat,
 * startPrivateChat and startPrivateChatList each register screen-specific callbacks that forward
 * chat events to the event bus, then return a fragment built from the signed-in user's profile or
 * a guest profile. The liveId and studioId fields are written by the start functions and read
 * later by the init callbacks and handleChatClick, so pickers and analytics see the room most
 * recently started. The put*Extra helpers pack symbol, trade-share and red-packet data into
 * intents as Turms beans, and the handle* functions route pushed notification maps to
 * ChatroomNotificationHelper by their type field.
 */
package com.dratevik.online.ui.live.helper

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dratevik.online.R
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.ChatClickPackagesBean
import com.dratevik.online.entity.ChatVipRoomLinkBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.calculator.activity.PriceActivity
import com.dratevik.online.ui.live.activity.LiveActivity
import com.dratevik.online.ui.live.activity.TradeShareActivity
import com.dratevik.online.ui.live.popup.PhotoBrowserPopup
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.ui.redPacket.activity.SendRedPacketActivity
import com.dratevik.online.ui.redPacket.bean.LiveSendGiftBean
import com.dratevik.online.utils.ActivityCollector
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.LanguageManager
import com.dratevik.online.utils.LocalManageUtil
import com.dratevik.online.utils.NightModeUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.CommonHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.DoublePopup
import com.dratevik.online.utils.GlideUtils
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.getAtIndexSafe
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.orFalse
import com.lib.framework.extra.value.orZero
import com.lib.framework.extra.value.parseBooleanOrDefault
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.toHashMapByPair
import com.lib.framework.extra.value.toLongOrDefault
import com.lib.framework.utils.logThrowable
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import com.lib.turms.Turms
import com.lib.turms.ktUtil.jumpToExternalWeb
import com.lib.turms.result.StartType
import com.lib.turms.result.StartTypeForResult
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.partChat.PrivateChatFragment
import com.lib.turms.ui.partChat.PrivateChatListFragment
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.PackagesInfoBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.SymbolInfoBean
import com.lib.turms.ui.partGeneral.bean.TradeShareInfoBean
import com.lib.turms.ui.util.ImageEngine
import kotlin.random.Random
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

/**
 * Single process-wide instance, so its three fields are shared by every chat screen and every
 * callback registered with Turms.
 */
object ChatroomUtil {
    /**
     * Studio of the room last started. It is read only when the red-packet picker is opened from a
     * chat fragment, and stays null until startChat or startPrivateChat sets it.
     */
    private var studioId: Int? = null
    /**
     * Live room last started. It is sent to SendRedPacketActivity and is the room id in every
     * analytics call of handleChatClick, where null is logged as 0.
     */
    private var liveId: Int? = null
    /**
     * Value Turms reads through ImageEngine.activityUrl(). Only updateSessionTag changes it.
     */
    private var sessionTag: String? = null

    /**
     * Returns the configured Turms chat host, or a fixed default host when the setting is null or
     * empty.
     */
    fun getChatServer() : String {

        val chatServer = CommonHelper.getTurmsUrl()
        if (chatServer.isNullOrEmpty()) {
            return "chat.example"
        }

        return CommonHelper.getTurmsUrl() ?: ""
    }

    /**
     * Returns the configured Turms HTTP base URL. A null setting is treated like an empty one and
     * replaced by the fixed default URL.
     */
    fun getHttpServer() : String {

        val httpServer = CommonHelper.getTurmsUrlV2() ?: ""
        if (httpServer.isEmpty()) {
            return "https://api.example/turms-service"
        }

        return httpServer
    }

    /**
     * Each of the four handle* functions does nothing unless map["type"] equals its own value, so
     * one pushed map can be given to all four and only the matching one acts. Missing keys reach
     * ChatroomNotificationHelper as null.
     */
    fun handleCreateRelationship(map:Map<String, String>) {
        if (map["type"] != "create_two_relationship") {
            return
        }
        val targetId = map["targetId"]
        val senderId = map["senderId"]
        val systemTime = map["systemTime"]
        ChatroomNotificationHelper.onPrivateTimestampUpdate(targetId, senderId, systemTime)
    }

    /**
     * A delete_two_relationship event is forwarded as a group timestamp update, while the create
     * event above updates the private timestamp.
     */
    fun handleDeleteRelationship(map:Map<String, String>) {
        if (map["type"] != "delete_two_relationship") {
            return
        }
        val targetId = map["targetId"]
        val senderId = map["senderId"]
        val systemTime = map["systemTime"]
        ChatroomNotificationHelper.onGroupTimestampUpdate(targetId, senderId, systemTime)
    }

    /**
     * Forwards every field of a private chat push, including room, role and both timestamps,
     * without parsing any of them.
     */
    fun handlePrivateChatMessage(map:Map<String, String>) {
        if (map["type"] != "privateChat") {
            return
        }
        val content = map["content"];
        val targetId = map["targetId"]
        val senderId = map["senderId"]
        val roomId = map["roomId"]
        val role = map["role"]
        val systemTime = map["systemTime"]
        val createTime = map["createTime"]
        ChatroomNotificationHelper.onPrivateMessage(targetId, senderId, roomId, role, content, systemTime, createTime)
    }

    /**
     * Reports a message update as a room status event, passing messageType and updateType through
     * as raw strings.
     */
    fun handleUpdateMessage(map:Map<String, String>) {
        if (map["type"] != "update_message") {
            return
        }
        val targetId = map["targetId"]
        val senderId = map["senderId"]
        val messageType = map["messageType"]
        val updateType = map["updateType"]
        val systemTime = map["systemTime"]
        ChatroomNotificationHelper.onRoomStatusEvent(targetId, senderId, messageType, updateType, systemTime)
    }

    // Turms initialization
    fun init(application: Application) {
        // Builds the Turms configuration for the whole app. The callbacks given here are shared by
        // every chat fragment created later, and they read liveId, studioId and sessionTag when
        // they run, not when init runs.
        Turms.builder().application(application,
            "SampleApp-1.8.0-com.dratevik.online-android",
            "SampleApp-android")
            .chatServer(getChatServer(), 11510)
            .httpServer(getHttpServer())
            .imageEngine(object : ImageEngine<ImageView> {
                override fun generateImageView(context: Context): ImageView {
                    return ImageView(context)
                }

                // Relative URLs get the /upload/picture prefix unless they already start with it:
                // "/a.png" becomes "/upload/picture/a.png", while "http…" URLs and
                // "/upload/picture/a.png" pass through unchanged. A null width or height becomes 0
                // in override, and a null URL loads nothing.
                override fun load(imageView: ImageView, url: String?, width: Int?, height: Int?, placeholder: Int) {
                    val options = RequestOptions().placeholder(placeholder).override(width.orZero(), height.orZero())
                    url?.let {
                        GlideUtils.loadWithOptions(MyApplication.getAppInstance(), if (it.startsWith("http") || it.startsWith("/upload/picture")) it else "/upload/picture${it}", imageView, options)
                    }
                }

                override fun loadCircle(imageView: ImageView, url: String?, width: Int?, height: Int?, placeholder: Int) {
                    // The circle variant requests 1.5 times the given size using integer division.
                    // For example, width 40 gives 60, and width 41 gives 61 because 123 / 2 rounds
                    // down. A null size stays 0.
                    val options = RequestOptions().circleCrop().placeholder(placeholder).override(width?.let { it * 3 / 2 }.orZero(), height?.let { it * 3 / 2 }.orZero())
                    url?.let {
                        GlideUtils.loadWithOptions(MyApplication.getAppInstance(), if (it.startsWith("http") || it.startsWith("/upload/picture")) it else "/upload/picture${it}", imageView, options)
                    }
                }

                override fun loadRound(imageView: ImageView, url: String?, radius: Int, width: Int?, height: Int?, placeholder: Int) {
                    // Uses centerCrop with rounded corners of the given radius, if it is positive, at
                    // the given size. The rest of the loading matches load().
                    val options = (if (radius > 0) RequestOptions().transform(CenterCrop(), RoundedCorners(radius)) else RequestOptions().centerCrop()).placeholder(placeholder).override(width.orZero(), height.orZero())
                    url?.let {
                        GlideUtils.loadWithOptions(MyApplication.getAppInstance(), if (it.startsWith("http") || it.startsWith("/upload/picture")) it else "/upload/picture${it}", imageView, options)
                    }
                }

                // Gives Turms the tag last set by updateSessionTag, or an empty string before one
                // is set.
                override fun activityUrl(): String {
                    return sessionTag ?: ""
                }
            })
            .startActivityForResult { activity, requestCode, type, params ->
            }
            .startFragmentForResult { fragment, requestCode, type, params ->
                when (type) {
                    // The picker is started from the fragment, so its result returns to that
                    // fragment with the same requestCode. PriceActivity receives type 1.
                    StartTypeForResult.SymbolSelect -> {
                        val intent = Intent(fragment.context, PriceActivity::class.java)
                        intent.putExtra("type", 1)
                        fragment.startActivityForResult(intent, requestCode)
                    }
                    StartTypeForResult.TradeShareSelect -> {
                        fragment.startActivityForResult(Intent(fragment.context, TradeShareActivity::class.java), requestCode)
                    }
                    // Passes the liveId and studioId stored by the last startChat or
                    // startPrivateChat, so the red packet is tied to that room.
                    StartTypeForResult.PackagesSelect -> {
                        val intent = Intent(fragment.context, SendRedPacketActivity::class.java)
                        intent.putExtra("liveId", liveId)
                        intent.putExtra("studioId", studioId)
                        fragment.startActivityForResult(intent, requestCode)
                    }
                    else -> {
                    }
                }
            }
            .startActivity { context, type, params ->
                "isBuy ${params["isBuy"]} ${params["isBuy"].parseBooleanOrDefault(true)}".toString()
                // Only inside LiveActivity, and only for trade-share or chart clicks, the user is
                // first asked about leaving picture-in-picture. Back presses and outside touches
                // cannot dismiss the popup, so confirm or cancel always decides. Every other click
                // opens its target directly.
                if (context is LiveActivity && (type == StartType.TradeShare || type == StartType.SymbolChart)) {
                    XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                        DoublePopup(context,
                            getResString(R.string.exit_pip),
                            getResString(R.string.sure),
                            getResString(R.string.later), object : DoublePopup.CallBack {
                                override fun confirm() {
                                    try {
                                        // If the permission check reports it is open, the live
                                        // screen is told to enter PiP and the target opens from
                                        // MainActivity. Otherwise a dialog is shown first, and the
                                        // target still opens from MainActivity when the dialog is
                                        // closed. The second callback, or any exception, opens the
                                        // target in the current LiveActivity instead.
                                        AppMemoryHelper.checkPipPermission(context, { isOpen ->
                                            if (isOpen) {
                                                EventBusUtils.post(EventBusBean("event_open_pip"))
                                                dispatchToMainActivity(type, params)
                                            } else {
                                                (context as BaseActivity).showDialog(ResourcesUtils.getLocalizedString(R.string.pip_content_not), false) {
                                                    dispatchToMainActivity(type, params)
                                                }
                                            }
                                        }, {
                                            handleChatClick(context, type, params)
                                        })
                                    } catch (e: Exception) {
                                        handleChatClick(context, type, params)
                                    }
                                }

                                // Declining keeps the user in the live screen and opens the target
                                // there.
                                override fun cancel() {
                                    handleChatClick(context, type, params)
                                }
                            })
                    ).show()
                } else {
                    handleChatClick(context, type, params)
                }
            }
            .requestTimeout(5000)
            .onListBack {

            }
            .build()
    }


    /**
     * Registers one analytics logger per chat action. Only the symbol-share logger includes a room
     * id, and it uses the liveId parameter captured here rather than the field.
     */
    fun initAnalyticsHelper(liveId: Int) {
        Turms.getLiveChatroomSpeak {
            AnalyticsHelper.logLiveChatroomSpeakCount()
        }
        Turms.getLiveChatroomShareSymbol {symbolName ->
            AnalyticsHelper.logLiveChatroomShareSymbol(symbolName)
        }
        Turms.getLiveChatroomSendPackages {
            AnalyticsHelper.logLiveChatroomSendPackages()
        }
        Turms.getLiveChatroomShareImage {
            AnalyticsHelper.logLiveChatroomShareImage()
        }
        Turms.getLiveChatroomShareAdminSymbol {symbolName ->
            AnalyticsHelper.logLiveChatroomShareAdminSymbol(symbolName)
        }
        Turms.getLiveSymbolShare {symbolName ->
            AnalyticsHelper.logLiveSymbolShare(symbolName, liveId)
        }
        Turms.getLiveChatroomShareAdminRecharge {
            AnalyticsHelper.logLiveChatroomShareAdminRecharge()
        }
        Turms.getLiveChatroomActivity {
            AnalyticsHelper.logLiveChatroomActivity()
        }
    }

    /**
     * Any non-zero setting enables chat. A null setting counts as 0, which makes startChat return
     * null.
     */
    fun isChatEnabled() : Boolean {
        return CommonHelper.getChatRoomShow().orZero() != 0
    }

    /**
     * Sends the click to the MainActivity found in ActivityCollector. If none is found, or it is
     * not a BaseActivity, the click is dropped.
     */
    private fun dispatchToMainActivity(type: StartType, params: Map<String, String?>) {
        with(ActivityCollector.findActivity(MainActivity::class.java.simpleName)) {
            if (this is BaseActivity) {
                handleChatClick(this, type, params)
            }
        }
    }

    /**
     * Passing null makes activityUrl() return an empty string again.
     */
    fun updateSessionTag(tag: String?) {
        sessionTag = tag
    }

    /**
     * A null bean leaves the intent unchanged. Otherwise only the type, start time and id are
     * copied into the Turms bean.
     */
    fun putPackagesExtra(intent: Intent, packages: LiveSendGiftBean?) {
        if (packages == null) {
            return
        }
        intent.putExtra("packages_bean", PackagesInfoBean(packages.type, packages.startTime, packages.id))
    }

    /**
     * Adds no extra when the bean or its symbolName is null, or when GlobalDataHelper has no tick
     * for the symbol, so readers of chat_bean must handle its absence.
     */
    fun putChatSymbolExtra(intent: Intent, listBean: VarietiesBean.SymbolListBean?) {
        if (listBean == null) {
            return
        }
        val symbolPair = listBean.symbolName ?: return
        val tickBean = GlobalDataHelper.getTick(symbolPair) ?: return
        val percentChangeString = tickBean.percentChangeString  // 涨跌百分比
        val valueChangeString = tickBean.valueChangeString   // 涨跌数
        val symbolName = listBean.name //货币对名称
        val digits = listBean.digits.parseIntOrDefault()
        // Ask and bid are formatted to the symbol's digit count with half-up rounding. A null
        // price is formatted as 0.
        val ask = BigDecimalUtil.formatPrice(tickBean.ask.orZero(),listBean.digits.parseIntOrDefault(),BigDecimal.ROUND_HALF_UP)
        val bid = BigDecimalUtil.formatPrice(tickBean.bid.orZero(),listBean.digits.parseIntOrDefault(),BigDecimal.ROUND_HALF_UP)
        // Appends a space and a percent sign, so "0.25" becomes "0.25 %".
        val style = "$percentChangeString %"
        val iconUrl = if (listBean.iconUrl.contains("http")) listBean.iconUrl else {
            ((SpUtils.getSp( "asset_url", "" ) as String).let {
                if (!TextUtils.isEmpty(it) && it != "https://asset.example/") "$it${listBean.iconUrl}" else {
                    "https://asset.example/${listBean.iconUrl}"
                }
            })
        }
        // Only the first entry of comment becomes the note. A null or empty comment gives a null
        // note.
        val note = listBean.comment?.getOrNull(0)
        intent.putExtra("chat_bean", SymbolInfoBean(symbolPair, symbolName, digits, ask, bid, style, valueChangeString, iconUrl, note))
    }

    fun putTradeShareExtra(
        intent: Intent,
        listBean: VarietiesBean.SymbolListBean?,
        position: String?,
        volume: String?,
        tradeType: Int?,
        isChatRoom: Int?
    ) {
        // Uses the same guards, price formatting and icon rules as putChatSymbolExtra. position,
        // volume, tradeType and isChatRoom are copied into the bean unchanged.
        if (listBean == null) {
            return
        }
        val symbolPair = listBean.symbolName ?: return
        val tickBean = GlobalDataHelper.getTick(symbolPair) ?: return
        val percentChangeString = tickBean.percentChangeString   // 涨跌百分比
        val valueChangeString = tickBean.valueChangeString   // 涨跌数
        val symbolName = listBean.name //货币对名称
        val digits = listBean.digits.parseIntOrDefault()
        val ask = BigDecimalUtil.formatPrice(tickBean.ask.orZero(),listBean.digits.parseIntOrDefault(),BigDecimal.ROUND_HALF_UP)
        val bid = BigDecimalUtil.formatPrice(tickBean.bid.orZero(),listBean.digits.parseIntOrDefault(),BigDecimal.ROUND_HALF_UP)
        val style = "$percentChangeString %"
        val iconUrl = if (listBean.iconUrl.contains("http")) listBean.iconUrl else {
            ((SpUtils.getSp( "asset_url", "" ) as String).let {
                if (!TextUtils.isEmpty(it) && it != "https://asset.example/") "$it${listBean.iconUrl}" else {
                    "https://asset.example/${listBean.iconUrl}"
                }
            })
        }
        intent.putExtra("trade_share_bean", TradeShareInfoBean(symbolPair, symbolName, digits, ask, bid, style, valueChangeString, iconUrl, position, volume, tradeType, isChatRoom))
    }

    /**
     * Returns null when chat is disabled, or when a signed-in user has no stored profile or an
     * empty area code. liveId and studioId are updated only after the enabled check passes.
     */
    fun startChat(
        targetUserId: Long,
        liveId: Int,
        studioId: Int,
        isReplay: Boolean = true
    ): ChatFragment? {
        if (!isChatEnabled()) {
            return null
        }
        this.liveId = liveId
        this.studioId = studioId
        val areaCode : String
        val avatar : String?
        val nickName : String
        val vipLevel : String?
        if (UserHelper.hasToken()) {
            val userBean = UserHelper.getUser() ?: return null
            areaCode = userBean.areaCode?.ifEmpty { null } ?: return null
            avatar = userBean.avatar
            nickName = userBean.nickname ?: userBean.email?.split("@").getAtIndexSafe(0) ?: "User${Random.nextInt(10000000, 99999999)}"
            vipLevel = userBean.vipLevel
        } else {
            // When no country is found, the template produces "+null".
            areaCode = "+${LanguageManager.getUserCountry(MyApplication.getAppInstance())?.code}"
            nickName = ""
            avatar = ""
            vipLevel = ""
        }
        // Turms.run registers this screen's callbacks before start(), so they are in place when
        // the fragment is built. Own-domain links open in the in-app web page and other links open
        // externally.
        return Turms.run {
            toLinkJump {link ->
                try {
                    // the first open BaseActivity handles the link
                    for (activity in ActivityCollector.activities) {
                        if (activity !is BaseActivity) {
                            continue
                        }
                        if (InternalJumpHelper.isOwnDomainUrl(link)) {
                            InternalJumpHelper.jumpToWebUrl(activity, link, "")
                        } else {
                            jumpToExternalWeb(link, activity)
                        }
                        // Only the first BaseActivity handles the link. If there is none, the link
                        // is ignored.
                        return@toLinkJump
                    }
                } catch (e: Exception) {
                    // A failure while opening the link is only logged, and the chat keeps running.
                    logThrowable(e)
                }
            }
            // Chat events are not handled here; each one is posted to the event bus under its own
            // name for the screen that hosts the fragment.
            clickPrivate {
                EventBusUtils.post(EventBusBean("event_chat_click_private", it))
            }
            clickActivity {
                EventBusUtils.post(EventBusBean("event_chat_click_activity", it))
            }
            activityRefresh {
                EventBusUtils.post(EventBusBean("event_chat_activity_refresh"))
            }
            packagesRefresh {
                EventBusUtils.post(EventBusBean("event_chat_packages_refresh"))
            }
            strategyRefresh {
                EventBusUtils.post(EventBusBean("event_chat_strategy_refresh"))
            }
            initAnalyticsHelper(liveId)
            // The area code is made to start with "+", so "44" becomes "+44" and "+44" stays the
            // same. The language comes from the saved preference, or the default language when
            // none is saved. The current time is passed as the last argument.
            start(ChatConfigBean(UserHelper.getToken(), (SpUtils.getSp("language", LocalManageUtil.defaultLanguage()) as String), nickName, avatar, vipLevel, if (areaCode.startsWith("+")) areaCode else "+${areaCode}", NightModeUtil.getDefaultNightMode(), GlobalDataHelper.isRedGreenDefault()), targetUserId, isReplay, currentTime())
        }
    }

    /**
     * Unlike startChat, this does not check isChatEnabled. It also sets liveId and studioId before
     * the profile checks, so they change even when null is returned.
     */
    fun startPrivateChat(
        targetUserId: Long,
        liveId: Int,
        studioId: Int,
        listBean: PrivateChatBean?
    ): PrivateChatFragment? {
        this.liveId = liveId
        this.studioId = studioId
        // Turms.apply returns Turms itself after registering callbacks. Own-domain links go
        // through jumpToUri here, and activity refresh posts its own private event name, unlike
        // startChat.
        val turms = Turms.apply {
            toLinkJump {link ->
                try {
                    // the first open BaseActivity handles the link
                    for (activity in ActivityCollector.activities) {
                        if (activity !is BaseActivity) {
                            continue
                        }
                        if (InternalJumpHelper.isOwnDomainUrl(link)) {
                            InternalJumpHelper.jumpToUri(activity, Uri.parse(link), "")
                        } else {
                            jumpToExternalWeb(link, activity)
                        }
                        return@toLinkJump
                    }
                } catch (e: Exception) {
                    logThrowable(e)
                }
            }
            clickActivity {
                EventBusUtils.post(EventBusBean("event_chat_click_activity", it))
            }
            privateChatInfo {info ->
                EventBusUtils.post(EventBusBean("event_chat_private_chat_info", info))
            }
            activityRefresh {
                EventBusUtils.post(EventBusBean("event_chat_activity_refresh_private"))
            }
            showTyping {isTyping ->
                EventBusUtils.post(EventBusBean("event_chat_show_typing", isTyping))
            }
            initAnalyticsHelper(liveId)
        }
        val areaCode : String
        val avatar : String?
        val nickName : String
        val vipLevel : String?
        if (UserHelper.hasToken()) {
            val userBean = UserHelper.getUser() ?: return null
            areaCode = userBean.areaCode?.ifEmpty { null } ?: return null
            avatar = userBean.avatar
            nickName = userBean.nickname ?: userBean.email?.split("@").getAtIndexSafe(0) ?: "User${Random.nextInt(10000000, 99999999)}"
            vipLevel = userBean.vipLevel
        } else {
            areaCode = "+${LanguageManager.getUserCountry(MyApplication.getAppInstance())?.code}"
            nickName = ""
            avatar = ""
            vipLevel = ""
        }
        // The saved language, or the default when none is saved, is sent to the private chat.
        val languageCode = SpUtils.getSp( "language", LocalManageUtil.defaultLanguage() ) as String
        return turms.startPrivateChat(targetUserId, listBean, ChatConfigBean(UserHelper.getToken(), languageCode, nickName, avatar, vipLevel, if (areaCode.startsWith("+")) areaCode else "+${areaCode}", NightModeUtil.getDefaultNightMode(), GlobalDataHelper.isRedGreenDefault()))
    }

    /**
     * Needs no room ids. It registers the link, private-click and empty-list callbacks, then
     * builds the list fragment with the same profile rules as startChat.
     */
    fun startPrivateChatList(): PrivateChatListFragment? {
        val areaCode : String
        val avatar : String?
        val nickName : String
        val vipLevel : String?
        if (UserHelper.hasToken()) {
            val userBean = UserHelper.getUser() ?: return null
            areaCode = userBean.areaCode?.ifEmpty { null } ?: return null
            avatar = userBean.avatar
            nickName = userBean.nickname ?: userBean.email?.split("@").getAtIndexSafe(0) ?: "User${Random.nextInt(10000000, 99999999)}"
            vipLevel = userBean.vipLevel
        } else {
            areaCode = "+${LanguageManager.getUserCountry(MyApplication.getAppInstance())?.code}"
            nickName = ""
            avatar = ""
            vipLevel = ""
        }
        return Turms.apply {
            toLinkJump {link ->
                try {
                    // the first open BaseActivity handles the link
                    for (activity in ActivityCollector.activities) {
                        if (activity !is BaseActivity) {
                            continue
                        }
                        if (InternalJumpHelper.isOwnDomainUrl(link)) {
                            InternalJumpHelper.jumpToUri(activity, Uri.parse(link), "")
                        } else {
                            jumpToExternalWeb(link, activity)
                        }
                        return@toLinkJump
                    }
                } catch (e: Exception) {
                    logThrowable(e)
                }
            }
            // Uses a different event name from startChat's private click, so listeners can tell
            // the list screen apart from the room screen.
            clickPrivate {
                EventBusUtils.post(EventBusBean("event_chat_click_private_list", it))
            }
            isPrivateEmpty {isEmpty ->
                EventBusUtils.post(EventBusBean("event_chat_is_private_empty", isEmpty))
            }
        }.startPrivateChatList(ChatConfigBean(UserHelper.getToken(), (SpUtils.getSp("language", LocalManageUtil.defaultLanguage()) as String), nickName, avatar, vipLevel, if (areaCode.startsWith("+")) areaCode else "+${areaCode}", NightModeUtil.getDefaultNightMode(), GlobalDataHelper.isRedGreenDefault()))
    }

    /**
     * Turns a chat click into app navigation. Several branches cast context to BaseActivity, so
     * callers must pass an activity. liveId is read from the field, and null is logged as 0.
     */
    private fun handleChatClick(context: Context, type: StartType, params: Map<String, String?>) {
        when (type) {
            StartType.SymbolChart -> {
                // The chart opens on the REAL socket type.
                InternalJumpHelper.openDealChart(context as BaseActivity, params["symbol"], SocketType.REAL)
            }
            // Login state only decides which analytics event is logged. In both cases the account
            // type is switched to REAL and the chart opens with the symbol bean and live-room
            // values in the bundle.
            StartType.TradeShare -> {
                if (UserHelper.hasToken()) {
                    AnalyticsHelper.logLiveSymbolClick(params["symbol"], liveId.orZero())
                } else {
                    AnalyticsHelper.logLiveSymbolClickInvalid(params["symbol"], liveId.orZero())
                }
                val bundle = Bundle()
                bundle.putParcelable("symbol_list", GlobalDataHelper.getSymbolBean(params["symbol"]))
                AccountManager.setCurrentType(SocketType.REAL)
                bundle.putInt("SYMBOL_FROM", 1)
                bundle.putInt("SYMBOL_LIVE_ID", liveId.orZero())
                bundle.putString("source", "ChartRoom")
                JumpHelper.openDealChart(context as BaseActivity, bundle)
            }
            StartType.Gallery -> {
                // In portrait, images open in a popup over the current screen. Any other
                // orientation, or a null configuration, opens the photo browser activity.
                if (context.resources.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    XPopup.Builder(context).asCustom(PhotoBrowserPopup(context, params["url"], arrayOf(params["url"]))).show()
                } else {
                    JumpHelper.openPhotoBrowser(context as BaseActivity, arrayOf(params["url"]), params["url"])
                }
            }
            StartType.Activity -> {
                AnalyticsHelper.logLiveActivityClick(liveId.orZero())
                // The activity URL is posted under the recharge event name for the hosting screen
                // to open.
                EventBusUtils.post(EventBusBean("event_chat_click_recharge", params["activityUrl"]))
            }
            StartType.Recharge -> {
                AnalyticsHelper.logLiveRechargeClick(liveId.orZero())
                // The source id is the field as text, so a null liveId becomes "null". The source
                // time is the current time.
                InternalJumpHelper.openRecharge(context as BaseActivity, sourceId = liveId.toString(), sourceTime = currentTime().toString())
            }
            StartType.Strategy -> {
                AnalyticsHelper.logLiveStrategyClick(liveId.orZero())
                EventBusUtils.post(EventBusBean("event_chat_click_strategy"))
            }
            StartType.Packages -> {
                AnalyticsHelper.logLivePackagesClick(liveId.orZero())
                // The bean carries the time left before the packet starts, startTime minus now.
                // For example, startTime 5000 with now 2000 gives 3000. A missing startTime is
                // replaced by toLongOrDefault's default.
                EventBusUtils.post(EventBusBean("event_chat_click_packages", ChatClickPackagesBean(params["id"], params["startTime"].toLongOrDefault().minus(currentTime()))))
            }
            StartType.TextLink -> {
                AnalyticsHelper.logLiveTextLinkClick(liveId.orZero())
                val textLink = params["textLink"]
                // Links containing "PrivateChatroom" are posted as a VIP room request with its
                // roomId and the errorUrl from params. All other links, including null, go to
                // jumpToWebUrl.
                if (textLink?.contains("PrivateChatroom").orFalse()) {
                    runSafely {
                        // query parameters of the link, by name
                        val queryParams = Uri.parse(textLink).queryParameterNames.toHashMapByPair { key ->
                            if (key == null) null else Uri.parse(textLink).getQueryParameter(key)?.let { value -> key to value }
                        }
                        // For example, a link ending "?roomId=12&x=1" gives roomId "12", and a
                        // link without roomId gives null.
                        EventBusUtils.post(EventBusBean("event_chat_vip_room_link", ChatVipRoomLinkBean(textLink, queryParams["roomId"], params["errorUrl"])))
                    }
                } else {
                    InternalJumpHelper.jumpToWebUrl(context, textLink, "")
                }
            }
            else -> {
            }
        }
    }
}
