/*
 * Shows a centred dialog for choosing between the REAL and DEMO socket account types. When
 * UserHelper reports a token, each row shows that account's balance from AccountManager; otherwise
 * it shows zero placeholders. The initially selected type is highlighted. Tapping a row first
 * updates the highlight and mType, then passes mType to the callback, and then closes the dialog.
 * The dialog's width cap depends on compactWidth.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupSwitchSocketModeBinding
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.intOrDefault
import com.lib.framework.extra.value.numberToScaledString
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 *     desc :切换账户
 */

class SwitchSocketModePopup(
    var mContext: Context,
    private val selectType: SocketType,
    private var compactWidth: Boolean,
    var callBack: CallBack?
) :
    CenterPopupView(mContext) {

    /**
     * Receives the type the user picked, before the dialog dismisses.
     */
    interface CallBack {
        fun switchMode(mType: SocketType)
    }

    /**
     * Holds the current selection. It starts at selectType and is rewritten only by
     * updateSelection.
     */
    var mType: SocketType = selectType

    private val binding by lazy { PopupSwitchSocketModeBinding.bind(popupImplView) }

    /**
     * 返回自定义弹窗的布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_switch_socket_mode
    }

    /**
     * The cap is 40% of XPopupUtils.getAppWidth(context) when compact, otherwise 80%; e.g. 1080 gives 432 or 864.
     */
    override fun getMaxWidth(): Int {
        return if (compactWidth) {
            val width = XPopupUtils.getAppWidth(context) * 0.4f
            width.intOrDefault()
        } else {
            val width = XPopupUtils.getAppWidth(context) * 0.8f
            width.intOrDefault()
        }

    }


    /**
     * 创建时调用
     */
    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            tvTitle?.text = ResourcesUtils.getLocalizedString(R.string.switch_account)

            tvRealTitle?.text = ResourcesUtils.getLocalizedString(R.string.real_account)
            tvDemoTitle?.text = ResourcesUtils.getLocalizedString(R.string.demo_account)
            stvConfirm?.text = ResourcesUtils.getLocalizedString(R.string.confirm)

            // Without a token, AccountManager is not read and fixed zero strings are shown
            // instead.
            if (UserHelper.hasToken()) {
                // 金额
                tvRealMoney?.text =
                    "$ ${AccountManager.getAccount(SocketType.REAL).realBalance.numberToScaledString()}"

                // Unlike the real balance, the demo balance has no "$ " prefix.
                tvDemoMoney?.text =
                    "${AccountManager.getAccount(SocketType.DEMO).realBalance.numberToScaledString()}"
            } else {
                // 金额
                tvRealMoney?.text = "$ 0.00"
                tvDemoMoney?.text = "0.00"
            }

            // Sets both the initial highlight and mType before any tap can occur.
            updateSelection(selectType)

            clReal?.setOnSafeClick {
                // Must run before the callback, because switchMode is given mType, which this call
                // sets.
                updateSelection(SocketType.REAL)
                callBack?.switchMode(mType)
                dismiss()
            }

            clDemo?.setOnSafeClick {
                updateSelection(SocketType.DEMO)
                callBack?.switchMode(mType)
                dismiss()
            }

            // Closing here does not call the callback, so the caller hears of no selection.
            icCloseIv?.setOnSafeClick {
                dismiss()
            }
        }
    }

    /**
     * Sets the chosen row's background and icon to the selected drawables and the other row's to
     * the unselected ones. Both the row and its icon change together, so the two always agree.
     */
    private fun updateSelection(type: SocketType) {
        binding?.apply {
            mType = type
            when (type) {
                SocketType.REAL -> {
                    clReal?.background = ResourcesUtils.getAppDrawable(R.drawable.shape_switch_select)
                    clDemo?.background = ResourcesUtils.getAppDrawable(R.drawable.shape_switch_un_select)

                    ivReal?.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_switch_select))
                    ivDemo?.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_switch_un_select))

                }
                SocketType.DEMO -> {
                    clReal?.background = ResourcesUtils.getAppDrawable(R.drawable.shape_switch_un_select)
                    clDemo?.background = ResourcesUtils.getAppDrawable(R.drawable.shape_switch_select)

                    ivReal?.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_switch_un_select))
                    ivDemo?.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.ic_switch_select))
                }
            }
        }
    }
}
