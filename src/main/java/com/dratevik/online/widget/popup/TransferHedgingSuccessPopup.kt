/*
 * Shows a centered popup after a hedging transfer. onCreate fills the icon through GlideUtils and
 * sets the title, content and button text from the constructor values. The button closes the popup
 * and then invokes listener.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupTransferHedgingSuccessBinding
import com.dratevik.online.utils.GlideUtils
import com.lib.framework.extra.value.floatToInt
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class TransferHedgingSuccessPopup(
    var mContext: Context,
    private var iconUrl: String?,
    var title: String?,
    var content: CharSequence?,
    var confirm: String?,
    var listener: () -> Unit
) : CenterPopupView(mContext) {
    /**
     * Bound lazily on first access, which happens in onCreate after super.onCreate().
     */
    private val binding by lazy { PopupTransferHedgingSuccessBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_transfer_hedging_success
    }

    /**
     * Caps the width at 80% of the app width, so a width of 1080 gives 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).floatToInt()
    }

    override fun onCreate() {
        super.onCreate()
        GlideUtils.loadImage(mContext, iconUrl, binding.ivIcon)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.stvConfirm.text = confirm
        // dismiss is requested before listener runs, so the callback executes while the popup is
        // closing.
        binding.stvConfirm.setOnSafeClick {
            dismiss()
            listener.invoke()
        }
    }
}
