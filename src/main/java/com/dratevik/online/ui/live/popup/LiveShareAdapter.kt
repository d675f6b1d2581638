/*
 * Binds each AppInfo's name and icon into item_live_share rows. The constructor's darkText flag
 * picks the name color: black when true (the default), the white share color when false.
 */
package com.dratevik.online.ui.live.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.utils.AppInfo
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.longOrZero

class LiveShareAdapter(private val darkText: Boolean = true) :
    BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_live_share) {

    override fun convert(helper: BaseViewHolder, item: AppInfo?) {
        // A null item returns before any setter runs.
        if (item == null) {
            return
        }
        helper.setText(R.id.tv_item_name, item.appName)
        helper.setImageDrawable(R.id.iv_item_icon, item.appIcon)
        helper.setTextColor(
            R.id.tv_item_name,
            mContext.getContextColor(if (darkText) R.color.colorBlack else R.color.color_share_white)
        )
    }

    override fun getItemId(position: Int): Long {
        // The adapter position is used as the item ID, so position 5 gives ID 5. IDs follow the
        // position, not the item at it.
        return position.longOrZero()
    }
}
