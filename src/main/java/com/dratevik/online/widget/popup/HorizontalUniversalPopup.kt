package com.dratevik.online.widget.popup

import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.lib.framework.extra.value.intOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * **HorizontalUniversalPopup.kt** — Horizontal center popup with title, content, and two
 * optional buttons (confirm / cancel). If any text field is null/empty the corresponding
 * view is hidden; each button's callback is wired when its label is provided.
 *
 * ### Features:
 * - Renders [R.layout.popup_universal_horizontal].
 * - Max width is 80 % of the available width; max height uses the parent's default.
 * - Title, content, confirm button, and cancel button are each optional and auto-hidden.
 * - Confirmation dismisses the popup ([k]) and invokes [CallBack.confirm].
 * - Cancel dismisses the popup ([k]) and invokes [CallBack.cancel].
 *
 * @property title       Title text (hidden if null/empty)
 * @property content     Body content text (hidden if null/empty)
 * @property confirm     Confirm button label (hidden if null/empty)
 * @property cancel      Cancel button label (hidden if null/empty)
 * @property callBack    Optional [CallBack] interface implementation for user actions
 *
 * @see CenterPopupView
 */
open class HorizontalUniversalPopup(
    var mContext: Context,
    var title: String?,
    var content: CharSequence?,
    var confirm: String?,
    var cancel: String?,
    var callBack: CallBack?
) : CenterPopupView(mContext) {

    /**
     * Interface for handling user action callbacks from the popup.
     */
    interface CallBack {
        /** Called when the confirm button is clicked. */
        fun confirm()
        /** Called when the cancel button is clicked. */
        fun cancel()
    }

    override fun onCreate() {
        super.onCreate()

        // Each of the four views is shown or hidden on its own. The fields are vars, so show() is
        // called again in case an earlier pass hid the view.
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
        // An empty label counts as absent, the same as null, and hides the button.
        if (confirm.isNullOrEmpty()) {
            findViewById<SuperTextView>(R.id.stvConfirm)?.setGone()
        } else {
            findViewById<SuperTextView>(R.id.stvConfirm)?.show()
            findViewById<SuperTextView>(R.id.stvConfirm)?.text = confirm
            // The listener is attached only when a label exists. dismiss() runs before the optional
            // callback, and a null callBack still reaches dismiss().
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

    override fun getImplLayoutId(): Int {
        return R.layout.popup_universal_horizontal
    }

    /**
     * This only delegates to the parent's maximum height.
     */
    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    /**
     * The width is 80 % of XPopupUtils.getAppWidth(context), converted to Int. For example, 1080 gives 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * .8f).intOrDefault()
    }
}
