/*
 * A LiveSharePopup variant that swaps in a horizontal layout and passes every constructor argument
 * to the parent unchanged. After the parent's onCreate, it sets the header text and wires the
 * cancel icon to dismiss.
 */
package com.dratevik.online.ui.live.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.view.setOnSafeClick

class LiveShareHorizontalPopup(
    mContext: Context,
    mImgUrl: String?,
    mUrl: String?,
    mCount: Int?,
    mTheme: String?,
    mAvatar: String?,
    mName: String?,
    listener: (() -> Unit)?
) : LiveSharePopup(
    mContext, mImgUrl, mUrl, mCount, mTheme, mAvatar,
    mName, listener
) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_share_horizontal
    }

    override fun onCreate() {
        // super.onCreate runs first, so the parent's setup is done before these two bindings are
        // added.
        super.onCreate()
        this.findViewById<TextView?>(R.id.tvShare)?.text = getResString(R.string.share_live_to)
        this.findViewById<ImageView?>(R.id.ivCancel)?.setOnSafeClick {
            dismiss()
        }
    }
}
