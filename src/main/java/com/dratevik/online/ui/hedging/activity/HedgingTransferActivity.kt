/*
 * Moves money between two wallet accounts: the top selection is the source and the bottom one is
 * the destination. Loading starts in initData, where the presenter fetches hedging data and the
 * MT5 wallet list. Its callbacks store results in AssetAmountHelper, then refresh the input hint
 * and the interest table. getMaxTransferAmount reads the source balance from AccountManager or
 * AssetAmountHelper; the text watcher checks typed amounts against it and drives the error text,
 * which in turn enables or disables the confirm button. Confirming asks for the security password
 * and sends transferV2; success and failure each show a popup, and a failure reloads data.
 */
package com.dratevik.online.ui.hedging.activity

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.TransferHedgingBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.hedging.mvp.contract.AssetContract
import com.dratevik.online.ui.hedging.mvp.presenter.AssetPresenter
import com.dratevik.online.ui.recharge.dialog.WalletAccountSelectionDialog
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.ui.wallet.fromValue
import com.dratevik.online.ui.wallet.helper.WalletTypeHelper
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.widget.popup.TransferHedgingSuccessPopup
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.inflateChildLayout
import com.lib.framework.extra.value.secondsToMillis
import com.lib.framework.extra.value.toBigDecimalOrDefault
import com.lib.framework.extra.view.moveSelectionToEnd
import com.lib.framework.extra.view.setOnClickWithInterval
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.trimText
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import com.lib.socket.interf.SocketRequest
import kotlinx.android.synthetic.main.activity_hedging_transfer.*
import kotlinx.android.synthetic.main.item_hedging_table.view.*
import kotlinx.android.synthetic.main.item_hedging_table_empty.view.tvItemEmpty
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode

@SocketRequest
class HedgingTransferActivity : BaseMvpActivity<AssetPresenter>(), AssetContract.View {

    /**
     * Attaches the presenter with this view and the activity's coroutine context; every later
     * presenter call goes through it.
     */
    init {
        attachPresenter(AssetPresenter(this, coroutineContext))
    }

    /**
     * Source and destination sides, defaulting to trading to hedging; restoreState may overwrite
     * both from saved ints.
     */
    private var selectionTopType = WalletTypeSelection.WALLET_TRADING
    private var selectionBottomType = WalletTypeSelection.WALLET_HEDGING
    private var accountSelectionDialog: WalletAccountSelectionDialog? = null
    /**
     * Amount read back in restoreState; initView writes it into the input once the views are set
     * up.
     */
    private var withdrawMoney: String? = null

    /**
     * Hint argument used by setupTexts before any balance is known.
     */
    private val placeholder by lazy { getResString(R.string.placeholder) }

    /**
     * Opting in makes onEventBus receive events, which refresh the hint when balances may have
     * moved.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_hedging_transfer

    /**
     * Also called from onRestart and after a failed transfer, so balances and the table are
     * fetched again each time.
     */
    override fun initData() {
        presenter?.loadHedgingAccountData()
        presenter?.loadMt5WalletList()
    }

    override fun initView() {
        setupTitle()
        setupTexts()
        setListeners()
        tvLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        updateChannelViews()
        updateConfirmButton()
        updateInputHint()
        // updateChannelViews above clears the input by default, so the saved amount must be
        // restored after it. Posting runs it later, and the text watcher then recomputes the error
        // and the button state.
        withdrawMoney?.takeIf { it.isNotEmpty() }?.let {
            etInput?.post { restoreInputText() }
        }
    }

    private fun restoreInputText() {
        etInput?.setText(withdrawMoney)
    }

    private fun setListeners() {
        // Taps within two seconds of the last one are ignored, and taps are also dropped while
        // loading shows, so one transfer is not sent twice.
        stvConfirm.setOnClickWithInterval(2.secondsToMillis()) {
            if (isLoadingShowing()) return@setOnClickWithInterval
            val input = this@HedgingTransferActivity.etInput.text.trimText()
            // An empty amount only shows an error; no password dialog or request follows.
            if (input.isNullOrEmpty()) {
                tvErrorMsg.text = getResString(R.string.money_not_empty)
                return@setOnClickWithInterval
            }
            // The password from the dialog is sent with the amount and with transfer params built
            // from the current source and destination types.
            showSecurityDialog(true) { withdrawalPwd ->
                val bean = WalletTypeHelper.buildTransferParam(selectionTopType)
                val bean2 = WalletTypeHelper.buildTransferParam(selectionBottomType)
                presenter.transferV2(input, bean, bean2, withdrawalPwd)
            }
        }
        tvAll.setOnSafeClick {
            etInput.apply {
                // Fills in the full source balance; toPlainString avoids exponent notation in the
                // field.
                setText(getMaxTransferAmount().toPlainString())
                moveSelectionToEnd()
            }
        }
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Resets the error and compares the amount with the balance: with a max of 100.00,
            // typing 100.5 sets the warning, and updateConfirmButton then disables confirm because
            // the error text is not empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvErrorMsg.text = ""
                val currentAmount = s.toBigDecimalOrDefault()
                val totalAmount = getMaxTransferAmount()
                if (currentAmount > totalAmount) {
                    val msg = getResString(R.string.warning_balance_insufficient)
                    tvErrorMsg.text = msg
                }

                // Shows the amount cut to two decimals without rounding up, for example 12.349
                // becomes $12.34.
                tvDailyValue.text =
                    "$${s.toBigDecimalOrDefault().setScale(2, BigDecimal.ROUND_DOWN)}"
                updateConfirmButton()
            }

            override fun afterTextChanged(editable: Editable?) {
                // Keep at most two digits after the decimal point
                val s = editable.toString().trim { it <= ' ' }
                val dotIndex = s.indexOf(".")
                // For "1.234" the dot is at 1 and three digits follow it, so the char at 4 is
                // deleted, leaving "1.23". The deletion fires the watcher again, so a pasted
                // "1.23456" is trimmed one digit per pass until two decimals remain.
                if (dotIndex >= 0 && s.length - dotIndex - 1 > 2) {
                    editable?.delete(dotIndex + 3, dotIndex + 4)
                }
            }
        })
        tvLink.setOnSafeClick {
            InternalJumpHelper.openHedgingDetail(this@HedgingTransferActivity)
        }
        // Each clickable area opens the selection dialog for its own side.
        viewTopClick.setOnSafeClick { showSelectionAccountDialog(true) }
        viewBottomClick
            .setOnSafeClick { showSelectionAccountDialog(false) }
    }

    private fun showSelectionAccountDialog(isTopFrom: Boolean) {
        // The dialog starts on the current type of the tapped side.
        accountSelectionDialog =
            WalletAccountSelectionDialog(
                if (isTopFrom) selectionTopType else selectionBottomType,
                arrayListOf(),
                true
            ).apply {

                // Picking the account already on the other side swaps both sides
                setOnSelectListener { selection ->
                    var newTop = selectionTopType
                    var newBottom = selectionBottomType
                    // Picking the other side's account swaps them. With top TRADING and bottom
                    // HEDGING, picking HEDGING on top gives top HEDGING and bottom TRADING, so
                    // both sides never hold the same account after a pick.
                    if (isTopFrom && selection == selectionBottomType) {
                        newBottom = selectionTopType
                        newTop = selection
                    } else if (!isTopFrom && selection == selectionTopType) {
                        // newBottom still equals selectionBottomType here, so this moves the old
                        // bottom to the top.
                        newTop = newBottom
                        newBottom = selection
                    } else if (isTopFrom) {
                        newTop = selection
                    } else {
                        newBottom = selection
                    }
                    updateSelection(newTop, newBottom)
                }
            }
        accountSelectionDialog?.show(supportFragmentManager, "RechargeContent@showSelectionAccountDialog")
    }

    private fun updateSelection(
        top: WalletTypeSelection = selectionTopType,
        bottom: WalletTypeSelection = selectionBottomType
    ) {
        // Computed before the fields are overwritten. updateChannelViews clears the amount only
        // when a side really changed, so re-picking the same account keeps the typed value.
        val changed = selectionTopType != top || selectionBottomType != bottom
        selectionTopType = top
        selectionBottomType = bottom
        updateChannelViews(changed)
        updateInputHint()
    }

    /**
     * Re-reads the source balance, so the hint follows balance changes and side swaps.
     */
    private fun updateInputHint() {
        val value = getMaxTransferAmount().toPlainString()
        etInput.hint = getFormattedString(R.string.hedging_transfer_input_hint, value)
    }

    override fun onEventBus(bean: EventBusBean<*>?) {
        super.onEventBus(bean)
        // Socket, order and hedging events can change the balances that getMaxTransferAmount
        // reads, so each of these actions only refreshes the hint.
        when (bean?.action) {
            "event_socket_real_close", "event_hedging_updated", "event_real_order_change", "EVENT_OZ_ORDER_REMOVED",
            "event_socket_risk_close", "event_socket_open_success", "event_socket_close", "event_socket_info",
            "event_socket_open" -> {
                updateInputHint()
            }
        }
    }

    /**
     * Reloads when the user comes back to this screen, since balances may have changed elsewhere.
     */
    override fun onRestart() {
        super.onRestart()
        initData()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        savedInstanceState ?: return
        // Missing keys fall back to the current selection value before converting back to the
        // enum.
        selectionTopType = savedInstanceState.getInt("wallet_selection_withdraw_type", selectionTopType.value).fromValue()
        selectionBottomType =
            savedInstanceState.getInt("wallet_selection_recharge_type", selectionBottomType.value).fromValue()
        withdrawMoney = savedInstanceState.getString("wallet_selection_withdraw_money")
    }

    /**
     * The list itself is ignored; calling with defaults leaves the selections as they are, so
     * changed is false. The input is kept while the icons, labels and hint are redrawn.
     */
    override fun loadMt5WalletListSuccess(data: List<WalletMt5AccountBean>?) {
        updateSelection()
    }

    override fun getAccountActivation() {}

    override fun getUser(data: UserParentBean?) {}

    override fun responseHedgingAccountData(data: HedgingInfoBean?) {
        // A null response changes nothing. Otherwise the data is stored where getMaxTransferAmount
        // reads the hedging balance and refreshInterestTable reads the rows.
        data ?: return
        AssetAmountHelper.setHedgingInfo(data)
        updateInputHint()
        refreshInterestTable()
    }

    override fun responseTransferHedging(data: TransferHedgingBean?) {
        // Tells other screens to reload their wallet lists, whichever popup follows.
        EventBusUtils.post(EventBusBean("event_refresh_wallet_list"))
        // When showPop is 1, the popup content comes from the response; otherwise a generic
        // success popup appears. Both finish the activity from their button.
        if (data?.showPop == 1) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(
                    TransferHedgingSuccessPopup(
                        this,
                        data.imgUrl,
                        data.title,
                        data.text,
                        data.btnTitle
                    ) {
                        finish()
                    }
                )
                .show()
        } else {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(
                    UniversalPopup(
                        this,
                        R.drawable.ic_open_success,
                        ResourcesUtils.getLocalizedString(R.string.hedging_success),
                        null,
                        ResourcesUtils.getLocalizedString(R.string.confirm),
                        null,
                        object : UniversalPopup.CallBack {
                            override fun cancel() {

                            }

                            override fun confirm() {
                                finish()
                            }
                        }
                    )
                ).show()
        }
    }

    override fun transferHedgingError(msg: String?) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(
                UniversalPopup(
                    this,
                    R.drawable.ic_activation_failed,
                    ResourcesUtils.getLocalizedString(R.string.hedging_failure),
                    msg,
                    ResourcesUtils.getLocalizedString(R.string.confirm),
                )
            )
            .show()
        // Reloads after a failure so the hint and the table match the server again.
        initData()
    }

    /**
     * Confirm is enabled only when there is no error text and the input is not empty.
     */
    private fun updateConfirmButton() {
        val enabled = tvErrorMsg
            .text.isNullOrEmpty() && !etInput
            .text
            .isNullOrEmpty()

        stvConfirm
            .apply {
                isEnabled = enabled
                setSolid(
                    getActivityColor(
                        if (enabled) R.color.colorPrimaryBlue else R.color.colorPrimaryBlueNot
                    )
                )
            }
    }

    /**
     * The balance source depends on the source side; both MT5 kinds read separate accounts from
     * AssetAmountHelper.
     */
    private fun getMaxTransferAmount(): BigDecimal {
        val balance = when (selectionTopType) {
            WalletTypeSelection.WALLET_TRADING ->
                (AccountManager.getAccount(SocketType.REAL).withdrawBalance).toBigDecimalOrDefault()
            WalletTypeSelection.WALLET_HEDGING -> AssetAmountHelper.hedgingInfo?.balance.toBigDecimalOrDefault()
            WalletTypeSelection.WALLET_MT5 -> AssetAmountHelper.mt5FirstAccount?.money.toBigDecimalOrDefault()
            WalletTypeSelection.WALLET_MT5_FREE -> AssetAmountHelper.mt5SecondAccount?.money.toBigDecimalOrDefault()
        }
        // Truncates instead of rounding, so 12.349 gives 12.34 and the "All" amount never exceeds
        // the balance.
        return balance.setScale(2, RoundingMode.DOWN)
    }

    /**
     * Initial texts; the hint shows the placeholder until initView calls updateInputHint right
     * after.
     */
    fun setupTexts() {
        tvInputTitle.text =
            getResString(R.string.hedging_transfer_input_title)
        etInput.hint =
            getFormattedString(R.string.hedging_transfer_input_hint, placeholder)
        tvTableTitle.text =
            getResString(R.string.hedging_transfer_table_title)
        tvLink.text =
            getResString(R.string.hedging_transfer_link)
        stvConfirm.text =
            getResString(R.string.hedging_transfer_confirm)
        tvDailyValue.text = "$0.00"
        tvAll.text = getResString(R.string.all)
    }

    /**
     * Both MT5 kinds share the blue dot; the other types each get their own color.
     */
    private fun getOvalDrawableRes(selectionType: WalletTypeSelection): Int {
        return when (selectionType) {
            WalletTypeSelection.WALLET_TRADING -> R.drawable.shape_oval_green_fill
            WalletTypeSelection.WALLET_HEDGING -> R.drawable.shape_oval_yellow_fill
            WalletTypeSelection.WALLET_MT5, WalletTypeSelection.WALLET_MT5_FREE -> R.drawable.shape_oval_blue_fill
        }
    }

    /**
     * Both MT5 kinds share one icon, like the dot colors above.
     */
    private fun getChannelIconRes(selectionType: WalletTypeSelection): Int {
        return when (selectionType) {
            WalletTypeSelection.WALLET_TRADING -> R.drawable.ic_trading_account
            WalletTypeSelection.WALLET_HEDGING -> R.drawable.ic_hedging_v2
            WalletTypeSelection.WALLET_MT5, WalletTypeSelection.WALLET_MT5_FREE -> R.drawable.ic_mt5
        }
    }

    private fun setupTitle() {
        setTitle(getResString(R.string.hedging_transfer_title))
    }

    /**
     * By default the amount and the daily value are cleared. updateSelection passes false when the
     * sides did not change.
     */
    private fun updateChannelViews(isClearInfo: Boolean = true) {
        tvInputTitle.text =
            getResString(R.string.hedging_transfer_input_title)

        viewOvalTop
            .background = getContextDrawable(getOvalDrawableRes(selectionTopType))

        viewOvalBottom
            .background = getContextDrawable(getOvalDrawableRes(selectionBottomType))

        tvTopChannel.text = selectionTopType.showFilterTag()
        tvBottomChannel.text = selectionBottomType.showFilterTag()
        ivTopChannel
            .setImageResource(getChannelIconRes(selectionTopType))
        ivBottomChannel
            .setImageResource(getChannelIconRes(selectionBottomType))
        if (isClearInfo) {
            tvDailyValue.text = "$0.00"
            etInput.setText("")
        }
        // The switch listener is set again on each call. Swapping always changes the sides, so the
        // default clearing applies.
        viewSwitch.setOnSafeClick {
            val top = selectionTopType
            val bottom = selectionBottomType
            selectionTopType = bottom
            selectionBottomType = top
            updateChannelViews()
            updateInputHint()
        }
    }

    /**
     * Rebuilds the whole table on each call: a header row, then either one empty-state row or one
     * row per interest item.
     */
    private fun refreshInterestTable() {
        val data = AssetAmountHelper.hedgingInfo
        val interestList = data?.interestList ?: emptyList()
        llTable.apply {
            removeAllViews()
            inflateChildLayout(R.layout.item_hedging_table, false).apply {
                tvItemLeft
                    ?.text = getResString(R.string.hedging_transfer_table_head_name)
                tvItemCenter?.text =
                    getResString(R.string.hedging_transfer_table_head_interest_ratio)
                tvItemRight
                    ?.text = getResString(R.string.hedging_transfer_table_head_quota)
                llTableItem
                    ?.background =
                    getContextDrawable(R.drawable.shape_gray_f2_radius_top6_fill)
                addView(this)
            }
            if (interestList.isEmpty()) {
                inflateChildLayout(R.layout.item_hedging_table_empty, false).apply {
                    tvItemEmpty
                        ?.text = getResString(R.string.hedging_interest_empty)
                    addView(this)
                }
            } else {
                interestList.forEachIndexed { index, item ->
                    inflateChildLayout(R.layout.item_hedging_table, false).apply {
                        // The divider is hidden on the first data row, so it does not sit right
                        // under the header.
                        viewSplitLine
                            ?.setVisibility(if (index > 0) View.VISIBLE else View.GONE)

                        // Only the first row is highlighted, with orange text and the hot icon.
                        val isFirst = index == 0
                        val color =
                            if (isFirst) R.color.colorPrimaryOrange else R.color.colorBlack
                        findViewById<View>(R.id.ivHot)?.setVisibility(if (isFirst) View.VISIBLE else View.GONE)
                        tvItemLeft
                            ?.text = item.name
                        // The ratio is scaled to a percent. For 0.1, multiplying gives 10.0 and
                        // stripping zeros gives 1E+1; toEngineeringString prints it as "10", where
                        // toString would keep the exponent form.
                        val interest = item.interest.toBigDecimalOrDefault()
                            .multiply(100.toBigDecimalOrDefault())
                            .stripTrailingZeros().toEngineeringString()
                        tvItemCenter?.text =
                            getFormattedString(R.string.hedging_transfer_daily, interest)
                        // A null amount means no limit and shows the unlimited label instead of a
                        // dollar value.
                        tvItemRight
                            ?.text = item.amount?.let { "$$it" } ?: getResString(R.string.unlimited)
                        arrayOf(
                            tvItemLeft,
                            tvItemCenter,
                            tvItemRight
                        ).forEachElement {
                            it?.setTextColor(getActivityColor(color))
                        }
                        addView(this)
                    }
                }
            }
        }
    }
}
