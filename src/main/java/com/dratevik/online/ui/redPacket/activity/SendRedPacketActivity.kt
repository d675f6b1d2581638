/*
 * Sends a red packet in a live room, as either a coupon packet or a BDC packet. On start it asks
 * the presenter for the gift config, and the callback splits it into coupon and BDC lists and
 * rebuilds the form. Popups change the send type, the chosen coupon and the delay. Edits to either
 * count field rerun validation, which enables or disables the send button and shows limit errors.
 * sendType, couponIndex and delayedValue are shared between validation and the send click, and a
 * successful send returns the result bean to the caller and finishes.
 */
package com.dratevik.online.ui.redPacket.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.ui.live.helper.ChatroomUtil
import com.dratevik.online.ui.redPacket.bean.LiveGiftConfig
import com.dratevik.online.ui.redPacket.bean.LiveGiftConfigBean
import com.dratevik.online.ui.redPacket.bean.LiveSendGiftBean
import com.dratevik.online.ui.redPacket.bean.LiveSendGiftRequestBean
import com.dratevik.online.ui.redPacket.mvp.contract.RedPacketContract
import com.dratevik.online.ui.redPacket.mvp.presenter.RedPacketPresenter
import com.dratevik.online.ui.redPacket.popup.RedPacketBottomPopup
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.getIntExtra2
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.view.removeClickListener
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lxj.xpopup.XPopup

class SendRedPacketActivity  : BaseMvpActivity<RedPacketContract.Presenter>() , RedPacketContract.View{
    /**
     * Both ids are read lazily from intent extras on first use, which is initData, and they go
     * into every send request.
     */
    private val liveId: Int by lazy { getIntExtra2("liveId") }
    private val studioId: Int by lazy { getIntExtra2("studioId") }
    /**
     * Filled only by getLiveGiftConfig. Until the config arrives these stay null, so validateInput
     * returns early and the send button stays disabled.
     */
    var couponList: List<LiveGiftConfig>? = null
    var bdcList: List<LiveGiftConfig>? = null
    var sendType = 0 //选择tap: 0-优惠券  1-BDC
    /**
     * Index into couponList. resetViews puts it back to 0 whenever the form is rebuilt in coupon
     * mode.
     */
    var couponIndex = 0
    /**
     * Both come from the delay popup and start at 0, while initText labels the delay with the
     * immediately string. Only delayedValue is sent, as delayTime.
     */
    var delayedType = 0
    var delayedValue = 0
    init {
        // The presenter is attached at construction time, so it exists before any lifecycle
        // callback runs.
        attachPresenter(RedPacketPresenter(this, coroutineContext))
    }

    override fun getLiveGiftConfig(data: LiveGiftConfigBean?) {
        // A null or empty list keeps the previous lists and leaves the form untouched.
        if (data?.list.isNullOrEmpty()) return
        couponList = data?.getCouponList()
        bdcList = data?.getBdcList()
        resetViews()
    }

    /**
     * The bean is put under "packages_bean" and also handed to ChatroomUtil. The result is then
     * set to OK and a refresh event is posted before the screen closes.
     */
    override fun getLiveSendGift(bean: LiveSendGiftBean?) {
        val intent = Intent()
        intent.putExtra("packages_bean", bean)
        ChatroomUtil.putPackagesExtra(intent, bean)
        setResult(RESULT_OK, intent)
        EventBusUtils.post(EventBusBean("event_live_send_gift_refresh"))
        finish()
    }

    override fun initView() {
        hideToolbar2()
        initText()
        // The button starts disabled and is enabled only by validateInput.
        updateSendButton(false)
    }

    override fun initData() {
        presenter.getLiveGiftConfig(liveId, studioId)
    }

    fun initText() {
        findViewById<TextView>(R.id.tvRedPacketTitle)?.text=getResString(R.string.packages)
        findViewById<TextView>(R.id.tvRedPacketCount)?.text=getResString(R.string.quantity)
        findViewById<TextView>(R.id.tvRedPacketDelayed)?.text=getResString(R.string.delayed_opening)

        findViewById<SuperTextView>(R.id.stvRedPacket)?.text=getResString(R.string.send)
        findViewById<TextView>(R.id.tvRedPacketType)?.text=getResString(R.string.packages_coupon)
        findViewById<TextView>(R.id.tvRedPacketDelayedValue)?.text=getResString(R.string.immediately)
        findViewById<TextView>(R.id.tvRedPacketBdcCount)?.text=getResString(R.string.bdc_quantity)

    }

    override fun initListeners() {

        // Closing this way sets no result.
        findViewById<ImageView>(R.id.ivRedPacketClose)?.setOnSafeClick {
            finish()
        }
        findViewById<FrameLayout>(R.id.flRedPacketType)?.setOnSafeClick {
            // Popup mode 0 picks the send type, and the chosen index becomes sendType. The icon
            // shows the coupon image only for 0.
            XPopup.Builder(this@SendRedPacketActivity)
                .asCustom(RedPacketBottomPopup(this@SendRedPacketActivity, 0, null, selectedIndex = sendType) { index, text ->
                        sendType = index
                        this@SendRedPacketActivity.findViewById<ImageView>(R.id.ivRedPacketType)?.setImageDrawable(
                            this@SendRedPacketActivity.getContextDrawable(
                                if (sendType == 0) R.mipmap.chat_icon_packages_coupon
                                else R.mipmap.chat_icon_packages_bdc
                            )
                        )
                        this@SendRedPacketActivity.findViewById<TextView>(R.id.tvRedPacketType)?.text = text
                        // The coupon and BDC modes show different fields, so counts, errors and
                        // the button are rebuilt for the new type.
                        resetViews()
                    })
                .show()
        }
        findViewById<FrameLayout>(R.id.flRedPacketId)?.setOnSafeClick {
            // Popup mode 1 lists couponList and starts on the current couponIndex.
            XPopup.Builder(this@SendRedPacketActivity)
                .asCustom(RedPacketBottomPopup(
                    this@SendRedPacketActivity,
                    1,
                    couponList,
                    selectedIndex = couponIndex
                ) { index, text ->
                    couponIndex = index
                    this@SendRedPacketActivity.findViewById<TextView>(R.id.tvRedPacketId)?.text = text
                    // Clearing the count fires the shared watcher, so validateInput sees a count
                    // of 0 and disables the button.
                    this@SendRedPacketActivity.findViewById<EditText>(R.id.etRedPacketCount)?.setText("")
                })
                .show()
        }
        findViewById<FrameLayout>(R.id.flRedPacketDelayed)?.setOnSafeClick {
            XPopup.Builder(this@SendRedPacketActivity)
                .asCustom(RedPacketBottomPopup(this@SendRedPacketActivity, 2, null, selectedIndex = delayedType, { type, value, text ->
                    delayedType = type
                    delayedValue = value
                    this@SendRedPacketActivity.findViewById<TextView>(R.id.tvRedPacketDelayedValue)?.text = text
                }))
                .show()

        }
        // One watcher serves both count fields, and every change reruns validateInput, including
        // the setText("") calls in resetViews.
        val onTextListener= object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateInput()
            }
            override fun afterTextChanged(s: Editable?) = Unit

        }
        findViewById<EditText>(R.id.etRedPacketBdcCount)?.addTextChangedListener(onTextListener)
        findViewById<EditText>(R.id.etRedPacketCount)?.addTextChangedListener(onTextListener)

    }

    /**
     * 重置所有View
     */
    private fun resetViews() {
        // The count field is shared by both modes, so it is cleared in either branch.
        findViewById<TextView>(R.id.tvRedPacketError)?.setGone()
        findViewById<EditText>(R.id.etRedPacketCount)?.setText("")
        if (sendType == 0) {
            couponIndex = 0
            findViewById<FrameLayout>(R.id.flRedPacketId)?.show()
            findViewById<FrameLayout>(R.id.flRedPacketBdc)?.setGone()
            findViewById<TextView>(R.id.tvBdcError)?.setGone()
            findViewById<TextView>(R.id.tvRedPacketId)?.text =
                couponList?.safeGet(couponIndex)?.getRedEnvelopeText()
        } else {
            findViewById<FrameLayout>(R.id.flRedPacketId)?.setGone()
            findViewById<FrameLayout>(R.id.flRedPacketBdc)?.show()
            // BDC mode only ever uses the first bdcList item, both for the hint here and for
            // sending.
            findViewById<EditText>(R.id.etRedPacketBdcCount)?.hint =
                bdcList?.safeGet(0)?.getBdcHint()
            findViewById<EditText>(R.id.etRedPacketBdcCount)?.setText("")
        }
        // The button is disabled explicitly because validateInput returns early when no item is
        // found, which would leave the old button state in place.
        updateSendButton(false)
    }

    /**
     * When enabled, this attaches the click handler and the blue colors. When disabled, it removes
     * the listener and uses the orange colors, so a disabled button does nothing when tapped.
     */
    private fun updateSendButton(enabled: Boolean) {
        findViewById<SuperTextView>(R.id.stvRedPacket)?.run {
            if (enabled) {
                setOnSafeClick {
                    // The inputs are read at click time, not at validation time, and converted
                    // with intOrZero.
                    val count = this@SendRedPacketActivity.findViewById<EditText>(R.id.etRedPacketCount)?.text?.trim()?.toString().intOrZero()
                    if (sendType == 0) {
                        // A coupon request carries the selected coupon's giftId and redEnvelopeId.
                        val item = couponList?.safeGet(couponIndex)
                        presenter.getLiveSendGift(
                            LiveSendGiftRequestBean(
                                liveId, studioId, sendType = sendType,
                                giftId = item?.giftId, packageNum = count,
                                delayTime = delayedValue,
                                redId = item?.redEnvelopeId,
                            )
                        )
                    } else {
                        // A BDC request carries the first BDC item's giftId and the BDC amount as
                        // bdcNum, but no redId.
                        val item = bdcList?.safeGet(0)
                        presenter.getLiveSendGift(
                            LiveSendGiftRequestBean(
                                liveId, studioId, sendType = sendType,
                                giftId = item?.giftId, packageNum = count,
                                delayTime = delayedValue,
                                bdcNum = this@SendRedPacketActivity.findViewById<EditText>(R.id.etRedPacketBdcCount)?.text?.trim()?.toString()
                                    .intOrZero(),
                            )
                        )
                    }
                }
                setSolid(getViewColor( R.color.colorPrimaryBlue))
                setPressBgColor(getViewColor( R.color.colorPrimaryBlue_press))
            } else {
                removeClickListener()
                setSolid(getViewColor( R.color.colorPrimaryOrangeUn))
                setPressBgColor(getViewColor( R.color.colorPrimaryOrangeUn))
            }
        }
    }

    private fun validateInput() {
        // This picks the item that the limits come from: the selected coupon, or the first BDC
        // item.
        val item = if (sendType == 0) couponList?.safeGet( couponIndex) else bdcList?.safeGet( 0)
        item ?: return
        val inputCount = findViewById<EditText>(R.id.etRedPacketCount)?.text?.trim()?.toString().longOrZero()
        val inputBdcCount = findViewById<EditText>(R.id.etRedPacketBdcCount)?.text?.trim()?.toString().longOrZero()
        // hasCount is true when the relevant input exceeds sessionLimit minus useCount. Example:
        // sessionLimit 10 and useCount 7 leave 3, so an input of 4 sets hasCount.
        val hasCount =
            if (sendType == 0) inputCount > item.sessionLimit.intOrZero() - item.useCount.intOrZero()
            else inputBdcCount > item.sessionLimit.intOrZero() - item.useCount.intOrZero()
        // overLimit compares the same input with singleLimit. For example, with singleLimit 5 an
        // input of 6 sets it, and with sessionLimit 10 and useCount 7 hasCount is set too.
        val overLimit =
            if (sendType == 0) inputCount > item.singleLimit.intOrZero()
            else inputBdcCount > item.singleLimit.intOrZero()
        // Coupon mode needs a non-blank coupon label and a positive count. BDC mode needs both the
        // BDC amount and the packet count to be positive.
        val invalid =
            if (sendType == 0) findViewById<TextView>(R.id.tvRedPacketId)?.text?.trim().isNullOrEmpty() || inputCount <= 0
            else inputBdcCount <= 0  || inputCount <= 0
        // Continuing the example, an input of 3 passes both limits and, if nothing is invalid,
        // enables the button. An input of 4 disables it.
        updateSendButton(!invalid && !hasCount && !overLimit)
        if (sendType == 0) {
            findViewById<TextView>(R.id.tvRedPacketError)?.visibility =
                if (hasCount || overLimit) View.VISIBLE else View.GONE
            // overLimit is checked first, so an input of 6 shows the single-limit message even
            // though hasCount is also true.
            findViewById<TextView>(R.id.tvRedPacketError)?.text=when{
                overLimit->getResString(R.string.exceeding_single_limit)
                hasCount->getResString(R.string.coupon_quantity_insufficient)
                else-> {
                    // With no error, the view is hidden again and its text blanked.
                    findViewById<TextView>(R.id.tvRedPacketError)?.setGone()
                    ""
                }
            }
        } else {
            // The BDC branch mirrors the coupon branch but uses its own error view and the
            // BDC-insufficient message.
            findViewById<TextView>(R.id.tvBdcError)?.visibility =
                if (hasCount || overLimit) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tvBdcError)?.text=when{
                overLimit->getResString(R.string.exceeding_single_limit)
                hasCount->getResString(R.string.bdc_quantity_insufficient)
                else-> {
                    findViewById<TextView>(R.id.tvBdcError)?.setGone()
                    ""
                }
            }
        }

    }
    override fun getLayoutId(): Int = R.layout.activity_send_red_packet
}
