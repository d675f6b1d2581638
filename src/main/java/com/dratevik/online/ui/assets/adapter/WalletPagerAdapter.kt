/*
 * Supplies the pages of a wallet detail screen chosen by a WalletTypeSelection. The trading wallet
 * has one page. MT5, commission-free MT5 and hedging wallets have two pages: an order list at
 * position 1, and an account or financial summary at position 0. getItem routes by type, and for
 * the two-page types each fragment is built once and kept in fragmentMap by position.
 */
package com.dratevik.online.ui.assets.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dratevik.online.R
import com.dratevik.online.ui.assets.fagment.FinancialWalletFragment
import com.dratevik.online.ui.assets.fagment.Mt5WalletAccountFragment
import com.dratevik.online.ui.assets.fagment.TradingWalletFragment
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.utils.extra.getResString

class WalletPagerAdapter(
        fm: FragmentManager,
        private val type: WalletTypeSelection,
        private val accountId: Int = -1
) : FragmentStatePagerAdapter(fm) {

    //用来存放创建的Fragment
    private val fragmentMap: HashMap<Int, Fragment> by lazy {
        HashMap<Int, Fragment>()
    }

    private fun getFragmentForPosition(position: Int): Fragment {
        // The trading wallet builds a new fragment on every call and does not use the map. This
        // when has no else branch, so a new WalletTypeSelection value needs its own case here and
        // in getPageTitle before the code compiles.
        return when (type) {
            WalletTypeSelection.WALLET_TRADING -> {
                TradingWalletFragment.newInstance(WalletTypeSelection.WALLET_TRADING)
            }
            WalletTypeSelection.WALLET_MT5,WalletTypeSelection.WALLET_MT5_FREE -> {
                this.createMt5Fragment(position)
            }
            WalletTypeSelection.WALLET_HEDGING -> {
                this.createTradingFragment(position)
            }
        }
    }

    /**
     * fragmentMap is shared with createMt5Fragment, but type is fixed per adapter, so only one of
     * the two functions ever fills it.
     */
    private fun createTradingFragment(position: Int): Fragment {
        var fragment: Fragment? = fragmentMap[position]
        if (fragment == null) {
            fragment = when(position) {
                1 -> TradingWalletFragment.newInstance(type)
                else -> FinancialWalletFragment()
            }
            fragmentMap[position] = fragment
        }
        return fragment
    }

    /**
     * accountId is -1 unless the caller passes one, and it goes to both MT5 fragments.
     */
    private fun createMt5Fragment(position: Int): Fragment {
        var fragment: Fragment? = fragmentMap[position]
        if (fragment == null) {
            fragment = when(position) {
                1 -> TradingWalletFragment.newInstance(type, accountId)
                else -> Mt5WalletAccountFragment.newInstance(accountId)
            }
            fragmentMap[position] = fragment
        }
        return fragment
    }

    override fun getItem(position: Int): Fragment {
        return getFragmentForPosition(position)
    }

    override fun getCount(): Int {
        // The other types expose only positions 0 and 1, so the else branches in the create
        // functions and in getPageTitle always serve position 0.
        return if (type == WalletTypeSelection.WALLET_TRADING) {
            1
        } else {
            2
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        //页面标题
        return when (type) {
            WalletTypeSelection.WALLET_TRADING -> ""
            WalletTypeSelection.WALLET_MT5,WalletTypeSelection.WALLET_MT5_FREE -> {
                getResString(if (position == 1) R.string.wallet_mt5_tab_order_list else R.string.wallet_mt5_tab_account_detail)
            }
            WalletTypeSelection.WALLET_HEDGING -> {
                getResString(if (position == 1) R.string.wallet_hedging_tab_order_list else R.string.financial_total_title)
            }
        }
    }

}
