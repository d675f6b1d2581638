/*
 * Hosts a two-tab withdrawal screen, fiat at index 0 and coin at index 1, whose fragments
 * TradFragmentManager swaps into flContainer. Intent extras set tabPosition, orderData and
 * walletSelectionType. setupTabs picks the starting tab and falls back to tab 0 when no token is
 * present. Touching a locked tab without a token is intercepted and opens the wallet popup
 * instead. Every switch writes state into one shared Bundle before showing the fragment.
 */
package com.dratevik.online.ui.withdraw.activity

import android.content.Intent
import android.os.Bundle
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.ItemCoinNoOrderBean
import com.dratevik.online.ui.coin.fragment.CoinsWithdrawFragment
import com.dratevik.online.ui.coin.helper.OpenWalletPopupHelper
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.ui.withdraw.helper.TradFragmentManager
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ellenor.ElleNorUtil
import com.dratevik.online.utils.extra.getResString
import com.ellenor.ui.qrcode.QRCodeScanUtil
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.throttleByKey
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setOnTabSelectedCallbacks
import com.lib.socket.interf.SocketRequest
import kotlinx.android.synthetic.main.activity_trad.*

@SocketRequest
class TradActivity : BaseActivity() {
    // Current tab; overwritten from the "page" extra (default 0) and on every switch.
    @JvmField
    var tabPosition: Int = 0

    // Order from the "data" extra; only forwarded when switching to the coin tab, index 1.
    @JvmField
    var orderData: ItemCoinNoOrderBean? = null

    //初始化数据项目
    private val tradFragmentManager = TradFragmentManager(
        mapOf(
            0 to "withdrawal",      // 提现fiat
            1 to "coinWithdrawal"   // 提现coin

        ), R.id.flContainer
    )

    // Order must match tradFragmentManager's keys, because a tab's position is used directly as
    // its fragment key.
    private val tabTitles = arrayListOf(
        getResString(R.string.trad_tab_withdrawal_fiat),
        getResString(R.string.trad_tab_withdrawal_coins)

    )
    // 钱包选择账户类型
    @JvmField
    var walletSelectionType: Int = WalletTypeSelection.WALLET_TRADING.value

    @get:JvmName("openWalletHelperValue") private val openWalletHelper by lazy { OpenWalletPopupHelper(this) }

    // One Bundle is reused across switches, so keys put earlier, such as "data", stay in it for
    // later switches.
    @get:JvmName("childBundleValue") private val childBundle by lazy { Bundle() }


    override fun getLayoutId(): Int {
        return R.layout.activity_trad
    }

    override fun initView() {
        hideToolbar2()
        ibBack.setOnSafeClick { finish() }
        setupTabs()
    }


    private fun setupTabs() {
        tabTitles.forEach {
            val tab = tl.newTab()
            tl.addTab(tab.setText(it))
            // Returning true consumes the touch, so a locked tab can't be selected by tapping.
            tab.view.setOnTouchListener { _, _ ->
                // true=拦截
                lockTabTouch(tab.position)
            }
        }
        tl.setOnTabSelectedCallbacks(onSelected = { tab ->
            tab?.let {
                switchFragment(it.position)
            }
        })

        // An out-of-range tabPosition selects nothing and shows no fragment. Tab 0 is already
        // selected as the first added tab, so selecting it again fires no onSelected callback;
        // switchFragment is therefore called directly.
        if (tabPosition < tl.tabCount) {
            val selectedPosition = if (ElleNorUtil.hasToken()) tabPosition else 0
            tl.getTabAt(selectedPosition)
                ?.let { tl.selectTab(it) }

            if (selectedPosition == 0) {
                switchFragment(selectedPosition)

            }
        }
    }
    private fun getChildBundle(): Bundle {
        return childBundle
    }
    private fun getOpenWalletHelper() = openWalletHelper
    private fun showOpenWalletDialog(callback: (Boolean) -> Unit) {
        throttleByKey(1) {
            getOpenWalletHelper().toWallet(this, callback)
        }

    }

    /**
     * 指定 Tab 锁定处理
     *
     * @return
     * - true：已拦截事件（需要锁定）
     * - false：不拦截，原事件继续
     */
    private fun lockTabTouch(position: Int?): Boolean {
        //需要锁定的 Tab index
        return when (position) {
            // setupTabs adds only two tabs, so in practice only index 1 reaches this branch.
            1,
            2 -> {
                // 未登录
                if (!ElleNorUtil.hasToken()) {
                    showOpenWalletDialog { isSuccess ->
                        runSafely {
                            if (isSuccess) {
                                // position is non-null here because it matched 1 or 2; on success
                                // the tab is selected programmatically, which bypasses the touch
                                // lock.
                                tl.getTabAt(position!!)?.let { tl.selectTab(it) }
                            }
                        }
                    }
                    // 拦截掉
                    true
                } else {
                    //不拦截，原事件继续
                    false
                }
            }

            else -> {
                //不拦截，原事件继续
                false
            }
        }
    }


    /**
     * coinWithdrawal 需要在 Fragment 初始化完成之后再设置 selectedCoin
     */
    private fun showSelectedFragment() {
        switchFragment(tabPosition)

        if (tabPosition == 1) {

            // The safe cast yields null if the fragment isn't found or isn't a
            // CoinsWithdrawFragment, and selectCoin is then skipped.
            val fragment =
                tradFragmentManager.findFragment(tabPosition, supportFragmentManager) as? CoinsWithdrawFragment
            fragment?.selectCoin(orderData)

        }

    }

    private fun switchFragment(position: Int) {
        tabPosition = position
        // A null orderData leaves any earlier "data" entry in the shared bundle.
        if (orderData != null && position == 1) {
            getChildBundle().putSerializable("data", orderData)
        }
        getChildBundle().putInt("wallet_selection_type", walletSelectionType)
        tradFragmentManager.showFragment(position, supportFragmentManager, getChildBundle())

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val result =
            QRCodeScanUtil.checkResult(requestCode, resultCode, data)
        // Only a non-empty scan result is posted, under the tag "event_qr_code_result".
        result.ifNotEmpty { EventBusUtils.post(EventBusBean<String>("event_qr_code_result", it)) }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleIntentExtras(intent?.extras)

        // A reused activity shows the requested tab directly, without setupTabs' fallback to tab 0
        // when there is no token.
        showSelectedFragment()

    }

    override fun handleIntentExtras(bundle: Bundle?) {
        super.handleIntentExtras(bundle)

        // Missing extras give tabPosition 0 and keep walletSelectionType. orderData becomes null
        // unless "data" holds an ItemCoinNoOrderBean.
        tabPosition = bundle?.getInt("page", 0).orElse(0)
        orderData = bundle?.getSerializable("data") as? ItemCoinNoOrderBean
        walletSelectionType =
            bundle?.getInt("wallet_selection_type", walletSelectionType).orElse(walletSelectionType)
    }

    companion object


}
