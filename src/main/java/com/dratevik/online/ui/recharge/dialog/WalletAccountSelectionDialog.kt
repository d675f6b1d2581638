/*
 * Shows a bottom sheet that lets the user pick one wallet account: trading, standard MT5,
 * commission-free MT5 or hedging. When the view is set up, each row gets a check mark if it
 * matches the preselected type and a balance taken from AssetAmountHelper. Each row is shown or
 * hidden from the ignore list plus that account's own availability. Tapping a row closes the sheet
 * first and then reports the chosen WalletTypeSelection to the callback registered through
 * setOnSelectListener.
 */
package com.dratevik.online.ui.recharge.dialog

import android.view.View
import androidx.core.view.isVisible
import com.dratevik.online.R
import com.dratevik.online.databinding.DialogWalletAccountSelectionBinding
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.dialog.BaseFullBottomSheetFragment
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.base.SocketType
import java.util.ArrayList

/**
 * The type argument only picks which row shows the check mark. Types in ignoreTypeList hide their
 * rows, and showTrading forces the trading row visible.
 */
class WalletAccountSelectionDialog(
    private val type: WalletTypeSelection = WalletTypeSelection.WALLET_TRADING,
    private val ignoreTypeList: ArrayList<WalletTypeSelection> = ArrayList(),
    private val showTrading: Boolean = true,
) : BaseFullBottomSheetFragment() {
    private val layoutRes: Int = R.layout.dialog_wallet_account_selection

    /**
     * Stays null until setOnSelectListener is called, so taps before then only dismiss the sheet.
     */
    private var listener: ((WalletTypeSelection) -> Unit)? = null

    /**
     * Binds lazily to dialogView with a non-null assertion, so binding must not be touched before
     * the base class has inflated the dialog view.
     */
    private val binding: DialogWalletAccountSelectionBinding by lazy {
        DialogWalletAccountSelectionBinding.bind(dialogView!!)
    }

    override val dialogLayoutRes: Int
        get() = layoutRes

    /**
     * initView sets visibility, check marks and balances, then the labels are filled in and the
     * click handlers are attached.
     */
    override fun View.init() {
        initView(this)
        initLanguageText(this)
        initListeners(this)
    }

    private fun initLanguageText(view: View) {
        binding.tvTitle?.text = getResString(R.string.wallet_account_selection_dialog_title)
        binding.tvTradingKey?.text = getResString(R.string.wallet_trading_title)
        arrayOf(binding.stvMt5AccountType, binding.stvMt5AccountTypeFree).forEachElement {
            it.text = getResString(R.string.wallet_mt5_title)
        }
        binding.tvMt5Key?.text = getResString(R.string.wallet_mt5_type_standard)
        binding.tvMt5KeyFree?.text = getResString(R.string.wallet_mt5_type_commission_free)
        binding.tvHedgingKey?.text = getResString(R.string.asset_hedging_accounts_title_new)
    }

    private fun initListeners(view: View) {
        binding.ivClose.setOnSafeClick {
            dismiss()
        }

        // The sheet is dismissed before the listener runs, so the callback sees a closing dialog.
        binding.clTrading.setOnSafeClick {
            dismiss()
            listener?.invoke(WalletTypeSelection.WALLET_TRADING)
        }

        binding.clMt5.setOnSafeClick {
            dismiss()
            listener?.invoke(WalletTypeSelection.WALLET_MT5)
        }

        binding.clMt5Free.setOnSafeClick {
            dismiss()
            listener?.invoke(WalletTypeSelection.WALLET_MT5_FREE)
        }

        binding.clHedging.setOnSafeClick {
            dismiss()
            listener?.invoke(WalletTypeSelection.WALLET_HEDGING)
        }
    }

    private fun initView(view: View) {
        binding.ivTradingCheck?.setImageResource(getCheckDrawable(WalletTypeSelection.WALLET_TRADING))
        binding.ivMt5Check?.setImageResource(getCheckDrawable(WalletTypeSelection.WALLET_MT5))
        binding.ivMt5CheckFree?.setImageResource(getCheckDrawable(WalletTypeSelection.WALLET_MT5_FREE))
        binding.ivHedgingCheck?.setImageResource(getCheckDrawable(WalletTypeSelection.WALLET_HEDGING))
        binding.tvTradingValue?.text = AssetAmountHelper.getBalanceText()
        // The trading row and its divider need the type not to be ignored and a REAL socket
        // account to exist.
        arrayOf(binding.viewSplitTrading, binding.clTrading).forEachElement {
            it.isVisible = isTypeAllowed(WalletTypeSelection.WALLET_TRADING) && UserHelper.hasAccount(SocketType.REAL)
        }
        // This runs after the check above, so with showTrading true the trading row is shown even
        // when it is ignored or there is no real account.
        if (showTrading) {
            arrayOf(binding.clTrading, binding.viewSplitTrading).forEachElement {
                it.show()
            }
        }
        // 1: standard MT5 wallet, 2: commission-free MT5 wallet
        val mt5BeanStandard = AssetAmountHelper.getMt5WalletBySign(1)
        // A missing MT5 wallet gives a null isOpen, which booleanOrFalse turns into false and so
        // hides the row.
        arrayOf(binding.viewSplitMt5, binding.clMt5).forEachElement {
            it.isVisible = isTypeAllowed(WalletTypeSelection.WALLET_MT5) && mt5BeanStandard?.isOpen.booleanOrFalse
        }
        // Without a wallet or balance the text is set to null, which clears the value.
        binding.tvMt5Value?.text = mt5BeanStandard?.balance?.let { FormatUtil.formatAmount(it, true, false, 2) }
        val mt5BeanCommissionFree = AssetAmountHelper.getMt5WalletBySign(2)
        arrayOf(binding.viewSplitMt5Free, binding.clMt5Free).forEachElement {
            it.isVisible = isTypeAllowed(WalletTypeSelection.WALLET_MT5_FREE) && mt5BeanCommissionFree?.isOpen.booleanOrFalse
        }
        binding.tvMt5ValueFree?.text = mt5BeanCommissionFree?.balance?.let { FormatUtil.formatAmount(it, true, false, 2) }

        // Only the ignore list decides this row; no balance or account check is applied.
        binding.clHedging?.isVisible = isTypeAllowed(WalletTypeSelection.WALLET_HEDGING)
        binding.tvHedgingValue?.text = AssetAmountHelper.hedgingInfo?.balance?.let { FormatUtil.formatAmount(it, true, false, 2) }
    }

    /**
     * For example, with type WALLET_MT5, only the MT5 row gets the orange selected icon and every
     * other row gets the gray outline.
     */
    private fun getCheckDrawable(selection: WalletTypeSelection) = if (type == selection) R.drawable.ic_selected_orange_bg_right else R.drawable.shape_oval_gray_stroke

    private fun isTypeAllowed(selection: WalletTypeSelection) = !ignoreTypeList.contains(selection)

    /**
     * Passing null removes the callback, so later taps only dismiss the sheet.
     */
    fun setOnSelectListener(listener: ((WalletTypeSelection) -> Unit)?) {
        this.listener = listener
    }
}
