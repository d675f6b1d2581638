/*
 * Shows account details in two tabs, each swapping its fragment into flContainer through
 * OrderFragmentManager. Tab clicks reach selectTab through TabSelectedAction. On the wallet tab,
 * touches start the open-wallet popup through OpenWalletAction while ElleNorUtil reports no token,
 * and that popup can lead to the security password screen.
 */
package com.dratevik.online.ui.position.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.ui.coin.helper.OpenWalletPopupHelper
import com.dratevik.online.ui.lock.activity.SecurityPasswordActivity
import com.dratevik.online.ui.position.fragment.AccountDetailsFragment
import com.dratevik.online.ui.position.helper.OrderFragmentManager
import com.dratevik.online.utils.ellenor.ElleNorUtil
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.view.setOnTabSelectedCallbacks
import kotlinx.android.synthetic.main.activity_account_details.*
import com.lib.framework.extra.value.orElse

class AccountDetailsActivity : BaseActivity() {

    /**
     * Extension wrappers let this package's action classes reach the activity's private helper,
     * tab selection and password navigation.
     */
    companion object {
        fun AccountDetailsActivity.getHelperOf(): OpenWalletPopupHelper = openWalletHelper
        fun AccountDetailsActivity.selectTabOf(index: Int) = selectTab(index)
        fun AccountDetailsActivity.toSetSecurityPasswordOf(isSetSecurityPassword: Boolean) =
            toSetSecurityPassword(isSetSecurityPassword)
    }

    /**
     * Index of the shown tab: 0 for fiat and 1 for the digital wallet, in the order of tabTitles.
     */
    var type = 0

    var page = 0

    private var fragment: AccountDetailsFragment? = null

    private val fragmentManager = OrderFragmentManager(
        mutableMapOf(
            0 to "ACCOUNT_DETAIL",
            1 to "WALLET_ORDER"
        ),
        R.id.flContainer
    )

    private val tabTitles = arrayListOf<String>(
        getResString(R.string.account_detail_tab_fiat_currency),
        getResString(R.string.account_detail_tab_digital_wallet)
    )
    private val openWalletHelper by lazy { OpenWalletPopupHelper(this) }//用于开通钱包弹窗的功能帮助类

    private var firstLoad = true

    private fun selectTab(index: Int) {
        type = index
        // Only the first selection passes page to the fragment. Later tab switches send no bundle,
        // so the starting page is not applied again.
        val bundle = if (firstLoad) {
            Bundle().apply { putInt("page", page) }
        } else {
            null
        }
        firstLoad = false
        fragmentManager.showFragment(index, supportFragmentManager, bundle)
    }

    override fun initView() {
        setTitle(getResString(R.string.account_details))
        // The fiat and wallet tabs; the wallet tab asks to open the wallet while there is none.
        tabTitles.forEach { tl.addTab(tl.newTab().setText(it), false) }
        tl.setOnTabSelectedCallbacks(onSelected = TabSelectedAction(this))
        // Returning true consumes every touch while there is no token, so the wallet tab cannot be
        // selected. The popup opens once, when the finger lifts.
        tl.getTabAt(1)?.view?.setOnTouchListener { _, e ->
            if (!ElleNorUtil.hasToken() && e.action == MotionEvent.ACTION_UP) OpenWalletAction(this)()
            !ElleNorUtil.hasToken()
        }
        // Tabs were added unselected, so this selection fires TabSelectedAction and shows the
        // first fragment.
        tl.getTabAt(type)?.select()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        page = intent?.extras?.getInt("page", 0).orElse(0)
        type = intent?.extras?.getInt("type", 0).orElse(0)
        // Reuses the fragment that is already attached and moves it to the new page.
        fragment = supportFragmentManager.fragments.filterIsInstance<AccountDetailsFragment>().firstOrNull()
        fragment?.switchTab(page)
        tl.getTabAt(type)?.select()
    }

    override fun handleIntentExtras(savedInstanceState: Bundle?) {
        super.handleIntentExtras(savedInstanceState)
        // A missing bundle or key falls back to 0, which means the fiat tab and the first page.
        page = savedInstanceState?.getInt("page",0).orElse(0)
        type = savedInstanceState?.getInt("type",0).orElse(0)
    }

    override fun getLayoutId(): Int = R.layout.activity_account_details

    private fun toSetSecurityPassword(isSetSecurityPassword: Boolean) {
        openActivity(SecurityPasswordActivity::class.java)
    }
}
