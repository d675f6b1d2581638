/*
 * Binds rule table rows, filling five text columns from the bean and styling each row by its
 * position.
 */
package com.dratevik.online.ui.financial.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.framework.extra.value.longOrZero
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.BonusEventRuleBean

class BonusEventRuleAdapter : BaseQuickAdapter<BonusEventRuleBean, BaseViewHolder>(R.layout.item_bonus_event_rule) {

    override fun convert(holder: BaseViewHolder?, item: BonusEventRuleBean?) {
        val h = holder ?: return
        val bean = item ?: return
        h.setText(R.id.tvNum, bean.num)
            .setText(R.id.tvCash, bean.cash)
            .setText(R.id.tvBonus, bean.bonus)
            .setText(R.id.tvLot, bean.lot)
            .setText(R.id.tvDay, bean.day)
            .setBackgroundRes(R.id.clRule, if (h.layoutPosition == 0) R.drawable.shape_bonus_event_rule_top else R.drawable.shape_white_bottom_radius10)
            .setVisible(R.id.viewRule, !(h.layoutPosition == 0 || h.layoutPosition == 1))
    }

    /**
     * Ids equal row positions.
     */
    override fun getItemId(position: Int): Long {
        return position.longOrZero()
    }
}
