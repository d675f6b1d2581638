/*
 * Shows a centered prompt whose optional icon is loaded from the content string, with its message
 * and button text taken from fixed resource strings. Tapping the button runs the optional listener
 * and dismisses. The close icon records an analytics event and then dismisses. All binding happens
 * once in onCreate.
 */
package com.dratevik.online.ui.live.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class LiveLoginRegisterPopup(
    mContext: Context,
    private var content: String?,
    private var listener: (() -> Unit)?
) : CenterPopupView(mContext) {

    var mContext: Context = mContext

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_login_register
    }

    /**
     * The width uses the same 0.8 cap on the app width as the login popup. For example, a width of
     * 1080 gives 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()
    }

    override fun onCreate() {
        super.onCreate()
        // A null or empty content hides the icon with GONE, so it takes no layout space, and the
        // image load is skipped. Any other value is handed to GlideUtils as the image location.
        this.findViewById<ImageView?>(R.id.ivIcon)?.visibility =
            if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!content.isNullOrEmpty()) {
            GlideUtils.loadImage(mContext, content, findViewById(R.id.ivIcon))
        }
        this.findViewById<TextView?>(R.id.tvContent)?.text =
            getResString(R.string.live_login_register_content)
        this.findViewById<SuperTextView?>(R.id.stvLogin)?.text =
            getResString(R.string.login_register)
        this.findViewById<SuperTextView?>(R.id.stvLogin)
            ?.setOnSafeClick {
                listener?.invoke()
                dismiss()
            }
        this.findViewById<ImageView?>(R.id.ivClose)?.setOnSafeClick {
            // Only the close path logs an analytics event; the button path calls no
            // AnalyticsHelper method.
            AnalyticsHelper.logLiveLoginRegisterClose()
            dismiss()
        }
    }
}
