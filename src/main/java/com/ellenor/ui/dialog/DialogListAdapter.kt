/*
 * Binds each dialog row. The text comes from the formatter, the row at the adapter's selected
 * index is bold, and every row except the last shows its divider line.
 */
package com.ellenor.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseViewHolder
import com.ellenor.ui.util.bold
import com.ellenor.ui.util.gone
import com.ellenor.ui.util.textColor
import com.ellenor.ui.util.textSize
import com.ellenor.ui.util.visible

class DialogListAdapter<T>(ctx: Context, val formatter: (T) -> String) : BaseDialogListAdapter<T>(R.layout.ellenor_item_dialog_list) {
    override fun BaseViewHolder.bindViewHolder(position: Int, item: T) {
        val holder = this
        val txtItem = holder.getView<TextView>(R.id.txtItem)
        txtItem.apply {
            textSize(R.dimen.ellenor_textSize15)
            textColor(R.color.ellenor_textPrimary)
            // Both branches set the weight because row views are reused, and a recycled view would
            // otherwise keep the previous row's bold.
            if (position == selected) {
                txtItem.bold(true)
            } else {
                txtItem.bold(false)
            }
            text = formatter(item)
        }
        // The divider is hidden below the last item
        if (position >= itemCount - 1) {
            holder.getView<View>(R.id.viewLine).gone()
        } else {
            holder.getView<View>(R.id.viewLine).visible()
        }
    }
}
