package com.dratevik.online.widget.popup

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupAccountStatusBinding
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.limitToInt
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * Shows the phone masked by CommonUtil.getHidePhone. Both callbacks are optional; a null one
 * leaves its button only dismissing through dismiss().
 */
class AccountStatusPopup(
    var mContext: Context,
    var phone: String,
    var using: (() -> Unit)?,
    var listener: (() -> Unit)?
) : CenterPopupView(mContext) {

    interface CallBack {
        fun confirm()
    }

    private val binding by lazy { PopupAccountStatusBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        binding?.run {
            tvAccountStatusTitle?.text =
                getFormattedString(R.string.account_status_title, CommonUtil.getHidePhone(phone))
            tvAccountStatusContent?.text = getResString(R.string.account_status_content)
            stvCancel?.text = getResString(R.string.account_status_use)
            stvConfirm?.text = getResString(R.string.account_status_change)
            // The cancel button runs `using` and the confirm button runs `listener`, each before
            // dismiss().
            stvCancel?.setOnSafeClick {
                using?.invoke()
                this@AccountStatusPopup.dismiss()
            }
            stvConfirm?.setOnSafeClick {
                listener?.invoke()
                this@AccountStatusPopup.dismiss()
            }
        }

    }

    override fun getImplLayoutId() = R.layout.popup_account_status

    /**
     * Width is capped at 80% of XPopupUtils.getAppWidth(context), for example 1080 gives 864.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.8f).limitToInt()

}
