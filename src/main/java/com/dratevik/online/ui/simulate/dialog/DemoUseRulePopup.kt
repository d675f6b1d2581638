/*
 * Centered popup showing the localized demo usage rules, with a close icon that dismisses it. Its
 * width is capped at 80% of the app width.
 */
package com.dratevik.online.ui.simulate.dialog

import android.content.Context
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.value.intOrZero
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_demo_use_rule.*

class DemoUseRulePopup(var mContext: Context) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_demo_use_rule
    }

    override fun getMaxWidth(): Int {
        // For example, an app width of 1080 gives a maximum of 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle?.text = ResourcesUtils.getLocalizedString(R.string.demo_title_rule)
        tvContent?.text = ResourcesUtils.getLocalizedString(R.string.demo_content_rule)
        ivClose?.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {

        this.dismiss()
    }
}
