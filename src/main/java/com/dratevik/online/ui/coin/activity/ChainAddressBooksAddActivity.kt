/*
 * Lets the user add an address-book entry with a coin, a chain network, a wallet name and a
 * receiving address, then hands the entry to the presenter to save. A coin comes from saved state,
 * the presenter's channel list or an event bus message. Each coin triggers a chain load, and
 * responseWithdrawChain feeds refreshPage and refreshCoinInfo, which rebuild the network buttons
 * and clear the inputs. The network and address are kept in fields and views. The confirm button's
 * state is worked out again after each address edit and network change.
 */
package com.dratevik.online.ui.coin.activity

import android.app.Activity
import com.dratevik.online.utils.showNonEmptyToast
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.doOnTextChanged
import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexboxLayout
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.CoinNoOrderChainBean
import com.dratevik.online.entity.ItemCoinNoOrderBean
import com.dratevik.online.entity.ItemCoinNoOrderChainBean
import com.dratevik.online.ui.coin.mvp.contract.ChainAddressBooksAddContract
import com.dratevik.online.ui.coin.mvp.presenter.ChainAddressBooksAddPresenter
import com.dratevik.online.utils.loadImageDirect
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.ellenor.ui.qrcode.QRCodeScanUtil
import com.dratevik.online.widget.ClearEditText
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getFirstSafe
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.inflateChildLayout
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick

class ChainAddressBooksAddActivity :
    BaseMvpActivity<ChainAddressBooksAddContract.Presenter>(),
    ChainAddressBooksAddContract.View {

    /**
     * Checked in onActivityResult; a result with this code that carries a "name" extra re-renders
     * the coin section.
     */
    private val SCAN_REQUEST_CODE = 1299
    /**
     * Set only in refreshCoinInfo from the selected coin; sent as the coin code on save.
     */
    private var coinCode: String? = null
    /**
     * The network sent on save. Reset to the first chain's network on each chain load and
     * overwritten when the user taps a network button.
     */
    private var networkName: String? = null
    /**
     * Holds the chains of the current coin. It is cleared and refilled on every chain response.
     */
    private val chainList = ArrayList<ItemCoinNoOrderChainBean>()
    var selectedCoin: ItemCoinNoOrderBean? = null

    init {
        // The presenter takes this activity's coroutine context as its parent.
        attachPresenter(
            ChainAddressBooksAddPresenter(
                mView = this,
                parentContext = coroutineContext
            )
        )
    }

    override fun handleEventBus(event: EventBusBean<*>) {
        super.handleEventBus(event)
        // A coin delivered under this action replaces the current one, and its chains are loaded
        // again.
        if (event.action == "EVENT_CHANGE_COIN_OTHER") {
            val item = event.data as? ItemCoinNoOrderBean
            item?.let {
                selectedCoin = it
                presenter?.loadWithdrawCain(it.payId.intOrZero, showLoading = true)
            }
        }
    }

    override fun initData() {
        showLoading()
        // A restored coin skips the channel list request and loads its chains directly.
        if (selectedCoin == null) {
            presenter?.loadWithdrawChannelList(showLoading = true)
        } else {
            presenter?.loadWithdrawCain(selectedCoin?.payId.intOrZero, showLoading = true)
        }
    }

    override fun initView() {
        setTitle(getResString(R.string.chain_address_book_add_title))
        bindTexts()
        setListeners()
    }

    private fun bindTexts() {
        findViewById<TextView>(R.id.tvTopInputTitle).text =
            getResString(R.string.chain_address_book_wallet)

        findViewById<ClearEditText>(R.id.editWalletName).hint =
            getResString(R.string.chain_address_book_wallet_name_edit_hint)

        // Any of coinCode or networkName that is still null is filled in as an empty string.
        findViewById<TextView>(R.id.tvTopInputBottomAttention).text =
            getFormattedString(
                R.string.chain_address_book_wallet_name_edit_attention,
                coinCode.orEmpty(), networkName.orEmpty()
            )

        findViewById<TextView>(R.id.tvBottomInputTitle).text =
            getResString(R.string.chain_address_book_receive_address)

        findViewById<TextView>(R.id.tvBottomInputTopAttention).text =
            getResString(R.string.chain_address_book_make_sure)

        findViewById<ClearEditText>(R.id.editAddress).hint =
            getResString(R.string.chain_address_book_address_edit_hint)

        findViewById<TextView>(R.id.tvBottomInputAttention).text =
            getResString(R.string.chain_address_book_address_edit_attention)

        findViewById<SuperTextView>(R.id.stvConfirm).text =
            getResString(R.string.chain_address_book_confirm)
    }

    private fun setListeners() {
        // Every change to the address, including setText calls from clearing or scanning, is
        // checked again and refreshes the confirm button.
        findViewById<ClearEditText>(R.id.editAddress).doOnTextChanged { text, _, _, _ ->
            validateAddress(text.toString().trim())
        }


        findViewById<ImageButton>(R.id.ibQRScan).apply {
            visibility = View.VISIBLE
            setOnSafeClick { openQrScanner() }
        }

        findViewById<RelativeLayout>(R.id.rlSelectionCoin).setOnSafeClick {
            // The selector is opened with type 3.
            val bundle = Bundle().also { it.putInt("type", 3) }
            openActivityWithBundle(CoinSelectorActivity::class.java, bundle)
        }

        findViewById<SuperTextView>(R.id.stvConfirm).setOnSafeClick {
            // Both inputs are trimmed. The image URL is taken from the selected coin, or is empty
            // when there is none.
            presenter?.saveChainAddress(
                coinCode = coinCode.orEmpty(),
                netWork = networkName.orEmpty(),
                address = this@ChainAddressBooksAddActivity.findViewById<ClearEditText>(R.id.editAddress).text.toString().trim(),
                addressName = this@ChainAddressBooksAddActivity.findViewById<ClearEditText>(R.id.editWalletName).text.toString()
                    .trim(),
                payImageUrl = selectedCoin?.payImgUrl.orEmpty()
            )
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_chain_address_book_add

    override fun responseWithdrawChain(data: CoinNoOrderChainBean?) {
        chainList.clear()
        // A null response leaves the list empty, and refreshPage then shows the empty state.
        chainList.addAll(data?.addressList.orEmpty())

        networkName = chainList.getFirstSafe()?.netWork
        refreshPage()
    }

    override fun responseWithdrawChannelList(coin: ItemCoinNoOrderBean?) {
        if (coin != null) {
            showContent()
            selectedCoin = coin
        } else {
            showError()
        }
    }

    override fun saveSuccess() {
        showNonEmptyToast(getResString(R.string.chain_address_book_add_success))
        finish()
    }

    override fun onError(code: Int?, msg: String?) {
        super.onError(code, msg)
        showNonEmptyToast(msg)
        showError()
    }


    private fun refreshPage() {
        if (chainList.isEmpty()) {
            showEmpty()
        } else {
            showContent()
            refreshCoinInfo()
        }
    }

    /**
     * Rebuilds the coin section from selectedCoin and chainList, and stores the coin code in
     * CacheData.
     */
    private fun refreshCoinInfo() {
        coinCode = selectedCoin?.code
        selectedCoin?.code?.let {
            CacheData.instance.lastNoOrderCoinWithdrawName.setValue(it)
        }

        // Clearing the address fires the text listener. Empty text passes validation, but the
        // confirm button stays disabled because the address is empty.
        findViewById<ClearEditText>(R.id.editWalletName).setText("")
        findViewById<ClearEditText>(R.id.editAddress).setText("")

        findViewById<ImageView>(R.id.ivIcon).loadImageDirect(
            this,
            selectedCoin?.payImgUrl,
            30.dpToPx(),
            30.dpToPx()
        )

        findViewById<TextView>(R.id.tvCoin).text = selectedCoin?.code
        findViewById<FlexboxLayout>(R.id.flexChainName).removeAllViews()

        // The header is updated even with no chains, but the loading state is dismissed only when
        // buttons will be added.
        if (chainList.isEmpty()) return
        dismissLoading()

        networkName = chainList.getFirstSafe()?.netWork
        // One button is added per chain, and the button whose network equals the first chain's
        // network starts checked.
        for (item in chainList) {
            val rbtnName = addChainRadioButton(
                findViewById<FlexboxLayout>(R.id.flexChainName),
                item.netWork.orEmpty()
            )
            if (item.netWork == networkName) {
                rbtnName.isChecked = true
                selectNetwork(item.netWork)
            }
        }

    }

    private fun validateAddress(address: String) {
        // Deleting every non-alphanumeric character and comparing lengths means the address passes
        // only if it holds nothing but ASCII letters and digits. For example, "0xAB-12" becomes
        // "0xAB12", length 6 against 7, so it fails, while an empty string passes.
        val pass = address.replace("[^a-zA-Z0-9]*".toRegex(), "").length == address.length
        if (pass) {
            findViewById<TextView>(R.id.tvBottomInputAttention).run {
                setTextColor(getActivityColor(R.color.color_notice_gray))
                text = getResString(R.string.chain_address_book_address_edit_attention)
            }
        } else {
            findViewById<TextView>(R.id.tvBottomInputAttention).run {
                setTextColor(getActivityColor(R.color.attention_red))
                text = getResString(R.string.withdraw_crypto_address_edit_address_incorrect)
            }
        }
        updateConfirmState()
    }

    /**
     * The attention text doubles as the validation flag: the button is enabled only when the
     * address is non-empty and the text still shows the neutral hint set by a passing
     * validateAddress.
     */
    private fun updateConfirmState(): Boolean {
        val walletOk =
            findViewById<ClearEditText>(R.id.editAddress).text.isNullOrEmpty().not() &&
                    findViewById<TextView>(R.id.tvBottomInputAttention).text.toString().trim() ==
                    getResString(R.string.chain_address_book_address_edit_attention)
        val state = walletOk
        // When disabled, the button also switches to the 40-variant colour.
        findViewById<SuperTextView>(R.id.stvConfirm).isEnabled = state
        findViewById<SuperTextView>(R.id.stvConfirm).solid = getActivityColor(
            if (state) R.color.colorPrimaryOrange
            else R.color.colorPrimaryOrange40
        )
        return state
    }

    /**
     * The buttons sit in a FlexboxLayout rather than a RadioGroup, so they do not uncheck each
     * other; the listener does that by hand.
     */
    private fun addChainRadioButton(container: ViewGroup, netWork: String) =
        (container.inflateChildLayout(R.layout.item_chain_name, false) as RadioButton).also { rb ->
            container.addView(rb)
            rb.text = netWork
            rb.tag = netWork
            rb.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed && isChecked) {
                    selectNetwork(netWork)

                    // Keep only the pressed network button checked
                    for (i in 0 until container.children.count()) {
                        val child = container.children.elementAt(i)
                        if (child is CompoundButton && child != button) {
                            child.isChecked = false
                        }
                    }
                }
            }
        }

    private fun selectNetwork(network: String?) {
        networkName = network

        // The attention line is rebuilt with the current coin and network unless it equals the
        // unformatted withdraw attention string.
        if (findViewById<TextView>(R.id.tvTopInputBottomAttention).text !=
            getResString(R.string.withdraw_crypto_address_edit_attention)
        ) {
            findViewById<TextView>(R.id.tvTopInputBottomAttention).text = buildAttentionText()
        }
        updateConfirmState()
    }

    /**
     * Formats the withdraw attention string with coinCode and networkName, using empty strings
     * when they are null.
     */
    private fun buildAttentionText(): String {
        return getFormattedString(
            R.string.withdraw_crypto_address_edit_attention,
            coinCode.orEmpty(), networkName.orEmpty()
        )
    }


    private fun openQrScanner() {
        QRCodeScanUtil.scan(
            this, getResString(R.string.withdraw_crypto_address_scan_title)
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A scanned value becomes the address, and the text listener validates it.
        QRCodeScanUtil.checkResult(requestCode, resultCode, data).ifNotEmpty {
            findViewById<ClearEditText>(R.id.editAddress).setText(it)
        }

        // The presence of the "name" extra is checked, but its value is not used. refreshCoinInfo
        // re-renders from the current coin and chainList.
        if (requestCode == SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val name = data?.getStringExtra("name")
            if (name != null) {
                refreshCoinInfo()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        (savedInstanceState?.getSerializable("data") as? ItemCoinNoOrderBean)?.let {
            selectedCoin = it
        }
    }

}
