/*
 * Binds LiveBean items to item_recommend_live rows. convert loads the cover and studio avatar with
 * fallback drawables, fills in the theme, the studio name, the watch count passed through
 * intOrZero and the text from item.getTag(). It then sets the count icons from enabled and the
 * count background from getCountBg(). For items whose enabled is not 1, it also shows a
 * slash-formatted start time followed by the start_live string. getItemId returns the row
 * position.
 */
package com.dratevik.online.ui.live.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.LiveBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrDefault
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show

class RecommendLiveAdapter : BaseQuickAdapter<LiveBean, BaseViewHolder>(R.layout.item_recommend_live) {

    override fun convert(helper: BaseViewHolder?, item: LiveBean?) {
        if (helper == null) return
        if (item == null) return
        GlideUtils.loadImage(
            mContext,
            item.imgUrl,
            helper.getView(R.id.ivRecommendLive),
            resId = R.drawable.shape_placeholder_dark,
            errorId = R.drawable.shape_placeholder_dark
        )
        GlideUtils.loadImage(
            mContext,
            item.studioAvatar,
            helper.getView(R.id.ivRecommendLiveIcon),
            resId = R.drawable.ic_head_pro,
            errorId = R.drawable.ic_head_pro
        )
        // Unlike the history adapters, enabled 0 flags only the static icon and 1 flags only the
        // animation, while null or any other value passes false to both setGone calls.
        helper.setText(R.id.tvRecommendLiveContent, item.theme)
            .setText(R.id.tvRecommendLiveName, item.studioName)
            .setText(
                R.id.tvRecommendLiveCount,
                item.watchCount.intOrZero().toString()
            )
            .setText(R.id.tvRecommendLiveGo, item.getTag())
            .setGone(
                R.id.ivRecommendLiveCount,
                item.enabled != null && item.enabled == 0
            )
            .setGone(
                R.id.animaRecommendLiveCount,
                item.enabled != null && item.enabled == 1
            )
            .setBackgroundRes(R.id.llRecommendLiveCount, item.getCountBg())
        // The time view is set in both branches because rows are recycled. Without setGone for
        // enabled 1, a reused row would still show an earlier item's start time, e.g. a row first
        // bound with enabled 0 and then rebound with enabled 1.
        helper.getView<TextView?>(R.id.tvRecommendLiveTime)?.let { tv ->
            if (item.enabled != null && item.enabled == 1) {
                tv.setGone()
            } else {
                tv.show()
                tv.text =
                        TimeUtils.formatMonthDayTimeSlash(
                            item.startTime.longOrZero()
                        ) + " " + getResString(R.string.start_live)
            }
        }
    }

    override fun getItemId(position: Int): Long = position.longOrDefault()
}
