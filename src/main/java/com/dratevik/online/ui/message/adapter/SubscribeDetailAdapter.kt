/*
 * Fills each market-subscribe row with a drawable resolved through ResourcesUtils from the bean's
 * icon, plus the bean's name.
 */
package com.dratevik.online.ui.message.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.SubscribeDetailItemBean
import com.dratevik.online.utils.ResourcesUtils

class SubscribeDetailAdapter : BaseQuickAdapter<SubscribeDetailItemBean, BaseViewHolder>(R.layout.item_market_subscribe) {
    override fun convert(holder: BaseViewHolder?, bean: SubscribeDetailItemBean?) {
        holder ?: return
        bean?.let {
            (holder.getView<View>(R.id.ivIcon) as? ImageView)?.setImageDrawable(
                ResourcesUtils.getContextDrawable(mContext,
                    it.getIcon()))
        }
        // The name is set even when bean is null, which clears it to an empty string, while the
        // icon is then left unchanged.
        holder.setText(R.id.tvName, bean?.getName() ?: "")
    }
}
