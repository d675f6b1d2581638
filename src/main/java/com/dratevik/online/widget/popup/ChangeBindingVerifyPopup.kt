/*
 * A bottom sheet that lets the user pick a verification method, offering an email row, a phone row
 * and a password row. The email and phone rows are shown only when a record in records matches
 * their type and status rules. The row matching position is tinted colorPrimaryBlue. A click on a
 * row reports its index to onClickListener and then closes the sheet: 0 for email, 1 for phone,
 * and 2 or 3 for the password row depending on toSecurityPassword.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupChangeBindingVerifyBinding
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.BottomPopupView

/**
 * position is the index of the current method, using the same numbering the rows report. A value
 * other than 0 to 3 tints no row.
 */
class ChangeBindingVerifyPopup(
    var mContext: Context,
    var position: Int,
    var toSecurityPassword: Boolean,
    private var records: List<BindingRecordBean.ListBean>?,
    var onClickListener: ((position: Int) -> Unit)?
) : BottomPopupView(mContext) {
    private val binding by lazy { PopupChangeBindingVerifyBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        binding?.run {
            tvTitle?.text = ResourcesUtils.getLocalizedString(R.string.choose_verification_method)
            // Everything below depends on records being non-null, including the texts, the
            // tinting, llPsd visibility and all click listeners. With null records the rows get no
            // labels, and tapping them does nothing.
            records?.apply {
                // A type 2 record with status 2 always qualifies for the email row. A type 2
                // record with status 1 qualifies only in security-password mode, so that record
                // alone shows the email row when toSecurityPassword is true and not otherwise.
                // Only the first match is used.
                val emailBean =
                    firstOrNull { (it.type == 2 && it.status == 2) || (it.type == 2 && it.status == 1 && toSecurityPassword) }
                emailBean?.apply {
                    // The email and phone rows are only ever shown here, never hidden, so a row
                    // whose record is missing keeps its layout visibility.
                    llEmail?.show()
                    tvEmail?.text =
                        ResourcesUtils.getLocalizedString(R.string.verification_email)
                }
                // The phone row applies the same rule in both modes: it needs a type 1 record with
                // status 1.
                val phoneBean =
                    firstOrNull { it.type == 1 && it.status == 1 }
                phoneBean?.apply {
                    llPhone?.show()
                    tvPhone?.text =
                        ResourcesUtils.getLocalizedString(R.string.verification_phone)
                }
                tvPsd?.text =
                    ResourcesUtils.getLocalizedString(if (toSecurityPassword) R.string.verification_security_psd else R.string.verification_psd)
                when (position) {
                    0 -> {
                        tvEmail?.setTextColor(
                            ResourcesUtils.getContextColor(
                                mContext,
                                R.color.colorPrimaryBlue
                            )
                        )
                    }

                    1 -> {
                        tvPhone?.setTextColor(
                            ResourcesUtils.getContextColor(mContext, R.color.colorPrimaryBlue)
                        )
                    }

                    // Both 2 and 3 tint the password row, because that one row reports either
                    // index depending on the mode.
                    2, 3 -> {
                        tvPsd?.setTextColor(
                            ResourcesUtils.getContextColor(mContext, R.color.colorPrimaryBlue)
                        )
                    }
                }
                // The security password can be chosen only once it is set, as the screen's own choice of mode.
                llPsd.visibility = if (toSecurityPassword && !UserHelper.isSetPayPwd) View.GONE else View.VISIBLE
                // Each row reports its index to onClickListener before dismiss().
                llEmail?.setOnSafeClick {
                    onClickListener?.invoke(0)
                    this@ChangeBindingVerifyPopup.dismiss()
                }
                llPhone?.setOnSafeClick {
                    onClickListener?.invoke(1)
                    this@ChangeBindingVerifyPopup.dismiss()
                }
                llPsd?.setOnSafeClick {
                    // Reporting 3 in security-password mode and 2 otherwise lets the caller tell
                    // which password was chosen from the index alone.
                    onClickListener?.invoke(if (toSecurityPassword) 3 else 2)
                    this@ChangeBindingVerifyPopup.dismiss()
                }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.popup_change_binding_verify
}
