/*
 * A centered popup that asks before leaving registration. It shows a title, a three-part coloured
 * message and two buttons, with all text taken from string resources. The confirm button only
 * dismisses the popup. The exit button also finishes the host when that host is an Activity. The
 * view binding is created lazily in onCreate, after the base class has set up popupImplView. The
 * popup's size is capped at 76% of screen height and 80% of app width.
 */
package com.dratevik.online.widget.popup

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupRegisterCloseDialogBinding
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class RegisterClosePopup(context: Context) : CenterPopupView(context) {

    /**
     * The first access is in onCreate, after super.onCreate(), so bind() runs against the view
     * inflated from getImplLayoutId.
     */
    private val binding: PopupRegisterCloseDialogBinding by lazy { PopupRegisterCloseDialogBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            this.tvTitle.text = getResString(R.string.string_cancel_registration)
            // The three strings are joined in this order: the first in colorGray, and the number
            // and the second part both in color_green_bg_new.
            val textSpan = TextSpan.builder().add(
                getResString(R.string.string_registering_ad_1),
                ColorSpan(this@RegisterClosePopup.getViewColor(R.color.colorGray))
            ).add(
                getResString(R.string.string_registering_ad_num),
                ColorSpan(this@RegisterClosePopup.getViewColor(R.color.color_green_bg_new))
            ).add(
                getResString(R.string.string_registering_ad_2),
                ColorSpan(this@RegisterClosePopup.getViewColor(R.color.color_green_bg_new))
            )
            runSafely {
                val spannable = textSpan.build()
                val boldSp = StyleSpan(Typeface.BOLD)
                // Finds the first case-sensitive match of the number string in the joined text, so
                // the bold starts there even if the first string already contains that text.
                val index =
                    spannable.indexOf(getResString(R.string.string_registering_ad_num), 0, false)
                val len = getResString(R.string.string_registering_ad_num).length
                // Bold from the highlighted number up to the end of the text
                spannable.setSpan(boldSp, index, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                this@apply.tvContent.text = spannable
            }
            this.stvConfirm.text = getResString(R.string.string_registration)
            this.tvCancel.text = getResString(R.string.string_exit)
            // Exit finishes the host only when the context is an Activity; otherwise only dismiss()
            // runs.
            this.tvCancel.setOnSafeClick {
                (context as? Activity)?.finish()
                this@RegisterClosePopup.dismiss()
            }
            this.stvConfirm.setOnSafeClick {
                this@RegisterClosePopup.dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_register_close_dialog


    /**
     * 76% of XPopupUtils.getScreenHeight(context), truncated toward zero.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.76f).toInt()
    }

    /**
     * Truncates toward zero, e.g. an app width of 1080 gives 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    companion object
}
