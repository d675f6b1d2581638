/*
 * Binds app entries (name and icon) into share rows and colours the name black or share-white,
 * according to the blackText flag given at construction.
 */
package com.dratevik.online.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.utils.AppInfo
import com.dratevik.online.utils.ResourcesUtils

class LiveShareAdapter(private var blackText: Boolean = true) : BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_live_share) {

    override fun convert(helper: BaseViewHolder, info: AppInfo?) {
        // Null items are skipped, so the row's views keep whatever was bound before.
        info ?: return
        helper.setText(R.id.tv_item_name, info.appName)
        helper.setImageDrawable(R.id.iv_item_icon, info.appIcon)
        helper.setTextColor(
            R.id.tv_item_name,
            ResourcesUtils.getContextColor(mContext, if (blackText) com.dratevik.online.R.color.colorBlack
            else com.dratevik.online.R.color.color_share_white)
        )
    }

    /**
     * Ids equal positions, so an id follows the row position rather than the item.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
