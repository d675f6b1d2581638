/*
 * Shows a centered popup after a share earns a reward, filling a title, a text, one image and a
 * link button from a nullable LiveShareRewardBean. When the bean is null, onCreate stops right
 * after super.onCreate(). In that case no views are filled and no click handlers are set. The
 * compact flag narrows the width and tightens the spacing in the same way as the grab-fail popup.
 */
package com.dratevik.online.ui.redPacket.popup

import android.annotation.SuppressLint
import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.ui.redPacket.bean.LiveShareRewardBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setMargins
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setRelativePadding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_red_packet_share_success.*

/**
 * ================================================================================================
 * 描    述：红包分享成功的弹窗样式
 * ================================================================================================
 */
@SuppressLint("ViewConstructor")
class RedPacketShareSuccessPopup constructor(
    var mContext: Context,
    private val shareReward: LiveShareRewardBean?,
    private val compact: Boolean,
    var listener: ((url: String?) -> Unit)?
) : CenterPopupView(mContext) {

    // The view ids referenced through the synthetic import come from this layout.
    override fun getImplLayoutId(): Int = R.layout.popup_red_packet_share_success

    // Width is 40% of XPopupUtils.getAppWidth(context) when compact, 80% otherwise; for example, 1080 gives
    // 432 or 864.
    override fun getMaxWidth(): Int = if (compact) (XPopupUtils.getAppWidth(context) * 0.4f).intOrZero() else (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()

    override fun onCreate() {
        super.onCreate()
        // Returning after super.onCreate() keeps the base popup setup. Everything below, including
        // both click handlers, is skipped when the reward is null.
        val reward = shareReward ?: return
        tvRedPacketTitle?.text = reward.title
        tvRedPacketShare?.text = reward.text
        GlideUtils.loadImage(mContext, reward.imgUrl, ivRedPacketShare)
        // The dismiss-only button always shows the know string, while the link button takes its
        // label from reward.clickTitle.
        stvRedPacketButton?.text = R.string.know.getResString()
        tvRedPacketButton?.text = reward.clickTitle
        // Here tvRedPacketButton carries the reward link and stvRedPacketButton only runs dismiss(), the
        // reverse of RedPacketFailPopup.
        tvRedPacketButton?.setOnSafeClick {
            // A null listener skips the link, but dismiss() still runs.
            listener?.invoke(reward.clickUrl)
            dismiss()
        }
        stvRedPacketButton?.setOnSafeClick {
            dismiss()
        }
        //紧凑样式使用较小的间距
        if (compact) {
            // Here the top spacing goes on the title rather than on an image view. In compact mode
            // the values are 24 dp for the title and 20 dp for the dismiss button.
            tvRedPacketTitle?.setMargins(null, 24.dpToPx())
            stvRedPacketButton?.setMargins(null, 20.dpToPx())
            tvRedPacketButton?.setRelativePadding(null, 12.dpToPx(), null, 12.dpToPx())
        } else {
            tvRedPacketTitle?.setMargins(null, 28.dpToPx())
            // In normal mode the dismiss button gets 28 dp, while the grab-fail popup uses 24 dp
            // for the same button.
            stvRedPacketButton?.setMargins(null, 28.dpToPx())
            tvRedPacketButton?.setRelativePadding(null, 16.dpToPx(), null, 20.dpToPx())
        }
    }

}
