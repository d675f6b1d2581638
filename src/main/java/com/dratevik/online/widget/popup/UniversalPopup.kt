/*
 * A configurable centered dialog: the icon, title, content, confirm and cancel parts are each
 * shown only when supplied and are hidden otherwise, so one popup_universal layout serves many
 * prompts. onCreate does all the binding through findViewById. The narrow flag switches both size
 * limits to smaller fractions of the screen. A button press dismisses the popup first and then
 * forwards to the optional CallBack.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.floatToInt
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setOptionalSize
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

open class UniversalPopup(
    var mContext: Context,
    private var icon: Int? = null,
    var title: String? = null,
    var content: CharSequence? = null,
    var confirm: String? = null,
    var cancel: String? = null,
    var callBack: CallBack? = null,
    private var narrow: Boolean = false
) : CenterPopupView(mContext) {

    /**
     * This is the default icon size that onCreate applies. setIconSize can replace it.
     */
    private var iconWidth: Int? = 50.dpToPx()
    private var iconHeight: Int? = 50.dpToPx()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_universal
    }

    /**
     * Stores the size for onCreate and also resizes the icon at once; the safe call covers the
     * case where the icon view is not found.
     */
    fun setIconSize(width: Int?, height: Int?) {
        iconWidth = width
        iconHeight = height
        findViewById<ImageView>(R.id.ivIcon)?.setOptionalSize(width, height)
    }

    /**
     * When narrow, height is capped at 70% of XPopupUtils.getScreenHeight; otherwise the base class limit
     * applies.
     */
    override fun getMaxHeight(): Int {
        return if (narrow) {
            (XPopupUtils.getScreenHeight(context) * 0.7f).floatToInt()
        } else {
            super.getMaxHeight()
        }
    }

    /**
     * Narrow uses 0.4 of XPopupUtils.getAppWidth instead of 0.8, so a value of 1080 gives 432 rather than
     * 864.
     */
    override fun getMaxWidth(): Int {
        return if (narrow) {
            (XPopupUtils.getAppWidth(context) * 0.4f).floatToInt()
        } else {
            (XPopupUtils.getAppWidth(context) * 0.8f).floatToInt()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // icon is a drawable resource id, and null hides the image. In the else branch icon is
        // non-null, so intOrZero only unwraps it.
        if (icon == null) {
            findViewById<ImageView>(R.id.ivIcon)?.setGone()
        } else {
            findViewById<ImageView>(R.id.ivIcon)?.show()
            findViewById<ImageView>(R.id.ivIcon)?.setImageDrawable(getViewDrawable(icon.intOrZero()))
            findViewById<ImageView>(R.id.ivIcon)?.setOptionalSize(iconWidth, iconHeight)
        }
        // isNullOrEmpty treats null and empty text alike, so an empty title hides the view instead
        // of leaving a blank line.
        if (title.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvTitle)?.setGone()
        } else {
            findViewById<TextView>(R.id.tvTitle)?.show()
            findViewById<TextView>(R.id.tvTitle)?.text = title
        }
        if (content.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvContent)?.setGone()
        } else {
            findViewById<TextView>(R.id.tvContent)?.show()
            findViewById<TextView>(R.id.tvContent)?.text = content
        }
        // Click handlers are attached only when a button is shown, so a hidden button never
        // reaches callBack.
        if (confirm.isNullOrEmpty()) {
            findViewById<SuperTextView>(R.id.stvConfirm)?.setGone()
        } else {
            findViewById<SuperTextView>(R.id.stvConfirm)?.show()
            findViewById<SuperTextView>(R.id.stvConfirm)?.text = confirm
            // dismiss runs before callBack?.confirm(). If callBack is null, the button still
            // closes the popup.
            findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
                dismiss()
                callBack?.confirm()
            }
        }
        if (cancel.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvCancel)?.setGone()
        } else {
            findViewById<TextView>(R.id.tvCancel)?.show()
            findViewById<TextView>(R.id.tvCancel)?.text = cancel
            findViewById<TextView>(R.id.tvCancel)?.setOnSafeClick {
                dismiss()
                callBack?.cancel()
            }
        }
    }

    /**
     * Implementers must supply both methods, even when only one button is shown.
     */
    interface CallBack {
        fun confirm()
        fun cancel()
    }
}
