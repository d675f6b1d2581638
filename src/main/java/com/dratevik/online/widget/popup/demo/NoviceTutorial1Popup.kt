/*
 * Shows a full-screen tutorial overlay that lines up a highlight band with a target view, sets a
 * localized caption and waits for a tap on the arrow image. The target's screen position is read
 * once in onCreate, so the target must already be laid out when the popup is shown. A tap runs the
 * optional listener and then closes the popup.
 */
package com.dratevik.online.widget.popup.demo

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.floatToInt
import com.lib.framework.extra.view.moveOffset
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils

class NoviceTutorial1Popup(
    var mContext: Context,
    private var viewStep1: View, val listener: (() -> Unit)?
) : FullScreenPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()

        //the first step
        val location = IntArray(2)
        // Fills location with the target's screen x at index 0 and y at index 1, in pixels.
        viewStep1.getLocationOnScreen(location)

        // Only the y value is used: with the target's top at 300 px and a density of 2, the band
        // gets an offset of 300 + 30 = 330 px.
        findViewById<View>(R.id.viewNoviceTutorialTop)?.moveOffset(y = location[1] + 15.dpToPx())

        findViewById<SuperTextView>(R.id.stvContent)?.text = ResourcesUtils.getLocalizedString(R.string.novice_tutorial_demo)

        // The listener runs before dismiss. A null listener makes the tap only close the popup.
        findViewById<ImageView>(R.id.ivNoviceTutorial)?.setOnSafeClick {
            listener?.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_novice_tutorial1
    /**
     * Multiplying by 1f and converting back keeps the value unchanged, so the popup may span the
     * whole app width and screen height.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 1f).floatToInt()
    override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context) * 1f).floatToInt()
}
