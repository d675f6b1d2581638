/*
 * Shows a centered popup telling the user the red packet grab did not succeed. When the popup is
 * created, onCreate fills a title, a message, two images and two buttons from a LiveGrabGiftBean.
 * The labeled action button passes the bean's clickUrl to the optional listener and then closes
 * the popup. The second button shows the not_yet string and only closes it. The compact flag is
 * fixed at construction; it narrows the maximum width and applies smaller margins and padding in
 * onCreate.
 */
package com.dratevik.online.ui.redPacket.popup

import android.annotation.SuppressLint
import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.ui.redPacket.bean.LiveGrabGiftBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setMargins
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setRelativePadding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_red_packet_fail.*

/**
 * ================================================================================================
 * 描    述：红包没抢到的弹窗样式
 * ================================================================================================
 */
@SuppressLint("ViewConstructor")
class RedPacketFailPopup constructor(
    var mContext: Context,
    var bean: LiveGrabGiftBean,
    private val compact: Boolean,
    var listener: ((url: String?) -> Unit)?
) : CenterPopupView(mContext) {

    // The synthetic view references used in onCreate are resolved against this layout, so their
    // ids must stay in step with it.
    override fun getImplLayoutId(): Int = R.layout.popup_red_packet_fail

    // Compact mode caps width at 40% of XPopupUtils.getAppWidth(context) instead of 80%; if that returns
    // 1080, the cap is 432 versus 864.
    override fun getMaxWidth(): Int = if (compact) (XPopupUtils.getAppWidth(context) * 0.4f).intOrZero() else (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()

    override fun onCreate() {
        super.onCreate()
        // Bean fields are copied into the views only here, so reassigning bean after onCreate
        // leaves the shown text and images unchanged.
        tvRedPacketTitle?.text = bean.text
        tvRedPacketFail?.text = bean.text2
        // The background view takes imgUrl and the foreground view takes imgUrl2.
        GlideUtils.loadImage(mContext, bean.imgUrl, ivRedPacketBDCBg)
        GlideUtils.loadImage(mContext, bean.imgUrl2, ivRedPacketBDC)
        stvRedPacketButton?.text = bean.clickTitle
        // Only this button's label comes from a string resource; the other labels come from the
        // bean.
        tvRedPacketButton?.text = R.string.not_yet.getResString()
        // clickUrl goes to the listener before dismiss() runs; with a null listener the button still
        // runs dismiss().
        stvRedPacketButton?.setOnSafeClick {
            listener?.invoke(bean.clickUrl)
            dismiss()
        }
        tvRedPacketButton?.setOnSafeClick {
            dismiss()
        }
        //紧凑样式使用较小的间距
        if (compact) {
            // In compact mode the margin values are 24 dp and 20 dp, and the second button's
            // second and fourth padding values are both 12 dp.
            ivRedPacketBDCBg?.setMargins(null, 24.dpToPx())
            stvRedPacketButton?.setMargins(null, 20.dpToPx())
            tvRedPacketButton?.setRelativePadding(null, 12.dpToPx(), null, 12.dpToPx())
        } else {
            // In normal mode the margin values are 28 dp and 24 dp, and the padding is 16 dp and
            // 20 dp.
            ivRedPacketBDCBg?.setMargins(null, 28.dpToPx())
            stvRedPacketButton?.setMargins(null, 24.dpToPx())
            tvRedPacketButton?.setRelativePadding(null, 16.dpToPx(), null, 20.dpToPx())
        }
    }
}
