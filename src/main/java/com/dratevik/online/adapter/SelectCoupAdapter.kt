/*
 * Renders RedEnvelopeCommissionBean coupons as rows styled either usable or grayed out, depending
 * on the couponType fixed at construction. When couponType is 1, convert picks the usable
 * backgrounds, text colors and rule icon. The checkbox shows for every couponType except 2, and it
 * draws pressed when the row's position equals selectedIndex. Callers set selectedIndex and
 * refresh the list to move the check. Clicks on the rule text go to the adapter's child-click
 * listener.
 */
package com.dratevik.online.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.RedEnvelopeCommissionBean
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.value.getAppDrawable
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.parseDoubleOrDefault
import java.math.BigDecimal

class SelectCoupAdapter(private val couponType: Int) :
        BaseQuickAdapter<RedEnvelopeCommissionBean, BaseViewHolder>(R.layout.item_select_coup_ticker) {
    /**
     * Ids are row positions, so an id follows the position rather than the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * -1 means no row is selected; no data index equals it, so every checkbox draws unpressed.
     */
    var selectedIndex: Int = -1
        set(value) {
            field = value
        }
        get() = field

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: RedEnvelopeCommissionBean) {
        (couponType == 1).apply {
            // Inside this apply block, this is the Boolean couponType == 1, the usable flag that
            // every if (this) below reads.
            helper.setText(R.id.tv_item_coup_rule, ResourcesUtils.getLocalizedString(R.string.rules_use))
            helper.setText(R.id.tv_item_coup_name, item.name)
            helper.setBackgroundRes(R.id.tv_coup_start_cl, if (this) R.drawable.bg_coup_start_cl_onuse else R.drawable.bg_coup_start_cl_nouse)
            helper.setBackgroundRes(R.id.tv_coup_end_cl, if (this) R.drawable.bg_coup_end_onuse else R.drawable.bg_coup_end_nouse)
            // indexOf returns the first equal element, so if two equal beans are in the list, both
            // rows take the first one's position for the selection check.
            val position = data.indexOf(item)
            // BaseQuickAdapter's setGone takes a visible flag, so the checkbox is visible unless
            // couponType is 2, and GONE for 2.
            helper.setGone(R.id.cb_coup, couponType != 2)
            helper.setBackgroundRes(
                    R.id.cb_coup,
                    if (selectedIndex == position) R.drawable.btn_checkbox_press_new
                    else R.drawable.btn_checkbox_unpress_new
            )
            helper.addOnClickListener(R.id.tv_item_coup_rule)

            // A null cash becomes 0.0 before it is rounded to two places with ROUND_HALF_UP, and
            // toPlainString keeps the shown amount out of exponent notation.
            val amount = BigDecimalUtil.getBigDecimal(
                    item.cash?.parseDoubleOrDefault(0.0) ?: 0.0,
                    2,
                    BigDecimal.ROUND_HALF_UP
            )
            helper.setText(R.id.tv_coup_money_start, amount.toPlainString())

            // Get text color once and apply to all components
            val textColor = getTextColor(this)
            helper.setTextColor(R.id.tv_coup_d, textColor)
            helper.setTextColor(R.id.tv_coup_money_start, textColor)
            helper.setTextColor(R.id.tv_item_coup_name, textColor)
            helper.setTextColor(R.id.tv_item_coup_rule, textColor)

            helper.setBackgroundRes(R.id.tv_item_coup_rule, if (this) R.drawable.shape_orange_radius9 else R.drawable.shape_gray_radius9)
            // The rule text's end drawable switches between the two help icons by the same usable
            // flag, and the other three sides are set to null.
            helper.getView<TextView>(R.id.tv_item_coup_rule)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, if (this) getAppDrawable(R.drawable.ic_origin_what) else getAppDrawable(R.drawable.ic_gray_what_icon), null)
        }
    }

    /**
     * Returns the text color for the given coupon state.
     *
     * @param canUse Whether the coupon can be used
     * @return Color int for the given state
     */
    fun getTextColor(canUse: Boolean) =
            mContext.getContextColor(if (canUse) R.color.color_red_envelope_money else R.color.gray_88)
}
