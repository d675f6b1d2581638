/*
 * Shows a centered XPopup dialog after a bank card change fails, with a title, a confirm label and
 * a cancel label, and routes each of its three controls to one CallBack method. The five-argument
 * constructor stores the texts and the callback in mutable fields. onCreate copies the texts into
 * the layout's views and attaches the click handlers, and the size overrides bound the dialog
 * relative to the window.
 */
package com.dratevik.online.ui.certification.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.kanyun.kace.findViewByIdCached
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * Every button here calls its callBack method first and then dismiss(). A null callBack skips only the
 * callback, so dismiss() still runs.
 */
class ChangeBankcardFailPopup : CenterPopupView {
    /**
     * These fields are read once, in onCreate, so assigning them after that does not change the
     * views; a null value leaves the view's text empty.
     */
    var title: String? = null
    var confirm: String? = null
    var cancel: String? = null
    var callBack: CallBack? = null

    /**
     * Chains to the one-argument constructor, so super(context) finishes before the fields are
     * assigned.
     */
    constructor(
        context: Context,
        title: String?,
        confirm: String?,
        cancel: String?,
        callBack: CallBack?
    ) : this(context) {
        this.title = title
        this.confirm = confirm
        this.cancel = cancel
        this.callBack = callBack
    }

    constructor(context: Context) : super(context)

    override fun onCreate() {
        super.onCreate()
        findViewByIdCached(this, R.id.tvTitle, TextView::class.java)?.text = title
        findViewByIdCached(this, R.id.stvConfirm, SuperTextView::class.java)?.text =
            confirm
        findViewByIdCached(this, R.id.stvCancel, SuperTextView::class.java)?.text = cancel
        findViewByIdCached(this, R.id.stvConfirm, SuperTextView::class.java)?.let { view ->
            view.setOnSafeClick {
                callBack?.confirm()
                dismiss()
            }
        }
        findViewByIdCached(this, R.id.stvCancel, SuperTextView::class.java)?.let { view ->
            view.setOnSafeClick {
                callBack?.cancel()
                dismiss()
            }
        }
        findViewByIdCached(this, R.id.ivClose, ImageView::class.java)?.let { view ->
            view.setOnSafeClick {
                callBack?.close()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_change_bankcard_fail

    /**
     * Width is capped at 80% of XPopupUtils.getAppWidth(context) and height at 50% of XPopupUtils.getScreenHeight(context). For example, 1000 gives 800 and
     * 500.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()

    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.5f).intOrZero()

    /**
     * close, confirm and cancel correspond to ivClose, stvConfirm and stvCancel in onCreate.
     */
    interface CallBack {
        fun close()
        fun confirm()
        fun cancel()
    }

}
