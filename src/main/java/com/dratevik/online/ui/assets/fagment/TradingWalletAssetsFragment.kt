/*
 * Shows the trading wallet's balance header, a pager of wallet items and a bonus banner, and keeps
 * them current through presenter callbacks and event-bus messages. Each time the fragment becomes
 * visible, loadData asks the presenter for the user. The getUser callback saves that user, redraws
 * the trade balance and asks for the bonus, and getMineBonus then draws the banner. The last bonus
 * is kept in mineBonus so that socket, order and hedging events can redraw the banner without a
 * new request. Amounts pass through getHideText, so the eye switch in CacheData decides whether
 * real figures or a mask appear.
 */
package com.dratevik.online.ui.assets.fagment

import com.dratevik.online.utils.FormatUtil.formatAmountString
import android.os.Bundle
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.databinding.FragmentTradingWalletBinding
import com.dratevik.online.entity.AccountDetailsListBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.MineBonusBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.ui.assets.adapter.WalletPagerAdapter
import com.dratevik.online.ui.financial.dialog.WalletDepositDialog
import com.dratevik.online.ui.financial.dialog.WalletWithdrawDialog
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.ui.wallet.mvp.contract.WalletContract
import com.dratevik.online.ui.wallet.mvp.presenter.WalletPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.StringUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.extra.toTransfer
import com.dratevik.online.utils.firebase.RemoteConfigObject
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.AssetsTopInfoView
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getFragmentColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.interf.SocketRequest

@SocketRequest
class TradingWalletAssetsFragment : BaseMvpFragment<WalletContract.Presenter>(), WalletContract.View {

    private val binding by lazy {
        // Binds to contentView on first access, so binding must not be touched before the layout
        // has been inflated, or the non-null assertion throws.
        FragmentTradingWalletBinding.bind(contentView!!)
    }

    private var depositDialog: WalletDepositDialog? = null

    private var withdrawDialog: WalletWithdrawDialog? = null

    private var mineBonus: MineBonusBean? = null

    init {
        // The presenter is created during construction, so the presenter field is set before any
        // lifecycle callback tries to use it.
        initPresenter(WalletPresenter(this, coroutineContext))
    }

    override fun getLayoutId() = R.layout.fragment_trading_wallet

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // 设置根布局背景色
        setRootBackgroundColor(getFragmentColor(R.color.transparent))
        // Labels are set before the pager and listeners are wired, and the balance is drawn once
        // straight away instead of waiting for the first getUser reply.
        initListeners()
        setupViewPager()
        setupListeners()
        refreshTradeBalance()
        // If a bonus reply was already stored, the banner is drawn again from it now that the
        // views are ready.
        mineBonus?.let { getMineBonus(it) }
    }

    override fun initData() {

    }

    override fun initListeners() {
        super.initListeners()
        binding.run {
            assetsTopInfoView.updateLabels()
            tvBonusNext?.text = getResString(R.string.button_view)
            tvListSubtitle?.text = getResString(R.string.wallet_trading_list_subtitle)
        }
    }


    // 设置 ViewPager
    private fun setupViewPager() {
        val viewPager = binding.vp
        // The pager's adapter is built for the trading wallet type, using the child fragment
        // manager so its pages follow this fragment's lifecycle.
        viewPager.adapter = WalletPagerAdapter(childFragmentManager, WalletTypeSelection.WALLET_TRADING)
    }

    private fun setupListeners() {
        binding.run {
            refreshLayout.setOnRefreshListener { refreshWalletList() }

            assetsTopInfoView.setAssetsTopAction(object : AssetsTopInfoView.IAssetsTopAction {
                override fun showQuestionDialogAction() {
                    // Question and recharge actions fall back to the interface's default
                    // behaviour, so this fragment adds nothing of its own to them.
                    super.showQuestionDialogAction()
                }

                override fun showWidthDialogAction() {
                    showWithdrawDialog()
                }

                override fun showDepositDialogAction() {
                    showDepositDialog()
                }

                override fun rechargeAction() {
                    super.rechargeAction()
                }

                override fun jumpToTransfer() {
                    (_mActivity as? BaseActivity)?.toTransfer()
                }
            })
        }
    }

    /**
     * 显示充值对话框
     */
    private fun showDepositDialog() {
        // A new dialog is made on every tap and the field keeps only the latest one, which
        // onDestroy dismisses.
        depositDialog = WalletDepositDialog(WalletTypeSelection.WALLET_TRADING, "TradingWallet")
        depositDialog?.show(childFragmentManager, "WalletDepositDialog@TradingWalletActivty")
    }

    /**
     * 显示提现对话框
     */
    private fun showWithdrawDialog() {
        withdrawDialog = WalletWithdrawDialog(WalletTypeSelection.WALLET_TRADING, "TradingWallet")
        withdrawDialog?.show(childFragmentManager, "WalletWithdrawDialog@TradingWalletActivty")
    }

    /** 获取账号信息**/
    override fun getUser(data: UserParentBean?) {
        UserHelper.saveUserParent(data)
        refreshTradeBalance()
        // The bonus is requested only after the user has been saved, so getMineBonus is reached
        // through this chain.
        presenter?.getMineBonus()
    }

    /**获取奖金**/
    override fun getMineBonus(data: MineBonusBean?) {
        binding.run {
            mineBonus = data
            // Every child of llBonus is made visible first, so a view hidden by an earlier call is
            // shown again before this call's branch decides what to hide.
            forEachElement(llBonus) { it.show() }

            val gear = data?.gear.doubleOrZero
            // A gear of 0.0 means there is no bonus to show as an amount, so the banner either
            // disappears for group B or shows a deposit guide for group A, and tapping it opens
            // the bonus event.
            if (gear == 0.0) {
                // 奖金档位为0
                if (RemoteConfigObject.bonusEventTest.isGroupB()) {
                    // B组隐藏奖金UI
                    llBonus.setGone()
                } else {
                    // A组显示入金引导文案
                    tvBonusTitle?.text = getResString(R.string.bonus_content_deposit_guide)
                    tvBonusContent.setGone()
                }
                llBonus.setOnSafeClick {
                    InternalJumpHelper.openBonusEvent(_mActivity)
                }
            } else {
                // 有奖金可领取
                val canRecieveAmountStr = getHideText("\$ " + StringUtils.getAmount(data?.canRecieveAmount.toString(), true))
                // 今日赠金
                tvBonusTitle.setClickableSpans(
                    result = getFormattedString(R.string.wallet_trading_today_bonus, canRecieveAmountStr),
                    spanArray = arrayOf(canRecieveAmountStr to { }),
                    clickable = false,
                    getFragmentColor(R.color.marquee_green_color)
                )

                // 待领取的赠金
                val gearStr = getHideText(gear.toString().formatAmountString(true, false, 2))
                // With the eye open and gear 25.0, the value is formatted to two decimals and
                // inserted into the remainder text. With the eye closed, the text shows the mask
                // instead.
                tvBonusContent?.text = getFormattedString(R.string.wallet_trading_remainder_bonus, getHideText(gearStr))
                tvBonusContent.show()

                llBonus.setOnSafeClick {
                    InternalJumpHelper.openBonusAccount(_mActivity)
                }
            }
        }
    }


    /**
     * 下拉刷新
     */
    private fun refreshWalletList() {
        // Pull-to-refresh tells the wallet list pages to reload for the trading wallet type, then
        // refreshes this fragment's own data.
        EventBusUtils.post(EventBusBean("event_refresh_wallet_list", WalletTypeSelection.WALLET_TRADING.value))
        loadData()
    }

    /** 加载数据**/
    private fun loadData() {
        /** 获取钱包资产**/
        AssetAmountHelper.refreshHistoryOrderIfDue()
        // The user request starts the getUser to getMineBonus chain.
        presenter?.getUser()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        loadData()
        // The header is switched to trade mode each time the fragment is shown.
        binding.assetsTopInfoView.setSwitchTrade()
    }

    override fun onDestroy() {
        super.onDestroy()
        depositDialog?.dismiss()
        withdrawDialog?.dismiss()
    }

    override fun stopRefresh() {
        // Called by the presenter when a request ends, so the pull-to-refresh spinner stops
        // whether or not data arrived.
        binding.refreshLayout?.finishRefresh()
    }

    override fun onEventBus(event: EventBusBean<*>?) {
        super.onEventBus(event)
        when(event?.action) {
            "event_socket_open", "event_socket_open_success", "event_socket_info", "event_socket_close",
            "event_socket_risk_close", "event_socket_real_close", "EVENT_OZ_ORDER_REMOVED",
            "event_real_order_change", "event_hedging_updated" -> {
                // 刷新交易账号余额
                refreshTradeBalance()
                // The banner is redrawn only if a bonus has been received before, because these
                // events bring no new bonus data of their own.
                mineBonus?.let {
                    getMineBonus(it)
                    AssetAmountHelper.refreshHistoryOrderIfDue()
                }
            }
            "event_save_language" -> initListeners()
            "event_refresh_wallet_list" -> {
                // Reloads only while the fragment is visible to the user, so hidden pages in the
                // pager do not send requests.
                if (!userVisibleHint)return
                loadData()
            }
            "event_assets_restart" -> {
                if (!userVisibleHint)return
                loadData()
            }
        }
    }

    // 根据显示开关返回原文或掩码
    private fun getHideText(
        content: String,
        default: String = "******",
        isShow: Boolean = CacheData.isEyeOpen.value
    ): String {
        // For example, "$ 12.00" is returned as it is when the eye is open, and "******" is
        // returned when it is closed. The default reads the switch at call time.
        return if (isShow) {
            content
        } else {
            default
        }
    }

    private fun refreshTradeBalance() {
        binding.assetsTopInfoView.setTradeBalance()
    }
}
