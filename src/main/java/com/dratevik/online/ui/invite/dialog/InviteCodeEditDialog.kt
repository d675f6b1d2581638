/*
 * Lets the user edit their invite code in a dialog. The init block fills the title, info text and
 * current code, wires the close and clear buttons, and toggles the clear icon as the text changes.
 * On confirm, the trimmed input is checked by isValidCode. A valid code closes the dialog and is
 * passed to onConfirm; an invalid one shows a toast and keeps the dialog open.
 */
package com.dratevik.online.ui.invite.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.dratevik.online.R
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.dialog.BaseDialog
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.trimText
import kotlinx.android.synthetic.main.dialog_invite_code_edit.view.*

class InviteCodeEditDialog(
    ctx: Context,
    inviteCode: String,
    val onConfirm: (String) -> Unit
): BaseDialog(ctx) {
    override val width get() = 335
    override val height get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override val layoutId get() = R.layout.dialog_invite_code_edit

    init {
        contentView.run {
            this.tvTitle?.text = getResString(R.string.invite_edit_popup_edit_code_title)
            this.tvInfo?.text = getResString(R.string.invite_edit_popup_edit_code_info)
            this.etInput?.setText(inviteCode)

            this.ibClose?.setOnSafeClick {
                dismiss()
            }

            this.ivInputClear?.setOnSafeClick {
                etInput?.setText("")
            }

            // The watcher is attached after the initial setText, so the clear icon's first
            // visibility comes from the layout, not from this check.
            this.etInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // INVISIBLE rather than GONE keeps the icon's space, so the input field does
                    // not shift while typing.
                    this@run.ivInputClear?.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            this.stvConfirm?.setOnSafeClick {
                val text = this@run.etInput?.text.trimText()

                if (isValidCode(text)) {
                    // dismiss runs before the callback, so onConfirm runs with the dialog already
                    // closed.
                    dismiss()
                    onConfirm.invoke(text)
                } else {
                    // 显示错误提示
                    ToastUtil.showToast(getResString(R.string.invite_edit_popup_edit_code_change_error))
                }
            }
        }
    }

    /**
     * 检查邀请码是否符合要求（5-20位数，字母+数字）
     * @param code 待校验的文本
     * @return true=符合要求，false=不符合
     */
    private fun isValidCode(code: String): Boolean {
        // Requires 5 to 20 ASCII letters or digits with at least one of each. For example, "abc12"
        // passes, "abcde" fails for lacking a digit, "ab1" is too short, and "ab_12" fails on the
        // underscore.
        val pattern = "^(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z\\d]{5,20}$".toRegex()
        return pattern.matches(code)
    }
}
