/*
 * Shows a coupon entry whose label and click target depend on a coupon bean. init first points the
 * click on clTotalHomeCoupon at the red-envelope page. refreshCouponInfo resets the tag and name
 * texts. When the bean carries newCouponsBean, it also rewrites the name with the highlighted rate
 * and points the same click at the financial home page for that bean.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.HomeActionHotNewViewLayoutBinding
import com.dratevik.online.entity.FinancialCouponsBean
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.getAppColor
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show

class HomeHotNewActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: HomeActionHotNewViewLayoutBinding =
        HomeActionHotNewViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun refreshCouponInfo(bannerBean: FinancialCouponsBean?) {
        binding.tvTagCo.show()
        binding.tvTagCo.text = getResString(R.string.mine_tag_recharge_coin)
        binding.tvNameCo.text = getResString(R.string.red_envelope)
        // The rate with a percent sign, for example "8.5%" for a rate of 8.5, is both the format
        // argument and the span key, so only that substring is colored. Because clickable is
        // false, the span adds color only.
        bannerBean?.newCouponsBean?.let { bean ->
            binding.tvNameCo.setClickableSpans(
                result = getFormattedString(
                    R.string.main_bottom_new_register_1, "${bean.financingAnnualizedIncome}%",
                ),
                spanArray = arrayOf(
                    "${bean.financingAnnualizedIncome}%" to {}
                ),
                clickable = false,
                color = getAppColor(R.color.colorFinancialHomeNew),
            )
            setOnSafeClick(binding.clTotalHomeCoupon) {
                InternalJumpHelper.openFinancialHomeEvent(
                    context, bean
                )
            }
        }
    }

    init {
        setOnSafeClick(binding.clTotalHomeCoupon) {
            InternalJumpHelper.openRedEnvelope(context)
        }
    }
}
