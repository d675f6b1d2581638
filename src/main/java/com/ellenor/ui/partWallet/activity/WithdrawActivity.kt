/*
 * Runs a crypto withdrawal form. It fetches the chains offered for each currency and the
 * currencies that can be withdrawn, both at once, and shows the page only after both succeed. It
 * then applies the chosen coin, builds one radio button per chain and fills in the fee, minimum
 * and available balance. While the user types, it recalculates the amount received and enables the
 * withdraw button once an address and a large enough amount are present. Pressing the button
 * passes coin, chain, address and amount to the listener registered on ElleNorInfo.
 */
package com.ellenor.ui.partWallet.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton

import androidx.core.view.children

import com.ellenor.sdk.ElleNorRequest
import com.ellenor.sdk.bean.CryptoChainBean
import com.ellenor.sdk.bean.CryptoChainCurrencyBean
import com.ellenor.sdk.bean.CryptoCurrencyBean
import com.ellenor.sdk.interf.ElleNorResultListener
import com.ellenor.ui.ElleNorInfo
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseActivity
import com.ellenor.ui.i18n.string
import com.ellenor.ui.qrcode.QRCodeScanUtil
import com.ellenor.ui.util.EditTextUtil
import com.ellenor.ui.util.ErrorInfoUtil
import com.ellenor.ui.util.FormActivityUtil
import com.ellenor.ui.util.PermissionsUtil
import com.ellenor.ui.util.ToolBarUtil
import com.ellenor.ui.util.background
import com.ellenor.ui.util.click
import com.ellenor.ui.util.dp
import com.ellenor.ui.util.gone
import com.ellenor.ui.util.inflate
import com.ellenor.ui.util.safeFirst
import com.ellenor.ui.util.toFixed
import com.ellenor.ui.util.toSafeBigDecimal
import com.ellenor.ui.util.toSafeDouble
import com.ellenor.ui.util.toSpanned
import com.ellenor.ui.util.visible

import kotlinx.android.synthetic.main.cheesehub_activity_withdraw.*

import java.lang.ref.WeakReference
import java.math.BigDecimal

internal class WithdrawActivity: BaseActivity() {

    companion object {
        /**
         * Matches the coin picker's reply in onActivityResult; the picker returns the chosen name
         * under the "symbol" extra.
         */
        private const val REQUEST_CODE_SELECT = 1300
    }

    /**
     * Holds only currencies whose withdrawEnabled equals 1. It is the list handed to the coin
     * picker and the source of icons and balances.
     */
    private val currencyList: ArrayList<CryptoCurrencyBean> = arrayListOf()
    /**
     * Maps each currency name to its chains. Entries with no currency are skipped, and a missing
     * chain list is stored as empty.
     */
    private val chainMap: HashMap<String, List<CryptoChainBean>> = hashMapOf()
    /**
     * Starts from the "currency" intent extra or the picker's result. setCoin replaces it with the
     * first currency's name, or an empty string, when the name is not in currencyList.
     */
    private var selectedCoin: String? = null
    private var selectedChain: String? = null
    /**
     * These two flags gate refreshPage. initData resets both, so a retry waits for both replies
     * again.
     */
    private var chainLoaded = false
    private var currencyLoaded = false

    override fun getLayoutId(): Int {
        return R.layout.ellenor_activity_withdraw
    }

    override fun initData() {
        pageCover.loading()
        chainLoaded = false
        currencyLoaded = false

        //查看所有支持的币种和链
        ElleNorRequest.getCryptoChainList(lifecycle, object :
            ElleNorResultListener<List<CryptoChainCurrencyBean>> {
            override fun onSuccess(data: List<CryptoChainCurrencyBean>?) {
                chainMap.clear()
                data?.forEach {
                    val currency = it.currency ?: return@forEach
                    val chains = it.l ?: emptyList()
                    chainMap[currency] = chains
                }
                chainLoaded = true
                refreshPage()
            }

            override fun onError(e: Exception, statusCode: String?, message: String?) {
                this@WithdrawActivity.onError(statusCode, message)
            }
        })

        //查询所有支持的币种
        ElleNorRequest.getCryptoCurrencyList(lifecycle, object :
            ElleNorResultListener<List<CryptoCurrencyBean>> {
            override fun onSuccess(data: List<CryptoCurrencyBean>?) {
                currencyList.clear()
                // A null reply leaves the list empty but still counts as loaded, so the page can
                // open with no coins.
                data?.filter { it.withdrawEnabled == 1 }?.let { currencyList.addAll(it) }
                currencyLoaded = true
                refreshPage()
            }

            override fun onError(e: Exception, statusCode: String?, message: String?) {
                this@WithdrawActivity.onError(statusCode, message)
            }
        })
    }

    /**
     * Both requests report failures here. The retry runs initData, which reloads both lists even
     * if one had already succeeded.
     */
    private fun onError(statusCode: String?, message: String?) {
        pageCover.error(true, ErrorInfoUtil.getErrorMsg(statusCode, message)) {
            initData()
        }
    }

    private fun refreshPage() {
        // Both requests finish in either order, and each calls this. The page is shown only once
        // both requests have succeeded, even if a list came back empty. Then the preselected or
        // chosen coin is applied.
        if (chainLoaded && currencyLoaded) {
            pageCover.hide()
            setCoin(selectedCoin)
        }
    }

    override fun initView() {
        ToolBarUtil(this).setTitle(R.string.ellenor_withdraw)
            .setBackgroundColor(android.R.color.transparent)
        FormActivityUtil.setAct(this)
        pageCover.background(R.color.ellenor_bgList)

        // A missing or empty extra leaves selectedCoin null, so setCoin falls back to the first
        // listed currency.
        val currency = intent.getStringExtra("currency")
        if (!currency.isNullOrEmpty()) {
            selectedCoin = currency
        }

        clSelectCoin.click {
            SelectCoinActivity.start(this, REQUEST_CODE_SELECT, currencyList, selectedCoin)
        }

        //扫描
        imgScan.visible()
        imgScan.click {
            PermissionsUtil.camera(this, onSuccess = {
                QRCodeScanUtil.scan(this, string(R.string.ellenor_amountAvailable))
            })
        }

        editAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkInput()

                // Unparsable text counts as 0, which sends the display to the zero branch below.
                val editAmount = editAmount.text.toSafeBigDecimal(0.0)
                val chain = getChain()
                val fee = chain?.handlingFee
                val feeCurrency = chain?.handlingFeeCurrency
                if (editAmount > BigDecimal.ZERO && chain != null && !fee.isNullOrEmpty() && !feeCurrency.isNullOrEmpty()) {
                    var totalAmount = editAmount
                    // The fee is deducted only when it is charged in the selected coin. For
                    // example, 10 with a fee of 1 in the same coin gives 9; 0.5 gives -0.5, which
                    // the next check clamps to 0.
                    if (feeCurrency == selectedCoin) {
                        totalAmount = totalAmount.subtract(fee.toSafeBigDecimal())
                    }
                    if (totalAmount < BigDecimal.ZERO) {
                        totalAmount = BigDecimal.ZERO
                    }
                    txtArrival.text = "${
                        totalAmount.toFixed(getFixed())
                    } ${chain.currency}"
                } else {
                    // Shows a bare zero with no currency suffix when there is no amount, chain,
                    // fee or fee currency.
                    txtArrival.text = BigDecimal.ZERO.toFixed(getFixed())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        editAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Runs once at start, so the button begins disabled while both fields are empty.
        checkInput()
        btnWithdraw.click {
            hideInputMethod(it)
            // The activity is passed weakly so the handler does not hold it. A missing coin or
            // chain becomes an empty string. The screen stays open, and only the result is set to
            // OK.
            ElleNorInfo.onWithdrawListener?.onWithdraw(
                WeakReference(this@WithdrawActivity),
                getCoin()?.name ?: "",
                getChain()?.chain ?: "",
                editAddress.text.toString(),
                editAmount.text.toString()
            )
            setResult(Activity.RESULT_OK)
        }
    }

    private fun setCoin(coin: String?) {
        // An empty or unknown name falls through to the first currency in the list.
        val ccb = if (coin.isNullOrEmpty()) null else currencyList.firstOrNull { it.name == coin }
        if (ccb != null) {
            this.selectedCoin = coin
        } else {
            this.selectedCoin = currencyList.safeFirst()?.name ?: ""
        }
        val item = ccb ?: currencyList.safeFirst()

        ElleNorInfo.imageEngine?.onLoadImage(
            imgCoinIcon, item?.icon,
            25.dp, 25.dp
        )

        txtCoinName.text = item?.name ?: "--"
        // Chain buttons are rebuilt on every call, so switching coins never leaves old chains
        // behind.
        flexChainName.removeAllViews()
        val chains = chainMap[selectedCoin]
        if (chains.isNullOrEmpty()) {
            llChain.gone()
            return
        }
        llChain.visible()
        txtCurrency.text = item?.name
        // The balance is formatted when the button is clicked, so it uses the decimals of
        // whichever chain is selected then.
        txtAll.click {
            editAmount.setText(item?.balance.toFixed(getFixed()))
        }
        // The first chain is preselected and set before the loop, so getChain and getFixed already
        // see it when setChain runs for that entry.
        selectedChain = chains.safeFirst()?.chain
        chains.forEach {
            addChainNameView(flexChainName, it).apply {
                if (it.chain == selectedChain) {
                    isChecked = true
                    // Setting isChecked here does not reach the listener's setChain, because the
                    // button is not pressed, so setChain is called directly.
                    setChain(it.currency, it.chain)
                }
            }
        }
    }

    private fun setChain(currency: String?, chain: String?) {
        // Both lookups use the chain bean's currency. If either one is missing, the amount section
        // is hidden, but the notice text is still set, with blanks.
        val coin = currencyList.firstOrNull { it.name == currency }
        val chainBean = chainMap[currency]?.firstOrNull { it.chain == chain }

        txtNotify.text =
            string(R.string.ellenor_withdrawInfo, chainBean?.minWithdrawAmount ?: "",
                chainBean?.currency ?: ""
            )
                .toSpanned()
        if (coin == null || chainBean == null) {
            llWithdraw.gone()
        } else {
            llWithdraw.visible()
            editAmount.hint = string(R.string.ellenor_withdrawAmount
                , chainBean.minWithdrawAmount ?: "0")
            txtAvailable.text = string(R.string.ellenor_amountAvailable, coin.balance.toFixed(getFixed()))
            txtFee.text = "${chainBean.handlingFee} ${chainBean.handlingFeeCurrency}"
            // Clearing the field fires the amount watcher, which resets the arrival text and
            // disables the button for the new chain.
            editAmount.setText("")
            // Limits what can be typed into the amount field, using the decimal count from
            // getFixed.
            EditTextUtil.setMaxValue(editAmount, 8, getFixed())
        }
    }

    private fun addChainNameView(parent: ViewGroup, bean: CryptoChainBean): RadioButton {
        val viewHolder = parent.inflate(R.layout.ellenor_item_chain_name, false) as RadioButton
        return viewHolder.apply {
            parent.addView(this)
            text = bean.chain
            tag = bean
            // Only user taps pass this check. Programmatic changes, such as the preselection in
            // setCoin and the unchecking below, do not re-enter setChain.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                if (isChecked) {
                    setChain(bean.currency, bean.chain)
                    // The other buttons are unchecked here by hand, so only one chain appears
                    // checked.
                    parent.children.forEach {
                        if (it is CompoundButton && it != buttonView) it.isChecked = false
                    }
                }
            }
        }
    }

    private fun checkInput() {
        // Requires a non-empty address and an amount above zero that is at least the chain
        // minimum. Unparsable amount text reads as -1 and fails. For example, with a minimum of
        // 10, an amount of 9.5 keeps the button disabled.
        btnWithdraw.isEnabled = (!editAddress.text.isNullOrEmpty()
                && !editAmount.text.isNullOrEmpty()
                && ((editAmount.text.toSafeDouble(-1.0) > 0)
                    && (editAmount.text.toSafeDouble(-1.0) >= getChain()?.minWithdrawAmount.toSafeDouble())))
    }

    private fun getCoin(): CryptoCurrencyBean? {
        return currencyList.firstOrNull { it.name == selectedCoin }
    }

    private fun getChain(): CryptoChainBean? {
        return chainMap[selectedCoin]?.firstOrNull { it.chain == selectedChain }
    }

    /**
     * Uses the selected chain's decimal places, or the app-wide default when no chain is selected.
     */
    private fun getFixed(): Int {
        return getChain()?.fixed ?: ElleNorInfo.fixedDefault
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT && resultCode == Activity.RESULT_OK) {
            // A reply without the "symbol" extra is ignored.
            val currency = data?.getStringExtra("symbol") ?: return
            setCoin(currency)
            return
        }

        // Only a non-empty scan result replaces the address field.
        if (requestCode == QRCodeScanUtil.REQUEST_CODE_SCAN) {
            QRCodeScanUtil.checkResult(requestCode, resultCode, data)?.let {
                if (!it.isNullOrEmpty())
                    editAddress.setText(it)
            }
        }
    }
}
