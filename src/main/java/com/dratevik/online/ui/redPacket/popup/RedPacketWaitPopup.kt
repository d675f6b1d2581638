/*
 * Shows a red packet waiting popup whose open action logs an analytics event, calls the listener
 * and dismisses. Building the content also logs a separate click event for the same live id. The
 * horizontal flag picks which of two close icons is visible, enlarges the packet image and narrows
 * the popup to 40% of the app width.
 */
package com.dratevik.online.ui.redPacket.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setOptionalSize
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class RedPacketWaitPopup(
    var mContext: Context,
    var liveId: Int?,
    private val horizontal: Boolean,
    var listener: (() -> Unit)?
) : CenterPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tvRedPacketOpen)?.run {
            text = getResString(R.string.open_now)
            setOnSafeClick {
                // Logs before listener and dismiss(), so the event is recorded even if listener throws.
                // Null liveId goes through intOrZero.
                AnalyticsHelper.logLiveRedPacketOpen(liveId.intOrZero())
                listener?.invoke()
                dismiss()
            }
        }
        //关闭
        findViewById<ImageView>(R.id.ivClose)?.visibility = if (!horizontal) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.ivCloseHorizontal)?.visibility = if (horizontal) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.ivClose)?.setOnSafeClick {
            dismiss()
        }
        findViewById<ImageView>(R.id.ivCloseHorizontal)?.setOnSafeClick {
            dismiss()
        }

        if (horizontal) {
            findViewById<ImageView>(R.id.ivRedPacketOpen)?.run {
                // Only horizontal mode resizes the image, to 244dp square; portrait keeps the size
                // from the layout.
                setOptionalSize(244.dpToPx(), 244.dpToPx())
            }
        }
        // This runs each time the content is built, so the click event is logged when the popup
        // appears, before any open tap.
        AnalyticsHelper.logLiveRedPacketClick(liveId.intOrZero())
    }

    override fun getImplLayoutId(): Int = R.layout.popup_red_packet_wait

    override fun getMaxWidth(): Int = intOrZero((XPopupUtils.getAppWidth(context)) * if (horizontal) .4F else 1F)

}
