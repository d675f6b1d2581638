/*
 * Runs a withdrawal screen where the user picks a wallet, enters an amount, sees the fee, an
 * optional coupon and the converted value, and submits the request through WithdrawPresenter. The
 * presenter reports back through the WithdrawContract.View callbacks here: configuration, coupon
 * count and list, binding records, auth trigger config, results and errors. Event-bus messages and
 * socket updates recompute the withdrawable balance. Shared fields (walletType,
 * withdrawableBalance, redEnvelopeId, fee, the limits and canWithdraw) feed validateAmountInput,
 * which runs on every keystroke and decides whether the Next button is enabled. initViews sets the
 * start-up order: balance, identity state, listeners, wallet type, then the network loads.
 */
package com.dratevik.online.ui.withdraw.fragment

import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.databinding.FragmentWithdrawBinding
import com.dratevik.online.entity.AuthTriggerConfigBean
import com.dratevik.online.entity.BankCardBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.ErrorWithdrawBean
import com.dratevik.online.entity.MT5CouponListBean
import com.dratevik.online.entity.TransferHedgingBean
import com.dratevik.online.entity.UserBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.WithdrawConfigureBean
import com.dratevik.online.entity.request.WithdrawNewRequestBean
import com.dratevik.online.ui.certification.activity.CertificationActivity
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.mine.activity.AccountBindingActivity
import com.dratevik.online.ui.mine.activity.BindingVerificationActivity
import com.dratevik.online.ui.other.adapter.CommonTextAdapter
import com.dratevik.online.ui.recharge.dialog.WalletAccountSelectionDialog
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.ui.wallet.fromValue
import com.dratevik.online.ui.wallet.helper.WalletTypeHelper
import com.dratevik.online.ui.withdraw.activity.TradActivity
import com.dratevik.online.ui.withdraw.dialog.ChooseCouponBottomPopup
import com.dratevik.online.widget.popup.IdentifyWaitWithdrawPopup
import com.dratevik.online.ui.withdraw.dialog.WithdrawBankListPopup
import com.dratevik.online.ui.withdraw.dialog.WithdrawPopup
import com.dratevik.online.ui.withdraw.mvp.contract.WithdrawContract
import com.dratevik.online.ui.withdraw.mvp.presenter.WithdrawPresenter
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.HideTextUtil
import com.dratevik.online.utils.MineUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.StringUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.AuthTriggerConfigHelper
import com.dratevik.online.utils.helper.CommonHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.PhoneBindCheckHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.safeLaunch
import com.dratevik.online.widget.popup.MineMsgPopup
import com.dratevik.online.widget.popup.TransferHedgingSuccessPopup
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.numberToScaledString
import com.lib.framework.extra.value.getFragmentColor
import com.lib.framework.extra.value.getFragmentDrawable
import com.lib.framework.extra.value.htmlToClickableSpannable
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.spToPx
import com.lib.framework.extra.value.toFixedDoubleString
import com.lib.framework.extra.value.toStrippedPlainString
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnMultiClicks
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.socket.SocketEventHelper
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.SizeSpan
import com.lib.turms.ui.util.TextSpan
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

/**
 * 提现
 */
class WithdrawFragment : BaseMvpFragment<WithdrawContract.Presenter>(), WithdrawContract.View, TextWatcher {

    init {
        // The presenter is created at construction with this fragment's coroutineContext, so it
        // already exists when lifecycle callbacks such as initViews call it.
        presenter = WithdrawPresenter(this, coroutineContext)
    }

    /**
     * Server time in milliseconds of the last accepted Next tap, used for the 1.5-second throttle
     * in initListeners8.
     */
    private var lastClickTime: Long = 0

    /**
     * Snapshot of the user, re-read from UserHelper each time initState runs.
     */
    var user: UserBean? = null

    /**
     * Withdrawable amount as a string rounded down to two decimals (12.349 becomes "12.34"). It is
     * recomputed on init, on a wallet change and on socket or order events, and both the All
     * button and validateAmountInput read it.
     */
    private var withdrawableBalance: String? = null

    /**
     * Id of the chosen coupon; 0 means none. The coupon popup sets it, a wallet switch resets it,
     * and submitWithdraw sends it as redId.
     */
    private var redEnvelopeId: Int = 0

    /**
     * Withdrawal fee from the configuration. validateAmountInput subtracts it only on the trading
     * wallet and only while no coupon is chosen.
     */
    private var fee: Double = 0.0

    /**
     * Stays 0.0 until the configuration arrives, and while it is 0.0 validateAmountInput skips the
     * converted-value line.
     */
    var exchangeRate: Double = 0.0

    /**
     * True while a coupon is chosen. validateAmountInput then treats the fee as waived.
     */
    private var showCommissionAfter: Boolean = false

    /**
     * Amount that the auth-trigger confirm callback submits. If it is null or empty, confirm does
     * nothing.
     */
    var pendingAmount: String? = null
    private var currencyUnit: String? = null
    /**
     * Only identity status 1 in initState sets this to true, and setNextButtonEnabled changes the
     * button only while it is true.
     */
    private var canWithdraw = false
    /**
     * Both limits stay 0.0 until getWithdrawConfigure runs. Before that, any positive
     * trading-wallet input, such as 5 > 0, shows the max-withdraw error.
     */
    private var maxWithdraw: Double = 0.0
    private var minWithdraw: Double = 0.0
    /**
     * Coupon count from the presenter. It controls the coupon row and appears in the
     * "unused*count" label.
     */
    private var redEnvelopeCount = 0
    /**
     * Kept so initState does not stack a second identity popup and so onDestroy can dismiss it.
     */
    private var identifyPopup: BasePopupView? = null
    /**
     * Kept so loadCouponList can skip a new request while a coupon popup is still showing.
     */
    private var couponPopup: ChooseCouponBottomPopup? = null
    /**
     * The JvmName renames the property getter so it does not clash on the JVM with the explicit
     * getPhoneBindCheckHelper() function below, which has the same signature.
     */
    @get:JvmName("phoneBindCheckHelperValue") var phoneBindCheckHelper: PhoneBindCheckHelper? = null
    /**
     * Last non-null configuration, read by getWithdrawConfigure2 and nextAmount.
     */
    var withdrawConfigure: WithdrawConfigureBean? = null
    private var accountDialog: WalletAccountSelectionDialog? = null

    /**
     * Bound lazily from contentView on first access, so it must not be touched before the
     * fragment's view exists.
     */
    val binding: FragmentWithdrawBinding by lazy {
        FragmentWithdrawBinding.bind(contentView!!)
    }

    // 是否是钱包账户
    var isTradingWallet: Boolean = true

    /**
     * Area code taken from the user's identity info in initState. getBindingRecord compares it
     * with "+91" to choose its checks.
     */
    var areaCode: String = ""

    /**
     * Current wallet. The setter is private, so only handleArguments and onWalletTypeChanged
     * change it.
     */
    var walletType: WalletTypeSelection = WalletTypeSelection.WALLET_TRADING
        private set

    companion object {}

    /**
     * Returns true, which opts the fragment into the event bus that feeds onBusEvent.
     */
    override fun needEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_withdraw
    }

    /**
     * 打开错误信息中的链接
     * @param [bean]
     */
    private fun openErrorUrl(bean: ErrorWithdrawBean) {
        // Parses androidUrl and hands it to InternalJumpHelper with an empty extra argument.
        InternalJumpHelper.jumpToUri(_mActivity, Uri.parse(bean.androidUrl), "")
    }

    /**
     * Lays out the bank-card, hedging and coupon rows and the amount hint from the identity status
     * and wallet kind. onWalletTypeChanged calls it again, so it must rebuild every visibility it
     * depends on.
     */
    fun initState() {
        user = UserHelper.getUser()
        // A missing user or identity gives a null status, which skips this check and falls to the
        // else branch below.
        if (user?.identifyInfo?.status == -1) {
            showAddBankState()
        } else {
            when (user?.identifyInfo?.status) {
                1 -> {
                    val fragmentBinding = binding
                    // Status 1 is the only path that unlocks the Next button styling in
                    // setNextButtonEnabled.
                    canWithdraw = true
                    fragmentBinding.stvWithdrawAllProposed.setTextColor(ResourcesUtils.getAppColor(R.color.colorBlack))
                    fragmentBinding.stvWithdrawAllProposed.setEnabled(true)
                    // Every wallet-dependent row is hidden first and then re-shown for the current
                    // wallet, so switching wallets leaves no stale row visible.
                    fragmentBinding.clWithdrawBankcard.setGone()
                    fragmentBinding.clHedging.visibility = View.GONE
                    fragmentBinding.clWithdrawBankcardNo.visibility = View.GONE
                    if (isTradingWallet) {
                        fragmentBinding.llCommission.visibility = View.VISIBLE
                        fragmentBinding.clWithdrawBankcard.visibility = View.VISIBLE
                        // The coupon row appears only on the trading wallet with coupons available
                        // and not on the MT5 or hedging wallets.
                        if (redEnvelopeCount > 0 && !isMt5OrHedging()) {
                            fragmentBinding.clRedEnvelopeNew.visibility = View.VISIBLE
                        }
                    } else {
                        fragmentBinding.llCommission.visibility = View.GONE
                        fragmentBinding.clHedging.visibility = View.VISIBLE
                        fragmentBinding.clRedEnvelopeNew.visibility = View.GONE
                    }
                    fragmentBinding.tvWithdrawBankcardNo.visibility = View.GONE
                    fragmentBinding.ivRechargeIcon.visibility = View.VISIBLE
                    // The bank icon loads only when getMinPic returns a non-empty value.
                    user?.bankCardInfo?.getMinPic()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { GlideUtils.loadImage(_mActivity, it, fragmentBinding.ivRechargeIcon) }
                    if (user?.bankCardInfo != null) {
                        fragmentBinding.tvRechargeName?.text = user?.bankCardInfo?.getBankName()
                    }
                    val cardNumber: String = if (user?.bankCardInfo != null) {
                        user?.bankCardInfo?.getNumber() ?: ""
                    } else ""
                    // The lambda passes indices 0..length-5 to the masker, for example 0..11 for a
                    // 16-character number, which leaves the last four characters out of the range.
                    // An empty number gives the empty range 0..-5.
                    fragmentBinding.tvRechargeNum?.text =
                        HideTextUtil.maskText(cardNumber, "*", false) { 0..(it.length - 5) }
                    fragmentBinding.ivWithdrawBankSwitch.visibility = View.VISIBLE
                    // A negative balance shows a "0.00" hint. Otherwise the hint uses the balance
                    // rounded down to two decimals.
                    if (getWithdrawableAmount() < 0) {
                        fragmentBinding.etWithdrawWithdrawals.hint =
                            "0.00" + " " + ResourcesUtils.getLocalizedString(R.string.withdrawable)
                    } else {
                        fragmentBinding.etWithdrawWithdrawals?.hint =
                            toFixedDoubleString(getWithdrawableAmount(), 2, BigDecimal.ROUND_DOWN) + " " + ResourcesUtils.getLocalizedString(R.string.withdrawable)
                    }
                }

                0 -> {
                    canWithdraw = false
                    // A new waiting popup is built only if none exists or the old one is no longer
                    // showing, so repeated calls do not stack popups.
                    if (identifyPopup == null || identifyPopup?.isShow != true) {
                        identifyPopup =
                            XPopup.Builder(_mActivity).asCustom(IdentifyWaitWithdrawPopup(_mActivity))
                        identifyPopup?.show()
                    }
                    showAddBankState()
                }

                else -> {
                    canWithdraw = false
                    showAddBankState()
                }
            }
        }
        // The area code is refreshed whenever identity info exists, whatever the status.
        if (user?.identifyInfo != null) {
            areaCode = user?.identifyInfo?.getAreaCode() ?: ""
        }
    }

    /**
     * 设置下一步
     * @param [isEnable]
     */
    private fun setNextButtonEnabled(isEnable: Boolean) {
        // Does nothing while canWithdraw is false, so the button keeps whatever state it had.
        // Enabled means white text on primary blue with a pressed color; disabled means faded
        // text, a lighter fill and no press color.
        val fragmentBinding = binding
        if (canWithdraw) {
            if (isEnable) {
                fragmentBinding.stvWithdrawNext.setTextColor(ResourcesUtils.getContextColor(_mActivity, R.color.colorTextWhite))
                fragmentBinding.stvWithdrawNext.setSolid(ResourcesUtils.getContextColor(_mActivity, R.color.colorPrimaryBlue))
                fragmentBinding.stvWithdrawNext.setPressBgColor(
                    ResourcesUtils.getContextColor(_mActivity, R.color.colorPrimaryBlue_press)
                )
                fragmentBinding.stvWithdrawNext.setEnabled(true)
            } else {
                fragmentBinding.stvWithdrawNext.setTextColor(ResourcesUtils.getContextColor(_mActivity, R.color.white_60_alpha))
                fragmentBinding.stvWithdrawNext.setSolid(ResourcesUtils.getContextColor(_mActivity, R.color.colorPrimaryBlueNot))
                fragmentBinding.stvWithdrawNext.setPressBgColor(0)
                fragmentBinding.stvWithdrawNext.setEnabled(false)
            }
        }
    }

    /**
     * 未认证或认证未通过时，显示添加银行卡的状态
     */
    private fun showAddBankState() {
        // Grays out and disables the All button, swaps the bank-card row for the add-bank row and
        // resets the hint.
        val fragmentBinding = binding
        fragmentBinding.stvWithdrawAllProposed.setTextColor(ResourcesUtils.getAppColor(R.color.color_gray))
        fragmentBinding.stvWithdrawAllProposed.setEnabled(false)
        fragmentBinding.clWithdrawBankcard.visibility = View.GONE
        fragmentBinding.clWithdrawBankcardNo.visibility = View.VISIBLE
        fragmentBinding.tvWithdrawBankcardNo.visibility = View.VISIBLE
        fragmentBinding.ivRechargeIcon.visibility = View.INVISIBLE
        fragmentBinding.tvRechargeNameNo.text = ResourcesUtils.getLocalizedString(R.string.add_bank)
        fragmentBinding.ivWithdrawBankSwitch.visibility = View.GONE
        setNextButtonEnabled(false)
        fragmentBinding.etWithdrawWithdrawals.hint = ResourcesUtils.getLocalizedString(R.string.withdraw_amount_no)
        // The Next button is left enabled here, so a tap still reaches the identity check in the
        // click handler.
        fragmentBinding.stvWithdrawNext.setEnabled(true)
    }

    override fun callBackMt5NewListGroup(bean: MT5CouponListBean?) {
        // A null bean or an empty list shows no popup.
        if (bean == null) return
        val list = bean.list
        if (!list.isNullOrEmpty()) {
            // Works on a copy of the list. The item whose id matches the current redEnvelopeId is
            // marked checked, so the popup opens with the earlier choice selected.
            ArrayList(list).apply {
                forEach { mt5NewBean ->
                    if (redEnvelopeId != 0 && mt5NewBean.id.parseIntOrDefault(0) == redEnvelopeId) {
                        mt5NewBean.localCheckState = true
                    }
                }
                couponPopup = XPopup.Builder(_mActivity).asCustom(ChooseCouponBottomPopup(_mActivity, this) {
                    // A null pick or a non-numeric id becomes 0, which clears the coupon.
                    redEnvelopeId = it?.id?.toIntOrNull() ?: 0
                    if (redEnvelopeId == 0) {
                        binding.tvRedEnvelope.text = getResString(R.string.string_unused_title) + "*" + redEnvelopeCount
                    } else {
                        // A chosen coupon shows its cash as a negative dollar amount with scale 2.
                        binding.tvRedEnvelope.text = "-\$" + it?.cash?.toDoubleOrNull()?.numberToScaledString(2)
                    }
                    // Strikes through the fee when a coupon is chosen and re-validates the amount.
                    // Only a real selection starts the balance count-up animation.
                    setCommissionVisible(redEnvelopeId != 0)
                    if (redEnvelopeId != 0) {
                        animateBalance()
                    }
                }) as ChooseCouponBottomPopup
                couponPopup?.show()
            }
        }
    }

    override fun handleArguments(bundle: Bundle?) {
        super.handleArguments(bundle)
        bundle ?: return
        // Reads the wallet type from "wallet_selection_type". If the key is missing, the current
        // value is kept as the default before converting with fromValue.
        walletType = bundle.getInt("wallet_selection_type", walletType.value).fromValue()
    }

    override fun getAuthTriggerConfig(bean: AuthTriggerConfigBean?) {
        // Does nothing unless the bean carries a config list.
        bean?.configList ?: return
        AuthTriggerConfigHelper.showAuthTriggerPopup(
            (_mActivity as BaseActivity),
            bean.configList!!,
            2,
            object : AuthTriggerConfigHelper.CallBack {
                override fun confirm() {
                    // Uses the pending amount. If a pay password is set, submission goes through
                    // the security dialog via AuthConfirmAction; otherwise the amount is submitted
                    // directly.
                    if (pendingAmount.isNullOrEmpty()) return
                    if (UserHelper.isSetPayPwd) {
                        (_mActivity as BaseActivity).showSecurityDialog(true, null, AuthConfirmAction(this@WithdrawFragment))
                    } else {
                        submitWithdraw(pendingAmount!!)
                    }
                }

                override fun cancel() {

                }

            })
    }

    /**
     * Checks the account's binding records and may stop with a blocking popup. Otherwise it asks
     * for the auth trigger config using the user's area code.
     */
    override fun getBindingRecord(bean: BindingRecordBean?) {
        val data = bean?.list ?: emptyList()
        // When the area code is not "+91", records are scanned in order. return@run only leaves
        // the scan and continues to the auth config request, while the plain return after
        // showEmailNotActivated ends the method.
        if (areaCode != "+91") {
            run {
                data.forEach {
                    if (it.status == 2 && it.type == 2) {
                        // A record with status 2 and type 2 ends the scan early, so later records
                        // are not checked.
                        return@run
                    }
                    if (it.status == 1) {
                        if (it.type == 1) {
                            return@run
                        } else if (it.type == 2) {
                            // For example, records [(status 1, type 2)] show the email popup and
                            // no auth config is requested. [(status 1, type 1), (status 1, type
                            // 2)] stop at the first record and go on to the request.
                            showEmailNotActivated()
                            return
                        }
                    }
                }
            }
        } else {
            // For "+91", any record with status 0 and type 1 shows the phone popup and ends the
            // method.
            for (item in data) {
                if (item.status == 0 && item.type == 1) {
                    showPhoneNotBound()
                    return
                }
            }
        }
        // The auth config is requested only when a user exists with a non-empty area code. Its
        // result arrives in getAuthTriggerConfig.
        if (UserHelper.getUser() != null && !TextUtils.isEmpty(UserHelper.getUser()?.areaCode)) {
            presenter.getAuthTriggerConfig(ImageAuthConfigRequestBean(UserHelper.getUser()?.areaCode))
        }
    }

    override fun getBankList(bean: BankCardBean?) {

    }

    override fun getNewWithdraw(bean: ErrorWithdrawBean) {
        // Shows the result popup in mode 0 with the response errors. Its callback finishes the
        // host activity.
        XPopup.Builder(_mActivity).asCustom(
            WithdrawPopup(_mActivity, 0, bean.errors) {
                _mActivity.finish()
            },
        ).show()
    }

    override fun getWithdrawConfigure(bean: WithdrawConfigureBean?) {
        // A null bean leaves the limits, fee and rate unchanged.
        if (bean != null) {
            maxWithdraw = bean.maxWithdraw
            minWithdraw = bean.minWithdraw
            fee = bean.feeWithdraw
            exchangeRate = bean.withdrawRate
            currencyUnit = bean.unit
            // The rate label and unit text update only when a unit is present.
            if (!TextUtils.isEmpty(currencyUnit)) {
                binding.tvWithdrawPopupCurrency.text =
                    ResourcesUtils.getLocalizedString(R.string.exchange_rate) + " " + exchangeRate.numberToScaledString()
                binding.finalMoney.text = currencyUnit ?: ""
            }
            withdrawConfigure = bean
            // The rules text is built from the same bean, so limits and fee match what validation
            // uses.
            showWithdrawRules(bean)
        }
    }

    override fun getWithdrawRedEnvelope(integer: Int?) {
        redEnvelopeCount = integer ?: 0
        val fragmentBinding = binding
        // Uses the same visibility rule as initState: the trading wallet with coupons and not MT5
        // or hedging.
        if (redEnvelopeCount > 0 && isTradingWallet && !isMt5OrHedging()) {
            fragmentBinding.clRedEnvelopeNew.visibility = View.VISIBLE
            // 只有在没有选中红包时才显示未使用状态，避免覆盖已选中的金额
            if (redEnvelopeId == 0) {
                fragmentBinding.tvRedEnvelope.text = getResString(R.string.string_unused_title) + "*" + redEnvelopeCount
            }
        } else {
            fragmentBinding.clRedEnvelopeNew.visibility = View.GONE
        }
    }

    override fun initListeners() {
        // Fills the static labels with localized strings. The coupon label shows the unused count
        // only while no coupon is chosen.
        binding.apply {
            tvWithdrawMoney.text = ResourcesUtils.getLocalizedString(R.string.withdrawals)
            stvWithdrawNext.text = ResourcesUtils.getLocalizedString(R.string.next_step)
            stvWithdrawAllProposed.text = ResourcesUtils.getLocalizedString(R.string.all)
            tvCommission.text = ResourcesUtils.getLocalizedString(R.string.commission)
            tvRedEnvelopeNew.text = getResString(R.string.coupon)
            if (redEnvelopeId == 0) {
                tvRedEnvelope.text = getResString(R.string.string_unused_title) + "*" + redEnvelopeCount
            }
            tvWithdrawBankcardNo.text = ResourcesUtils.getLocalizedString(R.string.withdraw_bankcard_no)
            tvWithdrawToName.text = ResourcesUtils.getLocalizedString(R.string.withdraw_withdraw_to)
            tvWithdrawToNameBank.text = ResourcesUtils.getLocalizedString(R.string.withdraw_withdraw_to)
            tvWithdrawHedgingTitle.text = ResourcesUtils.getLocalizedString(R.string.withdraw_hedging_title)
            tvWithdrawHedgingContent.text = ResourcesUtils.getLocalizedString(R.string.withdraw_hedging_content)
            tvWithdrawText.text = ResourcesUtils.getLocalizedString(R.string.withdraw_explain)
            tvTagRedChoose.text = getResString(R.string.string_had_choose_red_tag)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Order matters. initBalance sets withdrawableBalance before initState picks the hint, and
        // the text watcher is attached before onWalletTypeChanged clears the field, so that clear
        // runs validateAmountInput and resets the summary to placeholders.
        AnalyticsHelper.logProfileWithdrawalEntry()
        val fragmentBinding = binding
        initBalance()
        fragmentBinding.stvWithdrawNext.setEnabled(false)
        initState()
        fragmentBinding.etWithdrawWithdrawals.addTextChangedListener(this)
        initListeners8()
        setCommissionVisible(redEnvelopeId != 0)
        onWalletTypeChanged(walletType)
        loadWithdrawData()
    }

    override fun onRestarted() {
        super.onRestarted()
        // Reloads wallet balances when the host comes back to the foreground.
        refreshWalletList()
    }

    private fun initListeners8() {
        val fragmentBinding = binding
        fragmentBinding.clWithdrawBankcard.setOnSafeClick {
            // The bank-card row opens certification only while the identity status is not 1.
            if (user?.identifyInfo?.status != 1) {
                startActivityClass(CertificationActivity::class.java)
            }
        }
        fragmentBinding.stvWithdrawAllProposed.setOnSafeClick {
            // The All button does nothing when the balance is empty or exactly "0". A negative
            // balance fills "0". Setting the text fires onTextChanged, which validates the amount,
            // and the cursor moves to the end.
            if (!TextUtils.isEmpty(withdrawableBalance)) {
                if (withdrawableBalance != "0") {
                    var all = withdrawableBalance
                    if (withdrawableBalance?.parseDoubleOrDefault(0.0)!! <= 0) {
                        all = "0"
                    }
                    binding.etWithdrawWithdrawals.setText(all)
                    binding.etWithdrawWithdrawals.setSelection(all.toString().length)
                }
            }
        }
        fragmentBinding.stvWithdrawNext.setOnSafeClick {
            val currentTimeMillis = TimeUtils.getCurrentServerTime()
            // Throttle: a tap is accepted only if more than 1500 ms of server time have passed
            // since the last accepted tap. For example, taps at 10000 and 11200 accept only the
            // first.
            if (currentTimeMillis - lastClickTime > 1500) { //两次点击按钮之间的点击间隔不能少于1.5秒
                lastClickTime = currentTimeMillis
                MineUtils.checkIdentifyStatus(PhoneBindCheckAction(this@WithdrawFragment))
            }
        }
        // The bank-switch icon and the hedging row open the same wallet list popup. Its first
        // callback clears the coupon fee styling before BankListPopupAction runs.
        setOnMultiClicks(fragmentBinding.ivWithdrawBankSwitch, fragmentBinding.clHedging) {
            val popup = WithdrawBankListPopup(_mActivity, isTradingWallet) {
                setCommissionVisible(false)
                BankListPopupAction(this@WithdrawFragment).invoke()
            }
            // The popup reports a Boolean: true switches to the trading wallet and false to
            // hedging, after WalletSwitchAction has handled it.
            popup.onItemClickListener = {
                WalletSwitchAction(this@WithdrawFragment).invoke(it)
                onWalletTypeChanged(if (it) WalletTypeSelection.WALLET_TRADING else WalletTypeSelection.WALLET_HEDGING)
            }
            XPopup
                .Builder(_mActivity)
                .asCustom(popup)
                .show()
        }
        fragmentBinding.clWithdrawBankcardNo.setOnSafeClick {
            startActivityClass(CertificationActivity::class.java)
        }
        fragmentBinding.ivWithdrawPopupCurrency.setOnSafeClick {
            val title = ResourcesUtils.getLocalizedString(R.string.withdrawal_coin_popup_rate_unit)
            // Builds the rate text, for example "USD/X: 1/83.0, 1$ <dollar>=83.0X" for unit X and
            // rate 83.0.
            val content =
                "USD/" + currencyUnit + ": 1/" + exchangeRate + ", 1$ " + ResourcesUtils.getLocalizedString(R.string.dollar) + "=" + exchangeRate + currencyUnit
            XPopup
                .Builder(_mActivity)
                .asCustom(MineMsgPopup(_mActivity, title, content, false))
                .show()
        }
        fragmentBinding.llAccountSelection.setOnSafeClick {
            showAccountSelectionDialog()
        }
        fragmentBinding.clRedEnvelopeNew.setOnSafeClick {
            loadCouponList()
        }
    }

    private fun loadCouponList() {
        // Hides the keyboard and requests the coupon list only when no coupon popup is showing.
        // The answer arrives in callBackMt5NewListGroup.
        KeyboardUtils.hideSoftInput(binding.etWithdrawWithdrawals)
        if (couponPopup == null || couponPopup?.isShow == false) {
            presenter?.loadMt5NewListGroup()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the identity waiting popup if it is still showing when the fragment is
        // destroyed.
        if (identifyPopup != null) {
            if (identifyPopup!!.isShow) {
                identifyPopup!!.dismiss()
            }
        }
    }

    private fun initBalance() {
        // Computes the balance, updates the label, and reconnects the socket if the REAL socket is
        // down, since the trading balance comes from that account.
        withdrawableBalance = toFixedDoubleString(getWithdrawableAmount(), 2, BigDecimal.ROUND_DOWN)
        refreshBalanceDisplay()
        if (UserHelper.isSocketDisconnected(SocketType.REAL)) {
            SocketEventHelper.connectIfNeeded()
        }
    }

    /**
     * 根据是否已选择红包切换手续费的显示样式，并重新校验输入金额
     * @param [isShow] 当前是否已选择红包
     */
    private fun setCommissionVisible(isShow: Boolean) {
        // Stored for validateAmountInput, which waives the fee while this is true. The
        // strike-through styling applies only on the trading wallet, but the chosen tag follows
        // isShow alone.
        showCommissionAfter = isShow
        val fragmentBinding = binding
        if (isShow && isTradingWallet) {
            fragmentBinding.tvCommissionValueAfter.visibility = View.VISIBLE
            fragmentBinding.tvCommissionValue.paintFlags = fragmentBinding.tvCommissionValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            fragmentBinding.tvCommissionValue.setTextColor(getFragmentColor(R.color.gray_88))
            fragmentBinding.tvCommissionValue.setTextSize(12f)
        } else {
            fragmentBinding.tvCommissionValueAfter.visibility = View.GONE
            // Clears only the strike-through bit and keeps the other paint flags.
            fragmentBinding.tvCommissionValue.paintFlags = fragmentBinding.tvCommissionValue.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            fragmentBinding.tvCommissionValue.setTextColor(getFragmentColor(R.color.colorPrimaryTextBlack1))
            fragmentBinding.tvCommissionValue.setTextSize(14f)
        }
        // Re-validates any non-blank amount so the net value and errors reflect the new fee state.
        if (fragmentBinding.etWithdrawWithdrawals.text != null) {
            val etString = fragmentBinding.etWithdrawWithdrawals.text.toString().trim { it <= ' ' }
            if (!TextUtils.isEmpty(etString)) {
                validateAmountInput(etString)
            }
        }
        fragmentBinding.tvTagRedChoose.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun animateBalance() {
        val fragmentBinding = binding
        // Reads the displayed net amount after removing "$". Only a positive value starts the
        // count-up, collected by BalanceCollector.
        val textToShow = fragmentBinding.tvBalanceValue.text.toString().replace("$", "")
        val num = textToShow.parseDoubleOrDefault(0.0)
        if (num > 0.0) safeLaunch {
            countUpFlow(num, 5L).collect(BalanceCollector(this@WithdrawFragment, fragmentBinding))
        }
    }

    /**
     * 从 0 递增到目标值的数值流，用于余额动画
     */
    private fun countUpFlow(target: Double, interval: Long): Flow<Double> = flow {
        // Emits values from 0 up to target in steps of target/100, with the last value clamped to
        // target. For target 50 the step is 0.5, giving 0.5, 1.0, … 50.0 with a delay between
        // values. A zero or negative target emits nothing.
        var current = 0.0
        val step = target / 100
        while (current < target) {
            current = minOf(current + step, target)
            emit(current)
            delay(interval)
        }
    }

    override fun onBusEvent(event: EventBusBean<*>) {
        val fragmentBinding = binding
        // event.data must be a SocketType. Only the REAL socket refreshes the balance here.
        if (TextUtils.equals("event_socket_info", event.action)) {
            val socketType = event.data as SocketType
            if (socketType == SocketType.REAL) {
                withdrawableBalance = toFixedDoubleString(getWithdrawableAmount(), 2, BigDecimal.ROUND_DOWN)
                refreshBalanceDisplay()
            }
        } else if (TextUtils.equals("event_real_order_change", event.action)) {
            withdrawableBalance = toFixedDoubleString(getWithdrawableAmount(), 2, BigDecimal.ROUND_DOWN)
            if (fragmentBinding.etWithdrawWithdrawals.text != null) {
                val etString = fragmentBinding.etWithdrawWithdrawals.text.toString().trim { it <= ' ' }
                // With an empty field, the method only refreshes the label and hint and then
                // returns.
                if (TextUtils.isEmpty(etString)) {
                    refreshBalanceDisplay()
                    if (getWithdrawableAmount() < 0) {
                        fragmentBinding.etWithdrawWithdrawals.hint =
                            "0.00" + " " + ResourcesUtils.getLocalizedString(R.string.withdrawable)
                    } else {
                        fragmentBinding.etWithdrawWithdrawals?.hint =
                            getWithdrawableAmount().numberToScaledString() + " " + ResourcesUtils.getLocalizedString(R.string.withdrawable)
                    }
                    return
                }
                // Input that does not parse as a number ends handling here without changing the
                // error state.
                val inputValue = etString.toDoubleOrNull() ?: return
                fragmentBinding.tvInputError.visibility = View.GONE
                if (inputValue > withdrawableBalance?.toDouble()!!) {
                    fragmentBinding.etWithdrawWithdrawals.setTextColor(
                        ResourcesUtils.getContextColor(_mActivity, R.color.color_red_envelope_withdraw)
                    )
                    fragmentBinding.tvInputError.setTextColor(
                        ResourcesUtils.getContextColor(_mActivity, R.color.color_red_envelope_withdraw)
                    )
                    fragmentBinding.tvInputError.text = ResourcesUtils.getLocalizedString(R.string.no_account_balance)
                    fragmentBinding.tvInputError.visibility = View.VISIBLE
                } else if (inputValue > maxWithdraw && isTradingWallet == true) {
                    fragmentBinding.etWithdrawWithdrawals.setTextColor(
                        ResourcesUtils.getContextColor(_mActivity, R.color.color_red_envelope_withdraw)
                    )
                    fragmentBinding.tvInputError.setTextColor(
                        ResourcesUtils.getContextColor(_mActivity, R.color.color_red_envelope_withdraw)
                    )
                    fragmentBinding.tvInputError.text =
                        ResourcesUtils.getLocalizedString(R.string.max_withdraw) + maxWithdraw + ResourcesUtils.getLocalizedString(R.string.dollar)
                    fragmentBinding.tvInputError.visibility = View.VISIBLE
                } else if (inputValue < minWithdraw && isTradingWallet == true) {
                    fragmentBinding.etWithdrawWithdrawals.setTextColor(
                        ResourcesUtils.getContextColor(_mActivity, R.color.color_red_envelope_withdraw)
                    )
                    fragmentBinding.tvInputError.setTextColor(
                        ResourcesUtils.getContextColor(_mActivity, R.color.color_red_envelope_withdraw)
                    )
                    fragmentBinding.tvInputError.text =
                        ResourcesUtils.getLocalizedString(R.string.min_withdraw) + minWithdraw + ResourcesUtils.getLocalizedString(R.string.dollar)
                    fragmentBinding.tvInputError.visibility = View.VISIBLE
                } else {
                    fragmentBinding.etWithdrawWithdrawals.setTextColor(ResourcesUtils.getContextColor(_mActivity, R.color.colorBlack))
                    refreshBalanceDisplay()
                }
                // Enabled when the input is within the balance and either within min..max or on a
                // non-trading wallet.
                val enabled = inputValue <= withdrawableBalance?.toDouble()!! &&
                        (inputValue <= maxWithdraw && inputValue >= minWithdraw || isTradingWallet == false)
                setNextButtonEnabled(enabled)
            }
        } else if (TextUtils.equals("EVENT_CERTIFICATION_SUCCESS", event.action)) {
            // Certification success closes the host activity.
            _mActivity.finish()
        } else if (TextUtils.equals("event_withdraw_error", event.action)) {
            // event.data must be an ErrorWithdrawBean. Mode 1 shows the errors alone; mode 2 adds
            // a callback that opens androidUrl. Wallet balances are reloaded afterwards.
            val bean = event.data as ErrorWithdrawBean
            if (TextUtils.isEmpty(bean.androidUrl)) {
                XPopup.Builder(_mActivity).asCustom(
                    WithdrawPopup(_mActivity, 1, bean.errors)
                ).show()
            } else {
                XPopup.Builder(_mActivity).asCustom(
                    WithdrawPopup(_mActivity, 2, bean.errors) { openErrorUrl(bean) }
                ).show()
            }
            refreshWalletList()
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Validates on every change and enlarges the text to 32sp once something is typed, returning
     * to 14sp for the hint.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val data = s.toString()
        validateAmountInput(data)
        val amountEditText = binding.etWithdrawWithdrawals
        if (!TextUtils.isEmpty(data)) {
            amountEditText.setTextSize(32f)
        } else {
            amountEditText.setTextSize(14f)
        }
    }

    override fun onWithdrawError(bean: ErrorWithdrawBean?) {
        // Like the event-bus error path but accepts a null bean and uses "" for missing errors.
        // The link jump casts the host activity to TradActivity, so this path expects that host.
        if (TextUtils.isEmpty(bean?.androidUrl)) {
            XPopup.Builder(_mActivity).asCustom(
                WithdrawPopup(_mActivity, 1, bean?.errors ?: "")
            ).show()
        } else {
            runSafely {
                XPopup.Builder(_mActivity).asCustom(
                    WithdrawPopup(_mActivity, 2, bean?.errors ?: "") {
                        InternalJumpHelper.jumpToUri(_mActivity as TradActivity, Uri.parse(bean?.androidUrl), "")
                    }
                ).show()
            }
        }
    }

    private fun getWithdrawableAmount(): Double {
        // The amount source depends on the wallet: MT5 wallet sign 1, MT5 free wallet sign 2, the
        // hedging balance, or the REAL socket account for any other type. A missing or unparseable
        // value gives 0.0.
        return when (walletType) {
            WalletTypeSelection.WALLET_MT5 -> AssetAmountHelper.getMt5WalletBySign(1)?.money?.parseDoubleOrDefault(0.0) ?: 0.0
            WalletTypeSelection.WALLET_MT5_FREE -> AssetAmountHelper.getMt5WalletBySign(2)?.money?.parseDoubleOrDefault(0.0) ?: 0.0
            WalletTypeSelection.WALLET_HEDGING -> AssetAmountHelper.hedgingInfo?.balance?.parseDoubleOrDefault(0.0) ?: 0.0
            else -> AccountManager.getAccount(SocketType.REAL).withdrawBalance // 钱包的socket可提
        }
    }

    override fun transferHedgingError(error: String?) {
        // Reloads balances before showing the failure popup with the server's error text.
        refreshWalletList()
        XPopup.Builder(_mActivity)
            .asCustom(
                UniversalPopup(
                    _mActivity,
                    R.drawable.ic_activation_failed,
                    ResourcesUtils.getLocalizedString(R.string.hedging_in_failure), error,
                    ResourcesUtils.getLocalizedString(R.string.confirm), "",
                    null, false
                )
            ).show()
    }

    override fun responseTransferHedging(bean: TransferHedgingBean?) {
        // showPop == 1 shows the server-described success popup. Any other value shows the generic
        // success popup. Both finish the activity when confirmed.
        if (bean != null
            && bean.showPop != null && bean.showPop == 1
        ) {
            XPopup.Builder(_mActivity)
                .asCustom(
                    TransferHedgingSuccessPopup(
                        _mActivity,
                        bean.imgUrl,
                        bean.title,
                        bean.text,
                        bean.btnTitle,
                    ) {
                        _mActivity.finish()
                    }
                )
                .show()
        } else {
            XPopup
                .Builder(_mActivity)
                .asCustom(
                    UniversalPopup(
                        _mActivity,
                        R.drawable.ic_open_success,
                        ResourcesUtils.getLocalizedString(R.string.hedging_in_success),
                        "",
                        ResourcesUtils.getLocalizedString(R.string.confirm),
                        "",
                        object : UniversalPopup.CallBack {
                            override fun cancel() {
                            }

                            override fun confirm() {
                                _mActivity.finish()
                            }
                        },
                        false
                    )
                ).show()
        }
    }

    fun showWithdrawRules(bean: WithdrawConfigureBean?) {
        val fragmentBinding = binding
        // The rules text exists only for the trading wallet. An empty intro, on other wallets or
        // when the resource is empty, switches to the list of common comments.
        val intro = if (isTradingWallet == true) {
            ResourcesUtils.getLocalizedString(R.string.withdrawRulesContent)
        } else {
            ""
        }
        if (TextUtils.isEmpty(intro)) {
            fragmentBinding.tvWithdrawContent.visibility = View.GONE
            fragmentBinding.rvWithdrawText.visibility = View.VISIBLE
            val common = CommonHelper.loadCommon()
            if (common != null && common.commonData != null) {
                val linearLayoutManager = LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false)
                fragmentBinding.rvWithdrawText.layoutManager = linearLayoutManager
                // Uses the trading or hedging comment list by wallet kind. Nothing is bound when
                // the common data is missing.
                val list = if (isTradingWallet == true) common.commonData?.withdrawComment ?: emptyList() else common.commonData?.hedgingWidthdrawComment ?: emptyList()
                val adapter = CommonTextAdapter(R.layout.item_certification_text, list)
                fragmentBinding.rvWithdrawText.setAdapter(adapter)
            }
        } else {
            // The formatted text needs a configuration, so it returns early without one.
            if (bean == null) return
            fragmentBinding.tvWithdrawContent.visibility = View.VISIBLE
            fragmentBinding.rvWithdrawText.visibility = View.GONE
            try {
                // Limits and fee are rounded half-up to two decimals, for example 2.456 becomes
                // 2.46. They fill the intro's three placeholders in the order min, max, fee.
                val minWithdrawStr = bean.minWithdraw.toStrippedPlainString(2, BigDecimal.ROUND_HALF_UP)
                val maxWithdrawStr = bean.maxWithdraw.toStrippedPlainString(2, BigDecimal.ROUND_HALF_UP)
                val feeStr = bean.feeWithdraw.toStrippedPlainString(2, BigDecimal.ROUND_HALF_UP)
                val formattedText = String.format(intro, minWithdrawStr, maxWithdrawStr, feeStr)
                // Links in the HTML open through InternalJumpHelper, but only when the host is a
                // BaseActivity.
                val clickableSpan = formattedText.htmlToClickableSpannable(ResourcesUtils.getAppColor(R.color.colorPrimaryBlue)) { url ->
                    (_mActivity as? BaseActivity)?.let { activity ->
                        InternalJumpHelper.jumpToUri(activity, Uri.parse(url), "")
                    }
                }
                // LinkMovementMethod is needed for the spans in the text to respond to taps.
                fragmentBinding.tvWithdrawContent?.movementMethod = LinkMovementMethod.getInstance()
                fragmentBinding.tvWithdrawContent?.text = clickableSpan
            } catch (e: Exception) {
                // Format or parse failures are only logged, and the text view keeps its previous
                // content.
                Logger.e("Exception:$e")
            }
        }
    }

    /**
     * 请求提现配置和红包数量，并刷新钱包列表
     */
    private fun loadWithdrawData() {
        // The configuration and coupon count are requested only with a presenter and a logged-in
        // user. The wallet refresh has its own guard.
        if (presenter != null && UserHelper.getUser() != null) {
            presenter.getWithdrawConfigure()
            presenter.getWithdrawRedEnvelope()
        }
        refreshWalletList()
    }

    private fun refreshBalanceDisplay() {
        // The label joins the wallet's tag at 13sp with " /" and the withdrawable text in gray.
        // The amount is rounded down to two decimals.
        val withdrawText = getFormattedString(
            R.string.can_withdraw_start,
            toFixedDoubleString(getWithdrawableAmount(), 2, BigDecimal.ROUND_DOWN) ?: ""
        )
        binding.tvWithdrawBalance?.text = TextSpan.builder()
            .add(walletType.showFilterTag(), SizeSpan(spToPx(13f).toFloat()))
            .add(" /$withdrawText", ColorSpan(getFragmentColor(R.color.gray_9f)))
            .build()
        binding.IvWithdrawBalance.background = getFragmentDrawable(walletType.showFilterTagImg())
    }

    private fun refreshWalletList() {
        // Requests MT5 wallets only with a token and while the fragment is visible.
        if (UserHelper.hasToken() && isVisible) {
            presenter.loadMt5WalletList()
        }
    }

    /**
     * The list argument is not read. The label is rebuilt from getWithdrawableAmount, which reads
     * AssetAmountHelper and AccountManager.
     */
    override fun loadMt5WalletListSuccess(walletList: List<WalletMt5AccountBean>?) {
        // 这里只负责刷新 UI 显示
        refreshBalanceDisplay()
    }

    /**
     * 提交提现请求：已认证时提交，未认证时提示去认证
     * @param [orderMoney] 订单金额
     */
    fun submitWithdraw(orderMoney: String) {
        // Nothing is sent without identity info. Status 1 sends the request, and any other status
        // shows the certification prompt.
        if (UserHelper.getUser()?.identifyInfo != null) {
            if (UserHelper.getUser()?.identifyInfo?.status == 1) {
                val request = WithdrawNewRequestBean().apply {
                    this.orderMoney = orderMoney
                    // A redEnvelopeId of 0 is sent as a null redId.
                    if (redEnvelopeId != 0) {
                        redId = redEnvelopeId
                    } else {
                        redId = null
                    }
                }
                if (presenter != null) {
                    // The wallet's accountType tells the presenter which account to debit.
                    presenter.getNewWithdraw(request, walletType.accountType)
                }
            } else {
                XPopup.Builder(_mActivity).asCustom(
                    UniversalPopup(
                        _mActivity, R.drawable.ic_open_order_timeout,
                        ResourcesUtils.getLocalizedString(R.string.no_certification_no_withdraw),
                        ResourcesUtils.getLocalizedString(R.string.no_certification_no_withdraw_content),
                        ResourcesUtils.getLocalizedString(R.string.to_certification),
                        null,
                        object : UniversalPopup.CallBack {
                            override fun confirm() {
                                startActivityClass(CertificationActivity::class.java)
                            }

                            override fun cancel() {
                            }
                        },
                        false
                    )
                ).show()
            }
        }
    }

    /**
     * 邮箱未激活提示
     */
    private fun showEmailNotActivated() {
        // Cannot be dismissed by back or an outside tap. Confirm opens BindingVerificationActivity
        // and closes this activity.
        XPopup.Builder(_mActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                UniversalPopup(
                    _mActivity, R.drawable.ic_open_order_timeout,
                    ResourcesUtils.getLocalizedString(R.string.email_not_activation),
                    ResourcesUtils.getLocalizedString(R.string.email_not_activation_content),
                    ResourcesUtils.getLocalizedString(R.string.activation_now),
                    null,
                    object : UniversalPopup.CallBack {
                        override fun confirm() {
                            startActivityClass(BindingVerificationActivity::class.java)
                            _mActivity.finish()
                        }

                        override fun cancel() {
                        }
                    },
                    false
                )
            ).show()
    }

    /**
     * 手机号未绑定提示
     */
    private fun showPhoneNotBound() {
        // Cannot be dismissed by back or an outside tap. Confirm opens AccountBindingActivity with
        // "register_type" 0 and closes this activity.
        XPopup.Builder(_mActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                UniversalPopup(
                    _mActivity, R.drawable.ic_open_order_timeout,
                    ResourcesUtils.getLocalizedString(R.string.phone_not_binding),
                    ResourcesUtils.getLocalizedString(R.string.phone_not_binding_content),
                    ResourcesUtils.getLocalizedString(R.string.binding_now),
                    null,
                    object : UniversalPopup.CallBack {
                        override fun confirm() {
                            val bundle = Bundle()
                            bundle.putInt("register_type", 0)
                            startActivityWithBundle(AccountBindingActivity::class.java, bundle)
                            _mActivity.finish()
                        }

                        override fun cancel() {
                        }
                    },
                    false
                )
            ).show()
    }

    /**
     * 安全验证通过后，将金额从当前钱包划转到对冲账户
     * @param [amount] 划转金额
     */
    fun transferToSecurityAccount(amount: String) {
        // Runs only when the host is a BaseActivity. The entered password is passed to transferV2
        // along with transfer parameters built for the current wallet as source and the hedging
        // wallet as target.
        if (_mActivity is BaseActivity) {
            (_mActivity as BaseActivity).showSecurityDialog(true) { password ->
                presenter.transferV2(
                    password!!,
                    amount,
                    WalletTypeHelper.buildTransferParam(walletType),
                    WalletTypeHelper.buildTransferParam(WalletTypeSelection.WALLET_HEDGING)
                )
            }
        }
    }

    private fun isMt5OrHedging(): Boolean {
        // True for the MT5, MT5 free and hedging wallets. Those hide the coupon row.
        return walletType == WalletTypeSelection.WALLET_MT5 || walletType == WalletTypeSelection.WALLET_MT5_FREE || walletType == WalletTypeSelection.WALLET_HEDGING
    }

    /**
     * 显示账户选择对话框
     */
    private fun showAccountSelectionDialog() {
        KeyboardUtils.hideSoftInput(binding.etWithdrawWithdrawals)
        // A new dialog is built on each open with the current wallet preselected.
        accountDialog = WalletAccountSelectionDialog(walletType, arrayListOf(), true)
        accountDialog?.setOnSelectListener { type ->
            onWalletTypeChanged(type)
            if (redEnvelopeCount > 0 && isTradingWallet && !isMt5OrHedging()) {
                binding.clRedEnvelopeNew.visibility = View.VISIBLE
                redEnvelopeId = 0
                binding.tvRedEnvelope.text = getResString(R.string.string_unused_title) + "*" + redEnvelopeCount
                setCommissionVisible(false)
            } else {
                binding.clRedEnvelopeNew.visibility = View.GONE
                redEnvelopeId = 0
                setCommissionVisible(false)
            }
        }
        accountDialog?.show(childFragmentManager, "RechargeContent@showSelectionAccountDialog")
    }

    private fun onWalletTypeChanged(type: WalletTypeSelection) {
        // walletType must be set first because initState and getWithdrawableAmount both read it.
        // Clearing the field fires onTextChanged, which resets the summary to placeholders.
        walletType = type
        initState()
        withdrawableBalance = toFixedDoubleString(getWithdrawableAmount(), 2, BigDecimal.ROUND_DOWN)
        binding.etWithdrawWithdrawals.setText("")
        refreshBalanceDisplay()
    }

    /**
     * Recomputes the net amount, converted value, error text and Next button state for the typed
     * amount.
     */
    private fun validateAmountInput(data: String) {
        val balanceStr = withdrawableBalance.orEmpty()
        // An empty or negative balance, or input that is empty or starts with "." or "-", resets
        // the summary to "--" and disables Next.
        if (balanceStr.isEmpty() || balanceStr.startsWith(".") || balanceStr.startsWith("-")
            || data.isEmpty() || data.startsWith(".") || data.startsWith("-")
        ) {
            binding.apply {
                setNextButtonEnabled(false)
                tvBalanceValue.text = "--"
                tvCommissionValue.text = "$ --"
                tvChangeValue.text = "--"
            }
            return
        }
        val inputValue = data.toDouble()
        // Example: input 100 with fee 2 on the trading wallet and no coupon gives a net of 98, or
        // 100 with a coupon. Non-trading wallets never deduct the fee.
        val deductionFee = if (!showCommissionAfter && isTradingWallet) fee else 0.0
        val finalAmount = inputValue - deductionFee
        val deductionStr = finalAmount.numberToScaledString() ?: ""
        binding.tvBalanceValue.text = "$$deductionStr"
        if (UserHelper.getUser() != null && exchangeRate != 0.0) {
            if (isTradingWallet) {
                // Trading converts the formatted net string, for example 98 × rate 83 = 8134.
                // Other wallets convert the raw input. Both are skipped while the rate is 0.0.
                val convertedValue = deductionStr.toDouble() * exchangeRate
                binding.tvChangeValue.text = StringUtils.formatAmount(convertedValue.numberToScaledString(), false)
            } else {
                val convertedValue = inputValue * exchangeRate
                binding.tvChangeValue.text = StringUtils.formatAmount(convertedValue.numberToScaledString(), false)
            }
        }
        binding.tvInputError.visibility = View.GONE
        // Checks run in order (over balance, then over max, then under min), and the first match
        // sets the red text and error.
        if (inputValue > withdrawableBalance?.toDouble()!!) {
            binding.etWithdrawWithdrawals.setTextColor(ResourcesUtils.getContextColor(_mActivity, R.color.color_red_envelope_withdraw))
            binding.tvInputError.setTextColor(ResourcesUtils.getContextColor(_mActivity, R.color.color_red_envelope_withdraw))
            binding.tvInputError.text = ResourcesUtils.getLocalizedString(R.string.no_account_balance)
            binding.tvInputError.visibility = View.VISIBLE
        } else if (inputValue > maxWithdraw && isTradingWallet == true) {
            binding.etWithdrawWithdrawals.setTextColor(ResourcesUtils.getContextColor(_mActivity, R.color.color_red_envelope_withdraw))
            binding.tvInputError.setTextColor(ResourcesUtils.getContextColor(_mActivity, R.color.color_red_envelope_withdraw))
            binding.tvInputError.text =
                ResourcesUtils.getLocalizedString(R.string.max_withdraw) + maxWithdraw + ResourcesUtils.getLocalizedString(R.string.dollar)
            binding.tvInputError.visibility = View.VISIBLE
        } else if (inputValue < minWithdraw && isTradingWallet == true) {
            binding.etWithdrawWithdrawals.setTextColor(ResourcesUtils.getContextColor(_mActivity, R.color.color_red_envelope_withdraw))
            binding.tvInputError.setTextColor(ResourcesUtils.getContextColor(_mActivity, R.color.color_red_envelope_withdraw))
            binding.tvInputError.text =
                ResourcesUtils.getLocalizedString(R.string.min_withdraw) + minWithdraw + ResourcesUtils.getLocalizedString(R.string.dollar)
            binding.tvInputError.visibility = View.VISIBLE
        } else {
            binding.etWithdrawWithdrawals.setTextColor(ResourcesUtils.getContextColor(_mActivity, R.color.colorBlack))
            refreshBalanceDisplay()
        }
        // 提现金额不超过可提余额，且在最小与最大提现金额之间（非交易钱包不限）时，下一步按钮启用
        val enabled = inputValue <= withdrawableBalance?.toDouble()!! &&
                (inputValue <= maxWithdraw &&
                        inputValue >= minWithdraw || isTradingWallet == false)
        setNextButtonEnabled(enabled)
        // Shows the raw fee, so fee 2.0 reads "$ 2.0".
        binding.tvCommissionValue.text = "$ " + fee
    }

    /**
     * Amount after the fee. With a coupon, or off the trading wallet, it returns the raw text.
     * Otherwise it subtracts the configured fee (0 if none), so "100" with fee 2.0 gives "98.0".
     * On that path the text must parse as a number.
     */
    private val nextAmount: String
        get() {
            binding.run {
                val withdrawText = etWithdrawWithdrawals.text.toString()
                if (redEnvelopeId != 0) {
                    return withdrawText
                }
                return if (isTradingWallet == false) {
                    withdrawText
                } else {
                    val feeValue = getWithdrawConfigure2()?.feeWithdraw?.toDouble() ?: 0.0
                    val userInputDouble = withdrawText.toDouble()
                    val subtract = userInputDouble - feeValue
                    subtract.toString()
                }
            }
        }

    fun getWithdrawConfigure2(): WithdrawConfigureBean? {
        // Returns null until getWithdrawConfigure has received a non-null bean.
        return withdrawConfigure
    }

    fun getPhoneBindCheckHelper(): PhoneBindCheckHelper {
        // Created once on first request, tied to this fragment's lifecycle and host activity, and
        // reused afterwards.
        if (phoneBindCheckHelper == null) {
            phoneBindCheckHelper = PhoneBindCheckHelper(lifecycle, _mActivity)
        }
        return phoneBindCheckHelper!!
    }
}
