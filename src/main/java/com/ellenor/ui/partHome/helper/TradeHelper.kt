/*
 * Drives a buy-or-sell trade form inside an inflated layout. setData groups the supplied beans by
 * crypto name into dataMap and dataList, selects the first crypto and builds one tab per crypto.
 * Choosing a crypto selects its first currency, which resets the amount field, the rate text and
 * the labels; the switch button flips isCurrency between entering a fiat amount and a crypto
 * amount. Every text change recomputes the counterpart amount, the fee and whether submit is
 * enabled, and onSubmit packs the same values into a TradeConfirmBean for onSubmitListener. All
 * methods share selectedCrypto, selectedCurrency and isCurrency, and until setData fills dataMap
 * the data-dependent updates find no detail and do nothing.
 */
package com.ellenor.ui.partHome.helper

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.ellenor.sdk.bean.TradeCryptoBean
import com.ellenor.sdk.bean.TradeCryptoDetailBean
import com.ellenor.ui.ElleNorActivities
import com.ellenor.ui.ElleNorInfo
import com.ellenor.ui.R
import com.ellenor.ui.dialog.ListSelectDialog
import com.ellenor.ui.i18n.I18nTextView
import com.ellenor.ui.i18n.string
import com.ellenor.ui.partHome.bean.TradeConfirmBean
import com.ellenor.ui.util.BigDecimalHelper
import com.ellenor.ui.util.EditTextUtil
import com.ellenor.ui.util.ErrorInfoUtil
import com.ellenor.ui.util.TabLayoutUtil
import com.ellenor.ui.util.background
import com.ellenor.ui.util.click
import com.ellenor.ui.util.disable
import com.ellenor.ui.util.enable
import com.ellenor.ui.util.dp
import com.ellenor.ui.util.gone
import com.ellenor.ui.util.hideInputMethod
import com.ellenor.ui.util.inflate
import com.ellenor.ui.util.padding
import com.ellenor.ui.util.safeFirst
import com.ellenor.ui.util.safeGet
import com.ellenor.ui.util.size
import com.ellenor.ui.util.textColor
import com.ellenor.ui.util.textSize
import com.ellenor.ui.util.toFixed
import com.ellenor.ui.util.toFixedWithoutZero
import com.ellenor.ui.util.toSafeBigDecimal
import com.ellenor.ui.util.visible
import kotlinx.android.synthetic.main.cheesehub_layout_trade.view.*
import java.math.BigDecimal

/**
 * type 0 means buy; any other value is treated as sell.
 */
class TradeHelper(context: Context, private val type: Int) : BigDecimalHelper {
    private val isBuy = type == 0
    /**
     * Resource ids below are chosen once in init from isBuy and reused on every UI refresh.
     */
    private val res_btn_bg: Int
    private val res_btn: Int
    private val res_crypto: Int
    private val res_currency: Int
    private val res_method: Int
    private val res_method_icon: Int
    /**
     * The receive method mirrors the pay method: buying pays with PayMethod0 and the balance icon
     * and receives PayMethod1 and the wallet icon, and selling swaps them.
     */
    private val res_method_receive: Int
    private val res_method_icon_receive: Int
    val view = context.inflate(R.layout.ellenor_layout_trade)

    /**
     * Called only from onSubmit, and only when the current detail has every field the confirm bean
     * needs.
     */
    var onSubmitListener: ((TradeConfirmBean) -> Unit)? = null

    /**
     * Key into dataMap for the chosen crypto tab.
     */
    private var selectedCrypto = ""
    /**
     * currencyName of the chosen entry within the selected crypto's list.
     */
    private var selectedCurrency = ""
    /**
     * True when the amount field holds a fiat amount, false when it holds a crypto amount.
     */
    private var isCurrency = true

    /**
     * Lists the currency options of the selected crypto, labelled by currencyName.
     */
    private val listDialog: ListSelectDialog<TradeCryptoDetailBean> =
        ListSelectDialog(context) { it.currencyName.orEmpty() }
    /**
     * Crypto names in input order, one per tab.
     */
    private val dataList = arrayListOf<String>()
    /**
     * Crypto name to its buy or sell details, with preferCurrency entries first.
     */
    private val dataMap = hashMapOf<String, List<TradeCryptoDetailBean>>()

    init {
        res_btn_bg = if (isBuy) R.drawable.ellenor_btn_buy else R.drawable.ellenor_btn_sell
        res_btn = if (isBuy) R.string.ellenor_tradeBuyBtn else R.string.ellenor_tradeSellBtn
        res_crypto = if (isBuy) R.string.ellenor_tradeBuyCurrency else R.string.ellenor_tradeSellCurrency
        res_currency = if (isBuy) R.string.ellenor_tradeBuyCrypto else R.string.ellenor_tradeSellCrypto
        res_method = if (isBuy) R.string.ellenor_tradeDialogPayMethod0 else R.string.ellenor_tradeDialogPayMethod1
        res_method_icon = if (isBuy) R.mipmap.ellenor_icon_type_balance else R.mipmap.ellenor_icon_type_wallet
        res_method_receive = if (!isBuy) R.string.ellenor_tradeDialogPayMethod0 else R.string.ellenor_tradeDialogPayMethod1
        res_method_icon_receive = if (!isBuy) R.mipmap.ellenor_icon_type_balance else R.mipmap.ellenor_icon_type_wallet
        view.txtBtn.background(res_btn_bg)
        view.txtBtn.setI18nRes(res_btn)
        view.txtBtn.click {
            view.editAmount.hideInputMethod()
            onSubmit()
        }
        view.txtSwitch.click {
            setCurrency(isCurrency.not())
        }
        // Only afterTextChanged matters: every edit recomputes the derived texts and button state.
        view.editAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                onEditTextChange()
            }
        })
        view.viewCurrency.click {
            listDialog.show()
        }
        // The cover shows loading until setData or onError replaces it; being clickable it takes
        // taps itself instead of passing them to the views under it.
        view.pageCoverPager.background(R.drawable.ellenor_bg_bottom_dialog)
        view.pageCoverPager.loading()
        view.pageCoverPager.isClickable = true
        // The position is ignored; the chosen bean's currencyName drives the update.
        listDialog.setOnResultListener { bean, pos ->
            setSelectedCurrency(bean?.currencyName.orEmpty())
        }
        // Buying starts in fiat mode and selling in crypto mode; with dataMap still empty only the
        // label part of the refresh has an effect.
        setCurrency(type == 0)
        view.llMyOrder.click {
            ElleNorActivities.tradeHistory(it.context)
        }
    }

    /**
     * Null when the crypto has no list or no entry carries that currencyName.
     */
    private fun getCurrencyInfo(crypto: String, currency: String): TradeCryptoDetailBean? {
        return dataMap.safeGet(crypto)?.find { it.currencyName == currency }
    }

    private fun getCurrentCrypto(): List<TradeCryptoDetailBean>? {
        return dataMap.safeGet(selectedCrypto)
    }

    private fun getCurrentCurrency(): TradeCryptoDetailBean? {
        return getCurrencyInfo(selectedCrypto, selectedCurrency)
    }

    //切换币种
    private fun onChangeCrypto(value: String?) {
        if (value == null) {
            return
        }
        val list = dataMap.safeGet(value)
        if (list.isNullOrEmpty()) {
            return
        }
        // After setData's sort this is the preferCurrency entry when the list has one.
        val first = list.safeFirst()
        first?.currencyName?.let {
            setSelectedCurrency(it)
            listDialog.setList(list)
            // The listener is suppressed because setSelectedCurrency already ran just above.
            listDialog.setSelected(0, callListener = false)
            // The currency picker is shown only when there is a choice.
            if (list.size > 1) {
                view.flCurrency.visible()
            } else {
                view.flCurrency.gone()
            }
        }
    }

    //切换货币
    @SuppressLint("SetTextI18n")
    private fun onChangeCurrency(value: String?) {
        if (value == null) {
            return
        }
        view.txtCurrencySelect.text = value
        // Clearing the old amount and rerunning the calculation keeps the fee, counterpart text
        // and button state consistent with the new currency.
        view.editAmount.setText(null)
        onEditTextChange()
        // Shows the unit of the amount being typed: the fiat name in fiat mode, the crypto name
        // otherwise.
        view.txtCurrency.text = if (isCurrency) getCurrentCurrency()?.currencyName else getCurrentCurrency()?.cryptoName
        val fixedCrypto = getCurrentCurrency()?.fixedCrypto ?: ElleNorInfo.fixedDefault
        // Formats as "<rate> <currencyName>/<cryptoName>", the fiat price of one crypto unit.
        view.txtExchangeRate.text = getCurrentCurrency()?.let { "${it.exchangeRate.toFixedWithoutZero(fixedCrypto)} ${it.currencyName}/${it.cryptoName}" }
    }

    //切换显示type
    private fun onChangeShowTypeData(isCurrency: Boolean) {
        if (dataMap.isEmpty()) {
            return
        }
        val currentCurrency = getCurrentCurrency() ?: return
        view.editAmount.setText(null)
        onEditTextChange()
        val fixed: Int
        val minStr: String
        if (isCurrency) {
            fixed = currentCurrency.fixedCurrency ?: 2
            minStr = string(R.string.ellenor_tradeMinCurrency, currentCurrency.minAmountCurrency.toFixedWithoutZero(fixed, BigDecimal.ROUND_UP))
        } else {
            fixed = currentCurrency.fixedCrypto ?: ElleNorInfo.fixedDefault
            // The crypto minimum is minAmountCurrency divided by the rate, rounded down; for
            // example a minimum of 10 at rate 4 shows 2.5.
            minStr = string(R.string.ellenor_tradeMinCrypto, currentCurrency.minAmountCurrency.div(currentCurrency.exchangeRate).toFixedWithoutZero(fixed, BigDecimal.ROUND_DOWN))
        }
        view.editAmount.hint = minStr
        // The field's decimal limit follows the precision used for the hint in the active mode.
        EditTextUtil.setMaxValue(view.editAmount, 20, fixed)
    }

    //切换显示的UItype
    private fun onChangeShowTypeUI(isCurrency: Boolean) {
        // The switch button always names the mode that is not active.
        if (isCurrency) {
            view.txtType.setI18nRes(res_crypto)
            view.txtSwitch.setI18nRes(res_currency)
            view.txtCurrency.text = getCurrentCurrency()?.currencyName
            view.txtTypeOtherTitle.setI18nRes(R.string.ellenor_tradeCryptoAmountToTrade)
        } else {
            view.txtType.setI18nRes(res_currency)
            view.txtSwitch.setI18nRes(res_crypto)
            view.txtCurrency.text = getCurrentCurrency()?.cryptoName
            view.txtTypeOtherTitle.setI18nRes(R.string.ellenor_tradeCurrencyAmountToTrade)
        }

        // Method rows do not depend on the mode and are refreshed here each time.
        view.txtMethod.setI18nRes(res_method)
        view.imgMethodIcon.setImageResource(res_method_icon)

        view.txtReceive.setI18nRes(res_method_receive)
        view.imgReceiveIcon.setImageResource(res_method_icon_receive)
        val fixedCrypto = getCurrentCurrency()?.fixedCrypto ?: ElleNorInfo.fixedDefault
        view.txtExchangeRate.text = getCurrentCurrency()?.let { "${it.exchangeRate.toFixedWithoutZero(fixedCrypto)} ${it.currencyName}/${it.cryptoName}" }
    }

    //数字变化时
    @SuppressLint("SetTextI18n")
    private fun onEditTextChange() {
        val currentCurrency = getCurrentCurrency()
        if (currentCurrency != null) {
            val fixedCrypto = getCurrentCurrency()?.fixedCrypto ?: ElleNorInfo.fixedDefault
            val fixedCurrency = getCurrentCurrency()?.fixedCurrency ?: ElleNorInfo.fixedDefault
            // Commas become dots so amounts typed with a decimal comma still parse.
            val value = view.editAmount.text.toString().replace(",", ".")
            // min0 is the fiat minimum; min1 is the crypto minimum, rounded down to fixedCrypto
            // exactly as the hint shows it.
            val min0 = currentCurrency.minAmountCurrency.toSafeBigDecimal()
            val min1 = currentCurrency.minAmountCurrency.div(currentCurrency.exchangeRate).toFixedWithoutZero(fixedCrypto, BigDecimal.ROUND_DOWN).toSafeBigDecimal()
            // Fiat amount: typed directly, or crypto times rate rounded up, so 2.5 at rate 4 gives
            // 10.
            val amount = if (isCurrency) {//显示货币
                value
            } else {
                val total = currentCurrency.exchangeRate.toSafeBigDecimal().multiply(value.toSafeBigDecimal())
                total.toFixedWithoutZero(fixedCurrency, BigDecimal.ROUND_UP)
            }
            // Crypto amount: typed directly, or fiat divided by rate rounded down, so 10 at rate 4
            // gives 2.5; a failing division falls back to zero.
            val amount1: String = if (isCurrency) {//显示货币，算币币的数量
                val crypto = try {
                    value.toSafeBigDecimal().div(currentCurrency.exchangeRate.toSafeBigDecimal())
                } catch (e: Exception) {
                    BigDecimal.ZERO
                }
                crypto.toFixedWithoutZero(fixedCrypto, BigDecimal.ROUND_DOWN)
            } else {
                value
            }
            view.txtTypeOther.text = if (isCurrency) {
                "$amount1 ${getCurrentCurrency()?.cryptoName}"
            } else {
                "$amount ${getCurrentCurrency()?.currencyName}"
            }
            // Fee is handlingFee times the crypto amount, rounded up; 0.01 on 2.5 gives 0.025 in
            // the handlingFeeType unit.
            val fee = currentCurrency.handlingFee.toSafeBigDecimal().multiply(amount1.toSafeBigDecimal())
            view.txtFee.text = "${fee.toFixedWithoutZero(fixedCrypto, BigDecimal.ROUND_UP)} ${currentCurrency.handlingFeeType}"
            // Because && binds tighter than ||, each mode compares its own typed amount with its
            // own minimum; an amount equal to the minimum enables the button.
            if (isCurrency && amount.toSafeBigDecimal() < min0 ||
                !isCurrency && value.toSafeBigDecimal() < min1) {
                view.txtBtn.disable()
            } else {
                view.txtBtn.enable()
            }
        }
    }

    //下单
    internal fun onSubmit() {
        // A null in any required field ends the call without notifying the listener.
        val currentCurrency = getCurrentCurrency()
        if (currentCurrency != null) {
            val currency = currentCurrency.currencyName ?: return
            val crypto = currentCurrency.cryptoName ?: return
            val rate = currentCurrency.exchangeRate ?: return
            val fee = currentCurrency.handlingFee ?: return
            val feeType = currentCurrency.handlingFeeType ?: return
            val value = view.editAmount.text.toString().replace(",", ".")
            val tradeType = type//购买或出售
            // These locals are crossed relative to their names: fixedCrypto holds the fiat
            // precision, defaulting to 2, and fixedCurrency holds the crypto precision.
            val fixedCrypto = currentCurrency.fixedCurrency ?: 2//法币小数位
            val fixedCurrency = currentCurrency.fixedCrypto ?: ElleNorInfo.fixedDefault//币币小数位
            // Fiat mode converts to crypto by dividing by the rate and rounding down.
            val crypto0 = if (isCurrency) {//显示货币
                value.div(rate).toFixed(fixedCurrency, BigDecimal.ROUND_DOWN)//法币切换为加密币
            } else {//显示币币
                value//直接是加密币
            }
            // Crypto mode converts to fiat by multiplying by the rate and rounding up.
            val currency0 = if (!isCurrency) {//显示币币
                value.times(rate).toFixed(fixedCrypto, BigDecimal.ROUND_UP)//加密币切换为法币
            } else {//显示货币
                value//直接是法币
            }
            // The fee is taken on the crypto amount at crypto precision, rounded up.
            val currency1 = fee.times(crypto0).toFixed(fixedCurrency, BigDecimal.ROUND_UP)//手续费
            // type carries buy or sell, while tradeType records which amount the user typed: 0 for
            // fiat, 1 for crypto.
            onSubmitListener?.invoke(
                TradeConfirmBean(
                    currency = currency,
                    currencyAmount = currency0,
                    crypto = crypto,
                    cryptoAmount = crypto0,
                    fee = currency1,
                    feeType = feeType,
                    type = tradeType,
                    exchangeRate = rate,
                    tradeType = if (isCurrency) 0 else 1
                )
            )
        }
    }

    /**
     * Rerunning the calculation after clearing resets the counterpart text, the fee and the button
     * state.
     */
    fun clearEditText() {
        view.editAmount.setText(null)
        view.editAmount.clearFocus()
        onEditTextChange()
    }

    /**
     * Labels are refreshed first; the data step then clears the field, sets the hint and the
     * decimal limit.
     */
    private fun setCurrency(value: Boolean) {
        this.isCurrency = value
        onChangeShowTypeUI(value)
        onChangeShowTypeData(value)
    }

    private fun setSelectedCrypto(value: String) {
        this.selectedCrypto = value
        onChangeCrypto(value)
    }

    /**
     * setCurrency repeats the label and hint refresh using the newly selected detail.
     */
    private fun setSelectedCurrency(value: String) {
        this.selectedCurrency = value
        onChangeCurrency(value)
        setCurrency(isCurrency)
    }

    /**
     * Tabs are rebuilt from dataList on each setData.
     */
    private fun setTab() {
        view.tabColumn.removeAllTabs()
        TabLayoutUtil.setTextTab(view.tabColumn, dataList, object : TabLayoutUtil.TextTabChange {
            private fun onSelect(v: I18nTextView, isSelect: Boolean) {
                v.textColor(if (isSelect) R.color.ellenor_tradeTabSelected else R.color.ellenor_textPrimary)
            }

            override fun init(v: I18nTextView, position: Int) {
                // The first tab starts highlighted, matching setData's choice of the first crypto.
                onSelect(v, position == 0)
                v.textSize(R.dimen.ellenor_textSize13)
                v.padding(start = 10.dp, end = 10.dp)
                v.size(height = 24.dp)
            }

            override fun onSelect(v: I18nTextView, position: Int, selected: Int, oriSelected: Int) {
                // Highlighting a newly selected tab also switches the crypto; the previously
                // selected tab only loses its highlight.
                if (position == selected) {
                    onSelect(v, true)
                    setSelectedCrypto(dataList.safeGet(position).orEmpty())
                } else if (position == oriSelected) {
                    onSelect(v, false)
                }
            }
        })
        // The first child, cast to ViewGroup, gets wide end padding, and clipToPadding off lets
        // tabs draw into that padded area.
        val viewGroup = view.tabColumn.getChildAt(0) as ViewGroup
        viewGroup.padding(start = 15.dp, end = 106.dp)
        viewGroup.clipToPadding = false
    }

    //显示错误
    fun onError(e: Exception, statusCode: String?, message: String?, onRefresh: (View) -> Unit) {
        // The cover shows the message built from statusCode and message, and onRefresh is handed
        // to it.
        view.pageCoverPager.error(true, ErrorInfoUtil.getErrorMsg(statusCode, message), onRefresh)
    }

    //显示数据
    fun setData(list: List<TradeCryptoBean>, preferCurrency: String?) {
        // Each call replaces all previous data.
        dataMap.clear()
        dataList.clear()
        view.pageCoverPager.hide()
        list.forEach { bean ->
            val key = bean.cryptoName
            if (key != null) {
                var detailList: List<TradeCryptoDetailBean>? = if (isBuy) bean.buyList else bean.sellList
                // Cryptos with no details for this side get no entry and no tab.
                if (!detailList.isNullOrEmpty()) {
                    // sortedWith is stable, so only preferCurrency matches move to the front and
                    // the rest keep their order.
                    detailList = detailList.sortedWith(Comparator { o1, o2 ->
                        val flag0 = if (o1.currencyName == preferCurrency) 0 else 1
                        val flag1 = if (o2.currencyName == preferCurrency) 0 else 1
                        flag0.compareTo(flag1)
                    })
                    dataMap[key] = detailList
                    dataList.add(key)
                }
            }
        }
        // With nothing tradable the cover stays up with a no-data message.
        if (dataList.isEmpty()) {
            view.pageCoverPager.noData(R.string.ellenor_tradeNoAvailable)
            return
        }
        // The first crypto is selected before the tabs are built, so the highlighted first tab
        // already matches it.
        setSelectedCrypto(dataList.safeFirst().orEmpty())
        setTab()
    }
}
