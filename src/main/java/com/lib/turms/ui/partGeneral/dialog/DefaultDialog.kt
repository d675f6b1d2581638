/*
 * Builds a confirm/cancel dialog from string resources, showing or hiding the title, message and
 * cancel views depending on which arguments are null. The constructor sets up the views once.
 * setMessage and setClickListener can then change the message and attach button actions, each
 * returning the dialog so calls chain. showWithMessage chains them and shows the dialog.
 */
package com.lib.turms.ui.partGeneral.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.lib.turms.R
import com.lib.turms.R.id as VI
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.margin
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.BaseDialog
import com.lib.turms.ui.i18n.TurmsI18nTextView

/**
 * 基本对话框，这里可以设置标题、内容、确认、取消文字
 * @param titleRes 标题文本，为空时不显示标题
 * @param messageRes 消息内容文本，为空时不显示消息内容
 * @param confirmRes 确认按钮的文本
 * @param cancelRes 取消按钮的文本，为空时不显示取消按钮
 */
open class DefaultDialog(ctx: Context,
                    @StringRes titleRes: Int? = null,
                    @StringRes messageRes: Int? = null,
                    @StringRes confirmRes: Int = R.string.chat_confirm,
                    @StringRes cancelRes: Int? = R.string.chat_cancel)
    : BaseDialog(ctx) {

    init {
        // Without a title the message becomes the top element, so it gets its own top and bottom
        // margins and the primary text color.
        if (titleRes == null) {
            dialogView
                .findViewById<View>(VI.dialogTitle)
                .gone()
            dialogView
                .findViewById<TurmsI18nTextView>(VI.dialogMsg)
                .margin(top = 28.getDp(), bottom = 22.getDp())
            dialogView
                .findViewById<TurmsI18nTextView>(VI.dialogMsg)
                .textColor(R.color.chat_textPrimary)
        } else {
            dialogView
                .findViewById<TurmsI18nTextView>(VI.dialogTitle)
                .setI18nRes(titleRes)
        }

        // A null messageRes hides the message; either setMessage overload can still reveal it
        // later because both make the view visible again.
        if (messageRes != null) {
            dialogView
                .findViewById<TurmsI18nTextView>(VI.dialogMsg)
                .visible()
            dialogView
                .findViewById<TurmsI18nTextView>(VI.dialogMsg)
                .setI18nRes(messageRes)
        } else {
            dialogView
                .findViewById<TurmsI18nTextView>(VI.dialogMsg)
                .gone()
        }

        // With no cancel text, both the cancel button and the view with id line are hidden,
        // leaving the confirm button alone.
        if (cancelRes == null) {
            dialogView
                .findViewById<TurmsI18nTextView>(VI.cancelBtn)
                .gone()
            dialogView
                .findViewById<View>(VI.line)
                .gone()
        } else {
            dialogView
                .findViewById<TurmsI18nTextView>(VI.cancelBtn)
                .setI18nRes(cancelRes)
        }

        // The confirm text is always applied and defaults to R.string.chat_confirm.
        dialogView
            .findViewById<TurmsI18nTextView>(VI.confirmBtn)
            .setI18nRes(confirmRes)

        // 默认情况下对话框可以被取消
        this.setCancelable(true)
    }

    /**
     * 设置监听函数
     */
    fun setClickListener(confirmListener: () -> Unit,
                         cancelListener: () -> Unit = {}): DefaultDialog {
        // The listener runs before dismiss, so if it throws the dialog stays open.
        dialogView
            .findViewById<TurmsI18nTextView>(VI.confirmBtn)
            .click {
                confirmListener()
                this.dismiss()
            }

        // With the default empty cancelListener, the cancel button just closes the dialog.
        dialogView
            .findViewById<TurmsI18nTextView>(VI.cancelBtn)
            .click {
                cancelListener()
                this.dismiss()
            }

        return this
    }

    /**
     * 设置消息内容
     * @param messageRes 消息文本
     */
    fun setMessage(@StringRes messageRes: Int): DefaultDialog {
        dialogView
            .findViewById<TurmsI18nTextView>(VI.dialogMsg)
            .visible()
        dialogView
            .findViewById<TurmsI18nTextView>(VI.dialogMsg)
            .setI18nRes(messageRes)
        return this
    }

    /**
     * 显示 message 内容的弹窗
     */
    fun showWithMessage(@StringRes messageRes: Int,
                        confirmListener: () -> Unit) {
        // Only the confirm action is supplied, so cancel keeps the no-op listener, while the title
        // and cancel text still come from the constructor.
        setMessage(messageRes)
            .setClickListener(confirmListener)
            .show()
    }

    /**
     * Shows raw text instead of a resource: the i18n binding is cleared first, then the string is
     * set directly.
     */
    fun setMessage(msg: String): DefaultDialog {
        dialogView
            .findViewById<TurmsI18nTextView>(VI.dialogMsg)
            .visible()
        dialogView
            .findViewById<TurmsI18nTextView>(VI.dialogMsg)
            .clearI18n()
        dialogView
            .findViewById<TurmsI18nTextView>(VI.dialogMsg)
            .setText(msg)
        return this
    }

    /**
     * Layout and size overrides for BaseDialog: a fixed width value of 284 and a height that wraps
     * its content.
     */
    override val dialogLayout: Int get() = R.layout.chat_dialog_default
    override val dialogWidth: Int get() = 284
    override val dialogHeight: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

}
