package com.dratevik.online.ui.recharge.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupRechargeRetainBinding
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.widget.TabLayoutUtil
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.floatToIntOrDefault
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * type 0 shows the recharge-retain variant and type 1 the live-room variant. Any other value keeps
 * the layout's icon, content and cancel text but still wires both buttons. With a null callBack,
 * the buttons only call dismiss().
 */
class RechargeRetainPopup(var mContext: Context, var type: Int, var callBack: CallBack?) :
    CenterPopupView(mContext) {

    override fun getImplLayoutId() =
        R.layout.popup_recharge_retain

    /**
     * Max width is 0.8 times the value from XPopupUtils.getAppWidth. For example, 1080 gives 864.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(getContext()) * 0.8f).floatToIntOrDefault()

    private val binding by lazy { PopupRechargeRetainBinding.bind(popupImplView)}

    override fun onCreate() {
        super.onCreate()
        binding.run {
            if (type == 0) {
                ivIcon.setImageResource(R.drawable.ic_recharge_retain)
                // Square 78x78 dp icon. The live variant below uses a wider 128x74 dp icon.
                TabLayoutUtil.setViewSize(ivIcon, dpToPx(78),  dpToPx(78))
                // The highlighted part is only colored; tapping it does nothing
                tvContent.setClickableSpans(
                    getFormattedString(R.string.recharge_retain_content, getResString(R.string.recharge_retain_center)),
                    arrayOf(getResString(R.string.recharge_retain_center) to { }),
                    clickable = false,
                    color = mContext.getContextColor(R.color.colorRetainCenter),
                )
                tvCancel.text = ResourcesUtils.getLocalizedString(R.string.already_recharge)
            } else if (type == 1) {
                ivIcon.setImageResource(R.drawable.ic_recharge_retain_live)
                TabLayoutUtil.setViewSize(ivIcon, dpToPx(128),dpToPx(74))
                tvContent.text = getResString(R.string.recharge_retain_content_live)
                tvCancel.text = ResourcesUtils.getLocalizedString(R.string.back_live_room)
            }
            // Confirm text and both click handlers are set for every type, including unknown ones.
            stvConfirm.text = ResourcesUtils.getLocalizedString(R.string.again_recharge)
            stvConfirm.setOnClickListener {
                // The callback runs before dismiss(), in the same order for confirm and cancel.
                callBack?.confirm()
                dismiss()
            }
            tvCancel.setOnClickListener {
                callBack?.cancel()
                dismiss()
            }
        }
    }
    interface CallBack {
        fun cancel()
        fun confirm()
    }

    companion object
}
