/*
 * Shows the result of a successful red packet grab in a centered popup, filling its texts from a
 * LiveGrabGiftBean when the content is created. The action text passes bean.clickUrl to the
 * listener and then dismisses. The close icon and the continue-watching button only dismiss. The
 * horizontal flag tightens the vertical spacing and narrows the popup to 40% of the app width
 * through getMaxWidth.
 */
package com.dratevik.online.ui.redPacket.popup

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.ui.redPacket.bean.LiveGrabGiftBean
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.clearBackground
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setMargins
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class RedPacketSuccessPopup(
    var mContext: Context,
    var bean: LiveGrabGiftBean,
    private val horizontal: Boolean,
    var listener: ((String?) -> Unit)?
) : CenterPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tvRedPacketTitle)?.text = bean.title
        // The first $ is a literal dollar sign and ${bean.value} is the template, so a value of 5
        // shows as $5.
        findViewById<TextView>(R.id.tvRedPacketMoney)?.text = "$${bean.value}"
        findViewById<TextView>(R.id.tvRedPacketType)?.text = bean.redTypeTitle
        // The count gets an x prefix, so number 3 shows as x3, with orElse(1) supplying the value
        // used when number has none.
        findViewById<SuperTextView>(R.id.stvRedPacketCount)?.text = "x${bean.number.orElse(1)}"
        findViewById<TextView>(R.id.tvRedPacketContent)?.text = bean.text
        findViewById<SuperTextView>(R.id.stvRedPacketButton)?.text = getResString(R.string.continue_watching)
        findViewById<TextView>(R.id.tvRedPacketButton)?.run {
            text = bean.clickTitle
            setOnSafeClick {
                // The listener runs before dismiss, so the callback gets the URL, which may be
                // null, while the popup is still showing; a null listener just closes.
                listener?.invoke(bean.clickUrl)
                dismiss()
            }
        }
        //关闭
        arrayOf<View?>(
            findViewById<ImageView>(R.id.ivClose),
            findViewById<SuperTextView>(R.id.stvRedPacketButton)
        ).forEachElement {
            // The null-safe call skips either view if it is missing from the layout and leaves the
            // other one clickable.
            it?.setOnSafeClick {
                dismiss()
            }
        }

        // Horizontal mode uses smaller bottom margins, drops the gap under clRedPacket from 88dp
        // to 0 and clears the frame background; portrait sets the light background drawable
        // instead.
        if (horizontal) {
            findViewById<TextView>(R.id.tvRedPacketTitle)?.setMargins(bottom = 24.dpToPx())
            findViewById<LinearLayout>(R.id.llRedPacketMoney)?.setMargins(bottom = 27.dpToPx())
            findViewById<TextView>(R.id.tvRedPacketContent)?.setMargins(bottom = 21.dpToPx())
            findViewById<SuperTextView>(R.id.stvRedPacketButton)?.setMargins(bottom = 20.dpToPx())
            findViewById<ConstraintLayout>(R.id.clRedPacket)?.setMargins(bottom = 0.dpToPx())
            findViewById<FrameLayout>(R.id.flRedPacket)?.clearBackground()
        } else {
            findViewById<TextView>(R.id.tvRedPacketTitle)?.setMargins(bottom = 28.dpToPx())
            findViewById<LinearLayout>(R.id.llRedPacketMoney)?.setMargins(bottom = 30.dpToPx())
            findViewById<TextView>(R.id.tvRedPacketContent)?.setMargins(bottom = 27.dpToPx())
            findViewById<SuperTextView>(R.id.stvRedPacketButton)?.setMargins(bottom = 28.dpToPx())
            findViewById<ConstraintLayout>(R.id.clRedPacket)?.setMargins(bottom = 88.dpToPx())
            findViewById<FrameLayout>(R.id.flRedPacket)?.background = getViewDrawable(R.drawable.ic_red_packet_light_bg)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_red_packet_success

    /**
     * With an app width of 1080 px this gives 432 px in horizontal mode and 1080 px otherwise.
     */
    override fun getMaxWidth(): Int = intOrZero((XPopupUtils.getAppWidth(context)) * if (horizontal) .4F else 1F)

}
