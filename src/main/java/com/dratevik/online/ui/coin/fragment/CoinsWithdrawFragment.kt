/*
 * Drives a crypto withdrawal screen in which the user picks a coin and one of its chains, enters
 * an address and an amount, and confirms with a PIN. The presenter sends back the chain list. That
 * list fills chainList and feeUpdateTimes, then rebuilds the chain radio buttons, and selecting a
 * chain sets selectedChain and refreshes fee, balance and amount checks. Fees older than
 * countDownInterval are fetched again through a coroutine loop. The confirm button is enabled only
 * when the attention texts show no error, and withdrawCoin checks that same state again before
 * asking for the PIN and submitting.
 */
package com.dratevik.online.ui.coin.fragment

import android.annotation.SuppressLint
import com.dratevik.online.utils.showNonEmptyToast
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexboxLayout
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.CoinNoOrderChainBean
import com.dratevik.online.entity.ItemAddressBookEntity
import com.dratevik.online.entity.ItemCoinNoOrderBean
import com.dratevik.online.entity.ItemCoinNoOrderChainBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.ui.coin.activity.CoinSelectorActivity
import com.dratevik.online.ui.coin.dialog.CoinWithdrawSuccessPopup
import com.dratevik.online.ui.coin.dialog.SaveAddressPopup
import com.dratevik.online.ui.coin.dialog.WithdrawAddressBookDialog
import com.dratevik.online.ui.coin.mvp.contract.CoinsWithdrawContract
import com.dratevik.online.ui.coin.mvp.presenter.CoinsWithdrawPresenter
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.recharge.dialog.WalletAccountSelectionDialog
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.ui.wallet.fromValue
import com.dratevik.online.ui.wallet.toAccountTypeId
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ellenor.ElleNorUtil
import com.dratevik.online.utils.extra.asBaseActivity
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.PhoneBindCheckHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.loadImageDirect
import com.ellenor.ui.qrcode.QRCodeScanUtil
import com.dratevik.online.widget.ClearEditText
import com.dratevik.online.widget.popup.MineMsgPopup
import com.lib.framework.extra.value.bigDecimalOrZero
import com.lib.framework.extra.value.doubleOrDefault
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.numberToScaledString
import com.lib.framework.extra.value.getFirstSafe
import com.lib.framework.extra.value.getFragmentColor
import com.lib.framework.extra.value.htmlToSpanned
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.inflateChildLayout
import com.lib.framework.extra.value.orZero
import com.lib.framework.extra.value.minutesToMillis
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.toBigDecimalOrDefault
import com.lib.framework.extra.view.moveSelectionToEnd
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.trimText
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * 币种提款
 */
class CoinsWithdrawFragment : BaseMvpFragment<CoinsWithdrawContract.Presenter>(),
    CoinsWithdrawContract.View {

    /**
     * Created lazily in initAddressBookDialog and dismissed in onDestroy; showAddressBookDialog
     * rebuilds it only while this stays null.
     */
    private var addressBookDialog: WithdrawAddressBookDialog? = null
    /**
     * Copied from selectedCoin.code in refreshWithdrawView; it feeds the address attention text,
     * the coin selector bundle and the withdrawal request.
     */
    private var coinCode: String? = null
    /**
     * Network of the chosen chain, used as the key into feeUpdateTimes and compared against each
     * chain's netWork when rebuilding buttons.
     */
    private var networkName: String? = null
    /**
     * Set once from the "data" argument, or later by selectCoin or responseWithdrawChannelList; a
     * null value makes initData load the channel list instead of chains.
     */
    var selectedCoin: ItemCoinNoOrderBean? = null
    /**
     * Chain object whose withdrawFee is used for the fee display and the received-amount math; it
     * is null until onChainSelected finds a match.
     */
    private var selectedChain: ItemCoinNoOrderChainBean? = null
    private var accountSelectionDialog: WalletAccountSelectionDialog? = null
    /**
     * Chooses which balance getWalletBalance reads; handleArguments and applyWalletType are the
     * only writers.
     */
    var walletType: WalletTypeSelection = WalletTypeSelection.WALLET_TRADING
        private set
    /**
     * Handle of the fee-refresh loop; it is cancelled before each restart, when a refresh is sent
     * and in onDestroy.
     */
    private var countDownJob: Job? = null
    private val phoneCheckHelper: PhoneBindCheckHelper by lazy {
        PhoneBindCheckHelper(lifecycle, _mActivity)
    }
    /**
     * Chains of the current coin, replaced whole in responseWithdrawChain; an empty list shows the
     * empty state and leaves the chain row blank.
     */
    private val chainList = ArrayList<ItemCoinNoOrderChainBean>()
    /**
     * Last fee update time in epoch milliseconds per network name; refreshFeeIfStale treats a
     * missing key as time 0, so that network counts as stale.
     */
    private val feeUpdateTimes = HashMap<String, Long>()
    /**
     * Two minutes converted with minutesToMillis; it is both the loop delay and the staleness
     * threshold.
     */
    val countDownInterval = 2.minutesToMillis().toLong()
    /**
     * Matched against the request code in onActivityResult.
     */
    private val withdrawRequestCode = 1299
    /**
     * Local copy of saved addresses, filled by the dialog's addressListener and item callback;
     * onSaveAddressCheck looks here to skip offering a duplicate save.
     */
    private val addressBookList = ArrayList<ItemAddressBookEntity>()
    /**
     * Ensures the "data" argument is read only on the first initData, so a coin chosen later is
     * not overwritten on re-init.
     */
    private var argsPending: Boolean = true

    init {
        // The presenter is attached in the constructor, so it exists before any lifecycle callback
        // calls presenter.
        initPresenter(CoinsWithdrawPresenter(this, coroutineContext))
    }

    override fun getLayoutId(): Int =
            R.layout.fragment_coins_withdraw

    // ================= Lifecycle =================

    override fun initData() {
        // The first pass reads the serializable "data" argument; a value that is not an
        // ItemCoinNoOrderBean leaves selectedCoin null.
        if (argsPending) {
            argsPending = false
            val rawCoinData = arguments?.getSerializable("data")
            selectedCoin = rawCoinData as? ItemCoinNoOrderBean
        }

        // Without a coin, the channel list is requested; with one, its chains are requested by
        // payId, with orZero applied to a null payId.
        if (selectedCoin == null) {
            presenter?.loadWithdrawChannelList(true)
        } else {
            presenter?.loadWithdrawCain(selectedCoin?.payId.orZero(), true)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        AnalyticsHelper.logProfileWithdrawal()
        requireView().findViewById<ImageButton>(R.id.ibQRScan).isVisible = true

        // Texts are set before listeners are attached, so filling the hints and attention text
        // does not run the validators.
        initTexts()
        setListeners()
        initAddressBookDialog()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The wallet reload here and in onRestarted only happens when the user has a token and the
        // fragment is visible.
        loadMt5Wallets()
    }

    override fun onRestarted() {
        super.onRestarted()
        loadMt5Wallets()
    }

    /**
     * Dismissing the dialog and cancelling the loop stops them from touching the view after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        addressBookDialog?.dismiss()
        countDownJob?.cancel()
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Loading may be shown by the host activity, for example by the address book dialog, so it
        // is dismissed there as well.
        _mActivity?.asBaseActivity()?.dismissLoading()
    }

    override fun needEventBus(): Boolean = true

    // ================= Presenter View callbacks =================

    override fun responseWithdrawChain(bb: CoinNoOrderChainBean?) {
        // Chains are replaced rather than merged; a null bean or a null addressList leaves the
        // list empty.
        chainList.clear()
        chainList.addAll(bb?.addressList ?: emptyList())
        // Prefers the chain whose netWork equals the coin's bankCode ignoring case (Locale.ROOT),
        // with the first chain's netWork given to orElse as the fallback.
        networkName = chainList.find {
            it.netWork?.uppercase(Locale.ROOT) == selectedBankCode?.uppercase(Locale.ROOT)
        }?.netWork.orElse(chainList.getFirstSafe()?.netWork)

        // Stamps every chain as freshly priced and restarts the countdown before
        // updateContentState, so the onChainSelected reached through refreshWithdrawView finds
        // fresh times and sends no fee request.
        rebuildFeeCache()
        updateContentState()
        requireView().findViewById<View>(R.id.blank).isVisible = false
    }

    override fun responseUpdateWithdrawFee(beanData: ItemCoinNoOrderChainBean?, netWork: String?) {
        // Guards against a presenter reply arriving after the fragment is detached or its activity
        // destroyed.
        if (!isAdded || _mActivity.isDestroyed) return
        if (beanData == null) {
            showError()
            return
        }
        // The new fee is written to the list entry and, when its network is current, to
        // selectedChain, so both the fee label and the receive math use it.
        chainList.find { it.netWork == netWork }?.withdrawFee = beanData.withdrawFee
        if (selectedChain?.netWork == netWork) {
            selectedChain?.withdrawFee = beanData.withdrawFee
        }
        // Stamping this network restarts its staleness window; a null network is stored under the
        // empty-string key.
        feeUpdateTimes[netWork.orEmpty()] = System.currentTimeMillis()

        val editAmount = requireView().findViewById<ClearEditText>(R.id.editAmount)
        // The received amount is recomputed with the new fee, then the countdown restarts, because
        // refreshFeeIfStale cancelled it before asking for this fee.
        updateReceiveAmount(editAmount?.text.trimText())
        startCountDown()
        updateBalanceInfo()
    }

    /**
     * Only stores the coin and shows content; chains for it are loaded by selectCoin or by the
     * next initData.
     */
    override fun responseWithdrawChannelList(d: ItemCoinNoOrderBean?) {
        if (d != null) {
            showContent()
            selectedCoin = d
        } else {
            showError()
        }
    }

    override fun loadMt5WalletListSuccess(list: List<WalletMt5AccountBean>?) {
        updateBalanceInfo()
    }

    /**
     * Public entry for picking a coin: stores it and requests its chains, whose reply rebuilds the
     * chain buttons.
     */
    fun selectCoin(coin: ItemCoinNoOrderBean?) {
        selectedCoin = coin
        presenter?.loadWithdrawCain(selectedCoin?.payId.orZero(), true)
    }

    // ================= UI Initialization =================

    private fun initTexts() {
        requireView().findViewById<TextView>(R.id.tvTopInputTitle).text =
            getResString(R.string.withdraw_crypto_receive_address)
        requireView().findViewById<TextView>(R.id.tvTopInputTopAttention).text =
            getResString(R.string.withdraw_crypto_make_sure)

        val editAddress = requireView().findViewById<ClearEditText>(R.id.editAddress)
        editAddress.hint = getResString(R.string.withdraw_crypto_address_edit_hint)
        // The address attention text built here is also the value updateConfirmButton compares
        // against to decide that the address is valid.
        requireView().findViewById<TextView>(R.id.tvTopInputBottomAttention).text =
            buildAddressAttentionText()

        requireView().findViewById<TextView>(R.id.tvBottomInputTitle).text =
            getResString(R.string.withdraw_crypto_withdrawal_amount)
        requireView().findViewById<ClearEditText>(R.id.editAmount).hint =
            getResString(R.string.withdraw_crypto_withdrawals_edit_hint)
        requireView().findViewById<SuperTextView>(R.id.tvAll).text =
            getResString(R.string.withdraw_crypto_all)

        requireView().findViewById<TextView>(R.id.tvHandlingFeeKey).text =
            getResString(R.string.withdraw_crypto_handing_fee)

        requireView().findViewById<SuperTextView>(R.id.stvConfirm).text =
            getResString(R.string.withdraw_crypto_confirm)
        requireView().findViewById<TextView?>(R.id.tvAmountKey)?.text =
            ResourcesUtils.getString(R.string.withdraw_amount_received)
    }

    private fun setListeners() {
        requireView().findViewById<ImageView>(R.id.ivBalance).setOnSafeClick {
            _mActivity?.let {
                val title =
                    getResString(R.string.withdraw_crypto_wallet_balance_info_popup_title)
                // The popup shows freeAllowances with trailing zeros stripped, e.g. 12.500 becomes
                // "12.5", followed by the coin code.
                val content = getFormattedString(
                    R.string.withdraw_crypto_wallet_balance_info_popup_content,
                    selectedCoin?.code.orEmpty(),
                    "${
                        selectedCoin?.freeAllowances.bigDecimalOrZero().stripTrailingZeros()
                            .toPlainString()
                    } ${selectedCoin?.code.orEmpty()}"
                ).htmlToSpanned()
                XPopup.Builder(it)
                    .asCustom(MineMsgPopup(it, title, content, false))
                    .show()
            }
        }

        requireView().findViewById<ImageView>(R.id.ivExchangeRate).setOnSafeClick {
            _mActivity?.let {
                XPopup.Builder(it)
                    .asCustom(
                        MineMsgPopup(
                            it,
                            getResString(R.string.withdrawal_coin_popup_rate_unit),
                            "USD/${selectedCoin?.code.orEmpty()}",
                            false
                        )
                    )
                    .show()
            }
        }

        requireView().findViewById<ImageButton>(R.id.ibQRScan).setOnSafeClick {
            openQrScanner()
        }
        requireView().findViewById<ImageButton>(R.id.ibAddressBook).setOnSafeClick {
            showAddressBookDialog()
        }

        // Each keystroke in the address field re-validates it and refreshes the confirm button.
        requireView().findViewById<ClearEditText>(R.id.editAddress)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateAddress(s.toString().trim())
                }

                override fun afterTextChanged(s: Editable?) {}
            })

        // Amount validation runs on each text change, and the doAfterTextChanged below refreshes
        // the button again after the edit settles.
        requireView().findViewById<ClearEditText>(R.id.editAmount)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateAmount(s.toString().trim())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        requireView().findViewById<ClearEditText>(R.id.editAmount)
            .doAfterTextChanged { updateConfirmButton() }

        requireView().findViewById<RelativeLayout>(R.id.rlSelectionCoin).setOnSafeClick {
            // The selector is opened with type 1 and the current coin code.
            val bundle = Bundle().apply {
                putInt("type", 1)
                putString("name", coinCode)
            }
            startActivityWithBundle(CoinSelectorActivity::class.java, bundle)
        }

        requireView().findViewById<SuperTextView>(R.id.tvAll).setOnSafeClick {
            // Fills the largest allowed amount as plain text, e.g. "150" rather than "1.5E+2", and
            // the watcher then validates it.
            requireView().findViewById<ClearEditText>(R.id.editAmount).setText(getMaxWithdrawAmount().toPlainString())
            requireView().findViewById<ClearEditText>(R.id.editAmount).moveSelectionToEnd()
        }

        requireView().findViewById<SuperTextView>(R.id.stvConfirm).setOnSafeClick {
            // The withdrawal only starts after phoneCheckHelper.check(4) invokes its callback.
            phoneCheckHelper.check(4) { withdrawCoin() }
        }

        val coinsllAccountSelection =
            requireView().findViewById<LinearLayout>(R.id.coinsllAccountSelection)
        coinsllAccountSelection.setOnSafeClick {
            showAccountSelectionDialog()
        }
    }

    private fun initAddressBookDialog() {
        // The dialog needs a BaseActivity; with any other host it stays null and
        // showAddressBookDialog tries again next time.
        val baseActivity = _mActivity as? BaseActivity
        if (baseActivity != null) {
            addressBookDialog = WithdrawAddressBookDialog(baseActivity, lifecycle) {
                baseActivity.dismissLoading()
            }.apply {
                addClickListener = AddressBookAddAction(baseActivity, this@CoinsWithdrawFragment)
                // Keeps addressBookList in sync with the dialog's list so the duplicate check in
                // onSaveAddressCheck sees current entries.
                addressListener = { newList ->
                    addressBookList.clear()
                    addressBookList.addAll(newList)
                }
            }
        }
    }

    /**
     * Any open instance is dismissed first, then the item callback is set again on each show.
     */
    private fun showAddressBookDialog() {
        addressBookDialog?.dismiss()
        if (addressBookDialog == null) {
            initAddressBookDialog()
        }
        addressBookDialog?.show()
        addressBookDialog?.setOnAddressItemClick(addressBookCallback)
    }

    /**
     * Picking an entry closes the dialog, copies its list, fills the address (which runs
     * validation) and, when it has a known network, selects that chain.
     */
    private val addressBookCallback:
            (address: String?, network: String?, list: List<ItemAddressBookEntity>) -> Unit =
        { address, network, addressList ->
            addressBookDialog?.dismiss()
            addressBookList.clear()
            addressBookList.addAll(addressList)
            requireView().findViewById<ClearEditText>(R.id.editAddress).setText(address)
            if (!network.isNullOrEmpty()) {
                // An unknown network is ignored, so the current chain stays selected;
                // refreshChainButtons then checks the new chain and calls onChainSelected.
                chainList.find { it.netWork == network }?.let {
                    networkName = network.orElse(networkName)
                    refreshChainButtons()
                }
            }
        }

    /**
     * Runs when the success popup is closed. The screen finishes directly if the address is
     * already saved or the coin code or network is missing; otherwise it offers SaveAddressPopup,
     * whose callback finishes it.
     */
    private fun onSaveAddressCheck() {
        val editAddressValue = requireView().findViewById<ClearEditText>(R.id.editAddress).text.toString().trim()
        val exists = addressBookList.any { it.address == editAddressValue }
        if (exists || networkName.isNullOrEmpty() || coinCode.isNullOrEmpty()) {
            _mActivity?.finish()
            return
        }
        _mActivity?.let {
            XPopup.Builder(it)
                .asCustom(
                    SaveAddressPopup(
                        it,
                        editAddressValue,
                        coinCode,
                        networkName,
                        selectedCoin?.payImgUrl.orEmpty()
                    ) { _mActivity?.finish() }
                )
                .show()
        }
    }

    private fun showAccountSelectionDialog() {
        // A new dialog is built on each open, seeded with the current walletType and an empty
        // list.
        accountSelectionDialog = WalletAccountSelectionDialog(walletType, ArrayList(), true)
        accountSelectionDialog?.setOnSelectListener { applyWalletType(it) }
        accountSelectionDialog?.show(childFragmentManager, "RechargeContent@showSelectionAccountDialog")
    }

    private fun applyWalletType(selection: WalletTypeSelection) {
        walletType = selection
        // Clearing the amount makes the watcher re-validate, so an amount accepted under the old
        // wallet's maximum does not stay.
        requireView().findViewById<ClearEditText>(R.id.editAmount)?.setText("")
        updateBalanceInfo()
    }

    private fun startCountDown() {
        countDownJob?.cancel()
        // Runs on the fragment's coroutine scope until cancelled, checking staleness once per
        // interval.
        countDownJob = launch {
            while (true) {
                delay(countDownInterval)
                runSafely {
                    refreshFeeIfStale()
                }
            }
        }
    }

    /**
     * With fees stamped at time T, the check at T+120000 or a little later finds the age at the
     * threshold or just over; only a greater age requests the fee, so a tick at exactly 120000
     * waits one more interval.
     */
    fun refreshFeeIfStale() {
        val lastUpdateTime = feeUpdateTimes[networkName].orElse(0L)
        if (System.currentTimeMillis() - lastUpdateTime > countDownInterval) {
            // The loop stops while a fee request is pending, and responseUpdateWithdrawFee starts
            // it again.
            countDownJob?.cancel()
            presenter?.loadUpdateWithdrawFee(selectedCoin?.payId.orZero(), networkName)
        }
    }

    private fun validateAddress(address: String) {
        // The regex removes every non-alphanumeric character, so a length change means the address
        // held one, e.g. "0xab-1" has 6 characters but filters to 5 and is rejected.
        val filtered = address.replace(Regex("[^a-zA-Z0-9]*"), "")
        if (filtered.length != address.length) {
            requireView().findViewById<TextView>(R.id.tvTopInputBottomAttention)
                .text = getResString(R.string.withdraw_crypto_address_edit_address_incorrect)
        } else {
            requireView().findViewById<TextView>(R.id.tvTopInputBottomAttention)
                .text = buildAddressAttentionText()
        }
        // The button reads the attention text just set, so it must be refreshed after that text
        // changes.
        updateConfirmButton()
    }

    private fun validateAmount(amount: String) {
        // The received amount is updated before the checks, so it also shows for invalid input.
        updateReceiveAmount(amount)

        // Checks run in order and the first match wins; e.g. "1.2.3" has two dots and shows the
        // format error before any minimum or maximum check.
        when {
            amount.isEmpty() -> requireView().findViewById<TextView>(R.id.tvBottomInputAttention).isVisible = false
            amount.length - amount.replace(".", "").length > 1 -> {
                requireView().findViewById<TextView>(R.id.tvBottomInputAttention).isVisible = true
                requireView().findViewById<TextView>(R.id.tvBottomInputAttention).text =
                    getResString(R.string.warning_input_format_error)
            }
            // Below minWithdraw, e.g. 0.5 against a minimum of 1, the message shows the minimum in
            // brackets after a dollar sign.
            amount.parseDoubleOrDefault() < selectedCoin?.minWithdraw.doubleOrDefault() -> {
                requireView().findViewById<TextView>(R.id.tvBottomInputAttention).isVisible = true
                requireView().findViewById<TextView>(R.id.tvBottomInputAttention).text =
                    "${getResString(R.string.withdraw_crypto_edit_amount_minimum_not_withdrawal)}(\$${
                        selectedCoin?.minWithdraw.bigDecimalOrZero()
                    })"
            }
            // Compared with getMaxWithdrawAmount, which depends on the wallet type and the coin's
            // allowance.
            amount.parseDoubleOrDefault() > getMaxWithdrawAmount().toDouble() -> {
                requireView().findViewById<TextView>(R.id.tvBottomInputAttention).isVisible = true
                requireView().findViewById<TextView>(R.id.tvBottomInputAttention).text =
                    getResString(R.string.withdraw_crypto_edit_amount_max_overflow)
            }
            // More than 8 digits after the dot, e.g. "0.123456789", is rejected even when the
            // value is in range.
            amount.split(".").let { it.size > 1 && it[1].length > 8 } -> {
                requireView().findViewById<TextView>(R.id.tvBottomInputAttention).isVisible = true
                requireView().findViewById<TextView>(R.id.tvBottomInputAttention).text =
                    getFormattedString(R.string.warning_only_support_x_decimal, "8")
            }
            else -> requireView().findViewById<TextView>(R.id.tvBottomInputAttention).isVisible = false
        }
        updateConfirmButton()
    }

    /**
     * 更新确认按钮状态
     */
    private fun updateConfirmButton(): Boolean {
        // The address counts as valid only when it is non-empty and its attention text equals the
        // normal text, meaning validateAddress did not set the error message.
        val editAddressText = requireView().findViewById<ClearEditText>(R.id.editAddress).text
        val addressValid = !editAddressText.isNullOrEmpty() &&
                requireView().findViewById<TextView>(R.id.tvTopInputBottomAttention).text.toString()
                    .trim() == buildAddressAttentionText()

        val editAmountText = requireView().findViewById<ClearEditText>(R.id.editAmount).text
        // The amount counts as valid only when it is non-empty and no amount warning is visible,
        // so validateAmount must have run for the current text.
        val amountValid = !editAmountText.isNullOrEmpty() &&
                !requireView().findViewById<TextView>(R.id.tvBottomInputAttention).isVisible

        val enabled = addressValid && amountValid
        requireView().findViewById<SuperTextView>(R.id.stvConfirm).isEnabled = enabled
        requireView().findViewById<SuperTextView>(R.id.stvConfirm).solid = getFragmentColor(
            if (enabled) R.color.colorPrimaryOrange else R.color.colorPrimaryOrange40
        )
        // The result lets withdrawCoin re-check the state before asking for the PIN.
        return enabled
    }

    @SuppressLint("SetTextI18n")
    private fun updateReceiveAmount(amount: String) {
        requireView().findViewById<TextView>(R.id.tvWithdraw)
            .isVisible = amount.isNotEmpty()

        if (amount.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tvAmountValue)
                .text = "${'$'}${getResString(R.string.placeholder)}"
            requireView().findViewById<TextView>(R.id.tvCoinValue)
                .text = getResString(R.string.placeholder)
        } else {
            // A chain that is not selected counts as a fee of zero.
            val feeAmount = selectedChain?.withdrawFee.bigDecimalOrZero()
            selectedCoin?.currencyBig?.let {
                // Returns from the whole method when the rate is zero or negative, leaving the
                // earlier texts in place; a null rate also leaves them unchanged.
                if (it <= BigDecimal.ZERO) return
                // Example: amount 10, fee 0.5, rate 2 and digits 6 give a received amount of 9.5,
                // scaled to 7 places, then times 2 is 19, which shows as "≈ 19".
                val receiveAmount = amount.toBigDecimalOrDefault().subtract(feeAmount)
                val usdAmount = receiveAmount
                    .setScale((selectedCoin?.digits.orElse(8).toInt()) + 1, BigDecimal.ROUND_HALF_UP)
                    .multiply(it)

                requireView().findViewById<TextView>(R.id.tvAmountValue)
                    .text = "${'$'}${
                    if (receiveAmount <= BigDecimal.ZERO) "0"
                    else receiveAmount.setScale(2, BigDecimal.ROUND_HALF_UP)
                        .stripTrailingZeros().toPlainString()
                }"

                requireView().findViewById<TextView>(R.id.tvCoinValue)
                    .text = "≈ ${
                    if (usdAmount > BigDecimal.ZERO) usdAmount.setScale(
                        selectedCoin?.digits.orElse(8).toInt(),
                        BigDecimal.ROUND_HALF_UP
                    ).stripTrailingZeros().toPlainString()
                    else "0"
                }"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateBalanceInfo() {
        // The amount hint shows the current maximum, or "0" when it is zero.
        val maxAmount = getMaxWithdrawAmount()
        requireView().findViewById<ClearEditText>(R.id.editAmount).hint =
            "${getResString(R.string.coin_selector_withdraw_amount)} ${'$'}${
                if (maxAmount.doubleOrDefault() == 0.0) "0" else maxAmount.toPlainString()
            }"

        // The equity and non-withdrawable figures always come from the REAL socket account,
        // whatever wallet type is chosen.
        val usdtEntity = AccountManager.getAccount(SocketType.REAL)
        requireView().findViewById<TextView>(R.id.tvWithdrawBalance).text =
            "${getResString(R.string.position_asset)}：${'$'}${
                usdtEntity.equity.numberToScaledString()
            } /${walletType.showFilterTag()}"
        requireView().findViewById<TextView?>(R.id.tvWithdrawBalanceMargin)?.text =
            "(${'$'} ${usdtEntity.unWithdrawBalance.numberToScaledString()} ${ResourcesUtils.getString(R.string.withdraw_crypto_no)})"

        requireView().findViewById<TextView>(R.id.tvHandlingFeeValue).text =
            "${'$'}${selectedChain?.withdrawFee.bigDecimalOrZero().stripTrailingZeros().toPlainString()}"

        val feeGroup = arrayOf(
            requireView().findViewById<TextView>(R.id.tvHandlingFeeKey),
            requireView().findViewById<TextView>(R.id.tvHandlingFeeValue)
        )
        // The fee views are made invisible rather than gone when the fee is zero or less, so their
        // layout space stays.
        feeGroup.forEachElement { targetElement ->
            targetElement.isInvisible =
                selectedChain?.withdrawFee.bigDecimalOrZero() <= BigDecimal.ZERO
        }
    }

    /**
     * Resets the screen for the current coin: stores its code in CacheData, clears both inputs,
     * redraws icon and labels and empties the chain row, then rebuilds the chain buttons only when
     * chains exist.
     */
    private fun refreshWithdrawView() {
        coinCode = selectedCoin?.code
        selectedCoin?.code?.let {
            CacheData.lastNoOrderCoinWithdrawName.put(it)
        }

        // Clearing the inputs runs both watchers, so the old warnings and received amount are
        // reset for the new coin.
        requireView().findViewById<ClearEditText>(R.id.editAmount)?.setText("")
        requireView().findViewById<ClearEditText>(R.id.editAddress)?.setText("")
        requireView().findViewById<ImageView>(R.id.ivIcon)?.let {
            it.loadImageDirect(
                context,
                selectedCoin?.payImgUrl,
                30.dpToPx(),
                30.dpToPx()
            )
        }
        requireView().findViewById<TextView>(R.id.tvCoin)?.text = selectedCoin?.code
        requireView().findViewById<TextView>(R.id.tvCoinKey)?.text = selectedCoin?.code
        requireView().findViewById<FlexboxLayout>(R.id.flexChainName).removeAllViews()
        // With no chains the rate text and the buttons are left unchanged and no chain is
        // selected.
        if (chainList.isEmpty()) return

        requireView().findViewById<TextView>(R.id.tvExchangeRate).text =
            "${getResString(R.string.exchange_rate)} : " +
                    "${selectedCoin?.currencyBig.bigDecimalOrZero().stripTrailingZeros().toPlainString()}"
        requireView().findViewById<ImageView>(R.id.ivIcon).loadImageDirect(
            _mActivity,
            selectedCoin?.payImgUrl,
            30.dpToPx(),
            30.dpToPx()
        )

        // Prefer the chain matching the coin's bank code, otherwise the first chain
        networkName = chainList.find {
            it.netWork?.uppercase(Locale.ROOT) == selectedBankCode?.uppercase(Locale.ROOT)
        }?.netWork.orElse(chainList.getFirstSafe()?.netWork)
        refreshChainButtons()
    }

    /**
     * Rebuilds one button per chain; the one matching networkName is checked and selected, while
     * other chains and chains with a null name stay unchecked.
     */
    private fun refreshChainButtons() {
        val group = requireView().findViewById<FlexboxLayout>(R.id.flexChainName)
        group.removeAllViews()
        chainList.forEach { chain ->
            val button = createChainButton(group, chain.netWork.orEmpty())
            if (chain.netWork == networkName) {
                // Setting isChecked from code does not pass the isPressed check in
                // onChainCheckedChanged, so onChainSelected is called here directly.
                button.isChecked = true
                onChainSelected(chain.netWork)
            }
        }
    }

    private fun createChainButton(group: ViewGroup, name: String): RadioButton {
        // The view is inflated without attaching to the group and then added, so it takes the
        // group's layout params; the item layout must have a RadioButton as its root or the cast
        // fails.
        val button = group.inflateChildLayout(
            R.layout.item_chain_name,
            false
        ) as RadioButton
        group.addView(button)
        button.text = name
        // The network name is also stored as the tag.
        button.tag = name
        button.setOnCheckedChangeListener { compoundButton, isChecked ->
            onChainCheckedChanged(name, group, compoundButton, isChecked)
        }
        return button
    }

    fun showWithdrawSuccess() {
        // The success popup's close action leads to the save-address offer, and finishing the
        // activity follows from there.
        dismissLoading()
        _mActivity?.let {
            XPopup.Builder(it)
                .asCustom(
                    CoinWithdrawSuccessPopup(
                        mContext = it,
                        title = getResString(R.string.withdraw_crypto_success_popup_title),
                        content = getResString(R.string.withdraw_crypto_success_popup_content),
                        cancel = getResString(R.string.confirm),
                        onCancel = { onSaveAddressCheck() }
                    )
                )
                .show()
        }
    }

    fun showWithdrawError(errorMsg: String?) {
        // The error is shown in a dialog and the wallets are reloaded so balances reflect the
        // failed attempt.
        showDialog(errorMsg, true)
        loadMt5Wallets()
    }

    private fun openQrScanner() {
        val activity = _mActivity
        if (activity != null) {
            QRCodeScanUtil.scan(
                activity,
                getResString(R.string.withdraw_crypto_address_scan_title)
            )
        } else {
            // When there is no host activity the scanner cannot start and a toast is shown
            // instead.
            showNonEmptyToast(getResString(R.string.warning_sys_ver_not_support_feature))
        }
    }

    private fun onChainCheckedChanged(
        netWork: String,
        group: ViewGroup,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Only presses by the user pass; programmatic checks from refreshChainButtons and the
        // unchecking below return here, which avoids recursion.
        if (!buttonView.isPressed) return
        if (isChecked) {
            onChainSelected(netWork)
            // The buttons sit in a FlexboxLayout rather than a RadioGroup, so other buttons are
            // unchecked by hand to keep one selection.
            group.children.forEach {
                if (it is CompoundButton && it != buttonView) {
                    it.isChecked = false
                }
            }
        }
    }

    /**
     * Sets the current chain and then refreshes dependent state: the attention text (unless an
     * address error is showing), the fee if stale, the balance, and the amount checks against the
     * new fee and limits.
     */
    private fun onChainSelected(netWork: String?) {
        networkName = netWork
        selectedChain = chainList.find { it.netWork == netWork }
        // An address error is kept so switching chain does not hide an invalid address; otherwise
        // the text is rebuilt with the new network.
        if (requireView().findViewById<TextView>(R.id.tvTopInputBottomAttention).text.toString() !=
            getResString(R.string.withdraw_crypto_address_edit_address_incorrect)
        ) {
            requireView().findViewById<TextView>(R.id.tvTopInputBottomAttention).text =
                buildAddressAttentionText()
        }

        refreshFeeIfStale()
        updateBalanceInfo()
        val editAmountValue = requireView().findViewById<ClearEditText>(R.id.editAmount).text.toString().trim()
        validateAmount(editAmountValue)
    }

    fun withdrawCoin() {
        // The flow needs a BaseActivity for the security dialog; any other host does nothing.
        val baseActivity = _mActivity as? BaseActivity
        baseActivity?.let { activity ->
            if (!updateConfirmButton()) return
            activity.showSecurityDialog(true) { pin ->
                dismissLoading()
                // A cancelled or empty PIN, or a coin without payId, ends the flow without a
                // request.
                if (pin.isNullOrEmpty()) return@showSecurityDialog
                val payId = selectedCoin?.payId ?: return@showSecurityDialog
                // Sends the trimmed address and amount text, the PIN, payId and the account type
                // id of walletType; the failure callback goes to showWithdrawError and the success
                // callback to showWithdrawSuccess.
                ElleNorUtil.onPinCodeConfirm(
                    activity,
                    coinCode.orEmpty(),
                    networkName.orEmpty(),
                    requireView().findViewById<ClearEditText>(R.id.editAddress).text.toString().trim(),
                    requireView().findViewById<ClearEditText>(R.id.editAmount).text.toString().trim(),
                    pin,
                    payId,
                    walletType.toAccountTypeId(),
                    { msg -> showWithdrawError(msg) },
                    { showWithdrawSuccess() }
                )
            }
        }
    }

    /**
     * Null coin code or network become empty strings before formatting; the result must stay the
     * same for the same state, because updateConfirmButton and onChainSelected compare text
     * against it.
     */
    private fun buildAddressAttentionText(): String {
        var safeCoinCode = coinCode
        var safeNetName = networkName

        if (safeCoinCode == null) {
            safeCoinCode = ""
        }

        if (safeNetName == null) {
            safeNetName = ""
        }
        return getFormattedString(R.string.withdraw_crypto_address_edit_attention, safeCoinCode, safeNetName)
    }

    private fun loadMt5Wallets() {
        // Nothing is requested without a login token or while the fragment is not visible.
        if (!UserHelper.hasToken()) return
        if (!isVisible) return
        presenter.loadMt5WalletList()
    }

    private fun updateContentState() {
        when {
            // An empty chain list shows the empty state; otherwise content is shown and the view
            // is rebuilt for the coin.
            chainList.isEmpty() -> showEmpty()
            else -> {
                showContent()
                refreshWithdrawView()
            }
        }
    }

    private fun rebuildFeeCache() {
        // Old entries are dropped, and every chain with a name gets the current time, so fees
        // delivered with the chain list count as fresh for one interval.
        feeUpdateTimes.clear()
        chainList.forEach {
            if (!it.netWork.isNullOrEmpty()) {
                feeUpdateTimes[it.netWork.orEmpty()] = System.currentTimeMillis()
            }
        }
        startCountDown()
    }

    override fun onError(code: Int?, msg: String?) {
        super.onError(code, msg)
        // A presenter error shows its message, when non-empty, as a toast and switches to the
        // error state.
        showNonEmptyToast(msg)
        showError()
    }

    override fun onBusEvent(busBean: EventBusBean<*>) {
        super.onBusEvent(busBean)
        // Socket ticks refresh balances once a coin is chosen; QR results fill the address field,
        // which runs address validation.
        when (busBean.action) {
            "event_socket_tick" -> {
                if (selectedCoin != null) {
                    updateBalanceInfo()
                }
            }

            "event_qr_code_result" -> {
                busBean.data.toString().ifNotEmpty {
                    requireView().findViewById<ClearEditText>(R.id.editAddress).setText(it)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for withdrawRequestCode that carries a "name" extra refreshes the
        // view; the extra's value itself is not used.
        if (requestCode == withdrawRequestCode && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("name")?.let {
                refreshWithdrawView()
            }
        }
    }

    // ================= Wallet helper =================

    private fun getMaxWithdrawAmount(): BigDecimal {
        // Example: balance 150.567 rounds down to 150.56; allowance 300 at rate 2 gives
        // 150.00000000, rounded down to 150.00. The smaller value, 150.00, is stripped to 1.5E+2,
        // which toPlainString shows as "150".
        var enableBalance = getWalletBalance().setScale(2, BigDecimal.ROUND_DOWN)
        val amount = selectedCoin?.freeAllowances.bigDecimalOrZero()
        selectedCoin?.currencyBig?.let {
            // The allowance is set to 8 places before dividing, and the quotient keeps that scale,
            // rounding half-even at the eighth digit.
            val ableCurrency = amount.setScale(8)
                .divide(it, RoundingMode.HALF_EVEN)
                .setScale(2, BigDecimal.ROUND_DOWN)
            if (enableBalance > ableCurrency) {
                enableBalance = ableCurrency
            }
            // A negative result is clamped to zero; a null rate skips this block and also returns
            // zero.
            return if (enableBalance < BigDecimal.ZERO) BigDecimal.ZERO.stripTrailingZeros()
            else enableBalance.stripTrailingZeros()
        }
        return BigDecimal.ZERO
    }

    private fun getWalletBalance(): BigDecimal {
        // MT5 reads the first MT5 account, MT5_FREE reads the second, and any other type reads
        // withdrawBalance of the REAL socket account; a missing MT5 account or null money counts
        // as zero.
        return when (walletType) {
            WalletTypeSelection.WALLET_MT5 -> {
                val mt5Wallet = AssetAmountHelper.mt5FirstAccount
                if (mt5Wallet?.money == null) BigDecimal.ZERO
                else mt5Wallet.money.toBigDecimalOrDefault(0.0)
            }
            WalletTypeSelection.WALLET_MT5_FREE -> {
                val mt5Wallet = AssetAmountHelper.mt5SecondAccount
                if (mt5Wallet?.money == null) BigDecimal.ZERO
                else mt5Wallet.money.toBigDecimalOrDefault(0.0)
            }
            else -> AccountManager.getAccount(SocketType.REAL).withdrawBalance.toBigDecimalOrDefault()
        }
    }

    override fun handleArguments(bundle: Bundle?) {
        super.handleArguments(bundle)
        bundle ?: return
        // A bundle without "wallet_selection_type" keeps the current type, because its value is
        // the default.
        walletType = bundle.getInt(
                "wallet_selection_type",
                walletType.value
            ).fromValue()
    }

    /**
     * Read from selectedCoin on each access, so it always follows the current coin.
     */
    private val selectedBankCode: String?
        get() = selectedCoin?.bankCode
}
