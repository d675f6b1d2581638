/*
 * Shows a full-screen overlay whose highlight band lines up with the top of a RecyclerView. It
 * moves the arrow image down by one 81 dp row and sets a localized caption. A tap on the arrow
 * runs the optional listener and then dismisses the popup.
 */
package com.dratevik.online.widget.popup.demo

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.view.moveOffset
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils

class NoviceTutorialTpSlPopup(
    var mContext: Context,
    private var viewStep1: RecyclerView,
    var listener: (() -> Unit)?
) : FullScreenPopupView(mContext) {
    override fun onCreate() {
        super.onCreate()
        val location = IntArray(2)
        // The position is taken from the RecyclerView itself, not from a child row, so the band
        // matches the list's top edge.
        viewStep1.getLocationOnScreen(location)
        findViewById<View>(R.id.viewNoviceTutorialTop)?.moveOffset(y = location[1])
        // The fixed offset is one row, 81 dp, the same row height that NoviceTutorial5Popup uses
        // for its tap targets.
        findViewById<ImageView>(R.id.ivNoviceTutorial)?.moveOffset(y = 81.dpToPx())
        findViewById<ImageView>(R.id.ivNoviceTutorial)?.setOnSafeClick {
            // The listener runs before dismiss. If it is null, the tap only closes the popup.
            listener?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tvContent2)?.text = ResourcesUtils.getLocalizedString(R.string.novice_tutorial8)
    }

    override fun getImplLayoutId() = R.layout.popup_novice_tutorial_tp_sl
    /**
     * Uses toInt where NoviceTutorial1Popup uses floatToInt, and either way the popup may span the
     * full app width and screen height.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 1f).toInt()
    override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context) * 1f).toInt()
}
