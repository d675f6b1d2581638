/*
 * Starts the SDK's screens from a Context that the caller supplies. Each method builds an explicit
 * Intent for one activity and can attach extras such as currency, symbol, bean, icon or id. wallet
 * and trade open the same main activity as mainPage and differ only in the integer extra type,
 * which is 0 or 1. Only withdrawForResult waits for a result, under request code 1001.
 */
package com.ellenor.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ellenor.sdk.bean.OrderHistoryBean
import com.ellenor.sdk.bean.TradeOrderSuccessBean
import com.ellenor.ui.partHome.activity.EllenorMainActivity
import com.ellenor.ui.partTrade.activity.TradeHistoryActivity
import com.ellenor.ui.partTrade.activity.TradeHistoryDetailActivity
import com.ellenor.ui.partWallet.activity.RechargeActivity
import com.ellenor.ui.partWallet.activity.WalletHistoryActivity
import com.ellenor.ui.partWallet.activity.WalletHistoryDetailActivity
import com.ellenor.ui.partWallet.activity.WithdrawActivity

/**
 * activies工具类方便启动Activity
 */
object ElleNorActivities {

    @JvmStatic
    fun mainPage(context: Context) {
        // None of these Intents sets FLAG_ACTIVITY_NEW_TASK, and starting an activity from a
        // non-Activity Context needs that flag, so callers should pass an Activity.
        context.startActivity(Intent(context, EllenorMainActivity::class.java))
    }

    /**
     *  启动提现页面
     */
    @JvmStatic
    @JvmOverloads
    fun withdraw(context: Context, currency: String? = null) {
        // @JvmOverloads lets Java callers leave out currency; a null currency is still put as an
        // extra.
        context.startActivity(Intent(context, WithdrawActivity::class.java).apply {
            putExtra("currency", currency)
        })
    }

    /**
     *  以startActivityForResult方式启动提现页面，requestCode为1001
     */
    @JvmStatic
    @JvmOverloads
    internal fun withdrawForResult(context: Activity, currency: String? = null) {
        // The result comes back to this Activity's onActivityResult under request code 1001.
        context.startActivityForResult(
            Intent(context, WithdrawActivity::class.java).apply {
                putExtra("currency", currency)
            },
            1001
        )
    }

    @JvmStatic
    @JvmOverloads
    fun recharge(context: Context, currency: String? = null) {
        context.startActivity(Intent(context, RechargeActivity::class.java).apply {
            putExtra("currency", currency)
        })
    }

    @JvmStatic
    fun wallet(context: Context) {
        context.startActivity(Intent(context, EllenorMainActivity::class.java).apply {
            // Same target as mainPage; only this type value of 0, against 1 in trade, tells the
            // two apart.
            putExtra("type", 0)
        })
    }

    @JvmStatic
    fun trade(context: Context) {
        context.startActivity(Intent(context, EllenorMainActivity::class.java).apply {
            putExtra("type", 1)
        })
    }

    @JvmStatic
    fun tradeHistory(context: Context) {
        context.startActivity(Intent(context, TradeHistoryActivity::class.java))
    }

    @JvmStatic
    fun walletHistory(context: Context, coin: String?) {
        context.startActivity(Intent(context, WalletHistoryActivity::class.java).apply {
            putExtra("symbol", coin)
        })
    }

    @JvmStatic
    internal fun walletHistoryDetail(
        context: Context,
        bean: OrderHistoryBean,
        icon: String?
    ) {
        context.startActivity(
            Intent(
                context,
                WalletHistoryDetailActivity::class.java
            ).apply {
                putExtra("bean", bean)
                putExtra("icon", icon)
            })
    }

    @JvmStatic
    internal fun tradeHistoryDetail(context: Context, bean: TradeOrderSuccessBean?) {
        context.startActivity(Intent(context, TradeHistoryDetailActivity::class.java).apply {
            putExtra("bean", bean)
        })
    }

    @JvmStatic
    internal fun tradeHistoryDetail(context: Context, id: String?) {
        // Use this overload when only the order id is known; the detail activity gets an id extra
        // and no bean.
        context.startActivity(Intent(context, TradeHistoryDetailActivity::class.java).apply {
            putExtra("id", id)
        })
    }
}
