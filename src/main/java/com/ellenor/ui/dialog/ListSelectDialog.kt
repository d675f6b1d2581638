/*
 * Shows a list in a dialog and reports the picked item and its index to a result listener. setList
 * fills the lazily created adapter, installs a tap handler and attaches the adapter to the list
 * view. A tap goes through setSelected with notification and then dismisses the dialog. Callers
 * can also call setSelected without notification to preselect a row.
 */
package com.ellenor.ui.dialog

import android.content.Context
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseDialog
import com.ellenor.ui.base.OnItemClickListener
import com.ellenor.ui.util.dp
import com.ellenor.ui.util.initLinearVertical
import com.ellenor.ui.util.margin

class ListSelectDialog<T>(private val ctx: Context, formatter: (T) -> String) : BaseDialog(ctx) {

    /**
     * The default does nothing, so taps before setOnResultListener only update the highlight.
     */
    private var clickListener: (T?, Int) -> Unit = { _, _ -> }
    private val adapter by lazy { DialogListAdapter(ctx, formatter) }
    init {
        dialogView.margin(null, 30.dp, null, 30.dp)
        dialogView.findViewById<RecyclerView>(R.id.rvList).initLinearVertical()
    }
    override fun getDialogLayout(): Int {
        return R.layout.ellenor_dialog_list
    }

    override fun dialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun dialogWidth(): Int {
        return 284
    }


    fun setList(list: List<T>) = apply {
        adapter.refresh(list)
        adapter.setOnItemClickListener(object : OnItemClickListener<T> {
            override fun onItemClick(position: Int, item: T) {
                setSelected(position, true)
                dismiss()
            }
        })
        dialogView.findViewById<RecyclerView>(R.id.rvList).adapter = adapter
    }

    fun setOnResultListener(listener: (T?, Int) -> Unit) = apply {
        clickListener = listener
    }

    fun setSelected(position: Int, callListener: Boolean) = apply {
        // When needSelect is false, the highlight is left unchanged, but the listener still fires.
        if (needSelect) {
            adapter.selected = position
            adapter.refresh()
        }
        if (callListener) {
            // If the position is out of range, getDataSafe yields null, so the listener can
            // receive null along with that index.
            clickListener(adapter.getDataSafe(position), position)
        }
    }

    /**
     * Only the index is cleared. Rows that are already bold stay bold until the adapter next
     * refreshes.
     */
    fun resetResult() {
        adapter.selected = -1
    }

    fun getItemCount(): Int {
        return adapter.itemCount
    }

    fun getSelectedIndex(): Int {
        return adapter.selected
    }

    fun getSelectedItem(): T? {
        if (adapter.selected < 0) {
            return null
        }
        // Returns null for -1, and for an index left stale after a shorter list was set.
        if (adapter.selected >= adapter.itemCount) {
            return null
        }
        return adapter.getDataSafe(adapter.selected)
    }

    var needSelect: Boolean = true
}
