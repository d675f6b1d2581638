/*
 * Shows a centered popup with an optional title, body, confirm button and cancel button, hiding
 * each view whose text is null or empty and showing the rest. After the base onCreate has set up
 * the popup, onCreate binds the constructor values to the views of popup_update_info. Confirm
 * closes the popup and then runs toUpdate, while cancel only closes it. A tap on viewDevSwitch
 * swaps the title and body for a fixed credits list, and getMaxWidth limits how wide the popup can
 * grow.
 */
package com.dratevik.online.ui.setting.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.dratevik.online.R
import com.lib.framework.extra.value.floatToIntOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_update_info.*

@SuppressLint("ViewConstructor")
class UpdateInfoPopup @JvmOverloads constructor(
    var mContext: Context,
    var title: String? = null,
    var content: CharSequence? = null,
    var confirm: String? = null,
    var cancel: String? = null,
    var toUpdate: (() -> Unit)? = null
) : CenterPopupView(mContext) {

    interface CallBack {
        fun confirm() {}
        fun cancel() {}
    }

    // The views named in onCreate are looked up in this layout, so it must declare every one of
    // their ids.
    override fun getImplLayoutId(): Int = R.layout.popup_update_info


    // Caps the width at 80% of XPopupUtils.getAppWidth(context) before scaling; for 1000 that is 800f ahead
    // of floatToIntOrDefault.
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).floatToIntOrDefault()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        // The base popup setup runs before any view below is configured.
        super.onCreate()

        // isNullOrEmpty treats null and "" the same, so either one hides the title instead of
        // showing a blank line.
        if (title.isNullOrEmpty()) {
            tvTitle?.setGone()
        } else {
            tvTitle?.show()
            tvTitle?.text = title
        }

        if (content.isNullOrEmpty()) {
            tvContent?.setGone()
        } else {
            tvContent?.show()
            tvContent?.text = content
        }

        // With no confirm text, the button is hidden and no click handler is attached, so toUpdate
        // can never run.
        if (confirm.isNullOrEmpty()) {
            stvConfirm?.setGone()
        } else {
            stvConfirm?.show()
            stvConfirm?.text = confirm
            stvConfirm?.setOnSafeClick {
                // dismiss() runs before toUpdate; a null toUpdate leaves dismiss() as the click's only effect.
                dismiss()
                toUpdate?.invoke()
            }
        }

        if (cancel.isNullOrEmpty()) {
            tvCancel?.setGone()
        } else {
            tvCancel?.show()
            tvCancel?.text = cancel
            // Cancel only closes the popup and calls no callback.
            tvCancel?.setOnSafeClick {
                dismiss()
            }
        }

        // Hidden switch: replaces the popup text with the credits list
        viewDevSwitch?.setOnSafeClick {
            tvDevTitle.show()
            tvTitle.setGone()
            tvContent.setGone()
            llDevContent.show()

            // These texts are fixed and are set again on every tap, so repeated taps leave the
            // same result.
            tvDevTitle.text = "Participants"
            tvDevKeyUI.text = "UI"
            tvDevValueUI.text = ": Nadia"
            tvDevKeyAndroid.text = "Android"
            tvDevValueAndroid.text = ": Orlen"
            tvDevKeyServer.text = "Server"
            tvDevValueServer.text = ": Bram"
            tvDevKeyTest.text = "test"
            tvDevValueTest.text = ": Juno"
        }
    }
}
