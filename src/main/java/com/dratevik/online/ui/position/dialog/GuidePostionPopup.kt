/*
 * Shows a full-screen guide overlay that marks an area at a caller-given top offset and height,
 * labels it with a localized expand prompt, and pulses an icon while shown. onShow sets the pulse
 * flag and starts the expand animation. Expand and collapse then chain into each other until
 * onDismiss clears the flag. Tapping the guide area asks the callback to unfold and then dismisses
 * the overlay.
 */
package com.dratevik.online.ui.position.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratevik.online.R
import com.dratevik.online.utils.AnimUtil
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.view.setHeight
import com.lib.framework.extra.view.setRelativePadding
import com.lxj.xpopup.impl.FullScreenPopupView

class GuidePostionPopup(
    var mContext: Context,
    var price: String?,
    private var extraOffset: Int,
    var tp: Int,
    var hg: Int,
    var callBack: CallBack?
) :
    FullScreenPopupView(mContext) {
    /**
     * Checked in each animation's finish handler. Once it is false, the current 400 ms step still
     * completes but no further step starts.
     */
    private var isPulsing = false

    interface CallBack {
        fun unfoldPopup()
    }

    override fun onShow() {
        super.onShow()
        isPulsing = true
        playExpandAnim()
    }

    override fun onDismiss() {
        super.onDismiss()
        isPulsing = false
    }

    /**
     * Shrinks the icon from 70x68 dp back to 66x64 dp over 400 ms, then starts the expand again.
     * Expand and collapse call each other on finish, so the pulse loops until the popup is
     * dismissed.
     */
    private fun playCollapseAnim() {
        val goldGuideAnim = AnimUtil(findViewById<ImageView>(R.id.ivGuidePosition), 400)
        goldGuideAnim.animateHeight(70.dpToPx(), 66.dpToPx())
        goldGuideAnim.animateWidth(68.dpToPx(), 64.dpToPx())
        goldGuideAnim.start({}, { if (isPulsing) this@GuidePostionPopup.playExpandAnim() })
    }

    private fun playExpandAnim() {
        val goldGuideAnim = AnimUtil(findViewById<ImageView>(R.id.ivGuidePosition), 400)
        goldGuideAnim.animateHeight(66.dpToPx(), 70.dpToPx())
        goldGuideAnim.animateWidth(64.dpToPx(), 68.dpToPx())
        goldGuideAnim.start({}, { if (isPulsing) this@GuidePostionPopup.playCollapseAnim() })
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvGuidePosition)?.text =
            ResourcesUtils.getLocalizedString(
                R.string.click_expand
            )
        // Top padding is tp plus extraOffset, so tp 120 and extraOffset 24 give 144. The height is
        // set separately from hg.
        findViewById<ConstraintLayout>(R.id.llGuidePosition)?.setRelativePadding(top = tp + extraOffset)
        findViewById<ConstraintLayout>(R.id.llGuidePosition)?.setHeight(hg)
        // The callback runs before dismiss, so the unfold is requested while the overlay is still
        // up. With a null callback, a tap only dismisses.
        findViewById<ConstraintLayout?>(R.id.clGuidePosition)?.setOnClickListener {
            callBack?.unfoldPopup()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_guide_position
    }

}
