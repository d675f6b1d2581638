/*
 * Shows one invited friend's details in a dialog. The init block fills four label and value rows
 * (account, registration time, status and region) from the given ItemInviteUserBean, and the close
 * icon dismisses the dialog. Values are written once at construction, so showing another friend
 * needs a new dialog.
 */
package com.dratevik.online.ui.invite.dialog

import android.content.Context
import android.view.ViewGroup
import com.dratevik.online.R
import com.dratevik.online.entity.ItemInviteUserBean
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.dialog.BaseDialog
import com.lib.framework.extra.view.setOnSafeClick
import kotlinx.android.synthetic.main.dialog_invite_detail.view.*

class InviteDetailDialog(
    ctx: Context,
    item: ItemInviteUserBean
): BaseDialog(ctx) {
    override val width get() = 335
    // The height grows with the four rows.
    override val height get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override val layoutId get() = R.layout.dialog_invite_detail

    init {
        contentView.run {
            tvTitle?.text = getResString(R.string.invite_detail_popup_friend_info)

            tvAccountKey?.text = getResString(R.string.invite_detail_popup_account)
            tvAccountValue?.text = item.nickname

            tvRegisterTimeKey?.text = getResString(R.string.invite_detail_popup_register_time)
            tvRegisterTimeValue?.text = item.regTimeStr

            tvStatusKey?.text = getResString(R.string.invite_detail_popup_status)
            // The status row uses the bean's getStatusShowText, while the other rows show raw bean
            // fields.
            tvStatusValue?.text = item.getStatusShowText()

            tvRegionKey?.text = getResString(R.string.invite_detail_popup_register_region)
            tvRegionValue?.text = item.country

            // This close icon is the only dismiss path wired here.
            ivClose?.setOnSafeClick {
                dismiss()
            }
        }
    }

}
