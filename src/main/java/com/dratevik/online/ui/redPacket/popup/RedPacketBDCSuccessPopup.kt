/*
 * Shows the result of a grabbed red packet as a centred popup. onCreate fills the title, amount,
 * text and two images from the LiveGrabGiftBean, then lays the view out in one of two sizes chosen
 * by compact. The lower text button passes the bean's clickUrl to listener before closing. The
 * close icon and the continue-watching button only close the popup.
 */
package com.dratevik.online.ui.redPacket.popup

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.ui.redPacket.bean.LiveGrabGiftBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.floatToInt
import com.lib.framework.extra.view.clearBackground
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setMargins
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class RedPacketBDCSuccessPopup(
    var mContext: Context,
    var bean: LiveGrabGiftBean,
    private var compact: Boolean,
    var listener: ((String?) -> Unit)?
) : CenterPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tvRedPacketTitle)?.text = bean.title
        // The amount is shown with a leading plus sign, so a value of 50 reads "+50".
        findViewById<TextView>(R.id.tvRedPacketBDC)?.text = "+${bean.value}"
        findViewById<TextView>(R.id.tvRedPacketContent)?.text = bean.text

        GlideUtils.loadImage( mContext, bean.imgUrl, findViewById(R.id.ivRedPacketBDC) )
        GlideUtils.loadImage( mContext, bean.imgUrl2, findViewById(R.id.ivRedPacketBDCBg) )

        findViewById<SuperTextView>(R.id.stvRedPacketButton)?.text = getResString(R.string.continue_watching)
        findViewById<TextView>(R.id.tvRedPacketButton)?.run { text = bean.clickTitle }
        // The listener runs before dismiss, so it receives clickUrl while the popup is still open;
        // a null listener just closes it.
        findViewById<TextView>(R.id.tvRedPacketButton)?.run {
            setOnSafeClick {
                listener?.invoke(bean.clickUrl)
                dismiss()
            }
        }

        // These two controls share one handler that only dismisses and reports nothing to
        // listener.
        forEachElement(
            findViewById<ImageView>(R.id.ivClose),
            findViewById<SuperTextView>(R.id.stvRedPacketButton),
        ) {
            it?.setOnSafeClick { dismiss() }
        }

        // Compact mode uses tighter title and button margins, no top offset for the card and no
        // light background behind it; the other branch uses larger spacing and sets that
        // background.
        compact.let {
            when {
                compact -> {
                    findViewById<TextView>(R.id.tvRedPacketTitle)?.setMargins(top = 24.dpToPx())
                    findViewById<SuperTextView>(R.id.stvRedPacketButton)?.setMargins(top = 20.dpToPx())
                    findViewById<TextView>(R.id.tvRedPacketButton)?.setMargins(top = 12.dpToPx(), bottom = 12.dpToPx())

                    findViewById<ConstraintLayout>(R.id.clRedPacket)?.setMargins(top = 0.dpToPx())
                    findViewById<FrameLayout>(R.id.flRedPacket)?.clearBackground()
                }
                else -> {
                    findViewById<TextView>(R.id.tvRedPacketTitle)?.setMargins(top = 28.dpToPx())
                    findViewById<SuperTextView>(R.id.stvRedPacketButton)?.setMargins(top = 28.dpToPx())
                    findViewById<TextView>(R.id.tvRedPacketButton)?.setMargins(top = 16.dpToPx(), bottom = 20.dpToPx())

                    findViewById<ConstraintLayout>(R.id.clRedPacket)?.setMargins(top = 58.dpToPx())
                    findViewById<FrameLayout>(R.id.flRedPacket)?.background = getViewDrawable(R.drawable.ic_red_packet_light_bg)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int { return R.layout.popup_red_packet_bdc_success }
    /**
     * Compact popups are capped at 40% of the app width, e.g. 432 px on a 1080 px wide app;
     * otherwise the full app width is allowed.
     */
    override fun getMaxWidth(): Int { return (XPopupUtils.getAppWidth(context) * when (compact) { true -> 0.4f else -> 1.0f}).floatToInt() }

}
