/*
 * Shows a crypto deposit page. Two requests fill chainMap (the chains for each currency) and
 * currencyList (the recharge-enabled currencies), and each response calls refreshPage, which
 * reveals the page only once both collections hold data. setCoin picks a currency, rebuilds the
 * chain buttons and selects the first chain through setChain. setChain renders the deposit notice,
 * the QR code and the address. A different currency chosen in SelectCoinActivity returns through
 * onActivityResult into setCoin, and the QR bitmap kept in a field is what the save button writes
 * to the gallery.
 */
package com.ellenor.ui.partWallet.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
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
import com.ellenor.ui.qrcode.QRCodeBuilder
import com.ellenor.ui.util.ErrorInfoUtil
import com.ellenor.ui.util.PermissionsUtil
import com.ellenor.ui.util.ToolBarUtil
import com.ellenor.ui.util.background
import com.ellenor.ui.util.click
import com.ellenor.ui.util.color
import com.ellenor.ui.util.copyToClipBoard
import com.ellenor.ui.util.currentTimeStamp
import com.ellenor.ui.util.dp
import com.ellenor.ui.util.logE
import com.ellenor.ui.util.gone
import com.ellenor.ui.util.inflate
import com.ellenor.ui.util.safeFirst
import com.ellenor.ui.util.shortToast
import com.ellenor.ui.util.toSpanned
import com.ellenor.ui.util.visible
import kotlinx.android.synthetic.main.cheesehub_activity_recharge.*

class RechargeActivity : BaseActivity() {
    // Starts from the "currency" intent extra, or null. setCoin rewrites it, and it becomes ""
    // when currencyList is empty.
    private var selectedCoin: String? = null
    private var selectedChain: String? = null
    private val currencyList = ArrayList<CryptoCurrencyBean>()
    // Keyed by the currency name from the chain response. Entries without a currency are never
    // stored.
    private val chainMap = HashMap<String?, List<CryptoChainBean>>()

    override fun getLayoutId(): Int = R.layout.ellenor_activity_recharge
    override fun initData() {
        pageCover.loading()
        ElleNorRequest.getCryptoChainList(lifecycle, object : ElleNorResultListener<List<CryptoChainCurrencyBean>> {
            override fun onError(e: Exception, statusCode: String?, message: String?) = onError(statusCode, message)
            override fun onSuccess(result: List<CryptoChainCurrencyBean>?) {
                chainMap.clear()
                result.orEmpty().forEach {
                    // Entries with a null currency are skipped. A null chain list is stored as
                    // empty, so setCoin hides the chain section for that currency.
                    chainMap[it.currency ?: return@forEach] = it.l.orEmpty()
                }
                // Whichever response arrives second reveals the page, because refreshPage waits
                // until both collections are non-empty.
                refreshPage()
            }
        })
        ElleNorRequest.getCryptoCurrencyList(lifecycle, object : ElleNorResultListener<List<CryptoCurrencyBean>> {
            override fun onError(e: Exception, statusCode: String?, message: String?) = onError(statusCode, message)
            override fun onSuccess(result: List<CryptoCurrencyBean>?) {
                currencyList.clear()
                // Only entries with rechargeEnabled == 1 are kept. If every currency is disabled,
                // the list stays empty and the loading cover never hides.
                currencyList.addAll(result.orEmpty().filter { it.rechargeEnabled == 1 })
                refreshPage()
            }
        })
    }

    private fun onError(statusCode: String?, message: String?) {
        // A failure of either request shows the error cover. Its retry runs initData again, which
        // reissues both requests.
        pageCover.error(true, ErrorInfoUtil.getErrorMsg(statusCode, message)) { initData() }
    }

    private fun refreshPage() {
        if (chainMap.isNotEmpty() && currencyList.isNotEmpty()) {
            pageCover.hide()
            // Reapplies the current selection, so a currency passed in the intent is honoured once
            // data exists.
            setCoin(selectedCoin)
        }
    }

    override fun initView() {
        ToolBarUtil(this)
            .setTitle(R.string.ellenor_recharge)
            .setBackgroundColor(android.R.color.transparent)
        pageCover.background(R.color.ellenor_bgList)
        // An empty extra is treated as null, so setCoin falls back to the first currency.
        selectedCoin = intent.getStringExtra("currency").takeIf { it.isNullOrEmpty().not() }
        clSelectCoin.click {
            // Passes the list as currently loaded, which is empty if the requests have not
            // finished.
            SelectCoinActivity.start(this@RechargeActivity, REQUEST_CODE_SELECT, currencyList, selectedCoin)
        }
        txtSaveQrCode.click {
            PermissionsUtil.storage(this@RechargeActivity, {
                // Uses the QR bitmap from the last setChain. With no bitmap, saveImageUrl is null
                // and the failure toast is shown.
                val saveImageUrl = bitmap?.let {
                    MediaStore.Images.Media.insertImage(contentResolver, it, "QR_" + currentTimeStamp, "QR Code")
                }
                val message = if (saveImageUrl.isNullOrEmpty()) {
                    R.string.ellenor_pictureSaveFailed
                } else {
                    try {
                        // Asks the media scanner to index the inserted image. A failure here is
                        // only logged, and the success toast is still shown.
                        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(saveImageUrl)))
                    } catch (e: Exception) {
                        e.logE
                    }
                    R.string.ellenor_pictureSaveSuccess
                }
                message.shortToast()
            })
        }
        txtCopyAddress.click {
            txtAddress.text.toString().copyToClipBoard()
            R.string.ellenor_copySuccess.shortToast()
        }
    }

    private fun addChainNameView(chainNameRoot: ViewGroup, data: CryptoChainBean): RadioButton {
        val view = chainNameRoot.inflate(
            R.layout.ellenor_item_chain_name,
            false
        ) as RadioButton
        chainNameRoot.addView(view)
        view.text = data.chain
        view.tag = data
        view.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed.not()) return@setOnCheckedChangeListener
            if (isChecked) {
                setChain(data.currency, data.chain)
                chainNameRoot.children.forEach {
                    // The buttons are siblings in a plain ViewGroup, so unchecking the others by
                    // hand keeps a single chain checked.
                    if (it is CompoundButton && it != buttonView) it.isChecked = false
                }
            }
        }
        return view
    }

    private fun setCoin(coin: String?) {
        // Fall back to the first currency when the requested one is missing
        val data = (if (coin.isNullOrEmpty()) null else currencyList.find { it.name == coin }?.also {
            // selectedCoin changes only on a match. For example, "X" missing from the list falls
            // through to the first currency, and selectedCoin becomes that currency's name.
            selectedCoin = coin
        }) ?: currencyList.safeFirst().also {
            selectedCoin = it?.name.orEmpty()
        }
        txtCoinName.text = data?.name ?: "--"
        ElleNorInfo.imageEngine?.onLoadImage(imgCoinIcon, data?.icon, 25.dp, 25.dp)
        flexChainName.removeAllViews()
        // Each call clears the old chain buttons, so a chain chosen earlier is not carried over to
        // the new currency.
        val list = chainMap[selectedCoin]
        if (list.isNullOrEmpty()) {
            clChain.gone()
        } else {
            clChain.visible()
            // chain 默认选中第一个
            selectedChain = chainMap[selectedCoin].safeFirst()?.chain
            list.forEach { data ->
                addChainNameView(flexChainName, data).takeIf {
                    if (data.chain == selectedChain) {
                        it.isChecked = true
                        setChain(data.currency, data.chain)
                        true
                    } else false
                }
            }
        }
    }

    private var bitmap: Bitmap? = null
    private fun setChain(currency: String?, chain: String?) {
        // Looks up the entry by both currency and chain. With no match, every field is null, the
        // notice gets empty strings and the QR block is hidden.
        val cryptoChainBean = chainMap[currency]?.firstOrNull {
            it.chain == chain
        }
        var info = cryptoChainBean?.walletAddress
        // The format arguments are the minimum amount, currency, chain and currency again. The
        // result is parsed as markup into a Spanned.
        txtNotify.text = string(R.string.ellenor_rechargeInfo,
            cryptoChainBean?.minRechargeAmount ?: "",
            cryptoChainBean?.currency ?: "",
            cryptoChainBean?.chain ?: "",
            cryptoChainBean?.currency ?: "",
        ).toSpanned()
        if (info.isNullOrEmpty()) {
            llQrCode.gone()
        } else {
            llQrCode.visible()
            // The view is detached from the old bitmap before that bitmap is recycled, so it never
            // draws a recycled bitmap.
            imgQrCode.setImageBitmap(null)
            bitmap?.recycle()
            bitmap = null
            // Builds a 150dp QR code of the wallet address in the theme's QR colors. The same
            // bitmap is later saved by txtSaveQrCode.
            bitmap = QRCodeBuilder().size(150.dp).content(info).color(
                color(R.color.ellenor_qrCodeBg),
                color(R.color.ellenor_qrCodeFg),
            ).build()
            imgQrCode.setImageBitmap(bitmap)
            txtAddress.text = info
        }
    }

    companion object {
        /**
         * Pairs the SelectCoinActivity launch with the check in onActivityResult.
         */
        private const val REQUEST_CODE_SELECT = 1300
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选择币种回调
        if (requestCode == REQUEST_CODE_SELECT && resultCode == Activity.RESULT_OK) {
            // A result without a "symbol" extra leaves the current selection unchanged.
            val symbol = data?.getStringExtra("symbol") ?: return
            setCoin(symbol)
        }
    }
}
