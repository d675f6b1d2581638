/*
 * Shows an MT5 wallet page as a fragment: the wallet type comes in through the arguments, and the
 * presenter loads the account detail each time the page becomes visible. A successful load stores
 * the account in accountBean and in AssetAmountHelper, redraws the balance and can pop an
 * attention dialog once. It then either schedules the time-out popup or restarts the top view's
 * countdown. The listeners, popups, the delayed timeOutJob and the event-bus handler all read the
 * shared accountBean, so their behaviour depends on whether a load has finished yet. onDestroy
 * cancels the pending job and dismisses every popup and dialog it still holds.
 */
package com.dratevik.online.ui.wallet.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.databinding.FragmentTradingWalletBinding
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.ui.assets.adapter.WalletPagerAdapter
import com.dratevik.online.ui.financial.dialog.WalletDepositDialog
import com.dratevik.online.ui.financial.dialog.WalletWithdrawDialog
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.ui.wallet.fromAccountTypeId
import com.dratevik.online.ui.wallet.mvp.contract.WalletContract
import com.dratevik.online.ui.wallet.mvp.presenter.WalletPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.toTransfer
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.widget.AssetsTopInfoView
import com.dratevik.online.widget.popup.MineMsgPopup
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.view.setOnPageChangeCallbacks
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import kotlin.coroutines.CoroutineContext

class Mt5WalletActivity : BaseMvpFragment<WalletContract.Presenter>(), WalletContract.View {

    companion object {
        /**
         * The type is stored under the "type" key, which handleArguments reads back into
         * walletType.
         */
        fun newInstance(type: Int): Mt5WalletActivity {
            val fragment = Mt5WalletActivity()
            val args = bundleOf(
                "type" to type
            )
            fragment.arguments = args
            return fragment
        }
    }

    init {
        // The presenter gets this.coroutineContext during init; that works because the override
        // below is a getter with no backing field, so it already returns Dispatchers.Main.
        initPresenter(WalletPresenter(this, this.coroutineContext))
    }

    /**
     * contentView is force-unwrapped, so the binding must not be touched before the layout is
     * inflated, or it throws.
     */
    private val binding by lazy { FragmentTradingWalletBinding.bind(contentView!!) }

    private var withdrawDialog: WalletWithdrawDialog? = null
    private var depositDialog: WalletDepositDialog? = null

    /**
     * Stays -1 when no "type" argument is supplied.
     */
    private var walletType = -1

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun handleArguments(arguments: Bundle?) {
        super.handleArguments(arguments)
        // A missing key returns the current walletType as the default, and orElse covers a null
        // bundle, so either case keeps -1.
        walletType = arguments?.getInt("type", walletType).orElse(walletType)
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * Sets the localized labels; onBusEvent calls this again on "event_save_language" so the text
     * follows a language change.
     */
    override fun initListeners() {
        super.initListeners()
        binding.assetsTopInfoView.updateLabels()
        binding.tvBonusNext?.text = R.string.button_view.getResString()
        binding.tvListSubtitle?.text = R.string.wallet_trading_list_subtitle.getResString()
        binding.tvBonusNext?.text = R.string.button_view.getResString()
        binding.tvListSubtitle?.text = R.string.wallet_trading_list_subtitle.getResString()
    }

    /**
     * Wires the views first, then draws the balance and starts the countdown with whatever
     * accountBean holds; on a first open that is usually still null, because loading begins in
     * onSupportVisible.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initListeners()
        initViewPager()
        initListeners7()
        refreshBalance()
        startCountdown()
    }

    override fun initData() {

    }

    /**
     * The result comes back through loadMt5WalletDetailSuccess.
     */
    fun loadData() {
        presenter?.loadMt5WalletDetail(walletType)
    }

    /**
     * Reloads on every return to the page, not only the first time.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        loadData()
        binding.assetsTopInfoView.setSwitch()
    }

    /**
     * Runs again after each non-blocked load, passing the newest accountBean.
     */
    private fun startCountdown() {
        binding.assetsTopInfoView.initCountdown(accountBean) {
            showTimeOutDialog()
        }
    }

    private fun initViewPager() {
        binding.run {
            tl?.show()
            tvListSubtitle?.setGone()
            // The adapter is built for the WALLET_MT5 selection and the walletType taken from the
            // arguments.
            vp?.adapter = WalletPagerAdapter(childFragmentManager, WalletTypeSelection.WALLET_MT5, walletType)
            tl?.setupWithViewPager(vp)
            vp?.let { setOnPageChangeCallbacks(it, onSelected = { }) }
        }
    }

    private var attentionPopup: BasePopupView? = null
    private var accountBean: WalletMt5AccountBean? = null
    /**
     * Nothing shown here resets this flag, so the attention dialog appears at most once per
     * fragment instance.
     */
    private var attentionShown = false
    private fun refreshBalance() {
        // A null accountBean counts as neither un-active nor hibernating, because booleanOrFalse
        // maps null to false.
        if (accountBean?.isUnActive.booleanOrFalse() || accountBean?.isHibernate.booleanOrFalse()) {
            if (!attentionShown && countdownPopup?.isShow().booleanOrFalse().not()) { //Show once, and not while the time-out dialog is showing
                attentionShown = true
                // If both flags are true, the dialog uses the new-account wording.
                val unActive = accountBean?.isUnActive.booleanOrFalse()
                showAttentionDialog(unActive)
            }
        }
        // Reads the balance for walletType from AssetAmountHelper, which
        // loadMt5WalletDetailSuccess updates before calling this.
        binding.assetsTopInfoView.setBalance(AssetAmountHelper.getMt5WalletBySign(walletType))
    }

    override fun loadMt5WalletDetailSuccess(account: WalletMt5AccountBean?) {
        if (account == null) {
            return
        }
        // The helper must be updated before refreshBalance so that setBalance reads the new
        // figures.
        AssetAmountHelper.updateMt5Wallet(account)
        accountBean = account

        refreshBalance()
        binding.refreshLayout?.finishRefresh()
        // A blocked account skips the countdown and goes straight to the delayed time-out popup.
        if (account.isBlock) {
            showTimeOutDialog()
        } else {
            startCountdown()
        }
    }

    private fun reloadWalletList() {
        EventBusUtils.post(EventBusBean("event_refresh_wallet_list", WalletTypeSelection.WALLET_MT5.value))
        loadData()
    }

    private fun initListeners7() {
        binding.run {
            refreshLayout.setOnRefreshListener {
                reloadWalletList()
            }
            // Halves the drag distance needed per pixel of pull.
            refreshLayout.setDragRate(0.5f)

            assetsTopInfoView.setAssetsTopAction(object : AssetsTopInfoView.IAssetsTopAction {
                // Transfers from the trading wallet to the MT5 wallet; for example, accountSign 2
                // picks WALLET_MT5_FREE and any other value, including null, picks WALLET_MT5.
                override fun jumpToTransfer() {
                    (_mActivity as? BaseActivity)?.toTransfer(
                        WalletTypeSelection.WALLET_TRADING.value,
                        if (accountBean?.accountSign == 2) {
                            WalletTypeSelection.WALLET_MT5_FREE.value
                        } else {
                            WalletTypeSelection.WALLET_MT5.value
                        }
                    )
                }

                // The recharge target is derived from accountSign through fromAccountTypeId.
                override fun rechargeAction() {
                    InternalJumpHelper.openRecharge(
                        _mActivity,
                        walletSelectionType = accountBean?.accountSign.fromAccountTypeId().value
                    )
                }

                override fun showDepositDialogAction() {
                    showDepositDialog()
                }

                override fun showQuestionDialogAction() {
                    showQuestionDialog()
                }

                override fun showWidthDialogAction() {
                    showWithdrawDialog()
                }
            })
        }
    }

    private var countdownPopup: BasePopupView? = null
    /**
     * Holds the pending delayed time-out so a new request can cancel it, and so can onDestroy.
     */
    private var timeOutJob: Job? = null

    /**
     * The confirm button always opens recharge, while cancel launches the MT5 app only for a
     * hibernating account; for an un-active account it just closes.
     */
    private fun showAttentionDialog(isUnActive: Boolean) {
        val content = if (isUnActive) {
            R.string.wallet_mt5_attention_dialog_new_account_content
        } else {
            R.string.wallet_mt5_attention_dialog_hibernate_content
        }.getResString()
        val leftText = R.string.recharge.getResString()
        val rightText =
            (if (isUnActive) R.string.not_yet else R.string.wallet_mt5_attention_dialog_hibernate_cancel).getResString()
        // Back and outside taps are disabled, so the user must pick one of the two buttons.
        XPopup.Builder(_mActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                UniversalPopup(
                    _mActivity,
                    icon = R.drawable.icon_dialog_wallet_despoit_default,
                    title = R.string.string_financial_recharge_now.getResString(),
                    content = content,
                    confirm = leftText,
                    cancel = rightText,
                    callBack = object : UniversalPopup.CallBack {
                        override fun cancel() {
                            if (!isUnActive) {
                                JumpHelper.launchMt5App(_mActivity)
                            }
                        }

                        override fun confirm() {
                            InternalJumpHelper.openRecharge(
                                _mActivity,
                                walletSelectionType = accountBean?.accountSign.fromAccountTypeId().value
                            )
                        }
                    }).apply {
                    setIconSize(55.dpToPx(), 55.dpToPx())
                }
            ).also {
                // Kept so that showTimeOutDialog and onDestroy can dismiss it.
                attentionPopup = it
            }?.show()
    }

    /**
     * Cancelling first means that repeated calls, such as a countdown end followed by a blocked
     * load, produce only one popup after the two-second delay.
     */
    private fun showTimeOutDialog() {
        timeOutJob?.cancel()
        // Runs on Dispatchers.Main through the fragment's coroutineContext, so the popups are
        // created on the UI thread.
        timeOutJob = launch {
            delay(2.secondsToMillis())
            // Clears the attention popup and any earlier time-out popup so that only the new one
            // is on screen.
            attentionPopup?.dismiss()
            countdownPopup?.dismiss()
            countdownPopup = XPopup.Builder(_mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    UniversalPopup(
                        _mActivity,
                        icon = R.drawable.ic_warning_reverse_big,
                        content = R.string.wallet_mt5_account_countdown_time_out_dialog_content.getResString(),
                        confirm = R.string.confirm.getResString(),
                        callBack = object : UniversalPopup.CallBack {
                            override fun cancel() {

                            }

                            override fun confirm() {
                                // Confirming posts "event_assets_switch" with 0 for other
                                // listeners to act on.
                                EventBusUtils.post(EventBusBean("event_assets_switch", 0))
                            }
                        }
                    )
                )
            countdownPopup?.show()
        }
    }

    /**
     * Uses the default dismiss behaviour, so unlike the other popups it closes on back press or an
     * outside tap.
     */
    private fun showQuestionDialog() {
        XPopup.Builder(_mActivity)
                .asCustom(
                        MineMsgPopup(
                                _mActivity,
                                R.string.wallet_mt5_account_countdown_question.getResString(),
                                R.string.wallet_mt5_account_countdown_answer_new_account.getResString(),
                                false
                        )
                ).show()
    }

    private fun showDepositDialog() {
        // Each tap builds a new dialog and overwrites the reference, so onDestroy dismisses only
        // the latest one.
        depositDialog = WalletDepositDialog(accountBean?.accountSign.fromAccountTypeId(), "Mt5Wallet")
        depositDialog?.show(childFragmentManager, "WalletDepositDialog@Mt5WalletActivity")
    }

    private  fun showWithdrawDialog() {
        withdrawDialog = WalletWithdrawDialog(accountBean?.accountSign.fromAccountTypeId(), "Mt5Wallet")
        withdrawDialog?.show(childFragmentManager, "WalletWithdrawDialog@Mt5WalletActivity")
    }

    /**
     * Returning true opts this fragment into onBusEvent delivery.
     */
    override fun needEventBus() = true

    override fun onBusEvent(eventBusBean: EventBusBean<*>) {
        when (eventBusBean.action) {
            "event_assets_restart",
            "event_refresh_wallet_list" -> {
                // A page that isn't visible skips the reload; it loads on its next
                // onSupportVisible instead.
                if (userVisibleHint) {
                    loadData()
                }
            }
            "event_save_language" -> initListeners()
        }
    }

    /**
     * The job is cancelled before the popups are dismissed, so a pending delay can't create a new
     * popup after teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeOutJob?.cancel()
        attentionPopup?.dismiss()
        binding.assetsTopInfoView.cancelCountdown()
        countdownPopup?.dismiss()
        depositDialog?.dismiss()
        withdrawDialog?.dismiss()
    }

    override fun getLayoutId() = R.layout.fragment_trading_wallet
}
