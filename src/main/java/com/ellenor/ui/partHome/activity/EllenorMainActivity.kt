/*
 * Hosts a wallet tab and a trade tab as fragments in flRoot, switched by the two bottom-bar
 * buttons. The intent extra "type" picks the mode. When it is missing (-1), the bar is shown and
 * the wallet tab opens. Any other value hides the bar and opens that tab directly. onBtnClick
 * restyles the buttons and then calls setPage, which creates each fragment once and afterwards
 * only hides and shows it.
 */
package com.ellenor.ui.partHome.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseActivity
import com.ellenor.ui.i18n.I18nTextView
import com.ellenor.ui.partHome.fragment.TradeFragment
import com.ellenor.ui.partHome.fragment.WalletFragment
import com.ellenor.ui.util.FormActivityUtil
import com.ellenor.ui.util.click
import com.ellenor.ui.util.dp
import com.ellenor.ui.util.gone
import com.ellenor.ui.util.margin
import com.ellenor.ui.util.safeGet
import com.ellenor.ui.util.textColor
import com.ellenor.ui.util.tint
import com.ellenor.ui.util.visible

class EllenorMainActivity : BaseActivity() {

    /**
     * Read once on first use; -1 when the extra is absent.
     */
    private val type: Int by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("type",-1)}


    override fun getLayoutId(): Int {
        return R.layout.ellenor_activity_main
    }

    override fun initData() {
    }

    override fun initView() {
        FormActivityUtil.setAct(this)
        btnList.forEachIndexed { index, linearLayout ->
            linearLayout.click {
                onBtnClick(index)
            }
        }
        if (type == -1) {
            // Leaves 49dp below flRoot for the visible bottom bar.
            findViewById<FrameLayout>(R.id.flRoot).margin(bottom = 49.dp)
            findViewById<View>(R.id.viewLine).visible()
            findViewById<LinearLayout>(R.id.llBottom).visible()
            onBtnClick(0)
        } else {
            findViewById<FrameLayout>(R.id.flRoot).margin(bottom = 0)
            findViewById<View>(R.id.viewLine).gone()
            findViewById<LinearLayout>(R.id.llBottom).gone()
            // With type 1 the trade tab opens. Any other value, for example 5, falls to the wallet
            // tab in setPage, and onBtnClick leaves every button unselected because no index
            // matches.
            onBtnClick(type)
        }

    }

    private var walletFragment: WalletFragment? = null
    private var tradeFragment: TradeFragment? = null

    private val btnList by lazy(LazyThreadSafetyMode.NONE) {
        listOf<LinearLayout>(
            findViewById(R.id.llWallet), findViewById(R.id.llTrade)
        )
    }

    /**
     * Each pair holds the normal icon and then the selected icon, indexed like btnList. When the
     * selected icon is null, the image is left as it was.
     */
    private val btnImgList: List<Pair<Int, Int?>> = listOf(
        Pair(R.mipmap.ellenor_icon_wallet, R.mipmap.ellenor_icon_wallet_selected),
        Pair(R.mipmap.ellenor_icon_trade, R.mipmap.ellenor_icon_trade_selected)
    )

    private fun onBtnClick(position: Int) {
        btnList.forEachIndexed { index, linearLayout ->
            val txt = linearLayout.findViewById<I18nTextView>(R.id.txt)
            if (index == position) {
                txt.textColor(R.color.ellenor_textBlue)
                linearLayout.findViewById<ImageView>(R.id.img).tint(R.color.ellenor_textBlue)
                // safeGet keeps an index without a pair from setting any image.
                btnImgList.safeGet(index)?.second?.let {
                    linearLayout.findViewById<ImageView>(R.id.img).setImageResource(it)
                }
            } else {
                txt.textColor(R.color.ellenor_textSecondary)
                linearLayout.findViewById<ImageView>(R.id.img).tint(R.color.ellenor_textSecondary)
                btnImgList.safeGet(index)?.first?.let {
                    linearLayout.findViewById<ImageView>(R.id.img).setImageResource(it)
                }
            }
        }
        setPage(position)
    }

    /**
     * Hides whichever fragments already exist, then shows the chosen one, adding it to flRoot with
     * a tag the first time it is needed. Tab 1 means trade, and every other value means wallet.
     */
    private fun setPage(tab: Int) {
        val transaction = this.supportFragmentManager.beginTransaction()
        walletFragment?.let {
            transaction.hide(it)
        }
        tradeFragment?.let {
            transaction.hide(it)
        }
        val fragment = if (tab == 1) {
            tradeFragment ?: TradeFragment().also {
                tradeFragment = it
                transaction.add(R.id.flRoot, it, "tradeFragment")
            }
        }else{
            walletFragment ?: WalletFragment().also {
                walletFragment = it
                transaction.add(R.id.flRoot, it, "walletFragment")
            }
        }
        transaction.show(fragment)
        // Allows the switch even after the activity's state has been saved.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Without the super call nothing is written to outState, so on recreation the fragment manager
     * has no fragments to restore. walletFragment and tradeFragment start null again, and setPage
     * adds fresh fragments.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }


}
