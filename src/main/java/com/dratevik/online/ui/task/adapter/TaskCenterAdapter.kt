/*
 * Binds task-center rows: name, description, logo, an info icon, an action button whose gradient
 * depends on task type and status, a reward strip and an optional progress row. Rewards are merged
 * per type before display. Types 2, 3 and 5 sum decimal values, and the rest sum integer counts.
 * Taps on the info icon and the action button go to the adapter's child-click listener.
 */
package com.dratevik.online.ui.task.adapter

import android.view.LayoutInflater
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.longOrZero
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.Keep
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.NewTaskBean
import com.dratevik.online.entity.NewTaskReward
import com.dratevik.online.utils.*
import com.lib.framework.extra.value.*
import com.lib.framework.extra.view.*
import com.orhanobut.logger.Logger
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.math.BigDecimal
import kotlin.math.roundToInt

class TaskCenterAdapter :
    BaseQuickAdapter<NewTaskBean, BaseViewHolder>(R.layout.item_task_center) {
    /**
     * The id follows row position, not task identity.
     */
    override fun getItemId(position: Int): Long {
        return position.longOrZero()
    }

    /**
     * A null item still binds safely. Text is set to null, the info icon, reward strip and
     * progress row are hidden, and the button turns gray.
     */
    override fun convert(helper: BaseViewHolder?, item: NewTaskBean?) {
        helper ?: return
        helper.setText(R.id.tvTaskName, item?.name)
        helper.setText(R.id.tvTaskContent, item?.description)
        helper.getView<ImageView>(R.id.ivTask)
            .loadImageDirect(
                mContext,
                item?.logo,
                42.dpToPx(),
                42.dpToPx(),
                R.drawable.shape_oval_placeholder
            )
        helper.getView<ImageView?>(R.id.ivTaskWhat)?.let {
            when (item?.type) {
                18 -> it.show()
                29 -> it.show()
                else -> it.setGone()
            }
        }
        helper.getView<SuperTextView?>(R.id.stvTaskFinish)?.let {
            it.text = item?.clickName
            val startColor: Int
            val endColor: Int
            // Type 18 is always gray whatever its status. Otherwise status 0 is green, 1 and 3 are
            // yellow, and anything else, including null, is gray. The pressed background reuses
            // the end color.
            when (item?.type) {
                18 -> {
                    startColor = R.color.colorTaskGrayLeft
                    endColor = R.color.colorTaskGrayRight
                }
                else -> {
                    when (item?.status) {
                        0 -> {
                            startColor = R.color.colorTaskGreenLeft
                            endColor = R.color.colorTaskGreenRight
                        }
                        1, 3 -> {
                            startColor = R.color.colorTaskYellowLeft
                            endColor = R.color.colorTaskYellowRight
                        }
                        else -> {
                            startColor = R.color.colorTaskGrayLeft
                            endColor = R.color.colorTaskGrayRight
                        }
                    }
                }
            }
            it.shaderStartColor = ResourcesUtils.getContextColor(mContext, startColor)
            it.shaderEndColor = ResourcesUtils.getContextColor(mContext, endColor)
            it.pressBgColor = ResourcesUtils.getContextColor(mContext, endColor)
        }
        helper.initTagFlow(item?.rewards)
        val tvProgress = helper.getView<TextView?>(R.id.tvProgress)
        val progress = helper.getView<ProgressBar?>(R.id.progress)
        val llProgress = helper.getView<LinearLayout?>(R.id.llProgress)
        // A null or empty target hides the progress row. Otherwise the row is shown first, so a
        // failure inside the try only gets logged and leaves the row visible with whatever was
        // already set.
        if (item?.data?.progressTarget.isNullOrEmpty()) {
            llProgress?.setGone()
        } else {
            try {
                llProgress?.show()
                val unit = item?.data?.unit ?: ""
                // A "$" unit, after trimming spaces, leads the text, as in "$ 3/10". Any other
                // unit trails, as in "3/10 km". A missing unit leaves trailing space.
                tvProgress?.text = if (unit.trim() == "$") {
                    "$unit ${item?.data?.progress}/${item?.data?.progressTarget}"
                } else {
                    "${item?.data?.progress}/${item?.data?.progressTarget} $unit"
                }
                // The percentage is progress / target × 100, rounded, so 3 of 8 gives 37.5, which
                // rounds to 38. If both read as zero, the result is NaN, which roundToInt rejects
                // with an exception that the catch logs.
                progress?.progress =
                    (item?.data?.progress.toDoubleOrDefault()
                        / item?.data?.progressTarget.toDoubleOrDefault() * 100)
                        .roundToInt()
            } catch (e: Exception) {
                Logger.e("Exception:${e}")
            }
        }
        helper.addOnClickListener(R.id.ivTaskWhat)
        helper.addOnClickListener(R.id.stvTaskFinish)
    }

    /**
     * Rebuilds the reward strip from scratch on every bind, so recycled views keep no old tags.
     * Rewards with a null type are skipped, and each remaining type yields exactly one tag.
     */
    fun BaseViewHolder.initTagFlow(list: List<NewTaskReward>?) {
        val flowLayout = getView<TagFlowLayout>(R.id.tflReward)
        flowLayout?.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        flowLayout?.removeAllViews()
        val mInflater = LayoutInflater.from(mContext)
        val hashMap = hashMapOf<Int, RewardType>()
        list?.forEach { item ->
            val type = item.type ?: return@forEach
            // The first reward of a type fixes the group's icon, and later ones only add to the
            // totals. For example, type 2 values "1.5" and "2" become 3.5, and type 7 nums 1 and 2
            // become 3.
            val rewardType = hashMap[type].orElse(RewardType(type, icon = item.icon))
            when (type) {
                2, 3, 5 -> {
                    rewardType.amount =
                        rewardType.amount.add(item.value.toBigDecimalOrDefault())
                }
                else -> {
                    rewardType.num += item.num.intOrDefault()
                }
            }
            hashMap[type] = rewardType
        }
        // Tag order follows HashMap iteration over type keys, not the order of the reward list.
        val entities = mutableListOf<RewardType>().apply {
            addAll(hashMap.values)
        }
        flowLayout?.adapter = object : TagAdapter<RewardType>(entities) {
            override fun getView(parent: FlowLayout, position: Int, item: RewardType): View {
                val itemView = mInflater.inflate(R.layout.item_task_reward, flowLayout, false)
                val icon: String?
                val text: String
                when (item.type) {
                    2, 3, 5 -> {
                        icon = item.icon
                        // stripTrailingZeros and toPlainString show 3.50 as "+3.5" and 100 as
                        // "+100" rather than "+1E+2".
                        text = "+${item.amount.stripTrailingZeros().toPlainString()}"
                    }
                    else -> {
                        icon = item.icon
                        text = "×${item.num}"
                    }
                }
                itemView.findViewById<ImageView?>(R.id.ivTaskType)?.let {
                    it.loadImageDirect(mContext, icon, 18.dpToPx(), 18.dpToPx())
                }
                itemView.findViewById<TextView?>(R.id.tvTaskCount)?.let {
                    it.text = text
                }
                return itemView
            }

        }
    }

    /**
     * Per-type accumulator: amount sums decimal rewards for types 2, 3 and 5, num counts all other
     * types, and only the matching field is displayed.
     */
    @Keep
    data class RewardType(
        var type: Int,
        var num: Int = 0,
        var amount: BigDecimal = BigDecimal.ZERO,
        var icon: String?
    )
}
