/*
 * A centered popup shown after registration succeeds. It sets its image and message and gives two
 * ways out. The close icon only dismisses the popup. The join button first opens the live group
 * through InternalJumpHelper and then dismisses. Each view is looked up by id with a safe call, so
 * a view missing from the layout is skipped without error.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.floatToInt
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class RegisterSuccessPopup(
    mContext: Context
) :

    CenterPopupView(mContext) {
    /**
     * A public mutable property that starts as the constructor argument and is kept separate from
     * the View's own context.
     */
    var mContext: Context = mContext

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivRegisterSuccessClose)?.setOnSafeClick {
            this@RegisterSuccessPopup.dismiss()
        }
        // The same button is looked up twice, once to set its text and once to attach the click
        // handler.
        findViewById<SuperTextView>(R.id.stvRegisterSuccess)?.text = getResString(R.string.join_now)
        findViewById<SuperTextView>(R.id.stvRegisterSuccess)?.setOnSafeClick {
            // Uses the mContext property, so reassigning it changes where the live group opens;
            // dismiss() follows the jump.
            InternalJumpHelper.openLiveGroup(mContext)
            this@RegisterSuccessPopup.dismiss()
        }
        findViewById<ImageView>(R.id.ivRegisterSuccess)?.setImageDrawable(getViewDrawable(R.drawable.ic_register_success_live))
        findViewById<TextView>(R.id.tvRegisterSuccess)?.text = getResString(R.string.register_success_live)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_register_success
    }

    /**
     * 80% of XPopupUtils.getAppWidth(context), e.g. 1000 gives 800.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).floatToInt()
    }
}
