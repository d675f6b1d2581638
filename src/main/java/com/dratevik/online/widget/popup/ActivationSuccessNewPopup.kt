/*
 * A centered prompt popup built once in onCreate from its optional constructor values: the icon,
 * title, confirm and cancel views each appear only when their value is present, and each button
 * closes the popup before reporting to callBack. The narrow flag switches both the width cap and
 * the height cap together. The views are filled only when onCreate runs, so assigning the var
 * fields later is not reflected by this class.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import android.text.Spannable
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupActivationSuccessfulBinding
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.limitToInt
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 通用提示框弹窗
 *
 */
open class ActivationSuccessNewPopup(
    var mContext: Context,
    private var iconRes: Int? = null,
    var title: String? = null,
    var content: Spannable? = null,
    var confirm: String? = null,
    var cancel: String? = null,
    var callBack: CallBack? = null,
    private var narrow: Boolean = false,
) : CenterPopupView(mContext) {

    private var padding: Int? = 50.dpToPx()
    private var spacing: Int? = 50.dpToPx()
    private val binding by lazy { PopupActivationSuccessfulBinding.bind(popupImplView) }

    /**
     * The confirm button calls confirm() and the cancel button calls cancel(). Both run only after
     * dismiss(). An implementer must supply both methods even when one button is hidden.
     */
    interface CallBack {
        fun confirm()
        fun cancel()
    }

    /**
     * Only narrow mode caps height, at 70% of XPopupUtils.getScreenHeight(context). Otherwise the base class
     * limit applies.
     */
    override fun getMaxHeight(): Int {
        return if (narrow) {
            (XPopupUtils.getScreenHeight(context) * 0.7f).limitToInt()
        } else {
            super.getMaxHeight()
        }
    }

    /**
     * Narrow mode uses 40% of XPopupUtils.getAppWidth(context) instead of 80%, for example 1000 gives 400
     * rather than 800.
     */
    override fun getMaxWidth() = if (narrow) {
        (XPopupUtils.getAppWidth(context) * 0.4f).limitToInt()
    } else {
        (XPopupUtils.getAppWidth(context) * 0.8f).limitToInt()
    }


    override fun onCreate() {
        super.onCreate()
        binding?.run {
            // Each optional view is hidden or shown on purpose in both branches, so the layout's
            // default visibility never decides it. A null iconRes hides the icon, and a null or
            // empty title hides the title.
            if (iconRes == null) {
                ivIcon?.setGone()
            } else {
                ivIcon?.show()
                ivIcon?.setImageDrawable(
                    getViewDrawable(
                        iconRes.intOrZero()
                    )
                )
            }
            if (title.isNullOrEmpty()) {
                tvTitle?.setGone()
            } else {
                tvTitle?.show()
                tvTitle?.text = title
            }
            // Content has no else branch. Null or empty content leaves textInfoTv with whatever
            // text the layout gives it, and the view itself is never hidden.
            if (!content.isNullOrEmpty()) {
                textInfoTv?.text = content
            }
            if (confirm.isNullOrEmpty()) {
                stvConfirm?.setGone()
            } else {
                stvConfirm?.show()
                stvConfirm?.text = confirm
                // dismiss() runs before the callback. With no callBack, the button only calls dismiss().
                stvConfirm?.setOnSafeClick {
                    dismiss()
                    callBack?.confirm()
                }
            }
            // The cancel button follows the confirm button's order: dismiss() runs first, then
            // callBack?.cancel(). With a null callBack, a click only closes the popup.
            if (cancel.isNullOrEmpty()) {
                tvCancel?.setGone()
            } else {
                tvCancel?.show()
                tvCancel?.text = cancel
                tvCancel?.setOnSafeClick {
                    dismiss()
                    callBack?.cancel()
                }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.popup_activation_successful

}
