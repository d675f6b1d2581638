package com.dratevik.online.utils.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.enums.TabEnum
import com.dratevik.online.ui.chart.activity.DealChartActivity
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.ui.home.activity.StartJourneyActivity
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.ui.mine.activity.AccountBindingActivity
import com.dratevik.online.widget.web.PhotoBrowserActivity

/**
 * Opens the main screen at one of its tabs. MainActivity reads the tab from the intent's "switch_tab" and its
 * sub-page from "switch_tab_type" (onNewIntent), so an existing main screen is brought forward and switched.
 * Written from its callers (the file was missing).
 */
object JumpHelper {

    /** Opens the deal chart with the caller's extras ("symbol_list", "web_socket_mode", ...). */
    @JvmStatic
    fun openDealChart(context: Context, bundle: Bundle?) =
        InternalJumpHelper.launchActivity(context, DealChartActivity::class.java, bundle)

    /** Opens the account's bindings (phone, e-mail, third-party sign-ins). */
    @JvmStatic
    fun openAccountBinding(context: Context) =
        InternalJumpHelper.launchActivity(context, AccountBindingActivity::class.java)

    @JvmStatic
    @JvmOverloads
    fun openMainTab(context: Context, tab: TabEnum, type: Int = 0) {
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("switch_tab", tab)
            .putExtra("switch_tab_type", type)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openMainHome(context: Context) = openMainTab(context, TabEnum.HOME)

    @JvmStatic
    fun toMainTab(context: Context, tab: TabEnum) = openMainTab(context, tab)

    /**
     * Opens the MetaTrader 5 app when it is installed, otherwise its store listing (the MT5 wallet's
     * "open MT5" and the download page's Android button). Written from its callers.
     */
    @JvmStatic
    fun launchMt5App(context: Context) {
        val pkg = "net.metaquotes.metatrader5"
        val intent = context.packageManager.getLaunchIntentForPackage(pkg)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg"))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }
    }

    /** The chart screen with the caller's extras (symbol_list, SYMBOL_FROM, ...); written from its caller (ChatroomUtil). */
    @JvmStatic
    fun openDealChart(activity: BaseActivity, bundle: Bundle) = activity.startActivity(DealChartActivity::class.java, bundle)

    /** The photo browser at curImageUrl among imageUrls, the extras PhotoBrowserActivity reads; written from its caller. */
    @JvmStatic
    fun openPhotoBrowser(activity: BaseActivity, imageUrls: Array<String?>, curImageUrl: String?) {
        val bundle = Bundle()
        bundle.putStringArray("imageUrls", imageUrls)
        bundle.putString("curImageUrl", curImageUrl)
        activity.startActivity(PhotoBrowserActivity::class.java, bundle)
    }

    /** Opens the start-journey screen for a home config tip; StartJourneyActivity reads it from "homeConfigBean". */
    @JvmStatic
    fun jumpByHomeConfig(context: Context, bean: HomeConfigBean) {
        val intent = Intent(context, StartJourneyActivity::class.java).putExtra("homeConfigBean", bean)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
