/*
 * A UniversalPopup variant that uses the log-report layout and adds an optional customer-service
 * link. Every constructor argument except showLiveChat is passed to the parent. In onCreate the
 * parent sets up first, and then the link is shown or hidden. When it is shown, the link gets its
 * label and a click handler that closes the popup and opens chat through ChatHelper.
 */
package com.dratevik.online.ui.setting.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.widget.popup.UniversalPopup
import com.kanyun.kace.findViewByIdCached
import com.lib.framework.extra.view.setOnSafeClick

/**
 * 备注：通用日志反馈-弹窗
 */
class UniversalLogReportPopup @JvmOverloads constructor(
    mContext: Context,
    private var iconResId: Int? = null,
    titleText: String? = null,
    contentText: CharSequence? = null,
    leftText: String? = null,
    rightText: String? = null,
    cb: UniversalPopup.CallBack? = null,
    private var cancelable: Boolean = false,
    private var showLiveChat: Boolean = true
) : UniversalPopup(mContext, iconResId, titleText, contentText, leftText, rightText, cb, cancelable) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_universal_log_report
    }

    override fun onCreate() {
        super.onCreate()
        // tvLiveChat comes from the layout returned by getImplLayoutId. Each lookup is null-safe,
        // so if the view is missing these steps are skipped.
        findViewByIdCached(this, R.id.tvLiveChat, TextView::class.java)?.setVisibility(if (showLiveChat) View.VISIBLE else View.GONE)

        if (showLiveChat) {
            findViewByIdCached(this, R.id.tvLiveChat, TextView::class.java)?.setText(getResString(R.string.customer_service))
            // The popup closes first, and then chat starts with the popup's context.
            findViewByIdCached(this, R.id.tvLiveChat, TextView::class.java)?.setOnSafeClick {
                dismiss()
                ChatHelper.startChat(context)
            }
        }
    }
}
