/*
 * Binds each ImageFigure as a titled image row, loading darkImage in night mode and imgUrl
 * otherwise.
 */
package com.dratevik.online.ui.certification.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.ImageFigure
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.NightModeUtil

class PerfectInformationAdapter :
    BaseQuickAdapter<ImageFigure, BaseViewHolder>(R.layout.item_perfect_information) {

    /**
     * The position is used as the item id, so ids follow list order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(holder: BaseViewHolder?, bean: ImageFigure?) {
        holder?.apply {
            setText(R.id.tv_perfect_information, bean?.title)

            // The night-mode check runs on every bind, so rows bound after a mode switch pick the
            // matching image; a null bean passes null.
            GlideUtils.loadImage(
                mContext,
                if (NightModeUtil.getDefaultNightMode()) bean?.darkImage else bean?.imgUrl,
                getView<ImageView>(R.id.iv_perfect_information)
            )
        }
    }

}
