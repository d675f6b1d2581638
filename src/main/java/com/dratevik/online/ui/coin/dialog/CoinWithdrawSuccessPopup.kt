/*
 * Shows a centered withdrawal-result dialog built from constructor values. Title, content and
 * remark each appear only when non-empty, the confirm button always shows its label, and a cancel
 * link appears only when a cancel label is given. All values are read once in onCreate, so setting
 * the var properties after the views are filled changes nothing on screen. Both buttons dismiss
 * the dialog before running their optional callback.
 */
package com.dratevik.online.ui.coin.dialog

import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class CoinWithdrawSuccessPopup(
      mContext: Context,
      var title: CharSequence? = null,
      var content: CharSequence? = null,
      var confirm: String = ResourcesUtils.getLocalizedString(R.string.confirm),
      private var remark: CharSequence? = null,
      var cancel: String? = null,
      var onConfirm: (() -> Unit)? = null,
      var onCancel: (() -> Unit)? = null
) : CenterPopupView(mContext) {

      var mContext: Context

      init {
            this.mContext = mContext
      }

      override fun getImplLayoutId() = R.layout.popup_coin_withdraw_success
      /**
       * Width is capped at 80% of XPopupUtils.getAppWidth(context), truncated to an Int.
       */
      override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
      /**
       * The empty checks use isNullOrEmpty, so null or an empty string hides a view, while a blank
       * string such as a single space still shows it.
       */
      override fun onCreate() {
            super.onCreate()
            if (title.isNullOrEmpty()) findViewById<TextView>(R.id.tvTitle)?.setGone() else {
                  findViewById<TextView>(R.id.tvTitle)?.show()
                  findViewById<TextView>(R.id.tvTitle)?.text = title
            }

            if (content.isNullOrEmpty()) findViewById<TextView>(R.id.tvContent)?.setGone() else {
                  findViewById<TextView>(R.id.tvContent)?.show()
                  findViewById<TextView>(R.id.tvContent)?.text = content
            }
            if (remark.isNullOrEmpty()) findViewById<TextView>(R.id.tvRemark)?.setGone() else {
                  findViewById<TextView>(R.id.tvRemark)?.show()
                  findViewById<TextView>(R.id.tvRemark)?.text = remark
            }

            findViewById<SuperTextView>(R.id.stvConfirm)?.text = confirm
            // 确认
            findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
                  dismiss()
                  onConfirm?.invoke()
            }
            // With no cancel label the link stays hidden, so onCancel can never run.
            if (cancel.isNullOrEmpty()) findViewById<TextView>(R.id.tvCancel)?.setGone() else {
                  findViewById<TextView>(R.id.tvCancel)?.show()
                  findViewById<TextView>(R.id.tvCancel)?.text = cancel
                  findViewById<TextView>(R.id.tvCancel)?.setOnSafeClick {
                        dismiss()
                        onCancel?.invoke()
                  }
            }

      }
}
