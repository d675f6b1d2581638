/*
 * Lists pending-order type codes in a popup, labelling codes 1, 2 and 3 with their type names. The
 * row whose code equals selectedType gets an orange title and the selection icon. selectedType is
 * fixed at construction, so taps only report the tapped code to the listener and do not move the
 * mark.
 */
package com.dratevik.online.ui.chart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getContextColor

class PopupPendingTypeAdapter(private val list: ArrayList<Int>, private val selectedType: Int) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_popup_pending_type, list) {

    private var selectListener: ((Int) -> Unit)? = null
    /**
     * Any code other than 1 to 3 gets the placeholder string.
     */
    fun getTypeName(type: Int): String {
        return when (type) {
            1 -> getResString(R.string.pending_type_limit)
            2 -> getResString(R.string.pending_type_stop)
            3 -> getResString(R.string.pending_type_stop_limit)
            else -> getResString(R.string.placeholder)
        }
    }

    override fun convert(holder: BaseViewHolder?, type: Int) {
        holder ?: return
        val isSelected = type == selectedType
        // setGone with isSelected shows ivSelection only on the selected row and hides it on every
        // other row.
        holder.setText(R.id.tv, getTypeName(type))
            .setTextColor(R.id.tv, mContext.getContextColor(if (isSelected) R.color.colorPrimaryOrange else R.color.colorPrimaryTitleColor))
            .setGone(R.id.ivSelection, isSelected)
            .itemView.setOnClickListener {
                // The type code is reported rather than the position, so the caller can act
                // without looking up the list.
                selectListener?.invoke(type)
            }
    }

    /**
     * 添加选择监听器的方法
     */
    fun setSelectListener(listener: ((Int) -> Unit)?) {
        selectListener = listener
    }

}
