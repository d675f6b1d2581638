/*
 * Picks one of two entry views to show, either a coupon entry or a hot-new entry, from a
 * FinancialCouponsBean. setCouponsState asks resolveCouponState for the choice, which also stores
 * it in couponState. It then hides both child views and shows only the chosen one. The hot-new
 * view receives the bean, while the coupon view binds its content without it.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dratevik.online.databinding.HomeLeftFacadeViewLayoutBinding
import com.dratevik.online.entity.FinancialCouponsBean
import com.dratevik.online.ui.financial.helper.FinancialHomeEventHelper
import com.dratevik.online.base.activity.BaseActivity
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show

class HomeLeftFacadeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = HomeLeftFacadeViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 0：显示优惠券入口
     * 1：显示新人热门入口
     */
    private var couponState: Int = COUPON

    /**
     * 根据新人优惠券、会员状态和活动状态计算要显示的入口
     */
    fun resolveCouponState(countCouponsBean: FinancialCouponsBean?): Int {
        // Without a new-coupon bean the result is always COUPON, whatever the member status is.
        val newSignBean = countCouponsBean?.newCouponsBean
        if (newSignBean != null) {
            val status: Boolean = countCouponsBean?.memberStatus == 1

            // HOT_NEWS needs both memberStatus == 1 and an active event time. For example,
            // memberStatus 1 with an active event gives 1, while memberStatus 0 gives 0. If the
            // context is not a BaseActivity, the safe cast passes null to the helper.
            couponState = if (status && FinancialHomeEventHelper(context as? BaseActivity).isEventTimeActive()) {
                HOT_NEWS
            } else {
                COUPON
            }
        } else {
            couponState = COUPON
        }

        return couponState
    }

    fun setCouponsState(countCouponsBean: FinancialCouponsBean?) {
        val couponState = resolveCouponState(countCouponsBean)
        // Hiding both views first means that at most one stays visible after the when below.
        arrayOf(binding.homeCouponActionView, binding.homeHotNewActionView).forEachElement {
            it.setGone()
        }

        when (couponState) {
            HOT_NEWS -> {
                binding.homeHotNewActionView.show()
                val view = binding.homeHotNewActionView
                // Only this branch passes the bean on, so the hot-new view fills itself from the
                // same data that chose it.
                view.refreshCouponInfo(countCouponsBean)
            }

            COUPON -> {
                binding.homeCouponActionView.show()
                val view = binding.homeCouponActionView
                view.bindContent()
            }

            else -> {}
        }
    }

    companion object {
        /**
         * These values match the 0/1 meanings documented on couponState.
         */
        private const val COUPON = 0
        private const val HOT_NEWS = 1
    }
}
