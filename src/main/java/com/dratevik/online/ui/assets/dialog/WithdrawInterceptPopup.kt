/*
 * An XPopup bottom popup that interrupts a withdrawal to present three titled sections and a
 * highlighted annualized line. onCreate logs an impression, fills every text from resources, and
 * then wires the two buttons. Cancel and confirm each log their own analytics event, run their
 * optional callback and then dismiss. Either callback may be null, and in that case the tap only
 * logs and dismisses.
 */
package com.dratevik.online.ui.assets.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupWithdrawInterceptBinding
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.BottomPopupView

class WithdrawInterceptPopup(
    val mContext: Context,
    private val confirmCallback: (() -> Unit)?,
    private val cancelCallback: (() -> Unit)?
) : BottomPopupView(mContext) {

    /**
     * Bound to popupImplView on first access, which happens in onCreate after super.onCreate, once
     * the implementation layout is in place.
     */
    private val binding: PopupWithdrawInterceptBinding by lazy {
        PopupWithdrawInterceptBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_withdraw_intercept

    override fun onCreate() {
        super.onCreate()

        // Logged on each onCreate, so the count follows how often the popup is created, not how
        // often it is tapped.
        AnalyticsHelper.logWithdrawInterceptPopup()
        initLanguageText()
        initClick()
    }

    private fun initClick() {
        binding.run {
            tvCancel?.setOnSafeClick {
                AnalyticsHelper.logWithdrawInterceptPopupCancel()
                // The callback runs before dismiss, so the caller acts while the popup is still
                // showing.
                cancelCallback?.invoke()
                dismiss()
            }
            stvConfirm?.setOnSafeClick {
                AnalyticsHelper.logWithdrawInterceptPopupConfirm()
                confirmCallback?.invoke()
                dismiss()
            }
        }
    }

    private fun initLanguageText() {
        binding.run {
            // The same two resource strings serve as the format arguments and as the span keys, so
            // each span lands on the text that was inserted. The span colour comes from
            // marquee_green_color passed through intOrZero.
            tvAnnualized?.setClickableSpans(
                getFormattedString(
                    R.string.withdraw_intercept_annualized_financial,
                    getResString(R.string.annualized_financial_value_bd),
                    getResString(R.string.annualized_financial_value)
                ),
                arrayOf(
                    getResString(R.string.annualized_financial_value_bd) to {

                    },
                    getResString(R.string.annualized_financial_value) to {

                    },
                ),
                false,
                mContext.getContextColor(R.color.marquee_green_color)
                    .intOrZero()
            )
            // The three title and content pairs fill the popup's numbered sections in order.
            tvWithdrawInterceptTitleFirst?.text =
                getResString(R.string.withdraw_intercept_title_first)
            tvWithdrawInterceptContentFirst?.text =
                getResString(R.string.withdraw_intercept_content_first)
            tvWithdrawInterceptTitleSecond?.text =
                getResString(R.string.withdraw_intercept_title_second)
            tvWithdrawInterceptContentSecond?.text =
                getResString(R.string.withdraw_intercept_content_second)
            tvWithdrawInterceptTitleThird?.text =
                getResString(R.string.withdraw_intercept_title_third)
            tvWithdrawInterceptContentThird?.text =
                getResString(R.string.withdraw_intercept_content_third)
            stvConfirm?.text = getResString(R.string.withdraw_intercept_confirm)
            tvCancel?.text = getResString(R.string.withdraw_intercept_cancel)
        }
    }
}
