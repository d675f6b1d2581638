/*
 * Reuses UniversalPopup unchanged except for the confirm button, which is restyled after the base
 * onCreate with rounded corners of 50 converted to pixels, a solid fill colour and a pressed
 * background colour. All constructor arguments are passed straight through to the base popup.
 */
package com.dratevik.online.widget.dialog

import android.content.Context
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.app.MyApplication
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.DimenUtils.toPx
import com.lib.framework.extra.value.getContextColor

class GreenUniversalPopup(
    mContext: Context,
    icon: Int? = null,
    title: String? = null,
    message: CharSequence? = null,
    confirmText: String? = null,
    cancelText: String? = null,
    callBack: UniversalPopup.CallBack? = null,
    isCancelable: Boolean = false,
) : UniversalPopup(mContext, icon, title, message, confirmText, cancelText, callBack, isCancelable) {

    override fun onCreate() {
        super.onCreate()
        //修改按钮样式
        findViewById<SuperTextView>(R.id.stvConfirm)?.corner = 50.toPx(MyApplication.getAppInstance())
        // Each lookup is null-safe, so a layout without stvConfirm is simply left unstyled.
        findViewById<SuperTextView>(R.id.stvConfirm)?.solid = mContext.getContextColor(R.color.colorPointMallExchangeBtn)
        findViewById<SuperTextView>(R.id.stvConfirm)?.pressBgColor = mContext.getContextColor(R.color.colorBDCGuideText)
    }
}
