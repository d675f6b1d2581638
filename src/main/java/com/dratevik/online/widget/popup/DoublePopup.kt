package com.dratevik.online.widget.popup

import android.content.Context
import android.widget.TextView

import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.lib.framework.extra.value.floatToIntOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * Two-button dialog. Each button calls its callBack method, then dismiss().
 */
class DoublePopup : CenterPopupView {
    var callBack: CallBack? = null//回调
    private var content: String? = null
    private var confirmText: String? = null
    private var cancelText: String? = null

    /**
     * With this constructor all texts and callBack stay null, so the buttons reach only dismiss().
     */
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        content: String?,
        confirmText: String?,
        cancelText: String?,
        callBack: CallBack?
    ) : super(context) {
        this.content = content
        this.confirmText = confirmText
        this.cancelText = cancelText
        this.callBack = callBack
    }

    override fun getMaxWidth(): Int {
        // Capped at 80% of XPopupUtils.getAppWidth(context). For example, 1000 gives 800.
        return (XPopupUtils.getAppWidth(context) * 0.8.toFloat()).floatToIntOrDefault()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_double
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvDoubleContent)?.text = content
        findViewById<SuperTextView>(R.id.stvDoubleConfirm)?.text = confirmText
        findViewById<SuperTextView>(R.id.stvDoubleCancel)?.text = cancelText
        // callBack runs before dismiss(). A null callBack still lets the click reach dismiss().
        findViewById<SuperTextView>(R.id.stvDoubleConfirm)?.setOnSafeClick {
            callBack?.confirm()
            dismiss()
        }
        findViewById<SuperTextView>(R.id.stvDoubleCancel)?.setOnSafeClick {
            callBack?.cancel()
            dismiss()
        }
    }

    /**
     * 回调接口
     */
    interface CallBack {

        /**
         * 确认
         */
        fun confirm()

        /**
         * 取消
         */
        fun cancel()
    }
}
