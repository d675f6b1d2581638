package com.dratevik.online.ui.redPacket.popup

import android.annotation.SuppressLint
import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_red_packet_share_fail.*

/**
 * ================================================================================================
 * 描    述：分享失败弹窗样式
 * ================================================================================================
 */
@SuppressLint("ViewConstructor")
class RedPacketShareFailPopup constructor(
    var mContext: Context,
    private val message: String?,
    private val compact: Boolean
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.popup_red_packet_share_fail

    // This uses the same width rule as the other red packet popups: 40% of XPopupUtils.getAppWidth(context)
    // when compact, 80% otherwise.
    override fun getMaxWidth(): Int = if (compact) (XPopupUtils.getAppWidth(context) * 0.4f).intOrZero() else (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()

    override fun onCreate() {
        super.onCreate()
        // A null message sets an empty title.
        tvRedPacketTitle?.text = message ?: ""
        stvRedPacketButton?.text = R.string.know.getResString()
        // This single button only runs dismiss(); this popup takes no callback.
        stvRedPacketButton?.setOnSafeClick {
            dismiss()
        }
    }
}
