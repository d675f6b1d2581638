/*
 * Passes every constructor argument unchanged to UniversalPopup and only changes the size limits
 * according to the compact flag. Compact mode makes the dialog narrower and caps its height, while
 * the normal mode is wider and keeps the parent's height limit.
 */
package com.dratevik.online.ui.live.popup

import android.annotation.SuppressLint
import android.content.Context
import com.dratevik.online.widget.popup.UniversalPopup
import com.lib.framework.extra.value.intOrDefault
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class LiveErrorUniversalPopup(
    mContext: Context,
    icon: Int?,
    title: String?,
    content: CharSequence?,
    confirm: String?,
    cancel: String?,
    callBack: UniversalPopup.CallBack?,
    private var compact: Boolean,
) : UniversalPopup(
    mContext,
    icon,
    title,
    content,
    confirm,
    cancel,
    callBack,
    compact
) {

    /**
     * The width cap is 0.5 of the app width in compact mode and 0.8 otherwise, e.g. 1000 gives 500
     * or 800. compact is also passed to the parent, and this class keeps its own copy to read
     * here.
     */
    override fun getMaxWidth(): Int {
        return if (compact) {
            XPopupUtils.getAppWidth(context).times(0.5F).intOrDefault()
        } else {
            XPopupUtils.getAppWidth(context).times(0.8F).intOrDefault()
        }
    }

    override fun getMaxHeight(): Int {
        // Only compact mode caps the height, at 0.8 of XPopupUtils.getScreenHeight(context). Otherwise the
        // parent's limit applies.
        return if (compact) {
            XPopupUtils.getScreenHeight(context).times(0.8F).intOrDefault()
        } else {
            super.getMaxHeight()
        }
    }

}
