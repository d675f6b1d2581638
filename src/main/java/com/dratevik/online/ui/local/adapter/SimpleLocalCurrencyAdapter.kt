/*
 * Binds each currency row and marks the one whose unit equals the current unit with the icon and a
 * highlight colour. A tap stores that currency in the cache.
 */
package com.dratevik.online.ui.local.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.LocalCurrencyItemEntity
import com.dratevik.online.ui.local.helper.LocalCurrencyUtil
import com.dratevik.online.utils.EventBusUtils
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.view.setOnSafeClick

class SimpleLocalCurrencyAdapter :
    BaseQuickAdapter<LocalCurrencyItemEntity, BaseViewHolder>(R.layout.item_security_interval) {
    override fun convert(helper: BaseViewHolder?, item: LocalCurrencyItemEntity?) {
        helper ?: return
        item ?: return
        // Both checks use getCurrentUnit, so a row whose unit is null is also marked when the
        // current unit is null.
        helper.setText(R.id.tv, item.name)
            .setGone(R.id.iv, item.unit == LocalCurrencyUtil.getCurrentUnit())
            .setBackgroundColor(
                R.id.ll,
                if (item.unit == LocalCurrencyUtil.getCurrentUnit()) {
                    mContext.getContextColor(R.color.color_withdraw_bank)
                } else {
                    mContext.getContextColor(R.color.white)
                }
            )
            .itemView.setOnSafeClick {
                CacheData.instance.localCurrency.put(item)
                // Rebinds every row so the marker and colour move to the new choice; the event
                // then tells other screens.
                notifyDataSetChanged()
                EventBusUtils.post(EventBusBean<Any>("EVENT_LOCAL_CURRENCY_SELECTED"))
            }
    }

}
