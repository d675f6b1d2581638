/*
 * Presents MuteTime choices as a single-choice list and turns the selected one into an end date.
 * refresh makes sure an item is selected. The click listener moves the selection to the tapped
 * item and rebinds only the rows whose flag changed. getResult adds the chosen duration to the
 * current timestamp.
 */
package com.lib.turms.ui.partRoomInfo.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lib.turms.R
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getDay
import com.lib.turms.ktUtil.getHour
import com.lib.turms.ktUtil.getMinute
import com.lib.turms.ktUtil.getSecond
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ui.base.BaseAdapter
import com.lib.turms.ui.base.adapter.EasyRVHolder

import java.util.Date
import java.util.concurrent.TimeUnit

internal class MuteTimeAdapter(ctx: Context) : BaseAdapter<MuteTime>(ctx, *layoutList) {
    companion object {
        private val layoutList = intArrayOf(R.layout.chat_item_mute)
    }

    init {
        setOnItemClickListener { view, i, time ->
            mList.forEachIndexed { index, any ->
                // Clicking the already selected item changes nothing
                if (any == time && any.isSelected)
                    return@setOnItemClickListener
                // Any other selected item is cleared, so at most one stays selected after the
                // loop.
                if (any.isSelected) {
                    any.isSelected = false
                    notifyItemChanged(index)
                } else if (time == any) {
                    time.isSelected = true
                    notifyItemChanged(index)
                }
            }
        }
    }

    override fun EasyRVHolder.bindData(i: Int, item: MuteTime) {
        getView<View>(R.id.imgSelected).visibility = if (item.isSelected) View.VISIBLE else View.GONE
        getView<TextView>(R.id.txtTime).text = item.toString()
    }

    fun getResult(): Date? {
        // Returns null when nothing is selected or the unit is not one of the four handled here.
        // Example: 2 HOURS gives the current timestamp plus getHour(2).
        val time = mList.firstOrNull { it.isSelected } ?: return null
        val day = when (time.unit) {
            TimeUnit.DAYS -> getDay(time.value)
            TimeUnit.MINUTES -> getMinute(time.value)
            TimeUnit.HOURS -> getHour(time.value)
            TimeUnit.SECONDS -> getSecond(time.value)
            else -> return null
        }
        return Date(getCurrentTimeStamp() + day)
    }

    override fun refresh(list: List<MuteTime>) {
        //如果没有选中，则选中第一个
        if (list.firstOrNull { it.isSelected } == null)
            // The flag is set on the caller's own MuteTime object, so the list passed in is
            // changed too.
            list.safeFirst()?.isSelected = true
        super.refresh(list)
    }

}
