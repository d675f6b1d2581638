/*
 * Shows the deposit page for one cryptocurrency: its networks, the deposit address and QR code for
 * the chosen network, the rate example, any discount countdown, and a chooser that opens an
 * external payment app. A newly picked coin (from saved state, a new intent or an event) is first
 * staged in pendingCoinBean while the presenter loads its networks. responseRechargeCain then
 * commits it to coinBean and rebuilds the page through refreshPage and setCoin. setCoin creates
 * one radio button per network, and selectChain draws the address and QR code for the checked one.
 */
package com.dratevik.online.ui.coin.activity

import com.bumptech.glide.request.target.SimpleTarget
import com.dratevik.online.utils.showNonEmptyToast
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexboxLayout
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.CoinNoOrderChainBean
import com.dratevik.online.entity.ExternalApp
import com.dratevik.online.entity.ExternalAppListBean
import com.dratevik.online.entity.ItemCoinNoOrderBean
import com.dratevik.online.entity.ItemCoinNoOrderChainBean
import com.dratevik.online.ui.coin.dialog.SelectPaymentProgramPopup
import com.dratevik.online.ui.coin.mvp.contract.CoinsRechargeContract
import com.dratevik.online.ui.coin.mvp.presenter.CoinsRechargePresenter
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.PermissionUtils
import com.dratevik.online.utils.SpanUtils
import com.dratevik.online.utils.loadImageDirect
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.qr.QRCodeBuilder
import com.dratevik.online.widget.CountDownView2
import com.lib.framework.extra.value.ifInvoke
import com.lib.framework.extra.value.bigDecimalOrZero
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.copyToClipboard
import com.lib.framework.extra.value.currentTime
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.getFirstSafe
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.inflateChildLayout
import com.lib.framework.extra.value.minutesToMillis
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.spToPx
import com.lib.framework.extra.value.toBigDecimalOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setRelativePadding
import com.lib.framework.extra.view.show
import com.orhanobut.logger.Logger
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode

class CoinsRechargeActivity : BaseMvpActivity<CoinsRechargeContract.Presenter>(), CoinsRechargeContract.View {

    /**
     * The coin the page currently shows. It is replaced only in responseRechargeCain, once the
     * network list for the staged coin has arrived.
     */
    private var coinBean: ItemCoinNoOrderBean? = null
    /**
     * A coin waiting for its network list. It is cleared as soon as responseRechargeCain copies it
     * into coinBean.
     */
    private var pendingCoinBean: ItemCoinNoOrderBean? = null
    /**
     * Name of the checked network. setCoin keeps it only while chainList still holds an entry with
     * that exact name.
     */
    private var selectedNetWork: String? = null
    /**
     * Last network response. Its rechargeMin drives the confirm button's second line, and its
     * countdown (in minutes) drives the discount timer.
     */
    private var chainBean: CoinNoOrderChainBean? = null
    private var externalApps: List<ExternalApp>? = null
    private val chainList = arrayListOf<ItemCoinNoOrderChainBean>()
    /**
     * Owned by showQrCode, which recycles the old bitmap before building a new one. saveQrCode
     * writes this bitmap to the gallery.
     */
    private var qrBitmap: Bitmap? = null
    private var payImgUrl: String? = null

    init {
        attachPresenter(CoinsRechargePresenter(this, coroutineContext))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_coins_recharge
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Another screen can switch the coin through this event. Resetting selectedNetWork here lets
     * responseRechargeCain pick the network by the new coin's bank code. Without a payId nothing
     * is loaded and the bean just stays pending.
     */
    override fun handleEventBus(event: EventBusBean<*>) {
        super.handleEventBus(event)
        if (event.action == "EVENT_CHANGE_COIN_OTHER") {
            (event.data as? ItemCoinNoOrderBean)?.let {
                pendingCoinBean = it
                selectedNetWork = null
                it.payId?.let { payId ->
                    presenter.loadRechargeCain(it.requestUrl.orEmpty(), payId)
                }
            }
        }
    }

    override fun initView() {
        hideBaseView()
        setDiscountVisible(coinBean?.hasDiscount.booleanOrFalse)

        setTitle(getResString(R.string.recharge_crypto_title))
        setListeners()
        setStaticTexts()
    }

    /**
     * With a restored coin that has a payId, its networks load directly. Otherwise the default
     * channel is requested. The external app list loads in both cases.
     */
    override fun initData() {
        coinBean?.payId?.let { id ->
            presenter.loadRechargeCain(coinBean?.requestUrl.orEmpty(), id)
        } ?: run {
            presenter.loadRechargeChannelList()
        }

        presenter?.loadExternalAppList()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        savedInstanceState?.let {
            // The bean is set both as the shown coin and as the pending one, so the next network
            // response commits it.
            coinBean = it.getSerializable("data") as? ItemCoinNoOrderBean
            coinBean?.let { bean ->
                pendingCoinBean = bean
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Remembers the last coin name, or "USDT" when no coin was ever shown. setCoin writes the
        // same value whenever a coin is displayed.
        CacheData.instance.lastNoOrderCoinRechargeName.setValue(coinBean?.code.orElse("USDT"))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unlike the event path, this does not clear selectedNetWork, so the current network can
        // still be reused.
        intent?.extras?.let {
            (it.getSerializable("data") as? ItemCoinNoOrderBean)?.let { bean ->
                pendingCoinBean = bean
                bean.payId?.let { payId ->
                    presenter.loadRechargeCain(bean.requestUrl.orEmpty(), payId)
                }
            }
        }
    }

    private fun setListeners() {
        // Both this and the calculator screen use request code 1300. The coin selector gets type 0
        // and the current coin code.
        findViewById<ConstraintLayout>(R.id.clSelectCoin).setOnSafeClick {
            val bundle = Bundle().apply {
                putInt("type", 0)
                putString("name", coinBean?.code)
            }
            openActivityForResult(CoinSelectorActivity::class.java, bundle, 1300)
        }

        findViewById<View>(R.id.flQrCode).setOnLongClickListener {
            saveQrCode()
            true
        }

        findViewById<View>(R.id.llAddress).setOnSafeClick {
            val address = findViewById<TextView>(R.id.txtAddress).text.toString()
            address.copyToClipboard()
            showNonEmptyToast(getResString(R.string.active_hint_copy_success))
        }

        findViewById<View>(R.id.llCalculator).setOnSafeClick {
            val bundle = Bundle().apply {
                putSerializable("data", coinBean)
            }
            openActivityForResult(CalculatorActivity::class.java, bundle, 1300)
        }

        findViewById<SuperTextView?>(R.id.stvConfirm)?.let {
            it.setOnSafeClick {
                showPaymentAppChooser()
            }
        }
    }

    private fun showPaymentAppChooser() {
        if (externalApps.isNullOrEmpty()) return
        // The address goes to the clipboard before the chooser opens, so it can be pasted into
        // whichever payment app is launched.
        findViewById<TextView>(R.id.txtAddress).text.toString().copyToClipboard()

        XPopup.Builder(this)
            .asCustom(
                SelectPaymentProgramPopup(this, externalApps) { position ->
                    val app = externalApps?.getOrLastIfOverflow(position)
                    if (app != null) {
                        val packageName = app.value
                        if (packageName != null) {
                            try {
                                // For a package with no launcher activity this returns null.
                                // Starting it then throws, which sends control to the store
                                // fallback below.
                                val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                                startActivity(launchIntent)
                            } catch (e: Exception) {
                                // App not installed: open its store page instead
                                try {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=$packageName")
                                        )
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    // The web store page is the last fallback. Any failure here is
                                    // swallowed by runSafely.
                                    runSafely {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            )
            .show()
    }

    override fun responseExternalAppList(value: ExternalAppListBean?) {
        val list = value?.list
        // An empty or missing list is ignored, so a previously loaded list stays usable.
        if (list.isNullOrEmpty()) return
        externalApps = list
    }

    override fun responseRechargeCain(value: CoinNoOrderChainBean?) {
        chainList.clear()
        // The list is replaced wholesale. A null response or a null addressList leaves it empty,
        // and refreshPage then shows the empty state.
        chainList.addAll(value?.addressList.orEmpty())

        // Keep the current network when the coin did not change
        val canReuseSelection = selectedNetWork != null &&
            pendingCoinBean?.payId == coinBean?.payId &&
            coinBean?.code != null

        // Without reuse, the network whose name equals the pending coin's bank code wins,
        // otherwise the first one. For example, bank code "TRC20" over a list [ERC20, TRC20] picks
        // TRC20. setCoin checks this choice again later.
        if (!canReuseSelection) {
            selectedNetWork = chainList
                .find { it.netWork == pendingCoinBean?.bankCode }
                ?.netWork
                .takeIf { !it.isNullOrEmpty() }
                ?: chainList.getFirstSafe()?.netWork
        }

        chainBean = value
        // The coin is committed only after chainList and chainBean hold its data. This way setCoin
        // never pairs a new coin with old networks.
        pendingCoinBean?.let {
            coinBean = it
            pendingCoinBean = null
        }

        refreshPage()
    }

    override fun responseRechargeChannelList(value: ItemCoinNoOrderBean?) {
        // If the channel code differs from the shown coin, the old network name is dropped. The
        // bean is only staged here, and nothing is redrawn until a network response arrives.
        if (value?.code != coinBean?.code) {
            selectedNetWork = null
        }
        pendingCoinBean = value
    }

    override fun onError(errorCode: Int?, msg: String?) {
        super.onError(errorCode, msg)
        msg?.let { showNonEmptyToast(it) }
        dismissLoading()
    }

    private fun refreshPage() {
        // With no networks there is no address to show, so the whole content is replaced by the
        // empty view.
        if (chainList.isEmpty()) {
            showEmpty()
            return
        }
        findViewById<NestedScrollView>(R.id.nsContent).show()
        findViewById<LinearLayout>(R.id.llBottom).show()
        findViewById<View>(R.id.blank).setGone()
        setCoin()
    }

    private fun setCoin() {
        findViewById<TextView>(R.id.txtCoinName).text = coinBean?.code ?: "--"
        coinBean?.code?.let { CacheData.instance.lastNoOrderCoinRechargeName.setValue(it) }

        payImgUrl = coinBean?.payImgUrl
        setDiscountVisible(coinBean?.hasDiscount.booleanOrFalse)
        findViewById<ImageView>(R.id.imgCoinIcon).loadImageDirect(
            this, payImgUrl,
            dpToPx(25), dpToPx(25)
        )

        findViewById<FlexboxLayout>(R.id.flexChainName).removeAllViews()
        // setCoin can also be reached with an empty list. In that case the network block is
        // hidden, and the rate, button and QR code are not refreshed.
        if (chainList.isEmpty()) {
            findViewById<ConstraintLayout>(R.id.clChain).setGone()
            return
        }

        findViewById<TextView>(R.id.tvDiscount).text = coinBean?.discountTagText
        findViewById<TextView>(R.id.tvRateValue).text =
            coinBean?.currencyBig.bigDecimalOrZero.stripTrailingZeros().toPlainString()

        findViewById<View>(R.id.clChain).show()
        // A missing or unparsable minimum counts as not positive, so no minimum line is added.
        val hasMinAmount = chainBean?.rechargeMin.toBigDecimalOrDefault() > BigDecimal.ZERO
        findViewById<TextView>(R.id.stvConfirm).text = SpanUtils()
            .append(getResString(R.string.recharge_crypto_confirm))
            .ifInvoke(hasMinAmount) {
                val text = getFormattedString(
                    R.string.recharge_crypto_minimum_recharge_amount,
                    "${chainBean?.rechargeMin.orEmpty()} ${coinBean?.code.orEmpty()}"
                )
                append("\n$text").setFontSize(spToPx(11))
            }.create()

        // With two text lines the button gets 6 dp of vertical padding instead of 11, which keeps
        // its height close to the one-line case.
        dpToPx(if (hasMinAmount) 6 else 11).apply {
            findViewById<SuperTextView>(R.id.stvConfirm).setRelativePadding(top = this, bottom = this)
        }

        updateRateExample()

        // Keep the selected network if still listed, else match the coin's bank code, else take the first one
        selectedNetWork = chainList.find { selectedNetWork != null && it.netWork == selectedNetWork }?.let {
            selectedNetWork
        } ?: chainList.find {
            it.netWork?.uppercase() == getCoinBankCode()?.uppercase()
        }?.netWork.orElse(chainList.getFirstSafe()?.netWork)

        findViewById<FlexboxLayout>(R.id.flexChainName).removeAllViews()
        for (item in chainList) {
            val btn = addChainButton(findViewById(R.id.flexChainName), item)
            // Setting isChecked in code does not run the button's listener, because that listener
            // ignores unpressed buttons. That is why selectChain is called explicitly here.
            if (item.netWork == selectedNetWork) {
                btn.isChecked = true
                selectChain(item.netWork)
            }
        }
    }

    private fun setStaticTexts() {
        findViewById<TextView>(R.id.tvLongTouchHint).text = getResString(R.string.long_press_to_save)
        findViewById<TextView>(R.id.tvAttention).text = getResString(R.string.recharge_crypto_attention)
        findViewById<TextView>(R.id.tvRateKey).text = getResString(R.string.recharge_crypto_rate)
        findViewById<TextView>(R.id.tvCalculator).text = getResString(R.string.recharge_crypto_calculator)
        findViewById<SuperTextView>(R.id.stvConfirm).text = getResString(R.string.recharge_crypto_confirm)
    }

    private fun setDiscountVisible(isVisible: Boolean) {
        // Switches between the three discount views and the spacer that takes their place.
        arrayOf(
            findViewById<View>(R.id.ivBgDiscount),
            findViewById<View>(R.id.rlDiscount),
            findViewById<View>(R.id.viewDiscount)
        ).forEachElement { it.visibility = if (isVisible) View.VISIBLE else View.GONE }

        findViewById<View>(R.id.spaceNoDiscount).visibility = if (isVisible) View.GONE else View.VISIBLE

        if (isVisible) {
            // The countdown is only started when chainBean carries one, so at initView, before any
            // network response, nothing starts. For example, 15 minutes ends 900000 ms from now.
            // When it ends, the channel list for the current coin code is reloaded.
            chainBean?.countdown?.toInt()?.let { countdown ->
                findViewById<CountDownView2>(R.id.countdown)
                    .startAt(System.currentTimeMillis() + countdown.minutesToMillis())
                findViewById<CountDownView2>(R.id.countdown).setTimeOverListener {
                    presenter?.loadRechargeChannelList(coinBean?.code)
                }
            }
        } else {
            findViewById<CountDownView2>(R.id.countdown).stop()
        }
    }

    private fun setExampleText() {
        // Scale 3 carries into usdBase, because divide with only a rounding mode keeps the
        // dividend's scale. With rate 7.2, 100.000 / 7.2 gives 13.889, shown as "13.89USD".
        val baseAmount = BigDecimal(100.0.toString()).setScale(3)
        val rate = coinBean?.currencyBig.bigDecimalOrZero
        // A zero or missing rate would make the division throw, so the text from updateRateExample
        // is left as it is.
        if (rate.compareTo(BigDecimal.ZERO) <= 0) return

        val usdBase = baseAmount.divide(rate, RoundingMode.HALF_EVEN)

        if (!coinBean?.hasDiscount.booleanOrFalse) {
            findViewById<TextView>(R.id.tvExample).text = getFormattedString(
                R.string.recharge_crypto_example,
                "${baseAmount.toPlainString()} ${coinBean?.code}",
                "${usdBase.setScale(2, RoundingMode.HALF_UP).toPlainString()}USD"
            )
            return
        }

        // Type 1 lowers the crypto amount and type 2 raises the USD amount. For any other type the
        // text from updateRateExample is kept.
        when (coinBean?.preferentialType) {
            1 -> {
                val discount = when (coinBean?.discountType) {
                    0, 1 -> coinBean?.discount.bigDecimalOrZero
                    // A rate-type discount scales the base amount. A discount of 0.05 gives
                    // 5.00000, so the crypto side shows "95.00000" because the product's scale is
                    // kept.
                    2 -> baseAmount.multiply(coinBean?.discount.bigDecimalOrZero)
                    else -> BigDecimal.ZERO
                }
                findViewById<TextView>(R.id.tvExample).text = getFormattedString(
                    R.string.recharge_crypto_example,
                    "${baseAmount.subtract(discount).toPlainString()} ${coinBean?.code}",
                    "${usdBase.setScale(2, RoundingMode.HALF_UP).toPlainString()}USD"
                )
            }

            2 -> {
                val addition = when (coinBean?.addMoneyType) {
                    0, 1 -> coinBean?.addMoney.bigDecimalOrZero
                    // A rate-type bonus scales the USD amount. An addMoney of 0.1 on 13.889 adds
                    // 1.3889, so the result is 15.2779, shown as "15.28USD".
                    2 -> usdBase.multiply(coinBean?.addMoney.bigDecimalOrZero)
                    else -> BigDecimal.ZERO
                }
                findViewById<TextView>(R.id.tvExample).text = getFormattedString(
                    R.string.recharge_crypto_example,
                    "${baseAmount.toPlainString()} ${coinBean?.code}",
                    "${usdBase.add(addition).setScale(2, RoundingMode.HALF_UP).toPlainString()}USD"
                )
            }
        }
    }

    private fun addChainButton(parent: ViewGroup, bean: ItemCoinNoOrderChainBean): RadioButton {
        // Each network button carries its bean as a tag. The Flexbox parent does not group radio
        // buttons, so exclusivity is handled in the listener.
        val btn = parent.inflateChildLayout(R.layout.item_chain_name, false) as RadioButton
        parent.addView(btn)
        btn.text = bean.netWork
        btn.tag = bean
        btn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            if (isChecked) {
                selectChain(bean.netWork)
                // Unchecks all sibling buttons so that only one network is checked at a time.
                for (child in parent.children) {
                    if (child is CompoundButton && child != buttonView) {
                        child.isChecked = false
                    }
                }
            }
        }
        return btn
    }

    private fun selectChain(netWork: String?) {
        // The address comes from the entry whose network name equals netWork.
        val address = chainList.find { it.netWork == netWork }?.orElse(chainList.getFirstSafe())?.address
        selectedNetWork = netWork

        // With no address the whole QR block is hidden, and the previous address text is left in
        // place.
        if (address.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.llQrCode).setGone()
        } else {
            showQrCode(address)
            findViewById<TextView>(R.id.txtAddress).text = address

            // Redraw the QR code with the coin icon in its centre once loaded
            if (!payImgUrl.isNullOrEmpty()) {
                // The plain code is shown at once. When the coin icon arrives, the code is rebuilt
                // with the icon in its centre. A failed load leaves the plain code on screen.
                Glide.with(findViewById<ImageView>(R.id.imgQrCode))
                    .asBitmap()
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(dpToPx(50))
                        )
                    )
                    .load(GlideUtils.resolveUrl(payImgUrl.orEmpty()))
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            showQrCode(address, resource)
                        }
                    })
            }
        }
    }

    fun showQrCode(address: String, logoBitmap: Bitmap? = null) {
        findViewById<LinearLayout>(R.id.llQrCode).show()
        // The view's reference is cleared before recycling, so the view never draws a recycled
        // bitmap.
        findViewById<ImageView>(R.id.imgQrCode).setImageBitmap(null)
        qrBitmap?.recycle()
        qrBitmap = null

        qrBitmap = QRCodeBuilder()
            .setSize(dpToPx(164))
            .apply { logoBitmap?.let { setLogo(it, 0.23f) } }
            .setContent(address)
            .setColors(getActivityColor(R.color.white), getActivityColor(R.color.black))
            .build()

        findViewById<ImageView>(R.id.imgQrCode).setImageBitmap(qrBitmap)
        findViewById<TextView>(R.id.txtAddress).text = address
    }

    private fun saveQrCode() {
        PermissionUtils.requestPermissions(
            this, 1027, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : PermissionUtils.OnPermissionListener {
                override fun onPermissionGranted() {
                    // insertImage returns the new item's URI as text, or null if the save fails.
                    // With no bitmap drawn yet, path is also null, and the failure message is
                    // shown.
                    val path = qrBitmap?.let {
                        MediaStore.Images.Media.insertImage(
                            contentResolver, it, "QR_${currentTime()}", "QR Code"
                        )
                    }
                    if (path.isNullOrEmpty()) {
                        showNonEmptyToast(getResString(R.string.recharge_crypto_QR_pic_save_failed))
                    } else {
                        try {
                            // The scan broadcast is best effort. Errors are only logged, and the
                            // success message still follows.
                            val uri = Uri.parse(path)
                            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                            sendBroadcast(scanIntent)
                        } catch (e: Exception) {
                            Logger.e(e.toString())
                        }
                        showNonEmptyToast(getResString(R.string.recharge_crypto_QR_pic_save_success))
                    }
                }

                override fun onPermissionDenied() {
                    showNonEmptyToast(getResString(R.string.warning_no_permission))
                }
            }
        )
    }

    private fun getCoinBankCode(): String? = coinBean?.bankCode

    private fun updateRateExample() {
        // A zero or missing rate would make the division throw, so the example is left unchanged.
        val rate = coinBean?.currencyBig.bigDecimalOrZero
        if (rate.compareTo(BigDecimal.ZERO) <= 0) return

        // This shows a short form first, for example "100USDT" and "13.89 USD" at rate 7.2.
        // setExampleText usually overwrites it right away. It is kept only for a discounted coin
        // with an unknown preferentialType.
        findViewById<TextView>(R.id.tvExample).text = getFormattedString(
            R.string.recharge_crypto_example,
            "100${coinBean?.code}",
            "${
                BigDecimal.valueOf(100).setScale(3)
                    .divide(rate, RoundingMode.HALF_EVEN)
                    .setScale(2, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString()
            } USD"
        )
        setExampleText()
    }

    companion object
}
