/*
 * Picks which of three task cards to show for a coupon and gives it a state-specific action.
 * setCouponsState first classifies the coupon with getState into a code from 0 to 8 and stores it
 * in couponState. It then hides all three cards and shows one of them. Codes 1 to 3 use the task
 * card, 4 and 6 the not-usable card, and 5, 7 and 8 the in-use card, which also receives the code.
 * Each shown card gets an IActionCoupon that ActionCouponFactory builds from the same code and the
 * caller's help action; code 0 leaves every card hidden.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.dratevik.online.databinding.AssetsCouponsFacadeViewLayoutBinding
import com.dratevik.online.entity.FinancialCoupon
import com.dratevik.online.widget.actionapi.ActionCouponFactory
import com.dratevik.online.widget.actionapi.IActionCoupon
import com.dratevik.online.widget.actionapi.ICouponHelpAction
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.parseDoubleOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show

//任务外观
class AssetsCouponsFacadeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    private val binding: AssetsCouponsFacadeViewLayoutBinding =
        AssetsCouponsFacadeViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    //任务状态
    fun setCouponsState(state: FinancialCoupon?, actionTxt: ICouponHelpAction) {
        couponState = getState(data = state)

        val binding = binding

        val viewList = arrayOf<ConstraintLayout>(
            binding.actionTaskStateView, binding.actionTaskStateNoUseView, binding.actionTaskStateOnUseView
        )

        // Hiding every card first means that when a coupon's state changes between calls, the
        // previous card does not stay visible.
        viewList.forEachElement { it.setGone() }
        when (couponState) {
            //可用
            //以下为现金券待使用
            1, 2, 3 -> {
                // getState returns 0 for a null coupon, so state is always non-null here; the
                // check lets the compiler treat it as non-null.
                if (state != null) {
                    binding.actionTaskStateView.show()
                    binding.actionTaskStateView.setData(state, createActionCoupon(couponState, actionTxt))
                }
            }
            //以下为现金券不可用
            4, 6 -> {
                if (state != null) {
                    binding.actionTaskStateNoUseView.show()
                    binding.actionTaskStateNoUseView.setData(state, createActionCoupon(couponState, actionTxt))
                }
            }
            //以下为现金券使用中
            5, 7, 8 -> {
                if (state != null) {
                    binding.actionTaskStateOnUseView.show()
                    // Only the in-use card receives the state code itself, since it covers three
                    // different codes.
                    binding.actionTaskStateOnUseView.setData(state, createActionCoupon(couponState, actionTxt), couponState)
                }
            }
            else -> {}
        }
    }


    //创建操作实现
    private fun createActionCoupon(style: Int, action: ICouponHelpAction): IActionCoupon {
        return ActionCouponFactory.createCoupon(style, action)
    }

    /**
     * Written at the start of every setCouponsState call and read only within that same call.
     */
    private var couponState = 0

    companion object {
        const val NONE_AVAILABLE_CASH_CAN_NOT_RAPID = 1//以下为可用  现金券 快速赚钱活动未达成(有结算中)
        const val NONE_AVAILABLE_CASH_BO_RAPID = 2//以下为可用   有可用的现金券 快速赚钱活动未达成(无结算中)
        const val AVAILABLE_CASH_BO_RAPID = 3 //以下为可用  现金券 快速赚钱活动已达成  领取按钮开放
        const val NONE_AVAILABLE_CASH_USEFUL_RAPID = 4 //现金券无可使用  快速赚钱活动可参与 // 挑战任务
        const val HAVE_CASH_USE_RAPID_ING = 5 //以下为使用中 有已生效现金券   (也是定期)// 我的现金券
        const val NONE_AVAILABLE_CASH_NOT_RAPID = 6 //现金券无可使用   快速赚钱活动未开启   // 邀请定期用户获赠专享现金券

        const val NONE_AVAILABLE_NO_CASH_RECEIRVING_RAPID = 7 //现金券无可使用 快速赚钱有结算中活动

        const val NONE_AVAILABLE_NO_CASH_NO_RAPID = 8 //现金券无可使用      快速赚钱无结算中活动
    }

    /**
     * Branches are tested in order and the first match wins, so order settles overlapping cases:
     * with enabled 0, progress 0 and target 0 the result is 1, not 3. Progress values are parsed
     * to doubles, so with enabled 0, progress 3 and target 10 give 2, while progress 10 and target
     * 10 give 3.
     */
    private fun getState(data: FinancialCoupon?): Int {
        if (data == null) {
            return 0
        }

        val progress = data.progress.parseDoubleOrDefault()
        val progressTarget = data.progressTarget.parseDoubleOrDefault()

        // Coupons with couponType 1 map to 0 and stay hidden unless enabled is 2, in which case
        // they fall through to the later enabled 2 branches.
        return if (data.couponType == 1 && (data.enabled != 2)) {
            //新人福利现金券
            0
        } else if (data.enabled == 0 && (progress == 0.0)) {
            //以下为现金券待使用
            NONE_AVAILABLE_CASH_CAN_NOT_RAPID
        } else if (data.enabled == 0 && (progress > 0) && (progressTarget > progress)) {
            //有已生效现金券 快速赚钱活动未达成-进行中           现金券待使用
            NONE_AVAILABLE_CASH_BO_RAPID
        } else if (data.enabled == 0 && (progress >= progressTarget)) {
            //有已生效现金券 快速赚钱活动已达成-领取按钮开放 待领取
            AVAILABLE_CASH_BO_RAPID
        } else if ((data.enabled == 1 && (data.couponType == 2))) {
            NONE_AVAILABLE_CASH_NOT_RAPID
        } else if ((data.enabled == 1 && (data.couponType == 1))) {
            NONE_AVAILABLE_CASH_USEFUL_RAPID
        } else if ((data.enabled == 2 && (data.progressStatus == 0)) && progress >= 0) {
            HAVE_CASH_USE_RAPID_ING
            //使用中 有已生效现金券 参与快速赚钱 活动中
        } else if (data.enabled == 2 && data.progressStatus == 1) {
            //使用中 有已生效现金券 参与快速赚钱 活动中    结算中
            //现金券无可使用 快速赚钱有结算中活动
            NONE_AVAILABLE_NO_CASH_RECEIRVING_RAPID

        } else if (data.enabled == 2 && data.progressStatus == 2) {
            //现金券无可使用        快速赚钱无结算中活动
            NONE_AVAILABLE_NO_CASH_NO_RAPID
        } else {
            0
        }
    }


}
