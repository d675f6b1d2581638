/*
 * Shows the hedging wallet: a top balance panel with transfer, deposit and withdraw actions, a
 * paged wallet list and pull-to-refresh. Loads go through WalletPresenter.loadHedgingAccountData,
 * and the answer arrives in responseHedgingAccountData, which stores it in the shared
 * AssetAmountHelper and then posts a bus event. The top panel draws its balance from
 * AssetAmountHelper.hedgingInfo, so it shows whatever was last stored there. View setup waits for
 * onLazyInitView, and each time the page becomes visible a load runs with the loading indicator
 * shown.
 */
package com.dratevik.online.ui.assets.fagment

import android.os.Bundle
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.databinding.FragmentTradingWalletBinding
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.ui.assets.adapter.WalletPagerAdapter
import com.dratevik.online.ui.financial.dialog.WalletDepositDialog
import com.dratevik.online.ui.financial.dialog.WalletWithdrawDialog
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.ui.wallet.mvp.contract.WalletContract
import com.dratevik.online.ui.wallet.mvp.presenter.WalletPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.toTransfer
import com.dratevik.online.widget.AssetsTopInfoView
import com.lib.framework.extra.value.getFragmentColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show

class HedgingWalletFragment : BaseMvpFragment<WalletContract.Presenter>(), WalletContract.View {

    /**
     * Each tap replaces these with a new dialog instance, so they only reference the most recently
     * shown one.
     */
    var withdrawDialog: WalletWithdrawDialog? = null
    var depositDialog: WalletDepositDialog? = null

    /**
     * The presenter is created at construction, before any lifecycle callback, so the load paths
     * below can reach it.
     */
    init {
        presenter = WalletPresenter(this, coroutineContext)
    }

    /**
     * contentView must be non-null when binding is first read or the !! throws; after that the
     * same binding object is reused.
     */
    private val binding: FragmentTradingWalletBinding by lazy {
        FragmentTradingWalletBinding.bind(contentView!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_trading_wallet
    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * Only sets localized label texts, which is why a language change reruns it to pick up the new
     * strings.
     */
    override fun initListeners() {
        super.initListeners()
        binding.run {

            assetsTopInfoView.updateLabels()

            tvBonusNext?.text = R.string.button_view.getResString()
            tvListSubtitle?.text = R.string.wallet_trading_list_subtitle.getResString()

        }
    }

    /**
     * Event-driven reloads pass false and skip the loading indicator, except the wallet-list
     * refresh, which shows it.
     */
    override fun onBusEvent(event: EventBusBean<*>) {
        when (event.action) {
            "event_save_language" -> {
                initListeners()
            }

            // 对冲更新
            "event_hedging_updated" -> {
                binding.assetsTopInfoView.setBalance(AssetAmountHelper.hedgingInfo)
            }

            "EVENT_TASK_RECEIVE" -> {
                // Only an Int payload equal to 45 triggers a reload; a null or non-Int payload
                // casts to null and is ignored.
                val data = event.data as? Int
                if (data == 45) {
                    presenter?.loadHedgingAccountData(false)
                }
            }

            "event_assets_restart" -> {
                // Reloads only while this page is the visible one, so hidden pages do not fetch on
                // restart.
                if (userVisibleHint) {
                    loadAccountData(false)
                }
            }

            "EVENT_HEDGING_ACCOUNT_OPEN" -> {
                loadAccountData(false)
            }

            "event_refresh_wallet_list" -> {
                loadAccountData(isShowDialog = true)
            }
        }
    }

    override fun needEventBus(): Boolean {
        return true
    }

    /**
     * Runs once on first display and draws the balance from whatever hedging info is already
     * stored; the load started by onSupportVisible later replaces it.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        setRootBackgroundColor(getFragmentColor(R.color.transparent))
        initListeners()
        setupViewPager()
        binding.assetsTopInfoView.setBalance(AssetAmountHelper.hedgingInfo)
        setupListeners()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Shows the loading indicator on every return to this page, then resets the top panel's
        // switch.
        loadAccountData(true)
        binding.assetsTopInfoView.setSwitch()
    }

    /**
     * A null bean leaves the stored hedging info unchanged but still ends the refresh spinner, so
     * a failed pull never leaves it spinning.
     */
    override fun responseHedgingAccountData(bean: HedgingInfoBean?) {
        if (bean == null) {
            binding.refreshLayout?.finishRefresh()
            return
        }
        AssetAmountHelper.setHedgingInfoValue(bean)
        binding.refreshLayout?.finishRefresh()
        // Listeners of this action can read the newly stored value; this fragment's own onBusEvent
        // has no branch for it.
        EventBusUtils.post(EventBusBean("event_refresh_wallet_refresh"))
    }

    private fun setupListeners() {
        binding.run {
            // A pull shows the loading indicator on top of the refresh spinner, because
            // reloadAccountData passes true.
            refreshLayout.setOnRefreshListener {
                reloadAccountData()
            }

            assetsTopInfoView.setAssetsTopAction(object : AssetsTopInfoView.IAssetsTopAction {
                override fun jumpToTransfer() {
                    (_mActivity as? BaseActivity)?.toTransfer()
                }

                override fun showDepositDialogAction() {
                    showDepositDialog()
                }

                override fun showWidthDialogAction() {
                    showWithdrawDialog()
                }

            })
            // The hedging view hides the wallet balance group and the second top divider.
            assetsTopInfoView.setWalletBalanceGroupVisible(false)
            lineTopInfo2?.setGone()
        }
    }

    private fun reloadAccountData() {
        loadAccountData(isShowDialog = true)
    }

    private fun loadAccountData(isShowDialog: Boolean) {
        presenter?.loadHedgingAccountData(showLoading = isShowDialog)
    }

    private fun setupViewPager() {
        binding.run {

            tl?.show()
            tvListSubtitle?.setGone()

            // Adapter
            vp?.adapter = WalletPagerAdapter(childFragmentManager, WalletTypeSelection.WALLET_HEDGING)

            // Link
            tl?.setupWithViewPager(vp)
        }
    }

    /**
     * The wallet type fixes the dialog to the hedging wallet; the tag names it within
     * childFragmentManager.
     */
    private fun showWithdrawDialog() {
        withdrawDialog = WalletWithdrawDialog(WalletTypeSelection.WALLET_HEDGING, "HedgingWallet")
        withdrawDialog?.show(childFragmentManager, "WalletWithdrawDialog@HedgingWalletActivity")
    }

    private fun showDepositDialog() {
        depositDialog = WalletDepositDialog(WalletTypeSelection.WALLET_HEDGING, "TradingWallet")
        depositDialog?.show(childFragmentManager, "WalletDepositDialog@HedgingWalletActivity")
    }
}
