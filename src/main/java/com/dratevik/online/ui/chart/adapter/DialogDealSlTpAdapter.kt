/*
 * Lists formatted amount strings in a dialog and tracks one selected index, whose first value
 * comes from the constructor. The Context is captured from the first parent in onCreateViewHolder,
 * and binding uses it to pick drawables and text colours for selected and unselected rows. A tap
 * selects the row, redraws all rows and then reports the index. clearSelection sets the index to
 * NO_POSITION, so no row matches.
 */
package com.dratevik.online.ui.chart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.utils.FormatUtil.formatAmountString
import com.lib.framework.extra.value.getAtIndexSafe
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.getContextDrawable

class DialogDealSlTpAdapter(
    private val mDealList: List<String>,
    private var selectedIndex: Int
) : RecyclerView.Adapter<DialogDealSlTpAdapter.ViewHolder>() {

    /**
     * This is called on every tap, including a tap on the row already selected, with the resulting
     * index.
     */
    private var itemSelectedListener: ((Int) -> Unit)? = null

    // 上下文，在创建ViewHolder时获取
    private var context: Context? = null

    fun setItemSelectedListener(listener: ((Int) -> Unit)?) {
        this.itemSelectedListener = listener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tv_item_dialog_deal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 在创建ViewHolder时获取context
        if (context == null) {
            // The context is stored once so that onBindViewHolder, which receives no parent, can
            // resolve resources. Binding returns early while it is null.
            context = parent.context
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dialog_deal, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isSelected = selectedIndex == position
        // 获取当前context
        val ctx = context ?: return
        // 获取对应位置的标签文本
        val dealText: String? = mDealList.getAtIndexSafe(position)

        holder.textView.apply {
            background = ctx.getContextDrawable(
                if (isSelected) R.drawable.selector_deal_select
                else R.drawable.selector_deal
            )
            setTextColor(ctx.getContextColor(if (isSelected) R.color.white else R.color.color_toolbar_text))
            // Only a non-null entry goes through formatAmountString. A null lookup leaves the text
            // empty.
            text = dealText?.let { it.formatAmountString() }
        }

        holder.itemView.setOnClickListener {
            // The position captured at bind time is compared here. Tapping the selected row again
            // skips the redraw but still notifies the listener.
            if (position != selectedIndex) {
                selectedIndex = position
                // A full redraw is used because the previously selected position is not stored,
                // and that row must also lose its highlight.
                notifyDataSetChanged()
            }
            itemSelectedListener?.invoke(selectedIndex)
        }
    }

    override fun getItemCount() = mDealList.size

    /**
     * JvmOverloads lets Java callers call clearSelection() without passing the flag.
     */
    @JvmOverloads
    fun clearSelection(notify: Boolean = true) {
        // NO_POSITION (-1) never equals a bound position, so no row renders as selected. The
        // listener is not called here.
        selectedIndex = RecyclerView.NO_POSITION
        if (notify) {
            notifyDataSetChanged()
        }
    }

    /**
     * Delegates to clearSelection with a redraw. The item list itself is left unchanged.
     */
    fun clear() {
        clearSelection()
    }
}
