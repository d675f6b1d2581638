/*
 * Shows a centered popup telling the user that a bank card change is still being processed.
 * onCreate picks one of two text pairs for tvWait and tvWaitRemark from the area code passed in.
 * The close icon is the only control with a handler, and it reports to CallBack. Width and height
 * are bounded relative to the window.
 */
package com.dratevik.online.ui.certification.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.kanyun.kace.findViewByIdCached
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * callBack is a var that is read when the close icon is clicked, so replacing it after onCreate
 * still changes which handler runs.
 */
class ChangeBankcardWaitPopup(context: Context, private val areaCode: String, var callBack: CallBack?) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The close icon is the only control that reaches callBack. It calls onDismiss before dismiss().
        findViewByIdCached(this, R.id.ivClose, ImageView::class.java)?.let { view ->
            view.setOnSafeClick {
                callBack?.onDismiss()
                dismiss()
            }
        }
        // This is an exact string comparison: "+91" gets the _91 texts, while "91" or "+91 " falls
        // to the default pair.
        if (areaCode == "+91") {
            findViewByIdCached(this, R.id.tvWait, TextView::class.java)?.text =
                ResourcesUtils.getLocalizedString(R.string.bankcard_wait_91)
            findViewByIdCached(this, R.id.tvWaitRemark, TextView::class.java)?.text =
                ResourcesUtils.getLocalizedString(R.string.bankcard_wait_remark_91)
        } else {
            findViewByIdCached(this, R.id.tvWait, TextView::class.java)?.text =
                ResourcesUtils.getLocalizedString(R.string.bankcard_wait)
            findViewByIdCached(this, R.id.tvWaitRemark, TextView::class.java)?.text =
                ResourcesUtils.getLocalizedString(R.string.bankcard_wait_remark)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_change_bankcard_wait

    /**
     * Capped at 80% of XPopupUtils.getAppWidth(context) in width and 50% of XPopupUtils.getScreenHeight(context) in height. For example, 1000 gives 800 and 500.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()

    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.5f).intOrZero()

    /**
     * Dismissing the popup any other way does not call onDismiss.
     */
    interface CallBack {
        fun onDismiss()
    }

}
