/*
 * Shows the wallet activation dialog in one of three states chosen by type. initView configures
 * all the views and is called by onCreate once the layout is ready. The positive button reports to
 * an optional listener whether activation succeeded. The close icon appears only in the
 * not-activated state, and the negative button opens a customer-service chat only after a failed
 * activation, logging source first.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView

// type: 0 = wallet not activated, 1 = activation succeeded, 2 = activation failed
class WalletOpenPopup(
    context: Context,
    var type: Int,
    var unOpenContent: String?,
    var source: String
) : CenterPopupView(context) {
    /**
     * Optional and set through setOnPositiveClickListener. It receives true only when type is 1.
     */
    private var onPositiveClickListener: ((success: Boolean) -> Unit)? = null

    fun setOnPositiveClickListener(listener: ((success: Boolean) -> Unit)?) {
        onPositiveClickListener = listener
    }

    fun initView() {
        // activateStatus is true only for type 0, which shows the close icon and the unOpenContent
        // text. Types 1 and 2 show the result icon and tvOpenContent instead.
        val activateStatus = type == 0
        findViewById<TextView>(R.id.tvNegative)?.isVisible = type == 2
        findViewById<ImageView>(R.id.iv)?.isVisible = !activateStatus
        findViewById<ImageView>(R.id.ivClose)?.isVisible = activateStatus

        // Every type other than 1 picks the fail icon. For type 0 the icon is hidden anyway.
        findViewById<ImageView>(R.id.iv)?.setImageResource(if (type != 1) R.drawable.ic_fail_blue else R.drawable.ic_success_orange)
        findViewById<TextView>(R.id.tvUnOpenContent)?.isVisible = activateStatus
        findViewById<TextView>(R.id.tvOpenContent)?.isVisible = !activateStatus

        findViewById<SuperTextView>(R.id.stvPositive)?.text =
            if (activateStatus) getResString(R.string.open_wallet_dialog_activate_now)
            else getResString(R.string.confirm)
        findViewById<TextView>(R.id.tvNegative)?.text =
            if (activateStatus) getResString(R.string.open_wallet_dialog_cancel)
            else getResString(R.string.customer_service)
        // Types 1 and 2 set the result text, and every other value falls to the else branch. There
        // a null unOpenContent is replaced by the default not-activated string.
        when (type) {
            1 -> {
                findViewById<TextView>(R.id.tvOpenContent)?.text =
                    getResString(R.string.open_wallet_dialog_activation_success)
            }

            2 -> {
                findViewById<TextView>(R.id.tvOpenContent)?.text =
                    getResString(R.string.open_wallet_dialog_activation_fail)
            }

            else -> {
                findViewById<TextView>(R.id.tvUnOpenContent)?.text =
                    unOpenContent ?: getResString(R.string.open_wallet_dialog_wallet_not_activated)
            }
        }
        // The listener runs before dismiss; for example, type 2 passes false.
        findViewById<SuperTextView>(R.id.stvPositive)?.setOnSafeClick {
            onPositiveClickListener?.invoke(type == 1)
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClose)?.setOnSafeClick {
            dismiss()
        }
        // This button is visible only for type 2, so as set up in initView it logs source and
        // starts a chat before closing.
        findViewById<TextView>(R.id.tvNegative)?.setOnSafeClick {
            if (type == 2) {
                AnalyticsHelper.logCustomerService(source)
                ChatHelper.startChat(context)
            }
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_wallet_open
    }

    companion object
}
