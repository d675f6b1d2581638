/*
 * Centered popup telling the user the demo has expired, with an apply-again button and a give-up
 * button. Confirm closes the popup and then calls callBack.confirm; cancel only closes it. The
 * horizontal flag, which setHorizontal can change, decides the maximum width.
 */
package com.dratevik.online.ui.simulate.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_demo_expired.*

class DemoExpiredPopup(var mContext: Context, horizontal: Boolean, callBack: CallBack?) : CenterPopupView(mContext) {
    private var horizontal: Boolean = horizontal
    var callBack: CallBack? = callBack


    /**
     * 点击确定回调
     */
    interface CallBack {
        fun confirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_demo_expired
    }

    override fun onCreate() {
        super.onCreate()
        stvTitle?.text = ResourcesUtils.getLocalizedString(R.string.demo_expired_title)
        tvContent?.text = ResourcesUtils.getLocalizedString(R.string.demo_expired_content)
        stvConfirm?.text = ResourcesUtils.getLocalizedString(R.string.apply_again)
        tvCancel?.text = ResourcesUtils.getLocalizedString(R.string.give_up)
        // dismiss is started before the callback runs, so the callback's own work begins while
        // this popup is closing.
        stvConfirm?.setOnSafeClick {
            dismiss()
            callBack?.confirm()
        }
        tvCancel?.setOnSafeClick {
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        if (horizontal) {
            // 40% of the app width in landscape and 80% otherwise; toInt truncates, so 1333 × 0.4
            // gives 533.
            return (XPopupUtils.getAppWidth(context) * 0.4f).toInt()
        }
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    // Only affects later getMaxWidth calls, not a width that has already been laid out.
    fun setHorizontal(horizontal: Boolean) {
        this.horizontal = horizontal
    }

}
