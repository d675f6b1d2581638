/*
 * Shows a dismissible bottom banner that advertises a coupon's annualized income rate and opens
 * the financial event page when tapped. checkAndShow decides whether the banner may appear at all.
 * showPopup then either uses the coupon it is given or fetches coupons asynchronously. setData
 * fills in the text and wires the clicks, and each path that rejects the data hides the banner
 * instead.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.databinding.ViewMainBottomViewBinding
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.ui.financial.helper.FinancialHomeEventHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.getAppColor
import com.lib.framework.extra.value.parseBooleanOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show

class MainBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var registerDismissed: Boolean = false
    /**
     * Inflating with attachToParent true makes the layout's views direct children of this
     * ConstraintLayout.
     */
    private val binding : ViewMainBottomViewBinding = ViewMainBottomViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 设置数据
     */
    fun setData(activity: Context, couponsBean: FinancialCoupon)  {
        //新手专享利率
        binding.rlBottomRegister?.show()
        binding.stvBottomRegister?.setText(ResourcesUtils.getLocalizedString(R.string.string_claim_now))
        binding.tvBottomRegister?.let {
            // The rate gets a "%" suffix before formatting, so a rate of "5.5" is inserted as
            // "5.5%".
            val text = getFormattedString(R.string.main_bottom_new_register_1, couponsBean.financingAnnualizedIncome + "%")
            val spanStr = couponsBean.financingAnnualizedIncome + "%"
            // The span pairs the same "5.5%" substring with an empty click action, so only the
            // rate is colored and tapping it does nothing extra.
            val spans = spanStr to {}
            val color = getAppColor(R.color.colorFinancialHomeNew)
            it.setClickableSpans(text, arrayOf(spans), false, color)
        }

        // Tapping anywhere on the banner opens the event page with the coupon that was bound here.
        binding.rlBottomRegister?.setOnSafeClick {
            InternalJumpHelper.openFinancialHomeEvent(activity, couponsBean)
        }
        // Closing only hides the banner view, and a later setData call shows it again.
        binding.ivClose.setOnSafeClick {
            binding.rlBottomRegister?.setGone()
        }
    }

    /**
     * 满足条件时显示底部浮层，否则隐藏
     */
    fun checkAndShow(ctx: BaseActivity, data: FinancialCoupon?) {
        // All four conditions must hold: a login token, the session flag, a localized switch
        // string parsed as a boolean (true if unparseable), and an active event time window.
        if (UserHelper.hasToken()
            && !registerDismissed
            && ResourcesUtils.getLocalizedString(R.string.switch_bonus_priority_register_fd_float).parseBooleanOrDefault(true)
            && FinancialHomeEventHelper(ctx).isEventTimeActive()
        ) {
            showPopup(ctx, data)
        } else {
            binding.rlBottomRegister?.setGone()
        }
    }

    fun showPopup(context: Context, data: FinancialCoupon?) {
        if (data != null) {
            setData(context, data)
        } else {
            // The safe cast passes null when the context is not a BaseActivity, and the result
            // arrives later in the callback.
            FinancialHomeEventHelper(context as? BaseActivity).financialCoupons { response ->
                val memberStatus = response?.memberStatus
                // A null response, or any member status other than exactly 1, hides the banner.
                if (response == null || memberStatus == null || memberStatus != 1) {
                    binding.rlBottomRegister?.setGone()
                    return@financialCoupons
                }
                val newCouponsBean = response.newCouponsBean
                if (newCouponsBean != null) {
                    setData(context, newCouponsBean)
                } else {
                    binding.rlBottomRegister?.setGone()
                }
            }
        }
    }
}
