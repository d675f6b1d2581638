/*
 * Runs the order screen for a bonus-event recharge: the user picks an amount tier and a payment
 * channel, sees the bonus, the discount or added money, the amount received and the actual
 * payment, then submits. initData asks the presenter for channels and tiers, and the results come
 * back through getPaymentChannel and getOldFriendGears, which store the lists. getPaymentChannel
 * also preselects the channel named by the intent's order bean and fills the amounts from that
 * bean. The pickers update the shared selectedPay and cash, and each path ends in
 * updateRechargeAmounts, which looks up a matching preferential on the selected channel. Without a
 * selected channel the amounts are not computed, and without both channel and cash submitting does
 * nothing.
 */
package com.dratevik.online.ui.financial.activity

import com.lib.framework.extra.value.getOrLastIfOverflow
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.BonusEventBean
import com.dratevik.online.entity.BonusEventOrderBean
import com.dratevik.online.entity.PaymentChannelBean
import com.dratevik.online.ui.financial.dialog.BonusEventBottomPopup
import com.dratevik.online.ui.financial.dialog.BonusEventGearsPopup
import com.dratevik.online.ui.financial.helper.BonusEventPayHelper
import com.dratevik.online.ui.financial.mvp.contract.BonusEventContract
import com.dratevik.online.ui.financial.mvp.presenter.BonusEventPresenter
import com.dratevik.online.ui.redPacket.helper.LiveRechargeWelfareHelper
import com.dratevik.online.ui.wallet.WalletTypeSelection
import com.dratevik.online.ui.wallet.fromValue
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.StringUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.SortHelper
import com.dratevik.online.widget.popup.MineMsgPopup
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.getIntExtra2
import com.lib.framework.extra.value.getParcelableExtra2
import com.lib.framework.extra.value.getStringExtra2
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.numberToScaledString
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode

class BonusEventOrderActivity :
    BaseMvpActivity<BonusEventContract.Presenter>(),
    BonusEventContract.View {

    /**
     * Channel currently shown, set either by the preselection in getPaymentChannel or by the bank
     * picker; updateRechargeAmounts, formatAmount and submitRecharge all read it.
     */
    private var selectedPay: PaymentChannelBean.PayBean.PayListBean? = null

    /**
     * Stays null until the presenter answers, and the bank picker does nothing while it is null.
     */
    private var payList: List<PaymentChannelBean.PayBean.PayListBean>? = null

    /**
     * Tiers in presenter order, with state-2 entries moved to the end; null until
     * getOldFriendGears runs, which leaves the gear picker inert.
     */
    private var bonusGears: MutableList<BonusEventBean>? = null

    /**
     * -1 means no tier chosen yet; it is handed to the gear popup as its current selection.
     */
    private var selectedGearIndex: Int = -1

    /**
     * Holds the chosen channel's payId, not a list position, or -1 when none; it is passed to the
     * popup as selectedId.
     */
    private var selectedBankIndex: Int = -1

    /**
     * Cash of the active tier, written only by updateBonusAmounts; submitRecharge returns early
     * while it is null.
     */
    private var cash: Double? = null

    init {
        // Created in init so the presenter exists before initData or initView call it.
        presenter = BonusEventPresenter(this, coroutineContext)
    }

    /**
     * Read lazily from the intent; when absent there is no channel preselection and
     * refreshOrderInfo does nothing.
     */
    private val bonusOrderBean: BonusEventOrderBean? by lazy {
        getParcelableExtra2("BonusEventOrderBean") as? BonusEventOrderBean
    }

    private val liveId: String by lazy {
        getStringExtra2("liveId")
    }

    private val studioId: String by lazy {
        getStringExtra2("studioId")
    }

    /**
     * Falls back to WALLET_TRADING when the extra is missing, and is forwarded unchanged to the
     * pay helper.
     */
    private val walletTypeSelection: WalletTypeSelection by lazy {
        getIntExtra2("walletSelectionType", WalletTypeSelection.WALLET_TRADING.value)
            .fromValue()
    }

    /**
     * Pull-to-refresh also calls this, so each refresh reissues both presenter requests and the
     * welfare lookup.
     */
    override fun initData() {
        presenter.getPaymentChannel()
        presenter.getOldFriendGears(
            liveId,
            studioId
        )
        // The live welfare banner is only requested when a live id was passed in.
        if (liveId.isEmpty().not()) {
            val liveIdInt = liveId.parseIntOrDefault()
            LiveRechargeWelfareHelper(this).apply {
                // The callback reveals the banner; a null welfare result still shows it, with an
                // empty anchor name.
                getLiveRechargeWelfare(liveIdInt) { liveRechargeWelfare ->
                    findViewById<LinearLayout>(R.id.llBonusOrderLive)?.show()
                    findViewById<TextView>(R.id.tvBonusOrderLiveTitle)?.text =
                        getResString(R.string.bonus_order_live_title)
                    findViewById<TextView>(R.id.tvBonusOrderLiveContent)?.text =
                        getFormattedString(
                            R.string.bonus_order_live_content,
                            liveRechargeWelfare?.anchorName ?: ""
                        )
                }
            }
        }
    }

    override fun initView() {
        setTitle(getResString(R.string.order_details))
        setLabels()
        initClickListeners()
        // Refreshing reruns initData; stopRefresh ends the spinner when the presenter calls it
        // through the View contract.
        findViewById<SmartRefreshLayout?>(R.id.refresh)?.setOnRefreshListener {
            initData()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_network_detection, menu)
        val detectionItem = menu.findItem(R.id.item_network_detection)
        val actionView = detectionItem.actionView
        // The menu's action view logs a customer-service event and opens chat.
        actionView?.setOnClickListener { networkDetectionClick(it) }
        return super.onCreateOptionsMenu(menu)
    }

    private fun networkDetectionClick(it: View?) {
        AnalyticsHelper.logCustomerService("bonus_event_order")
        ChatHelper.startChat(this@BonusEventOrderActivity)
    }

    override fun startRefresh() {
        findViewById<SmartRefreshLayout?>(R.id.refresh)?.autoRefresh()
    }

    override fun stopRefresh() {
        findViewById<SmartRefreshLayout?>(R.id.refresh)?.finishRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bonus_event_order
    }

    fun setLabels() {
        findViewById<TextView?>(R.id.tvBonusOrderCashContent)?.text =
            getResString(R.string.recharge_amount)
        findViewById<TextView?>(R.id.tvBonusOrderBonus)?.text = getResString(R.string.bonus)
        findViewById<TextView?>(R.id.tvBonusOrderBank)?.text =
            getResString(R.string.select_payment_bank)
        findViewById<TextView?>(R.id.tvBonusRecharge)?.text = getResString(R.string.recharge_now)
        findViewById<TextView?>(R.id.tvBonusOrderAmountReceived)?.text =
            getResString(R.string.amount_received)
        findViewById<TextView?>(R.id.tvBonusRechargeMoney)?.text =
            getResString(R.string.actual_payment)
    }

    private fun initClickListeners() {
        // The cash row opens the tier picker, the bank row opens the channel picker, the info icon
        // explains the received amount, and the recharge button submits.
        findViewById<FrameLayout>(R.id.llBonusOrderCash)?.setOnSafeClick { showGearPicker() }
        findViewById<ConstraintLayout>(R.id.clBonusOrderBank)?.setOnSafeClick { showBankPicker() }
        findViewById<ImageView>(R.id.ivBonusOrderAmountReceived)?.setOnSafeClick {
            XPopup.Builder(this@BonusEventOrderActivity).asCustom(
                MineMsgPopup(
                    this@BonusEventOrderActivity,
                    getResString(R.string.recharge_money_title),
                    getResString(R.string.recharge_money_content),
                    false
                )
            ).show()
        }
        findViewById<TextView?>(R.id.tvBonusRecharge)?.setOnSafeClick { submitRecharge() }
    }

    private fun showGearPicker() {
        // Does nothing until the tier list has arrived.
        val bonusGears = this.bonusGears ?: return
        val gearsPopup = BonusEventGearsPopup(
            mContext = this,
            list = bonusGears,
            selectedValue = selectedGearIndex
        ) {
            // The tier is looked up again in the current list; if none comes back the popup
            // callback ends without changing state. Picking a tier with cash 100 sets cash to 100
            // and recomputes the totals, but with no channel selected updateRechargeAmounts
            // returns early, so the received and payment amounts stay unchanged.
            val selectedItem = this.bonusGears.getOrLastIfOverflow(it) ?: return@BonusEventGearsPopup
            selectedGearIndex = it.orElse(-1)
            updateBonusAmounts(selectedItem.cash, selectedItem.gear, selectedItem.perAmount)
            updateRechargeAmounts(selectedItem.cash.toString())
        }
        XPopup.Builder(this).asCustom(gearsPopup).show()
    }

    private fun showBankPicker() {
        // Does nothing until the channel list has arrived.
        val paymentChannels = this.payList ?: return
        val bottomPopup = BonusEventBottomPopup(
            mContext = this,
            list = paymentChannels,
            selectedId = selectedBankIndex,
            selectOnClick = 1
        ) { item ->
            selectedBankIndex = item?.payId ?: -1
            // A null item resets selectedBankIndex to -1 but keeps the previously selected channel
            // and skips rebinding.
            selectedPay = item ?: return@BonusEventBottomPopup
            bindPayChannel(item)
            // Recomputes for the chosen tier's cash when there is one, otherwise falls back to the
            // intent's order bean, which also sets cash from that bean.
            cash?.let { updateRechargeAmounts(it.toString()) } ?: refreshOrderInfo()
        }
        XPopup.Builder(this).asCustom(bottomPopup).show()
    }

    override fun getOldFriendGears(list: List<BonusEventBean>?) {
        // partition keeps the relative order inside each group, so states [2, 1, 2, 0] become [1,
        // 0, 2, 2]; null items land in the first group because null is not 2.
        val sortedGears = list.orEmpty()
            .partition { it?.state != 2 }
            .let { (first, second) -> first + second }
            .orEmpty()
        bonusGears = sortedGears.toMutableList()
    }

    override fun getPaymentChannel(result: PaymentChannelBean?) {
        // The list is stored even when null, which disables the bank picker again.
        val paymentChannels = result?.pay?.payList
        payList = paymentChannels
        if (paymentChannels == null) return
        // Preselects the channel whose payId, with null read as 0, equals the order bean's payId.
        // If none matches, no channel is bound and the amounts stay uncomputed.
        bonusOrderBean?.let { item ->
            paymentChannels.find { it?.payId.intOrZero() == item.payId }?.let {
                selectedPay = it
                bindPayChannel(it)
                refreshOrderInfo()
            }
        }
    }

    private fun bindPayChannel(payListBean: PaymentChannelBean.PayBean.PayListBean) {
        GlideUtils.loadImage(
            this@BonusEventOrderActivity,
            payListBean.payImgUrl,
            findViewById<RoundedImageView>(R.id.ivRechargeIcon)
        )
        findViewById<TextView?>(R.id.tvRechargeName)?.text = payListBean.payName
        findViewById<TextView?>(R.id.tvRechargeTip1)?.text = payListBean.tip1
        // recommend 0 hides the badge and any other value shows it.
        if (payListBean.recommend == 0) {
            findViewById<SuperTextView?>(R.id.stvRechargeState)?.setGone()
        } else {
            findViewById<SuperTextView?>(R.id.stvRechargeState)?.show()
            findViewById<SuperTextView>(R.id.stvRechargeState).text =
                getResString(R.string.recharge_state)
        }
        // Only status 3 shows the maintenance tag.
        if (payListBean.status == 3) {
            findViewById<SuperTextView?>(R.id.stvRechargeWait)?.show()
            findViewById<SuperTextView>(R.id.stvRechargeWait).text = getResString(R.string.maintained)
        } else {
            findViewById<SuperTextView?>(R.id.stvRechargeWait)?.setGone()
        }
        val preferentialType = payListBean.preferentialType
        // preferentialType 1 labels a discount, 2 labels added money, and any other value hides
        // the rebate label.
        when (preferentialType) {
            1 -> {
                findViewById<ImageView?>(R.id.ivRechargeRebate)?.show()
                findViewById<TextView?>(R.id.tvRechargeRebate)?.show()
                // Stays empty for a discountType other than 0, 1 or 2.
                var rebateText = ""
                when (payListBean.discountType) {
                    0 -> rebateText =
                        getResString(R.string.highest_discount) + " $" + payListBean.discount

                    1 -> rebateText = getResString(R.string.highest_random_discount) +
                            " $0 - $" + payListBean.discountRange

                    2 -> {
                        // discount is a fraction shown as a percent, so 0.05 gives 5.00, which is
                        // stripped to 5 and shown as "5%". toPlainString keeps values like 10 from
                        // appearing as 1E+1 after stripTrailingZeros.
                        val bigDec = BigDecimal(payListBean.discount)
                        val HUNDRED = BigDecimal.valueOf(100)
                        val trim = bigDec.multiply(HUNDRED).stripTrailingZeros()
                        rebateText = getResString(R.string.highest_discount) + " " +
                            trim.toPlainString() + "%"

                    }
                }
                findViewById<TextView>(R.id.tvRechargeRebate).text = rebateText
            }

            2 -> {
                findViewById<ImageView?>(R.id.ivRechargeRebate)?.show()
                findViewById<TextView?>(R.id.tvRechargeRebate)?.show()
                var addMoneyText = ""
                when (payListBean.addMoneyType) {
                    0 -> addMoneyText =
                        getResString(R.string.highest_add_money) + " $" + payListBean.addMoney

                    1 -> addMoneyText = getResString(R.string.highest_random_add_money) +
                            " $0 - $" + payListBean.addMoneyRange

                    2 -> {
                        // Same percent conversion as the discount branch, applied to addMoney.
                        val bigDec = BigDecimal(payListBean.addMoney)
                        val HUNDRED = BigDecimal.valueOf(100)
                        val trim = bigDec.multiply(HUNDRED).stripTrailingZeros()
                        addMoneyText = getResString(R.string.highest_add_money) + " " +
                            trim.toPlainString() + "%"

                    }
                }
                findViewById<TextView>(R.id.tvRechargeRebate).text = addMoneyText
            }

            else -> {
                findViewById<ImageView?>(R.id.ivRechargeRebate)?.setGone()
                findViewById<TextView?>(R.id.tvRechargeRebate)?.setGone()
            }
        }

    }

    /**
     * This is the only writer of this.cash, so both tier picking and refreshOrderInfo set the
     * value later used by submitRecharge.
     */
    private fun updateBonusAmounts(cash: Double?, bonus: Double?, rebate: Double?) {
        this.cash = cash
        findViewById<TextView?>(R.id.tvBonusOrderCash)?.text = "$$cash"
        findViewById<TextView?>(R.id.tvBonusOrderBonusValue)?.text = "$$bonus"
        findViewById<TextView?>(R.id.tvBonusOrderRebateRatioValue)?.text =
            getFormattedString(R.string.bonus_order_rebate_ratio, rebate.toString())
    }

    /**
     * Uses the intent's order bean values for cash, bonus and rebate ratio.
     */
    private fun refreshOrderInfo() {
        bonusOrderBean?.let { item ->
            updateBonusAmounts(item.cash, item.gear, item.perAmount)
            updateRechargeAmounts(item.cash.toString())
        }
    }

    /**
     * Derives the actual payment, reduced by a type-1 preferential, and the received amount,
     * increased by a type-2 preferential, from the tier cash; both start equal to the cash.
     */
    private fun updateRechargeAmounts(text: String) {
        val payListBean = selectedPay ?: return
        // Empty text becomes "0.0", which is not the exact "0" that findPreferentialBean
        // short-circuits on, so the lookup still runs.
        val textValue = if (TextUtils.isEmpty(text)) "0.0" else text
        val preferential = findPreferentialBean(textValue.replace(",", ""))

        var discountMoney: String? = null

        val textPrice = textValue.replace(",", "").parseDoubleOrDefault()
        var orderMoneyPrice = textPrice
        var exchangeMoneyPrice = textPrice

        var discount: String? = null
        var discountTitle: String? = null
        preferential?.let { preferential ->
            when (payListBean.preferentialType) {
                1 -> {
                    findViewById<FrameLayout>(R.id.llBonusOrderDiscount)?.show()
                    when (preferential.type) {
                        // Types 0 and 1 treat the preferential as a fixed amount: with cash 100
                        // and a preferential of "5", the payment is 95 and the received amount
                        // stays 100.
                        0, 1 -> {
                            discountMoney = preferential.preferential
                            orderMoneyPrice = textPrice - discountMoney.parseDoubleOrDefault()
                        }

                        // A rate is truncated toward zero at two decimals: cash 100 at 0.03 gives
                        // 3.00 off, for a payment of 97. A positive product at or below 0.01 is
                        // forced to 0.01, so 0.5 at 0.01 gives 0.005, truncated to "0.00", then
                        // shown as "0.01".
                        2 -> {
                            val preferentialRate = preferential.preferential.parseDoubleOrDefault()
                            val orderMoney = textPrice * preferentialRate
                            discountMoney = textPrice.toBigDecimal()
                                .multiply(preferential.preferential.toBigDecimal())
                                .setScale(2, RoundingMode.DOWN)
                                .toPlainString()
                            discountMoney.let {
                                if (orderMoney > 0 && orderMoney <= 0.01) {
                                    discountMoney = "0.01"
                                }
                            }
                            orderMoneyPrice =
                                textPrice - discountMoney.parseDoubleOrDefault()
                        }
                    }
                    discount = "-$${discountMoney ?: ""}"
                    discountTitle = getResString(R.string.discount_title)
                }

                // Added money raises the received amount: with cash 100 and a fixed "10", 110 is
                // received and 100 is paid.
                2 -> {
                    findViewById<FrameLayout>(R.id.llBonusOrderDiscount)?.show()
                    when (preferential.type) {
                        0, 1 -> {
                            discountMoney = preferential.preferential
                            exchangeMoneyPrice =
                                discountMoney.parseDoubleOrDefault() + textPrice
                        }

                        // Same truncation and 0.01 minimum as the discount branch, but the result
                        // is added to the received amount.
                        2 -> {
                            val preferentialRate = preferential.preferential.parseDoubleOrDefault()
                            val orderMoney = textPrice * preferentialRate
                            discountMoney = textPrice.toBigDecimal()
                                .multiply(preferential.preferential.toBigDecimal())
                                .setScale(2, RoundingMode.DOWN)
                                .toPlainString()
                            discountMoney.let {
                                if (orderMoney > 0 && orderMoney <= 0.01) {
                                    discountMoney = "0.01"
                                }
                            }
                            exchangeMoneyPrice =
                                textPrice + discountMoney.parseDoubleOrDefault()
                        }
                    }
                    discount = "$${discountMoney ?: ""}"
                    discountTitle = getResString(R.string.add_money_title)
                }

                else -> {
                    // Other channel types leave discountMoney null, so the check below hides the
                    // row as well.
                    findViewById<FrameLayout>(R.id.llBonusOrderDiscount)?.setGone()
                }
            }
        }

        // Both totals are scaled to two decimals and prefixed with "$".
        findViewById<TextView?>(R.id.tvBonusOrderAmountReceivedValue)?.text =
            "$${exchangeMoneyPrice.numberToScaledString(2)}"

        findViewById<TextView?>(R.id.tvBonusRechargeMoneyValue)?.text =
            "$${orderMoneyPrice.numberToScaledString(2)}"

        // The payment is converted into the channel's unit, and digits other than 0 asks
        // formatAmount to keep two digits.
        findViewById<TextView?>(R.id.tvBonusRechargeMoneyExchange)?.text =
            "${payListBean.unit} ${formatAmount(orderMoneyPrice.numberToScaledString(2), payListBean.digits != 0)}"

        // Final visibility depends only on whether a preferential set discountMoney; with no match
        // the row hides and both totals equal the cash.
        if (discountMoney != null) {
            findViewById<FrameLayout?>(R.id.llBonusOrderDiscount)?.show()
            findViewById<TextView?>(R.id.tvBonusOrderDiscount)?.text = discountTitle
            findViewById<TextView?>(R.id.tvBonusOrderDiscountValue)?.text = discount
        } else {
            findViewById<FrameLayout?>(R.id.llBonusOrderDiscount)?.setGone()
        }

    }

    /**
     * Tries an exact string match among category-0 entries first, so "100" does not match "100.0".
     * It then takes the first category-1 threshold at or below the amount. Any exception,
     * including the list cast failing, yields null.
     */
    private fun findPreferentialBean(money: String): PaymentChannelBean.PayBean.PayListBean.PreferentialBean? {
        if (money == "0") return null
        try {
            val selectedPay = selectedPay ?: return null
            val preferentialList = selectedPay.preferentialList as ArrayList
            preferentialList.find { it != null && it.category == 0 && it.amount == money }?.let {
                return it
            }
            // Sorts the selected channel's own list in place, since the cast keeps the same
            // reference.
            SortHelper.sortPreferentialsByAmount(preferentialList)
            preferentialList.forEach { item ->
                if (item == null) return@forEach
                val money = money.parseDoubleOrDefault()
                val itemAmount = item.amount.parseDoubleOrDefault()
                val category = item.category == 1
                // The first entry in sorted order whose amount is at most the money is returned,
                // so SortHelper's order decides which threshold applies.
                if (category && itemAmount <= money) {
                    return item
                }
            }
        } catch (ignored: Exception) {
        }
        return null
    }

    private fun submitRecharge() {
        // The button does nothing without both a channel and a cash value; a preselected order
        // bean supplies cash through refreshOrderInfo, so it can submit without picking a tier.
        val selectedPay = selectedPay ?: return
        val cash = cash ?: return

        BonusEventPayHelper(this).getBonusEventPay(
            selectedPay,
            cash,
            walletTypeSelection,
            liveId,
            studioId
        )
    }

    /**
     * Multiplies the amount by the channel currency after rounding that rate to two decimals:
     * "97.00" at a currency of 7.5 gives 727.5 before StringUtils.getAmount formats it.
     */
    private fun formatAmount(text: String?, keepTwoDigits: Boolean): String {
        val textValue = text.parseDoubleOrDefault()
        val currencyValue =
            (textValue * selectedPay?.currency.numberToScaledString(2).parseDoubleOrDefault()).toString()
        return StringUtils.getAmount(currencyValue, keepTwoDigits)
    }

}
