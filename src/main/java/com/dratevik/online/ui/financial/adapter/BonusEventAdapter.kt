/*
 * Binds bonus tier cards in one of two modes. Mode 0 shows each tier's recharge button or a used
 * marker, chosen by its state. Any other mode shows selection icons and the popup recharge label,
 * comparing each row's layout position with selectedPosition. Card colors, backgrounds and the
 * line drawable all come straight from the bean.
 */
package com.dratevik.online.ui.financial.adapter

import android.view.View
import com.lib.framework.extra.value.longOrZero
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.BonusEventBean
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.toLongOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setInvisible
import com.lib.framework.extra.view.setMargins
import com.lib.framework.extra.view.show

/**
 * Changes to mode or selectedPosition only show after rows are rebound; -1 matches no bound row,
 * so nothing appears selected.
 */
class BonusEventAdapter(
    var mode: Int = 0,// != 0：选择模式
    var selectedPosition: Int = -1// 选择的 位置
) : BaseQuickAdapter<BonusEventBean, BaseViewHolder>(R.layout.item_bonus_event) {

    override fun convert(holder: BaseViewHolder?, item: BonusEventBean?) {
        val h = holder ?: return
        val bean = item ?: return

        // The novice tag is shown only when isNew is 1; otherwise setVisible hides it while it
        // keeps its space.
        h.setBackgroundRes(R.id.clBonus, bean.background)
            .setImageDrawable(R.id.ivBonus, mContext.getContextDrawable(bean.line))
            .setBackgroundRes(R.id.tvOnlyNovice, bean.onlyNoviceBg)
            .setVisible(R.id.tvOnlyNovice, bean.isNew == 1)
            .setText(R.id.tvOnlyNovice, getResString(R.string.only_novice))
            .setText(R.id.tvBonusValue, "$${bean.gear}")
            .setText(R.id.tvBonus, getResString(R.string.bonus))
            .setText(R.id.tvBonusContent, getResString(R.string.bonus_event_per_amount) + "$${bean.perAmount}")
            .setText(R.id.tvBonusMoney, "$${bean.cash}")
            .setText(R.id.tvBonusRecharge, getResString(R.string.recharge))
            .setText(R.id.tvBonusRechargePopup, getResString(R.string.recharge))
            .setTextColor(R.id.tvBonusValue, bean.textColor)
            .setTextColor(R.id.tvBonus, bean.textColor)
            .setTextColor(R.id.tvBonusMoney, bean.textColor)
            .setTextColor(R.id.tvBonusContent, bean.textContentColor)
            .setTextColor(R.id.tvBonusRechargePopup, bean.textContentColor)

        val ivSelect = h.getView<ImageView>(R.id.ivSelect)
        val tvBonusRechargePopup = h.getView<TextView>(R.id.tvBonusRechargePopup)
        val tvBonusRecharge = h.getView<TextView>(R.id.tvBonusRecharge)
        val ivBonusEventClose = h.getView<ImageView>(R.id.ivBonusEventClose)
        val tvBonusEventClose = h.getView<TextView>(R.id.tvBonusEventClose)
        // 是否：仅限新手
        val tvBonusValue = h.getView<View>(R.id.tvBonusValue)
        // The value text sits lower when the novice tag is shown, 32 dp against 24 dp.
        tvBonusValue.setMargins(top = (if (bean.isNew == 1) 32 else 24).dpToPx())

        if (mode == 0) {// 列表模式
            ivSelect?.setGone()
            tvBonusRechargePopup?.setGone()

            // State 2 swaps the recharge button for the close icon and the used label; the button
            // goes invisible rather than gone, so it still takes up its space in the card.
            tvBonusRecharge?.visibility = if (bean.state == 2) View.INVISIBLE else View.VISIBLE
            ivBonusEventClose?.visibility = if (bean.state == 2) View.VISIBLE else View.GONE
            tvBonusEventClose?.visibility = if (bean.state == 2) View.VISIBLE else View.GONE
            tvBonusEventClose?.text = getResString(R.string.used)
        } else {// 选择模式
            ivSelect?.show()
            tvBonusRechargePopup?.show()

            tvBonusRecharge?.setInvisible()
            ivBonusEventClose?.setGone()
            tvBonusEventClose?.setGone()
            // Only the row whose layout position equals selectedPosition gets the selected icon.
            ivSelect.setImageDrawable(
                mContext.getContextDrawable(
                    if (selectedPosition == h.layoutPosition) R.drawable.ic_bonus_event_gears_select
                    else R.drawable.ic_bonus_event_gears_select_un
                )
            )
        }
    }

    /**
     * Ids are the row positions, so they follow the position rather than the item.
     */
    override fun getItemId(position: Int): Long {
        return position.longOrZero()
    }
}
