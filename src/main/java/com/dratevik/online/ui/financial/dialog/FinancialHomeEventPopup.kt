/*
 * Shows a centered popup for a financing registration event built from a FinancialCoupon, with its
 * annualized income in the title. onCreate formats the title and sets the content text and button
 * label from string resources. The learn-more button opens the financial home event with the same
 * bean and then dismisses, while the close icon only dismisses.
 */
package com.dratevik.online.ui.financial.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupFinancialHomeEventBinding
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class FinancialHomeEventPopup(var mContext: Context, var bean: FinancialCoupon?) : CenterPopupView(mContext) {

    /**
     * Non-null and bound lazily to popupImplView, so the views are reached directly inside
     * onCreate.
     */
    private val binding: PopupFinancialHomeEventBinding by lazy {
        PopupFinancialHomeEventBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        // A null bean or null income falls back to an empty string, so the title gets only "%"; an
        // income of "8.5" gives "8.5%".
        val title = getFormattedString(
            R.string.string_financial_registration_title_1,
            (bean?.financingAnnualizedIncome ?: "") + "%"
        )
        binding.tvFinancialHomeTitle.text = title
        binding.tvFinancialHomeContent1.text = getResString(R.string.string_financial_registration_title_2)
        binding.stvFinancialHome?.text = getResString(R.string.learn_more)
        binding.stvFinancialHome?.setOnSafeClick {
            // The bean is passed on as given, including when it is null.
            InternalJumpHelper.openFinancialHomeEvent(mContext, bean)
            dismiss()
        }
        binding.ivClose.setOnSafeClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_financial_home_event
    }

    override fun getMaxWidth(): Int {
        // 80% of the app width, e.g. 1080 gives 864 before the conversion to Int.
        return (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()
    }
}
