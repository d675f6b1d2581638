/*
 * Binds tutorial entries to rows. Each imgUrl is loaded through GlideUtils, and a video marker is
 * shown for video media. Row ids are the positions.
 */
package com.dratevik.online.ui.task.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.NewTaskPops
import com.dratevik.online.utils.GlideUtils
import com.lib.framework.extra.value.longOrZero

class TaskCenterTutorialAdapter : BaseQuickAdapter<NewTaskPops, BaseViewHolder>(R.layout.item_task_center_tutorial) {

    override fun convert(holder: BaseViewHolder?, bean: NewTaskPops?) {
        holder?.getView<ImageView>(R.id.ivTaskTutorialVideo)?.let {
            // Only mediaType 2 shows the marker. A null bean or any other type hides it.
            it.visibility = if (bean != null && bean.mediaType == 2) View.VISIBLE else View.GONE
        }
        // The load runs even when holder is null; in that case it passes a null target view.
        GlideUtils.loadImage(mContext, bean?.imgUrl, holder?.getView<ImageView>(R.id.ivTaskTutorial))
    }

    override fun getItemId(position: Int): Long {
        return position.longOrZero()
    }

}
