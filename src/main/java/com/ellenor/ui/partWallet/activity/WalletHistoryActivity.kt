/*
 * Shows one coin's wallet balance and three history pages, each page backed by its own
 * HistoryListHelper, for the coin named by the "symbol" extra. getData fetches the whole wallet
 * list, keeps the account-level recharge and withdraw flags, and passes the matching coin to
 * setData, which fills the header and hides the loading cover. Page 0 is initialised in initData
 * and every page is initialised again when it is selected. After any activity result, the data is
 * fetched again, the selected page is refreshed and the other pages are reset.
 */
package com.ellenor.ui.partWallet.activity

import android.content.Intent
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ellenor.sdk.ElleNorRequest
import com.ellenor.sdk.bean.CoinWalletBean
import com.ellenor.sdk.bean.CryptoWalletBean
import com.ellenor.sdk.interf.ElleNorResultListener
import com.ellenor.ui.ElleNorActivities
import com.ellenor.ui.ElleNorInfo
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseActivity
import com.ellenor.ui.base.DefaultInfoDialog
import com.ellenor.ui.i18n.I18nTextView
import com.ellenor.ui.i18n.string
import com.ellenor.ui.partGeneral.adapter.ViewPager2PagerAdapter
import com.ellenor.ui.partWallet.helper.HistoryListHelper
import com.ellenor.ui.util.TabLayoutUtil
import com.ellenor.ui.util.ToolBarUtil
import com.ellenor.ui.util.bind
import com.ellenor.ui.util.click
import com.ellenor.ui.util.dp
import com.ellenor.ui.util.textColor
import com.ellenor.ui.util.textSize
import com.ellenor.ui.util.toFixed
import com.ellenor.ui.util.toNewList
import com.ellenor.ui.view.PageCoverView
import com.google.android.material.tabs.TabLayout

internal class WalletHistoryActivity : BaseActivity() {
    /**
     * When this is null, initView shows an error cover and initData returns before anything is
     * loaded.
     */
    private val symbol by lazy { intent.getStringExtra("symbol") }
    private var bean: CoinWalletBean? = null
    /**
     * Both flags stay true until the first successful response, but the buttons also check the
     * per-coin bean, which is still null until then.
     */
    private var rechargeEnabled: Boolean = true
    private var withdrawEnabled: Boolean = true

    /**
     * The index of each helper equals its page position and the position of the tab labels set in
     * initView: recharge, withdraw, other.
     */
    private val list: List<HistoryListHelper> by lazy(LazyThreadSafetyMode.NONE) { listOf(
        HistoryListHelper(this, symbol, 1),
        HistoryListHelper(this, symbol, 2),
        HistoryListHelper(this, symbol, 3)
    ) }


    private fun getData() {
        ElleNorRequest.getWalletList(lifecycle, object : ElleNorResultListener<CryptoWalletBean> {
            override fun onSuccess(result: CryptoWalletBean?) {
                // A flag is on only when its value is exactly 1, so a null result turns both flags
                // off.
                withdrawEnabled = result?.withdrawEnabled == 1
                rechargeEnabled = result?.rechargeEnabled == 1
                // If no coin has a name equal to symbol, setData gets null and the cover is still
                // hidden.
                setData(result?.list?.firstOrNull { it.name == symbol })
            }
            override fun onError(e: Exception, statusCode: String?, message: String?) {
                // The error cover's retry action calls getData again.
                findViewById<PageCoverView>(R.id.pageCoverMain)
                    .error(true, message) { getData() }
            }
        })
    }

    private fun setData(bean: CoinWalletBean?) {
        this.bean = bean
        val icon = bean?.icon
        // Every page gets the icon, including pages that are not yet initialised.
        list.forEach { it.icon = icon }
        ElleNorInfo.imageEngine?.onLoadImage(findViewById(R.id.imgIcon), bean?.icon,
            37.dp, 37.dp)

        findViewById<TextView>(R.id.txtAmount).text = bean?.balance.toFixed()
        findViewById<TextView>(R.id.txtCurrencyAmount).text =
            string(R.string.ellenor_approximatelyEqual, "${bean?.balanceCurrency.toFixed(2)} ${bean?.typeCurrency}")
        findViewById<PageCoverView>(R.id.pageCoverMain).hide()
    }

    override fun getLayoutId(): Int = R.layout.ellenor_activity_history

    override fun initData() {
        // Helpers are built lazily, so with a null symbol they are never created here.
        if(symbol == null) return
        list[0].init()
        getData()
    }

    override fun initView() {
        // The return hands back the Unit of error(), so no other view setup runs.
        if (symbol == null) return findViewById<PageCoverView>(R.id.pageCoverMain)
            .error(false, null, null)

        ToolBarUtil(this).setTitle(symbol?: "")
        // The loading cover stays until setData hides it or a failed request replaces it with the
        // error cover.
        findViewById<PageCoverView>(R.id.pageCoverMain).loading()

        findViewById<ViewPager2>(R.id.viewPager).adapter =
            ViewPager2PagerAdapter(list.toNewList { it.view })
        findViewById<ViewPager2>(R.id.viewPager).bind(findViewById(R.id.tabColumn))

        findViewById<ViewPager2>(R.id.viewPager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    list[position].init()
                }
            })

        TabLayoutUtil.setTextTab(findViewById(R.id.tabColumn),
            listOf(R.string.ellenor_recharge, R.string.ellenor_withdraw, R.string.ellenor_other),
            object : TabLayoutUtil.TextTabChange {
                override fun init(view: I18nTextView, position: Int) = view.run {
                    textSize(R.dimen.ellenor_textSize15)
                    // Tab 0 starts blue, matching the page the ViewPager2 opens on.
                    textColor(if(position == 0) R.color.ellenor_textBlue else R.color.ellenor_textSecondary)
                }
                override fun onSelect(view: I18nTextView, position: Int, selected:Int, oriSelected:Int) {
                    // Only the newly selected and the previously selected tabs are recoloured; any
                    // other position leaves its tab unchanged.
                    when(position) {
                        selected -> view.textColor(R.color.ellenor_textBlue)
                        oriSelected -> view.textColor(R.color.ellenor_textSecondary)
                        else -> return
                    }
                }
            })

        findViewById<I18nTextView>(R.id.btnWithdraw).click {
            // Withdrawal opens only when both the coin's own flag and the account-level flag allow
            // it; otherwise an info dialog is shown.
            if (bean?.withdrawEnabled == 1 && withdrawEnabled) ElleNorActivities
                .withdrawForResult(this, symbol)
            else DefaultInfoDialog(this, R.string.ellenor_typeWithdrawClose).show()
        }
        findViewById<I18nTextView>(R.id.btnRecharge).click {
            if (bean?.rechargeEnabled == 1 && rechargeEnabled) ElleNorActivities
                .recharge(this, symbol)
            else DefaultInfoDialog(this, R.string.ellenor_typeRechargeClose).show()
        }
    }

    /**
     * Any result reloads the data, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getData()
        // If the tab layout is not found, position is null, no index matches it, and every helper
        // is reset.
        val position = findViewById<TabLayout>(R.id.tabColumn)?.selectedTabPosition
        list.forEachIndexed { index, helper ->
            if (index==position) helper.refresh()
            else helper.reset()
        }
    }
}
