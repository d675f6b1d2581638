/*
 * Lets the user build a trade share card from a chosen symbol, an optional picture and some text,
 * and hands the finished share back to the calling screen. The symbol comes back from
 * PriceActivity in onActivityResult and is kept in selectedSymbol. A picked picture is transcoded
 * and uploaded through the presenter, and the path it returns arrives in getFileStream and is kept
 * in imagePath. The refresh button reads both fields and the text box to fill the preview and wire
 * the publish button. Confirming the publish popup returns the data with RESULT_OK and finishes
 * the activity.
 */
package com.dratevik.online.ui.live.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.FileStreamBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.calculator.activity.PriceActivity
import com.dratevik.online.ui.live.helper.ChatroomUtil
import com.dratevik.online.ui.live.mvp.contract.TradeShareContract
import com.dratevik.online.ui.live.mvp.presenter.TradeSharePresenter
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.ColorUtil
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ImageTranscodingUtils
import com.dratevik.online.utils.MediaPickerManager
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.utils.showStringToast
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.popup.DoublePopup
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.intOrDefault
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.view.setBackgroundRes
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setTintFromColor
import com.lib.framework.extra.view.show
import com.lib.framework.extra.view.setTextColorRes
import java.io.File
import kotlinx.android.synthetic.main.activity_trade_share.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

/**
 * @description 草单分享
 */
class TradeShareActivity : BaseMvpActivity<TradeShareContract.Presenter>(), TradeShareContract.View {

    /**
     * Created in initView and released in onDestroy; the picker is only opened later, by a tap on
     * ivImg.
     */
    private var mediaPicker: MediaPickerManager? = null
    /**
     * Set only from the path in the upload response and cleared by ivClear; null means no picture,
     * so the preview hides its image and publish passes null.
     */
    private var imagePath: String? = null

    /**
     * Filled from the PriceActivity result; while null, refresh shows a toast and builds nothing.
     */
    private var selectedSymbol: VarietiesBean.SymbolListBean? = null

    /**
     * The presenter is attached at construction, so it exists before any lifecycle callback, and
     * it gets this view and the activity's coroutine context.
     */
    init {
        attachPresenter(TradeSharePresenter(this, coroutineContext))
    }

    override fun getLayoutId() = R.layout.activity_trade_share

    override fun initData() {}

    /**
     * Called by the presenter after an upload; the path it returns is shown in the picker slot and
     * kept for the preview and for publishing.
     */
    override fun getFileStream(bean: FileStreamBean?) {
        ivClear?.show()
        imagePath = bean?.path
        GlideUtils.loadImage(this, bean?.path, ivImg)
    }

    override fun initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.trade_share))
        initClickListeners()
        mediaPicker = MediaPickerManager(this)
        // Registers the result callback only; each time the picker returns, the callback
        // transcodes the first path and uploads it.
        mediaPicker?.pickMedia(1) { paths ->
            if (paths.isEmpty()) {
                return@pickMedia
            }
            val cutImage = paths.safeGet(0)
            val mCallBack: ImageTranscodingUtils.CallBack = object : ImageTranscodingUtils.CallBack {
                override fun onStart() {}
                override fun onSuccess(file: String) {
                    // The transcoded file is always sent in the "image" form field as a PNG.
                    val multiStream = MultipartBody.Part.createFormData(
                        "image",
                        "image.png",
                        RequestBody.create("image/png".toMediaType(), File(file))
                    )
                    presenter?.getFileStream(multiStream)
                }

                // A failed transcode is silent, and imagePath keeps its old value.
                override fun onError() {}
            }
            ImageTranscodingUtils(this@TradeShareActivity, mCallBack).transcode(cutImage)
        }
    }

    private fun initClickListeners() {
        clSymbol?.setOnSafeClick {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            // Request code 2048 is the one onActivityResult checks for; "type" is set to 2 for
            // PriceActivity.
            openActivityForResult(PriceActivity::class.java, bundle, 2048)
        }

        // Resets only the picker slot and imagePath; an existing preview stays until the next
        // refresh.
        ivClear?.setOnSafeClick {
            ivClear?.setGone()
            imagePath = null
            ivImg.setImageDrawable(ResourcesUtils.getContextDrawable(this@TradeShareActivity, R.drawable.ic_pic_bg))
        }

        stvRefresh?.setOnSafeClick {
            if (selectedSymbol == null) {
                ResourcesUtils.getLocalizedString(R.string.please_select_symbol)?.showStringToast()
                return@setOnSafeClick
            }
            // Swaps the empty placeholder for the preview card, and the button label becomes the
            // refresh text for later taps.
            ivImgBg?.setGone()
            clImg?.show()
            stvRefresh?.text = ResourcesUtils.getLocalizedString(R.string.click_refresh_img)
            // Trimmed text; blank or whitespace-only input hides the caption instead of showing an
            // empty line.
            val content: String? = etContent?.text?.toString()?.trim()
            if (content.isNullOrEmpty()) {
                tvImgContent?.setGone()
            } else {
                tvImgContent?.show()
                tvImgContent?.text = content
            }
            if (imagePath != null) {
                ivImgImg?.show()
                GlideUtils.loadImage(this@TradeShareActivity, imagePath, ivImgImg)
            } else {
                ivImgImg?.setGone()
            }
            selectedSymbol?.apply {
                // Same icon resolution as in onActivityResult: an URL that contains "http" is used
                // as is; otherwise the stored asset base is prefixed, or the built-in default host
                // when the stored base is empty or equals that default. For example, "icons/a.png"
                // with an empty stored base gets the default host in front.
                var iconUrl = when {
                    iconUrl.contains("http") -> {
                        iconUrl
                    }

                    else -> {//相对路径时拼接图片域名
                        val baseUrl = GlobalDataHelper.readAssetUrl()
                        if (!TextUtils.isEmpty(baseUrl) && baseUrl != "https://asset.trading.example/") {
                            baseUrl + this.iconUrl
                        } else {
                            "https://asset.trading.example/" + this.iconUrl
                        }
                    }
                }
                GlideUtils.loadImage(this@TradeShareActivity, iconUrl, ivImgIcon)
                // Without a symbolName the refresh stops after loading the icon, so the quote,
                // colours and publish button are not set.
                val symbol = symbolName ?: return@setOnSafeClick
                var data = GlobalDataHelper.getTickBean(symbol)
                tvImgSymbolName?.text = symbol
                // A missing tick gives 0. Digits come from the symbol, rounded half up; for
                // example bid 1.23456 with digits "3" shows 1.235.
                var bid = BigDecimalUtil.format(data?.bid.doubleOrZero(), digits.parseIntOrDefault(), BigDecimal.ROUND_HALF_UP)
                tvImgTick?.text = bid
                val placeHolder = R.string.placeholder.getResString()
                // With no tick the change text is "-", which falls into the falling branch below.
                val chg = data?.valueChangeString.orElse("-")
                tvImgPercentage?.text = "$chg  ${data?.percentChangeString.orElse(placeHolder)}%"
                // Direction is read from a minus sign in the change text: "-0.5" uses the normal
                // colour pair with the arrow at 0°, while "0.5" uses the inverted pair with the
                // arrow turned 180°.
                if (chg.contains("-")) {
                    tvImgTick?.setTextColorRes(
                        ColorUtil.getNormalColor(R.color.colorRed, R.color.colorGreen)
                    )
                    tvImgPercentage?.setTextColorRes(
                        ColorUtil.getNormalColor(R.color.colorRed, R.color.colorGreen)
                    )
                    ivImgArrow?.setTintFromColor(
                        ColorUtil.getNormalColor(R.color.colorRed, R.color.colorGreen)
                    )
                    ivImgArrow?.rotation = 0f
                } else {
                    tvImgTick?.setTextColorRes(
                        ColorUtil.getInvertedColor(R.color.colorRed, R.color.colorGreen)
                    )
                    tvImgPercentage?.setTextColorRes(
                        ColorUtil.getInvertedColor(R.color.colorRed, R.color.colorGreen)
                    )
                    ivImgArrow?.setTintFromColor(
                        ColorUtil.getInvertedColor(R.color.colorRed, R.color.colorGreen)
                    )
                    ivImgArrow?.rotation = 180f
                }
                // Sell and buy backgrounds do not depend on direction; they only follow
                // ColorUtil's normal and inverted choice.
                stvImgSell?.setBackgroundRes(
                    ColorUtil.getNormalColor(
                        R.drawable.chat_bg_symbol_trade_red,
                        R.drawable.chat_bg_symbol_trade_green
                    )
                )
                stvImgBuy?.setBackgroundRes(
                    ColorUtil.getInvertedColor(
                        R.drawable.chat_bg_symbol_trade_red,
                        R.drawable.chat_bg_symbol_trade_green
                    )
                )
                // The publish button is styled and given its click action only here, so it does
                // nothing until a refresh reaches this point; each refresh replaces the earlier
                // listener.
                stvPublish?.setSolid(ResourcesUtils.getContextColor(this@TradeShareActivity, R.color.colorPrimaryBlue))
                stvPublish?.setPressBgColor(ResourcesUtils.getContextColor(this@TradeShareActivity, R.color.colorPrimaryBlue_press))
                stvPublish?.setTextColor(ResourcesUtils.getContextColor(this@TradeShareActivity, R.color.colorTextWhite))
                stvPublish?.setOnSafeClick {
                    // Back and outside taps are disabled, so the popup closes only through confirm
                    // or cancel.
                    XPopup.Builder(this@TradeShareActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            DoublePopup(
                                this@TradeShareActivity,
                                ResourcesUtils.getLocalizedString(R.string.is_trade_share),
                                ResourcesUtils.getLocalizedString(R.string.confirm),
                                ResourcesUtils.getLocalizedString(R.string.cancel),
                                object : DoublePopup.CallBack {
                                    override fun confirm() {
                                        // Symbol, text and picture path are read when confirm is
                                        // tapped, not from the preview, so changes made after the
                                        // last refresh are what get sent.
                                        val bean = selectedSymbol ?: return
                                        val intent = Intent()
                                        // The caller receives the symbol's name here, while the
                                        // preview showed symbolName.
                                        intent.putExtra("inputSymbol", selectedSymbol?.name)
                                        ChatroomUtil.putTradeShareExtra(
                                            intent,
                                            bean,
                                            etContent?.text?.toString()?.trim(),
                                            imagePath,
                                            ivImgImg?.width,
                                            ivImgImg?.height
                                        )
                                        // Returns to the caller, which gets the intent filled by
                                        // ChatroomUtil.
                                        setResult(Activity.RESULT_OK, intent)
                                        finish()
                                    }

                                    override fun cancel() {}
                                }
                            )
                        ).show()
                }
            }
        }

        ivImg?.setOnSafeClick {
            mediaPicker?.launchPicker()
        }

    }

    /**
     * Fills every static label with localized text; the refresh label starts as the create text
     * and is switched by the first refresh.
     */
    override fun initLanguageText() {
        tvSymbolName?.text = ResourcesUtils.getLocalizedString(R.string.please_select_symbol)
        etContent?.hint = ResourcesUtils.getLocalizedString(R.string.write_your_share)
        stvRefresh?.text = ResourcesUtils.getLocalizedString(R.string.click_create_img)
        stvImgSell?.text = ResourcesUtils.getLocalizedString(R.string.sell)
        stvImgBuy?.text = ResourcesUtils.getLocalizedString(R.string.buy)
        tvImgWarning?.text = ResourcesUtils.getLocalizedString(R.string.img_warning)
        stvPublish?.text = ResourcesUtils.getLocalizedString(R.string.publish_now)
    }

    /**
     * Only the PriceActivity request with RESULT_OK and data is handled; a result without
     * "chat_bean" keeps the previous selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2048 && resultCode == Activity.RESULT_OK && data != null) {
            val item = data.getParcelableExtra<VarietiesBean.SymbolListBean>("chat_bean")
                ?: return

            // Storing the symbol here enables refresh, but the preview keeps the old symbol until
            // refresh is tapped again.
            selectedSymbol = item
            ivIcon?.show()
            val iconUrl = if (item.iconUrl.contains("http")) {
                item.iconUrl
            } else {
                val baseUrl = GlobalDataHelper.readAssetUrl()
                if (!TextUtils.isEmpty(baseUrl) && baseUrl != "https://asset.trading.example/") {
                    baseUrl + item.iconUrl
                } else {
                    "https://asset.trading.example/" + item.iconUrl
                }
            }
            GlideUtils.loadImage(this, iconUrl, ivIcon)
            tvSymbolName?.text = item.name
        }
    }


    /**
     * Releases the picker after the base class has finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPicker?.finish()
    }

}
