/*
 * Routes in-app navigation requests to screens, web pages and main-tab positions from one
 * singleton. Most entry points build a Bundle of string keys, may pass through runIfLoggedIn
 * (which sends users without a token to LoginHomeActivity instead), and end in launchActivity,
 * JumpHelper.openMainTab or openWebPage. jumpByPageName is the string-driven dispatcher: it maps a
 * page name plus a parameter map onto these methods and falls back to the home tab for any name it
 * does not know. The URL entry points jumpToWebUrl and jumpToUri choose between the in-app
 * WebActivity, an external app and the YouTube player. The only state held here is the domain used
 * to recognise the app's own URLs; some launches also set the socket account type on
 * AccountManager just before starting the screen.
 */
package com.dratevik.online.utils.helper

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.dratevik.online.BuildConfig
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.app.Constant
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.entity.LiveInfoBean
import com.dratevik.online.entity.MessagePrivateOrderBean
import com.dratevik.online.entity.OrderDetailsBundleBean
import com.dratevik.online.entity.SubscribeDetailItemBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.enums.TabEnum
import com.dratevik.online.ui.bonus.activity.BonusAccountActivity
import com.dratevik.online.ui.bonus.activity.BonusOrderActivity
import com.dratevik.online.ui.bonus.activity.BonusSourceActivity
import com.dratevik.online.ui.calculator.activity.TradingCalculatorActivity
import com.dratevik.online.ui.certification.activity.AccountSafeCertificationActivity
import com.dratevik.online.ui.certification.activity.CertificationActivity
import com.dratevik.online.ui.chart.activity.DealChartActivity
import com.dratevik.online.ui.chart.activity.MarketSubscribeActivity
import com.dratevik.online.ui.coin.activity.CoinsRechargeActivity
import com.dratevik.online.ui.coupon.activity.RedEnvelopeActivity
import com.dratevik.online.ui.financial.activity.BonusEventActivity
import com.dratevik.online.ui.financial.activity.BonusEventOrderActivity
import com.dratevik.online.ui.financial.activity.FinancialHomeEventActivity
import com.dratevik.online.ui.financial.helper.BonusEventHelper
import com.dratevik.online.ui.financial.helper.FinancialHomeEventHelper
import com.dratevik.online.ui.find.activity.DiscoveryInfoListActivity
import com.dratevik.online.ui.hedging.activity.HedgingTransferActivity
import com.dratevik.online.ui.invite.activity.InviteActivity
import com.dratevik.online.ui.invite.activity.InviteOrderListActivity
import com.lib.turms.ui.partMain.ChatroomListActivity
import com.dratevik.online.ui.live.activity.LiveRewardActivity
import com.dratevik.online.ui.live.activity.LiveActivity
import com.dratevik.online.ui.live.activity.LiveHistoryActivity
import com.dratevik.online.ui.live.activity.LiveReserveActivity
import com.dratevik.online.ui.login.activity.BindingTripartiteActivity
import com.dratevik.online.ui.login.activity.LoginActivity
import com.dratevik.online.ui.login.activity.RegisterActivity
import com.dratevik.online.ui.login.activity.RegisterLinkOnlyActivity
import com.dratevik.online.ui.login.activity.RegisterSuccessActivity
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.ui.login.newflow.activity.RegisterHomeActivity
import com.dratevik.online.ui.message.activity.MessageContentActivity
import com.dratevik.online.ui.message.activity.MessageSystemActivity
import com.dratevik.online.ui.message.activity.MessageBatchOrderDetailActivity
import com.dratevik.online.ui.mine.activity.AccountSettingActivity
import com.dratevik.online.ui.mine.activity.BindingVerificationActivity
import com.dratevik.online.ui.mine.activity.ChangeBindingVerifyActivity
import com.dratevik.online.ui.other.activity.ActiveListActivity
import com.dratevik.online.ui.other.activity.YoutubeVideoActivity
import com.dratevik.online.ui.position.activity.AccountDetailsActivity
import com.dratevik.online.ui.position.activity.OrderDetailsActivity
import com.dratevik.online.ui.recharge.activity.RechargeActivity
import com.dratevik.online.ui.setting.activity.LanguageSelectActivity
import com.dratevik.online.ui.simulate.activity.SimulateTradingActivity
import com.dratevik.online.ui.task.activity.ShopAddressActivity
import com.dratevik.online.ui.task.activity.TaskCenterActivity
import com.dratevik.online.ui.task.activity.PointsDetailsActivity
import com.dratevik.online.ui.task.activity.PointsMallActivity
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.ui.wallet.activity.Mt5DownloadActivity
import com.dratevik.online.ui.withdraw.activity.TradActivity
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.LocalManageUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.ZendeskUtil
import com.dratevik.online.utils.ellenor.ElleNorUtil
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.toTransfer
import com.dratevik.online.widget.web.WebActivity
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.getLastSafe
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.parseBooleanOrDefault
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.runSafely
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import com.orhanobut.logger.Logger
import java.net.URLDecoder
import java.util.Locale

object InternalJumpHelper {

    /**
     * Host that isOwnDomainUrl matches against, either exactly or as a parent of a subdomain. It
     * is private and nothing in this object assigns it, so getDomain always returns this literal.
     */
    private var domain = "tradeapp.example"

    fun getDomain() = domain

    /**
     * Starts clazz from a BaseActivity through that activity's own helpers, or from the
     * Application context, where FLAG_ACTIVITY_NEW_TASK is required because the application has no
     * task of its own. Any other Context, for example a plain Activity or a Service, starts
     * nothing and reports nothing, so callers that need another context type must start the intent
     * themselves.
     */
    fun launchActivity(context: Context, clazz: Class<*>, bundle: Bundle? = null) {
        if (context is BaseActivity) {
            if (bundle == null) {
                context.openActivity(clazz)
            } else {
                context.startActivity(clazz, bundle)
            }
        } else if (context is Application) {
            val intent = Intent(context, clazz)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            bundle?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Decides where a URL opens. Own-domain URLs stay in the in-app WebActivity; any other URL is
     * offered to whatever installed app handles ACTION_VIEW, and the in-app page is used only when
     * no app resolves the intent. A null url does nothing.
     */
    fun jumpToWebUrl(context: Context, url: String?, title: String? = "") {
        runSafely {
            if (url == null) {
                return@runSafely
            }
            val uri = Uri.parse(url)
            if (InternalJumpHelper.isOwnDomainUrl(url)) {
                openWebPage(context, url, title, null)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // resolveActivity returns null when no installed activity accepts the view intent,
                // which is the case that falls back to WebActivity.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    openWebPage(context, uri.toString(), title, null)
                }
            }
        }
    }

    /**
     * Works like jumpToWebUrl but skips the own-domain check, so every URI is offered to external
     * apps first. mailto: URIs are sent with ACTION_SENDTO, and runCatching means a device with no
     * mail app simply does nothing.
     */
    fun jumpToUri(context: Context, uri: Uri?, title: String?) {
        // Logs at error level on every call, before the null check, so a null uri is logged too.
        Logger.e("-1 test url = $uri")
        runSafely {
            if (uri == null) {
                return@runSafely
            }
            if (uri.toString().startsWith("mailto:")) {
                runCatching {
                    ActivityCompat.startActivity(context, Intent(Intent.ACTION_SENDTO, uri), null)
                }
            } else {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else if (uri.toString().contains("https://youtu.be/") ||
                    uri.toString().contains("https://www.youtube.com/") ||
                    uri.toString().contains("youtube.com")) {
                    // Reached only when no external app handles the URI and the URI mentions
                    // YouTube. The video screen is always titled with the how_to_open_account
                    // string, whatever the link points to.
                    InternalJumpHelper.openYoutubeVideo(context, uri.toString(), ResourcesUtils.getLocalizedString(R.string.how_to_open_account))
                } else {
                    // Any other URI that no app can handle opens in the in-app web page with the
                    // caller's title.
                    InternalJumpHelper.openWebPage(context, uri.toString(), title, null)
                }
            }
        }
    }

    /**
     * Returns true when the URL's host is domain or a subdomain of it. The dot in the suffix check
     * means a host such as m. followed by domain matches, while a host that only ends in the same
     * letters without the dot does not. A URL with no host, or whose first path segment is
     * WebView, returns false, which sends it down jumpToWebUrl's external branch.
     */
    fun isOwnDomainUrl(url: String): Boolean {
        return try {
            val uri = Uri.parse(url)
            if (uri.pathSegments?.firstOrNull() == "WebView") {
                return false
            }
            uri.host?.let { it == domain || it.endsWith(".$domain") } ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun isAgentUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }
        // Exact string comparison with the agent URL from CommonHelper's cached data, with no
        // normalisation, so a trailing slash or a different scheme makes them differ. When that
        // data is missing the left side is null, and a non-null url never equals it.
        return CommonHelper.loadCommon()?.commonData?.getAgentUrl() == url
    }

    @JvmStatic
    @JvmOverloads
    fun openWebPage(
        context: Context,
        url: String?,
        title: String?,
        noHead: String?,
        isClearTop: Boolean? = false
    ) {
        val bundle = Bundle()
        url?.let {
            bundle.putString("web_url", ZendeskUtil.getZendeskUrl(it))
        }
        bundle.putString("web_title", title)
        bundle.putString("web_no_head", noHead)
        // With isClearTop true the intent carries NEW_TASK plus REORDER_TO_FRONT, so a WebActivity
        // already in the task is brought forward instead of a new one being stacked on top. This
        // path calls context.startActivity directly, so unlike launchActivity it works from any
        // Context type.
        if (isClearTop.booleanOrFalse()) {
            val intent = Intent(context, WebActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.putExtras(bundle)
            context.startActivity(intent)
        } else {
            launchActivity(context, WebActivity::class.java, bundle)
        }
    }

    /**
     * Stores url and name raw under videoUrl and videoName; either may be null.
     */
    @JvmStatic
    fun openYoutubeVideo(
        context: Context,
        url: String?,
        name: String?
    ) {
        val bundle = Bundle()
        bundle.putString("videoName", name)
        bundle.putString("videoUrl", url)
        launchActivity(context, YoutubeVideoActivity::class.java, bundle)
    }

    /**
     * Starts an activity named by a class-name string. The extras bundle is created only when
     * source or otherRemark is non-empty, so a call with neither carries no extras. The lookup has
     * two steps: first the last dot-separated segment through PackageInfoHelper, then the full
     * name through Class.forName. If both fail, the home tab opens.
     */
    fun openOtherActivity(
        context: Context,
        activity: String?,
        source: String?,
        otherRemark: String?
    ) {
        val bundle = if (source.isNullOrEmpty() && otherRemark.isNullOrEmpty()) {
            null
        } else {
            val b = Bundle()
            b.putString("source", source)
            b.putString("other_remark", otherRemark)
            b
        }
        try {
            // For an activity such as a.b.FooActivity the segment passed on is FooActivity. A null
            // activity gives a null segment, which orEmpty turns into an empty string.
            val otherPackageName = activity?.split(".")?.getLastSafe()
            val otherActivity =
                PackageInfoHelper.getOtherActivityClass(context, "com.dratevik.online", otherPackageName.orEmpty())
            // On success the method returns here, so the Class.forName path below runs only when
            // the lookup gave null or threw.
            otherActivity?.let {
                val intent = Intent(context, it)
                bundle?.let { ext ->
                    intent.putExtras(ext)
                }
                ContextCompat.startActivity(context, intent, bundle)
                Logger.e("startActivity up other")
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // A null activity, an unknown class name or a failed start all end in the catch below,
            // which opens the home tab.
            val c = Class.forName(activity!!)
            val intent = Intent(context, c)
            bundle?.let { ext ->
                intent.putExtras(ext)
            }
            ContextCompat.startActivity(context, intent, bundle)
        } catch (e: Exception) {
            // 未定义activity时处理
            openHome(context)
        }
    }

    /**
     * This method and openTradingLectures open the same list screen. They differ only in the title
     * and in the article query passed under discovery_info_list: type=1 here and type=2 for
     * lectures.
     */
    fun openMarketDynamics(context: Context) {
        val bundle = Bundle()
        bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.market_dynamics))
        bundle.putString("discovery_info_list", "/article?type=1")
        launchActivity(context, DiscoveryInfoListActivity::class.java, bundle)
    }

    fun openTradingLectures(context: Context) {
        val bundle = Bundle()
        bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.trading_lecture))
        bundle.putString("discovery_info_list", "/article?type=2")
        launchActivity(context, DiscoveryInfoListActivity::class.java, bundle)
    }

    /**
     * Either parcelable may be null, and putParcelable stores a null without failing.
     */
    @JvmStatic
    fun openMarketSubscribe(
        context: Context,
        symbolBean: VarietiesBean.SymbolListBean?,
        detailItem: SubscribeDetailItemBean?
    ) {
        val bundle = Bundle()
        bundle.putParcelable("symbolBean", symbolBean)
        bundle.putParcelable("subscribeDetailBean", detailItem)
        launchActivity(context, MarketSubscribeActivity::class.java, bundle)
    }

    /**
     * Same destination as openMine, the Mine tab, but gated by runIfLoggedIn, while openMine
     * itself needs no login.
     */
    fun openAsset(context: Context) = runIfLoggedIn(context) {
        openMine(context)
    }

    fun openMine(context: Context) {
        JumpHelper.openMainTab(context, TabEnum.MINE)
    }

    /**
     * The index passed with TabEnum.MINE differs by entry point: 0 here, 1 for the trading wallet,
     * 2 for the MT5 wallet, 3 for the free MT5 wallet and 4 for the hedging wallet. Every one of
     * these requires a login.
     */
    @JvmStatic
    fun openAssetsOverview(context: Context) = runIfLoggedIn(context) {
        JumpHelper.openMainTab(context, TabEnum.MINE, 0)
    }

    /**
     * index is passed to InviteOrderListActivity under invite_detail_index, and nothing here
     * checks its range.
     */
    fun openInviteDetail(context: Context, index: Int) =
        runIfLoggedIn(context) {
            val bundle = Bundle()
            bundle.putInt("invite_detail_index", index)
            launchActivity(context, InviteOrderListActivity::class.java, bundle)
        }

    /**
     * The analytics event is logged only for logged-in users, before the launch, and fromLogin is
     * always true on this path.
     */
    fun openPointsMall(context: Context) = runIfLoggedIn(context) {
        AnalyticsHelper.logPointsCenterExchange()
        val bundle = Bundle()
        bundle.putBoolean("fromLogin", true)
        launchActivity(context, PointsMallActivity::class.java, bundle)
    }

    /**
     * Has three outcomes. Agents always get the invite_agent_url page. Other users get the
     * invite_friends_url_fd page when the is_invite_web_fd string resource parses as true, and the
     * native InviteActivity otherwise, which includes the case where the resource is not a valid
     * boolean. Both web targets go through jumpToWebUrl, so the URL's domain decides in-app versus
     * external.
     */
    @JvmStatic
    fun openInvite(context: Context) {
        if (UserHelper.isAgent()) {
            jumpToWebUrl(context, getResString(R.string.invite_agent_url))
        } else {
            if (getResString(R.string.is_invite_web_fd).parseBooleanOrDefault(false)) {
                jumpToWebUrl(context, getResString(R.string.invite_friends_url_fd))
            } else {
                launchActivity(context, InviteActivity::class.java)
            }
        }
    }

    /**
     * Reads the stored language code, falling back to LocalManageUtil's default, and formats it
     * into the about_us_url template. The safe cast turns a stored value that is not a String into
     * an empty string in the URL.
     */
    @JvmStatic
    fun openAboutUs(context: Context) {
        val language = SpUtils.getValue("language", LocalManageUtil.getDefaultLanguage()) as? String
        AnalyticsHelper.logAboutUs()
        openWebPage(
            context,
            getFormattedString(R.string.about_us_url, language ?: ""),
            getResString(R.string.about_forex),
            null
        )
    }

    /**
     * A null context returns before any analytics are logged.
     */
    fun openHelpCenter(context: Context?) {
        if (context == null) {
            return
        }
        AnalyticsHelper.logHelpCenter()
        val bundle = Bundle()
        bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.help_center))
        // Lowercasing with the default locale lets a stored ZH_HK match zh_hk. Both zh and zh_hk
        // map to urlZhTw, and any unlisted code, for example fr, falls back to urlEnGb.
        val language = (SpUtils.getValue("language", LocalManageUtil.getDefaultLanguage()) as String)
            .lowercase(Locale.getDefault())
        // 按语言选择帮助中心地址
        val url = when (language) {
            "indonesia" -> Constant.urlIdId
            "en" -> Constant.urlEnGb
            "pt" -> Constant.urlPtBr
            "vi" -> Constant.urlViVn
            "zh" -> Constant.urlZhTw
            "mys" -> Constant.urlMsMy
            "zh_hk" -> Constant.urlZhTw
            else -> Constant.urlEnGb
        }
        bundle.putString("web_url", url)
        // Logged-out users get web_no_head set to no, while logged-in users leave the key absent.
        // Unlike the runIfLoggedIn methods, the help centre opens in either case.
        if (UserHelper.getUser()?.token == null) {
            bundle.putString("web_no_head", "no")
        }
        launchActivity(context, WebActivity::class.java, bundle)
    }

    /**
     * jumpByPageName routes three names here: pointsCenter, TaskCenter and PointsCenterActivity.
     */
    fun openTaskCenter(context: Context) = runIfLoggedIn(context) {
        AnalyticsHelper.logTaskCenter()
        launchActivity(context, TaskCenterActivity::class.java)
    }

    /**
     * The bean is stored as Serializable under data, and the time string under the key date.
     */
    fun openBatchOrderMessage(
        context: Context,
        bean: MessagePrivateOrderBean,
        time: String
    ) = runIfLoggedIn(context) {
        val bundle = Bundle()
        bundle.putSerializable("data", bean)
        bundle.putString("date", time)
        launchActivity(context, MessageBatchOrderDetailActivity::class.java, bundle)
    }

    /**
     * Opens the Position tab with index 3 rather than a separate screen. openPosition uses 1,
     * openPositionHistory uses 2 and openAllPositions passes no index.
     */
    fun openSubscribeMessage(context: Context) = runIfLoggedIn(context) {
        JumpHelper.openMainTab(context, TabEnum.POSITION, 3)
    }

    fun openFindTab(context: Context) {
        JumpHelper.openMainTab(context, TabEnum.FIND)
    }

    /**
     * Both tab and type are strings parsed with parseIntOrDefault. When type is 1 and ElleNorUtil
     * reports no token, page is forced to 0. For example, tab 2 with type 1 and no ElleNor token
     * opens page 0, while tab 2 with type 0 opens page 2. A user without a token goes to
     * LoginHomeActivity, the same result runIfLoggedIn gives.
     */
    fun openAccountDetails(context: Context, tab: String?, type: String? = null) {
        if (UserHelper.hasToken()) {
            val isElleNorWithoutToken = type == "1" && !ElleNorUtil.hasToken()
            val bundle = Bundle()
            bundle.putInt("type", type.parseIntOrDefault())
            bundle.putInt("page", if (isElleNorWithoutToken) 0 else tab.parseIntOrDefault())
            launchActivity(context, AccountDetailsActivity::class.java, bundle)
        } else {
            launchActivity(context, LoginHomeActivity::class.java)
        }
    }

    @JvmStatic
    fun openTradingWallet(context: Context) = runIfLoggedIn(context) {
        JumpHelper.openMainTab(context, TabEnum.MINE, 1)
    }

    @JvmStatic
    fun openMt5Wallet(context: Context) = runIfLoggedIn(context) {
        JumpHelper.openMainTab(context, TabEnum.MINE, 2)
    }

    @JvmStatic
    fun openMt5WalletFree(context: Context) = runIfLoggedIn(context) {
        JumpHelper.openMainTab(context, TabEnum.MINE, 3)
    }

    @JvmStatic
    fun openHedgingWallet(context: Context) = runIfLoggedIn(context) {
        JumpHelper.openMainTab(context, TabEnum.MINE, 4)
    }

    /**
     * Because of the safe cast, a logged-in caller whose context is not a BaseActivity gets
     * nothing.
     */
    @JvmStatic
    fun openHedgingTransfer(context: Context) = runIfLoggedIn(context) {
        (context as? BaseActivity)?.toTransfer()
    }

    /**
     * Not gated on login. The URL comes from a string resource and goes through jumpToWebUrl, so
     * isOwnDomainUrl decides whether it opens in-app.
     */
    @JvmStatic
    fun openHedgingDetail(context: Context) = jumpToWebUrl(
        context,
        getResString(R.string.hedging_detail_url_bd_invest),
        getResString(R.string.hedging_account_activation)
    )

    @JvmStatic
    fun openMt5Download(context: Context) {
        launchActivity(context, Mt5DownloadActivity::class.java)
    }

    /**
     * Maps the positional arguments onto HedgingTransferActivity keys: walletType goes to
     * wallet_selection_withdraw_type, transferType to wallet_selection_recharge_type and
     * walletCode to wallet_selection_withdraw_money, which is stored even when null.
     */
    @JvmOverloads
    fun openTransfer(
        context: Context,
        walletType: Int,
        transferType: Int,
        walletCode: String? = null
    ) = runIfLoggedIn(context) {
        launchActivity(context, HedgingTransferActivity::class.java, bundleOf("wallet_selection_withdraw_type" to walletType, "wallet_selection_recharge_type" to transferType, "wallet_selection_withdraw_money" to walletCode))
    }

    /**
     * Each optional string is added only when non-empty, so the screen sees a missing key rather
     * than an empty one. isFromFinancial is written only when true, while wallet_selection_type is
     * always written and defaults to WALLET_TRADING's value. A null context returns silently.
     * jumpByPageName passes its liveId param in the sourceId position.
     */
    @JvmStatic
    @JvmOverloads
    fun openRecharge(
        context: Context?,
        activityId: String? = null,
        ruleId: String? = null,
        cash: String? = null,
        sourceId: String? = null,
        sourceTime: String? = null,
        isClearTop: Boolean? = false,
        walletSelectionType: Int = WalletTypeSelection.WALLET_TRADING.value,
        isFromFinancial: Boolean = false,
        financialCash: String? = null,
        financingAnnualizedIncome: String? = null,
        task: String? = null
    ) {
        if (context == null) {
            return
        }
        if (UserHelper.hasToken()) {
            val bundle = Bundle()
            if (!activityId.isNullOrEmpty()) {
                bundle.putString("activityId", activityId)
            }
            if (!ruleId.isNullOrEmpty()) {
                bundle.putString("ruleId", ruleId)
            }
            if (!cash.isNullOrEmpty()) {
                bundle.putString("cash", cash)
            }
            if (!sourceId.isNullOrEmpty()) {
                bundle.putString("sourceId", sourceId)
            }
            if (!sourceTime.isNullOrEmpty()) {
                bundle.putString("sourceTime", sourceTime)
            }
            if (!financialCash.isNullOrEmpty()) {
                bundle.putString("financialCash", financialCash)
            }
            if (!financingAnnualizedIncome.isNullOrEmpty()) {
                bundle.putString("financingAnnualizedIncome", financingAnnualizedIncome)
            }

            if (isFromFinancial) {
                bundle.putBoolean("isFromFinancial", true)
            }
            if (!task.isNullOrEmpty()) {
                bundle.putString("task", task)
            }

            bundle.putInt("wallet_selection_type", walletSelectionType)

            // Works as in openWebPage: NEW_TASK plus REORDER_TO_FRONT brings an existing
            // RechargeActivity forward and works from any Context.
            if (isClearTop.booleanOrFalse()) {
                val intent = Intent(context, RechargeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.putExtras(bundle)
                context.startActivity(intent)
            } else {
                launchActivity(context, RechargeActivity::class.java, bundle)
            }
            // Both analytics events are logged after the launch call, on either launch path, and
            // never for a user without a token.
            AnalyticsHelper.logPaymentClick()
            AnalyticsHelper.logProfileDeposit()
        } else {
            launchActivity(context, LoginHomeActivity::class.java)
        }
    }

    /**
     * jumpByPageName opens this for WithdrawActivity with the default trading wallet type. The
     * inline token check behaves the same as runIfLoggedIn.
     */
    @JvmOverloads
    fun openTradWallet(
        context: Context,
        walletSelectionType: Int = WalletTypeSelection.WALLET_TRADING.value,
    ) {
        if (UserHelper.hasToken()) {
            launchActivity(context, TradActivity::class.java, bundleOf("wallet_selection_type" to walletSelectionType))
        } else {
            launchActivity(context, LoginHomeActivity::class.java)
        }
    }

    @JvmStatic
    fun openRegisterSuccess(context: Context) = runIfLoggedIn(context) {
        launchActivity(context, RegisterSuccessActivity::class.java)
    }

    fun openLoginHome(context: Context) {
        launchActivity(context, LoginHomeActivity::class.java)
    }

    /**
     * Also the fallback for unknown page names in jumpByPageName and for failed starts in
     * openOtherActivity.
     */
    fun openHome(context: Context) {
        JumpHelper.openMainTab(context, TabEnum.HOME)
    }

    fun openRegister(context: Context) {
        launchActivity(context, RegisterActivity::class.java)
    }

    fun openRegisterLinkOnly(context: Context, bundle: Bundle) {
        launchActivity(context, RegisterLinkOnlyActivity::class.java, bundle)
    }

    fun openRegisterHome(context: Context) {
        launchActivity(context, RegisterHomeActivity::class.java)
    }

    /**
     * openLogin and openLoginTab open the same LoginActivity and differ only in index: 0 here and
     * 1 there.
     */
    fun openLogin(context: Context) {
        val bundle = Bundle()
        bundle.putInt("index", 0)
        launchActivity(context, LoginActivity::class.java, bundle)
    }

    fun openLoginTab(context: Context) {
        val bundle = Bundle()
        bundle.putInt("index", 1)
        launchActivity(context, LoginActivity::class.java, bundle)
    }

    @JvmStatic
    fun openBindingTripartite(context: Context) = runIfLoggedIn(context) {
        launchActivity(context, BindingTripartiteActivity::class.java)
    }

    /**
     * The mode string selects the socket account: a value that parses to 0 makes AccountManager
     * use SocketType.REAL, and any other value selects DEMO. jumpByPageName fills mode from its
     * isReal param. The type is set as global state before the launch, and the parsed mode is also
     * passed as web_socket_mode.
     */
    fun openOrderDetails(
        context: Context,
        mode: String?,
        type: String?,
        orderId: String?
    ) {
        if (UserHelper.hasToken()) {
            val bundle = Bundle()
            val webSocketMode = mode.parseIntOrDefault()
            AccountManager.setCurrentType(
                if (webSocketMode == 0) {
                    SocketType.REAL
                } else {
                    SocketType.DEMO
                }
            )
            bundle.putInt("web_socket_mode", webSocketMode)
            // TO_ACCOUNT_DETAILS is always true here, and the parsed order type and the orderId
            // travel together in one OrderDetailsBundleBean.
            bundle.putBoolean("TO_ACCOUNT_DETAILS", true)
            bundle.putParcelable(
                "account_details_list",
                OrderDetailsBundleBean(type.parseIntOrDefault(), orderId)
            )
            launchActivity(context, OrderDetailsActivity::class.java, bundle)
        } else {
            launchActivity(context, LoginHomeActivity::class.java)
        }
    }

    fun openShopAddress(
        context: Context,
        activityId: Long,
        name: String?,
        address: String?,
        phone: String?
    ) =
        runIfLoggedIn(context) {
            AnalyticsHelper.logShopAddressPresses()
            val bundle = Bundle()
            bundle.putLong("id", activityId)
            bundle.putString("pic_url", name)
            bundle.putString("name", address)
            bundle.putString("remarks", phone)
            launchActivity(context, ShopAddressActivity::class.java, bundle)
        }

    fun openCertification(context: Context) {
        if (UserHelper.hasToken()) {
            launchActivity(context, CertificationActivity::class.java)
        } else {
            launchActivity(context, LoginHomeActivity::class.java)
        }
    }

    fun openAccountSafeCertification(context: Context) =
        runIfLoggedIn(context) {
            AnalyticsHelper.logTaskAccountAuthentication()
            launchActivity(context, AccountSafeCertificationActivity::class.java)
        }

    /**
     * The analytics event is logged after the launch call, while openAccountSafeCertification logs
     * before it.
     */
    @JvmStatic
    fun openAccountSetting(context: Context) = runIfLoggedIn(context){
        launchActivity(context, AccountSettingActivity::class.java)
        AnalyticsHelper.logProfileSecurity()
    }

    @JvmStatic
    fun openChangeBindingVerify(context: Context) = runIfLoggedIn(context) {
        launchActivity(context, BindingVerificationActivity::class.java)
    }

    /**
     * openBindPhone passes register_type 0 and openBindEmail passes 1. Neither checks for a login.
     */
    fun openBindPhone(context: Context) {
        val bundle = Bundle()
        bundle.putInt("register_type", 0)
        launchActivity(context, ChangeBindingVerifyActivity::class.java, bundle)
    }

    fun openBindEmail(context: Context) {
        val bundle = Bundle()
        bundle.putInt("register_type", 1)
        launchActivity(context, com.dratevik.online.ui.mine.activity.BindingVerificationActivity::class.java, bundle)
    }

    /**
     * No login check here. tab is stored under type, and analytics is logged after the launch.
     */
    fun showCoinsRecharge(context: Context, tab: Int) {
        val bundle = Bundle()
        bundle.putInt("type", tab)
        launchActivity(context, CoinsRechargeActivity::class.java, bundle)
        AnalyticsHelper.logProfileWalletDeposit()
    }

    fun openPosition(context: Context) {
        JumpHelper.openMainTab(context, TabEnum.POSITION, 1)
    }

    fun openAllPositions(context: Context) {
        JumpHelper.openMainTab(context, TabEnum.POSITION)
    }

    fun openPositionHistory(context: Context) {
        JumpHelper.openMainTab(context, TabEnum.POSITION, 2)
    }

    /**
     * Same target as openHome: the Home tab with no index.
     */
    fun openPriceFragment(context: Context) {
        JumpHelper.openMainTab(context, TabEnum.HOME)
    }

    fun openChatroomList(context: Context) = runIfLoggedIn(context) {
        launchActivity(context, ChatroomListActivity::class.java)
    }

    fun openLiveGroup(context: Context) {
        JumpHelper.openMainTab(context, TabEnum.FIND, 0)
    }

    fun openLanguageSelect(context: Context) {
        launchActivity(context, LanguageSelectActivity::class.java)
    }

    fun openActiveList(context: Context) {
        launchActivity(context, ActiveListActivity::class.java)
    }

    /**
     * Logs the customer-service event with jump before handing off to ChatHelper.startChat. No
     * login check.
     */
    fun openZopimChat(context: Context) {
        AnalyticsHelper.logCustomerService("jump")
        ChatHelper.startChat(context)
    }

    /**
     * Chooses the symbol to show: the given symbol if non-empty, else the last opened symbol from
     * CacheData if that is non-empty, else the default_symbol_name resource. For example, a null
     * symbol with an empty cache opens the default symbol. source defaults to InternalJumpHelper
     * through orElse.
     */
    fun openDealChart(
        context: Context,
        symbol: String?,
        mode: SocketType,
        source: String? = null,
    ) {
        val showName = if (symbol.isNullOrEmpty()) {
            CacheData.lastOpenSymbol.getValue().takeIf { it.isNotEmpty() }
                ?: getResString(R.string.default_symbol_name)
        } else {
            symbol
        }
        val bundle = Bundle()
        bundle.putParcelable("symbol_list", GlobalDataHelper.getSymbolBean(showName))
        bundle.putString("source", source.orElse("InternalJumpHelper"))
        // mode is written to AccountManager before the launch. jumpByPageName picks DEMO or REAL
        // from the page name, DealChartActivityDemo or DealChartActivityReal.
        AccountManager.setCurrentType(mode)
        launchActivity(context, DealChartActivity::class.java, bundle)
    }

    @JvmStatic
    fun openSystemMessage(context: Context) {
        AnalyticsHelper.logMessageCenter()
        launchActivity(context, MessageSystemActivity::class.java)
    }

    /**
     * Every field is stored even when null, except is_msg, where a null isMsg becomes false.
     */
    fun openMessageContent(
        context: Context,
        id: String?,
        title: String?,
        from: String?,
        isMsg: Boolean?,
        privateMsgUrl: String?
    ) {
        val bundle = Bundle()
        bundle.putString("message_content_id", id)
        bundle.putString("web_title", title)
        bundle.putString("msg_from", from)
        bundle.putBoolean("is_msg", isMsg.booleanOrFalse())
        bundle.putString("private_msg_url", privateMsgUrl)
        launchActivity(context, MessageContentActivity::class.java, bundle)
    }

    @JvmStatic
    fun openPrivateMessage(context: Context) = runIfLoggedIn(context) {
        JumpHelper.openMainTab(context, TabEnum.FIND, 2)
    }

    /**
     * Does nothing, with no message and no login redirect, when VarietiesHelper has no varieties
     * or no symbol list. The track call runs only after a launch.
     */
    @JvmStatic
    fun openSimulateTrading(context: Context) {
        val varietiesBean = VarietiesHelper.getVarieties()
        if (varietiesBean?.symbolList != null) {
            val bundle = Bundle()
            val symbolList = varietiesBean.symbolList
            bundle.putParcelableArrayList(
                "symbol_list",
                symbolList as java.util.ArrayList<out android.os.Parcelable?>
            )
            launchActivity(context, SimulateTradingActivity::class.java, bundle)
            track("Service Module Click", 0)
        }
    }

    fun openPointsDetails(context: Context) {
        if (UserHelper.hasToken()) {
            launchActivity(context, PointsDetailsActivity::class.java)
        } else {
            launchActivity(context, LoginHomeActivity::class.java)
        }
    }

    /**
     * openBonusOrder and openTradingCalculator share the event_tab_index key, and jumpByPageName
     * parses it from the index param for both.
     */
    @JvmStatic
    fun openBonusOrder(context: Context, index: Int = 0) {
        val bundle = Bundle()
        bundle.putInt("event_tab_index", index)
        launchActivity(context, BonusOrderActivity::class.java, bundle)
    }

    @JvmStatic
    fun openTradingCalculator(context: Context, index: Int) {
        val bundle = Bundle()
        bundle.putInt("event_tab_index", index)
        launchActivity(context, TradingCalculatorActivity::class.java, bundle)
    }

    @JvmStatic
    fun openBonusSource(context: Context, id: String?) {
        val bundle = Bundle()
        bundle.putString("id", id)
        launchActivity(context, BonusSourceActivity::class.java, bundle)
    }

    // 直播状态：0-预约 1-直播中 2-历史
    fun openLiveByState(
        context: Context,
        activityId: Int?,
        liveId: Int?,
        liveState: Int,
        liveInfoData: LiveInfoBean? = null
    ) {
        // Any other state value, for example 3, opens nothing.
        when (liveState) {
            0 -> openLiveReserve(context, activityId, liveId, liveInfoData)
            1 -> openLive(context, activityId, liveId, liveInfoData)
            2 -> openLiveHistory(context, activityId, liveId, liveInfoData)
        }
    }

    fun openLive(
        context: Context,
        activityId: Int?,
        liveId: Int?,
        liveInfoData: LiveInfoBean? = null
    ) {
        // Both ids are required: a null in either returns before analytics or launch. Of the three
        // live screens, only this one logs analytics.
        if (activityId == null || liveId == null) {
            return
        }
        AnalyticsHelper.logLive()
        val bundle = Bundle()
        // LiveInfoBean is added only when a bean is given; otherwise the key is absent.
        liveInfoData?.let {
            bundle.putParcelable("LiveInfoBean", it)
        }
        bundle.putInt("activityId", activityId)
        bundle.putInt("liveId", liveId)
        launchActivity(context, LiveActivity::class.java, bundle)
    }

    fun openLiveReserve(
        context: Context,
        activityId: Int?,
        liveId: Int?,
        liveInfoData: LiveInfoBean? = null
    ) {
        if (activityId == null || liveId == null) {
            return
        }
        val bundle = Bundle()
        liveInfoData?.let {
            bundle.putParcelable("LiveInfoBean", it)
        }
        bundle.putInt("liveId", liveId)
        bundle.putInt("activityId", activityId)
        launchActivity(context, LiveReserveActivity::class.java, bundle)
    }

    fun openLiveHistory(
        context: Context,
        activityId: Int?,
        liveId: Int?,
        liveInfoData: LiveInfoBean? = null
    ) {
        if (activityId == null || liveId == null) {
            return
        }
        val bundle = Bundle()
        liveInfoData?.let {
            bundle.putParcelable("LiveInfoBean", it)
        }
        bundle.putInt("liveId", liveId)
        bundle.putInt("activityId", activityId)
        launchActivity(context, LiveHistoryActivity::class.java, bundle)
    }

    fun openRedEnvelope(context: Context) {
        if (UserHelper.hasToken()) {
            launchActivity(context, RedEnvelopeActivity::class.java)
            AnalyticsHelper.logProfileMyCoupon()
        } else {
            launchActivity(context, LoginHomeActivity::class.java)
        }
    }

    /**
     * The activityId argument is stored under the liveId key, and jumpByPageName fills it from its
     * liveId param.
     */
    fun openLiveReward(context: Context, activityId: Int, uuid: String?) =
        runIfLoggedIn(context) {
            AnalyticsHelper.logCopyTradeIncome()
            val b = Bundle()
            b.putInt("liveId", activityId)
            b.putString("uuid", uuid)
            launchActivity(context, LiveRewardActivity::class.java, b)
        }

    @JvmStatic
    fun openBonusAccount(context: Context) = runIfLoggedIn(context) {
        launchActivity(context, BonusAccountActivity::class.java)
    }

    /**
     * A string resource flag chooses the route. When is_web_bonus_event_bd parses as true, the
     * task_center_real_url_bd page opens through jumpToWebUrl and liveId and studioId are dropped;
     * otherwise the native flow runs.
     */
    fun openBonusEvent(context: Context, liveId: String? = null, studioId: String? = null) {
        if (getResString(R.string.is_web_bonus_event_bd).parseBooleanOrDefault()) {
            jumpToWebUrl(context, getResString(R.string.task_center_real_url_bd), "")
        } else {
            openBonusEventNative(context, liveId, studioId)
        }
    }

    /**
     * Nothing launches until BonusEventHelper calls back with the recharge order. A null order, or
     * one with an empty orderNumber, opens BonusEventActivity with just the ids; otherwise
     * BonusEventOrderActivity also gets the order under BonusEventOrderBean. The helper receives
     * null when context is not a BaseActivity.
     */
    @JvmStatic
    fun openBonusEventNative(context: Context, liveId: String?, studioId: String?) {
        BonusEventHelper(context as? BaseActivity).getRechargeOrder(liveId, studioId) {
            if (it?.orderNumber.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("liveId", liveId)
                bundle.putString("studioId", studioId)
                launchActivity(context, BonusEventActivity::class.java, bundle)
            } else {
                val bundle = Bundle()
                bundle.putParcelable("BonusEventOrderBean", it)
                bundle.putString("liveId", liveId)
                bundle.putString("studioId", studioId)
                launchActivity(context, BonusEventOrderActivity::class.java, bundle)
            }
        }
    }

    /**
     * jumpByPageName calls this without a coupon, so on that path newCouponsBean is stored as
     * null.
     */
    @JvmStatic
    fun openFinancialHomeEvent(context: Context, coupon: FinancialCoupon? = null) = runIfLoggedIn(context) {
        val bundle = Bundle()
        bundle.putParcelable("newCouponsBean", coupon)
        launchActivity(context, FinancialHomeEventActivity::class.java, bundle)
    }

    /**
     * Both popup methods only wrap the context in a FinancialHomeEventHelper, with null when it is
     * not a BaseActivity, and call its popup method. No activity is launched here.
     */
    @JvmStatic
    fun openFinancialBestPopup(context: Context) = runIfLoggedIn(context) {
        FinancialHomeEventHelper(context as? BaseActivity).financialBestPopup()
    }

    @JvmStatic
    fun openFinancialVoucherPopup(context: Context) = runIfLoggedIn(context) {
        FinancialHomeEventHelper(context as? BaseActivity).financialVoucherPopup()
    }

    /**
     * The login check used across this object is only whether UserHelper reports a token. When it
     * does not, LoginHomeActivity opens and the action is not kept anywhere here. Methods written
     * as = runIfLoggedIn(...) return Unit.
     */
    fun runIfLoggedIn(context: Context, action: () -> Unit) {
        if (UserHelper.hasToken()) {
            action()
        } else {
            launchActivity(context, LoginHomeActivity::class.java)
        }
    }

    /**
     * Dispatches a page name plus a string parameter map to an entry point above. Missing params
     * arrive as null, and numeric ones go through parseIntOrDefault. Several names share a target;
     * for example, RegisterActivity opens the register home and LoginActivity the login home.
     * Matching is exact and case-sensitive, and a null or unrecognised name opens the home tab.
     */
    fun jumpByPageName(context: Context, pageName: String?, params: Map<String, String>) {
        when (pageName) {
            "ZopimChatHelper" -> openZopimChat(context)                     //在线客服
            "bindPhone" -> openBindPhone(context)                              //绑定手机
            "bindEmail" -> openBindEmail(context)                              //绑定邮箱
            "SubscribeMessage" -> openSubscribeMessage(context)             //行情订阅
            "pointsCenter" -> openTaskCenter(context)                            //积分页面
            "TaskCenter" -> openTaskCenter(context)                              //任务中心
            "changeBindingVerifyActivity" -> openChangeBindingVerify(context)              //绑定验证
            "MessageCenterActivity" -> openSystemMessage(context)           //系统消息
            "hedgingWallet" -> openHedgingWallet(context)                   //对冲钱包
            "mt5WalletFree" -> openMt5WalletFree(context)                   //mt5钱包
            "HomeFragment" -> openHome(context)                     //首页
            "FindFragment" -> openFindTab(context)                  //发现
            "MineFragment" -> openMine(context)                     //我的
            "Pending" -> openPosition(context)                           //持仓
            "HistoryOrderFragment" -> openPositionHistory(context)     //持仓记录
            "AllPositionFragment" -> openAllPositions(context)//全部持仓
            "PriceFragment" -> openPriceFragment(context)//行情
            "ChatroomList" -> openChatroomList(context)//聊天室列表
            "liveGroup" -> openLiveGroup(context)   //直播间列表
            "LanguageSelectActivity" -> openLanguageSelect(context)   //语言选择
            "ActiveListActivity" -> openActiveList(context)                     //活动列表
            "PrivateMessageCenterActivity" -> openPrivateMessage(context)          //私信列表
            "DealChartActivityDemo" -> openDealChart(
                context,
                params["symbol"],
                SocketType.DEMO,
                params["source"]
            )
            "DealChartActivityReal" -> openDealChart(
                context,
                params["symbol"],
                SocketType.REAL,
                params["source"]
            )
            "OrderDetailsActivity" -> openOrderDetails(
                context,
                params["isReal"],
                params["type"],
                params["orderId"]
            )                   //订单详情
            "SimulateTradingActivity" -> openSimulateTrading(context)   //模拟交易
            "tradingLectureList" -> openTradingLectures(context)                          //投资讲座
            "ArticleList" -> openMarketDynamics(context)                         //市场动态
            "RegisterActivity" -> openRegisterHome(context)                      //注册首页
            "LoginActivity" -> openLoginHome(context)                            //登录
            "PointsCenterActivity" -> openTaskCenter(context)                    //任务中心
            "invite" -> openInvite(context)                                      //邀请有奖
            "bonusEvent" -> openBonusEvent(context, params["liveId"], params["studioId"])      //奖励活动
            "CertificationActivity" -> openCertification(context)                           //真人认证
            "PointsMall" -> openPointsMall(context)                              //积分商城
            "BonusAccount" -> openBonusAccount(context)                          //奖励账户
            "assetsOverview" -> openAssetsOverview(context)                                //资产总览
            "AssetActivity" -> openAsset(context)                          //资产总览
            "AccountDetailsActivity" -> openAccountDetails(
                context,
                params["tab"],
                params["type"]
            )                   //账户明细
            "tradingWallet" -> openTradingWallet(context)                        //交易钱包
            "mt5Wallet" -> openMt5Wallet(context)                                //mt5钱包
            "RechargeActivity" -> openRecharge(
                context,
                params["activityId"],
                params["ruleId"],
                params["cash"],
                params["liveId"],
                params["sourceTime"],
                task = params["task"]
            )           //充值
            "WithdrawActivity" -> openTradWallet(context)     //提现
            "RedEnvelope" -> openRedEnvelope(context)                            //红包
            "BonusSource" -> openBonusSource(context, params["id"])  //奖励来源
            "BonusOrder" -> openBonusOrder(
                context,
                params["index"].parseIntOrDefault()
            )   //订单明细
            "PointsDetails" -> openPointsDetails(context)                        //积分详情
            "TradingCalculator" -> openTradingCalculator(
                context,
                params["index"].parseIntOrDefault()
            ) //交易计算器
            "YoutubeVideo" -> openYoutubeVideo(
                context,
                params["url"],
                params["name"]
            )
            "bonusEventNative" -> openBonusEventNative(
                context,
                params["liveId"],
                params["studioId"]
            )                   //打开奖励页面
            "hedgingTransfer" -> openHedgingTransfer(context)                         //我的-对冲专区-转账
            "AccountSettingActivity" -> openAccountSetting(context)             //账户与安全
            "AccountSafeCertificationActivity" -> openAccountSafeCertification(context)           //账户验证
            "BindingTripartiteActivity" -> openBindingTripartite(context)       //第三方登录绑定账户
            "financialHomeEvent" -> openFinancialHomeEvent(context)     //资管首页
            "financialBestPopup" -> openFinancialBestPopup(context)     //赚币最佳
            "financialVoucherPopup" -> openFinancialVoucherPopup(context)     //赚币扣券
            "HelpCenter" -> openHelpCenter(context)                            //帮助中心
            "liveHistory" -> openLiveHistory(
                context,
                params["activityId"].parseIntOrDefault(),
                params["liveId"].parseIntOrDefault()
            ) //直播历史链接
            "living" -> openLive(
                context,
                params["activityId"].parseIntOrDefault(),
                params["liveId"].parseIntOrDefault()
            )                   //正在直播链接
            "liveReserve" -> openLiveReserve(
                context,
                params["activityId"].parseIntOrDefault(),
                params["liveId"].parseIntOrDefault()
            )
            "LiveActivity" -> openLiveByState(
                context,
                params["activityId"].parseIntOrDefault(),
                params["liveId"].parseIntOrDefault(),
                params["liveState"].parseIntOrDefault()
            )                   //按直播状态跳转
            "liveReward" -> openLiveReward(
                context,
                params["liveId"].parseIntOrDefault(),
                params["uuid"]
            )                   //直播打赏总览链接
            "Other" -> openOtherActivity(
                context,
                params["activity"],
                params["source"],
                params["other_remark"]
            )   //其他点击跳转到指定页面
            "WebView" -> {
                // The url param is URL-decoded first, so %2F becomes / before use. A missing url
                // stays null, and openWebPage then stores no web_url.
                val url = params["url"]?.let { URLDecoder.decode(it) }
                // needHeader is passed as openWebPage's noHead argument and ends up under
                // web_no_head.
                openWebPage(
                    context,
                    url?.let { ZendeskUtil.getZendeskUrl(it) },
                    params["title"],
                    params["needHeader"]
                )
            }
            "MessageContentActivity" -> {
                // isMsg arrives as text and is parsed to a Boolean here, and privateUrl ends up
                // under private_msg_url.
                openMessageContent(
                    context, params["id"],
                    params["title"],
                    params["from"],
                    params["isMsg"].parseBooleanOrDefault(),
                    params["privateUrl"]
                )                   //打开消息详情
            }
            else -> {
                // Unknown names fall back to Home instead of being ignored, so a mistyped page
                // name still leaves the user on a valid screen.
                openHome(context)
            }
        }
    }
}
