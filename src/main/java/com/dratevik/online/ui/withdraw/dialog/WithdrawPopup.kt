package com.dratevik.online.ui.withdraw.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupWithdrawBinding
import com.dratevik.online.utils.ResourcesUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 * The withdraw result popup (layout popup_withdraw), written from WithdrawFragment's calls:
 * type 0 = the request was submitted (confirm runs onConfirm, the caller finishes the screen),
 * type 1 = the request failed (message only), type 2 = it failed and onConfirm opens the error link.
 */
class WithdrawPopup(
    context: Context,
    private val type: Int,
    private val message: String?,
    private val onConfirm: (() -> Unit)? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_withdraw

    override fun onCreate() {
        super.onCreate()
        val binding = PopupWithdrawBinding.bind(popupImplView)
        binding.ivWithdraw.setImageResource(if (type == 0) R.drawable.ic_close_success else R.drawable.ic_close_fail)
        binding.tvWithdrawName.text = ResourcesUtils.getLocalizedString(if (type == 0) R.string.withdraw_apply else R.string.failure)
        binding.tvWithdrawMsg.text = message ?: ""
        binding.stvWithdraw.text = ResourcesUtils.getLocalizedString(if (type == 2) R.string.confirm else R.string.i_know)
        binding.stvWithdraw.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }
}
