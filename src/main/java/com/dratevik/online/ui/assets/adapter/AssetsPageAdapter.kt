/*
 * Backs a fragment pager for the assets screen whose tabs depend on pageType: 1 adds a
 * standard-account tab, 2 adds a commission-free tab, 0 adds none, and any other value adds both.
 * titleList fixes the tab count and order, and createFragment must map each position to the
 * fragment for the title at the same index. Fragments are built on first request and kept in a map
 * by position, so later calls for that position return the same instance.
 */
package com.dratevik.online.ui.assets.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dratevik.online.R
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.ui.assets.contract.IMt5WalletListData
import com.dratevik.online.ui.assets.fagment.AssetsOverviewFragment
import com.dratevik.online.ui.assets.fagment.HedgingWalletFragment
import com.dratevik.online.ui.assets.fagment.TradingWalletAssetsFragment
import com.dratevik.online.ui.wallet.activity.Mt5WalletActivity
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getOrLastIfOverflow

class AssetsPageAdapter(fm: FragmentManager, private val pageType: Int, private val mIMt5WalletListData: IMt5WalletListData) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Built once on first use, and the count, the titles and the position mapping in
     * createFragment all depend on its final order. Example: pageType 3 gives overview, trading,
     * standard, commission-free and hedging, which is five tabs with hedging at index 4.
     */
    private val titleList: ArrayList<String> by lazy {
        val titles = arrayListOf(
            getResString(R.string.assets_overview_tab),//资产总览对应的title
            getResString(R.string.wallet_trading_title),//交易账户对应的title
            getResString(R.string.asset_hedging_accounts_title_new)
        )
        // Inserting at index 2 pushes the hedging title right, so it ends at index 3 for types 1
        // and 2 and at index 4 when both account tabs are added.
        when (pageType) {
            1 -> {
                //仅标准账户
                titles.add(
                    2,
                    getResString(R.string.wallet_mt5_type_standard)
                )
            }
            2 -> {
                //仅免佣账户
                titles.add(
                    2,
                    getResString(R.string.wallet_mt5_commission_free_title)
                )
            }
            0 -> {

            }
            else -> {
                //标准 、免佣
                titles.add(
                    2,
                    getResString(R.string.wallet_mt5_type_standard)
                )
                titles.add(
                    3,
                    getResString(R.string.wallet_mt5_commission_free_title)
                )
            }
        }
        titles
    }

    private val fragments = HashMap<Int, Fragment>()

    /**
     * Returns the cached fragment if this position was built before; otherwise it picks one from
     * pageType and position, caches it and returns it. Position 0 and any position without an
     * explicit case get the assets overview.
     */
    fun createFragment(position: Int): Fragment {
        fragments[position]?.let {
            return it
        }
        // The position numbers mirror titleList. For pageType 1 or 2 the account fragment sits at
        // 2 and hedging at 3, for 0 hedging is at 2, and otherwise standard and commission-free
        // take 2 and 3 with hedging at 4.
        val fragment: BaseMvpFragment<*> = when (pageType) {
            1 -> {
                // 仅标准
                when (position) {
                    1 -> {
                        TradingWalletAssetsFragment() //交易账户
                    }
                    2 -> Mt5WalletActivity.newInstance(1) //标准账户 Fragment
                    3 -> HedgingWalletFragment()
                    else -> {
                        AssetsOverviewFragment(mIMt5WalletListData) //资产总览
                    }
                }
            }
            2 -> {
                // 仅免佣
                when (position) {
                    1 -> TradingWalletAssetsFragment() //交易账户
                    2 -> Mt5WalletActivity.newInstance(2) //免佣Fragment
                    3 -> HedgingWalletFragment()
                    else -> AssetsOverviewFragment(mIMt5WalletListData) //资产总览
                }
            }
            0 -> {
                when (position) {
                    1 -> TradingWalletAssetsFragment() //交易账户
                    2 -> HedgingWalletFragment()
                    else -> AssetsOverviewFragment(mIMt5WalletListData) //资产总览
                }
            }
            else -> {
                // 标准、免佣
                when (position) {
                    1 -> TradingWalletAssetsFragment() //交易账户
                    2 -> Mt5WalletActivity.newInstance(1) //标准账户 Fragment
                    3 -> Mt5WalletActivity.newInstance(2) //免佣Fragment
                    4 -> HedgingWalletFragment()
                    else -> AssetsOverviewFragment(mIMt5WalletListData) //资产总览
                }
            }
        }
        fragments[position] = fragment
        return fragment
    }

    override fun getItem(position: Int): Fragment {
        return this.createFragment(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A position at or past the end of the list falls back to the title at index 0.
        return if (position < titleList.size && titleList.isNotEmpty()) {
            titleList.getOrLastIfOverflow(position) ?: ""
        } else {
            titleList.getOrLastIfOverflow(0) ?: ""
        }
    }

    fun getTitles(): ArrayList<String> {
        return titleList
    }

    override fun getCount(): Int {
        return titleList.size
    }
}
