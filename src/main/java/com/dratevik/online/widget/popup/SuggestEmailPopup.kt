/*
 * Shows a drop-down of full email addresses while the user types only the part before the "@". For
 * non-empty input without "@", it appends every suffix from GlobalDataHelper to the typed text and
 * shows the results below an anchor view. The list adapter and click wiring are built once, on the
 * first show, and reused afterwards. Picking an entry forwards the click to the caller's listener
 * and closes the drop-down.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.ui.home.adapter.SuggestRegisterAdapter
import com.dratevik.online.utils.GlobalDataHelper
import com.lib.framework.extra.value.runSafely
import com.lib.turms.ui.base.BasePopup
import com.lxj.xpopup.widget.VerticalRecyclerView

class SuggestEmailPopup(cxc: Context) : BasePopup(cxc) {

    var adapter: SuggestRegisterAdapter? = null

    override fun dialogWidth(): Int = -1

    override fun dialogHeight(): Int = -2

    override val dialogLayout: Int
        get() = R.layout.suggest_attach_impl_list_new_my

    private fun buildSuggestions(sequence: CharSequence): List<String> {
        val list = mutableListOf<String>()
        GlobalDataHelper.readEmailSuffixList()?.forEach {
            list.add(sequence.toString() + it)
        }
        return list
    }

    /**
     * The whole body runs inside runSafely. Null, empty or "@"-containing input returns before
     * showing anything.
     */
    fun showSuggestInfoList(s: String?, view: View?, listener : BaseQuickAdapter.OnItemClickListener) = runSafely {
        if (s.isNullOrEmpty()) return@runSafely
        if (s.contains("@")) return@runSafely

        // Only the listener passed on the first call is attached; listeners passed on later calls
        // are not used.
        if (adapter == null) {
            val recyclerView = dialogView.findViewById<VerticalRecyclerView>(R.id.recyclerView)
            adapter = SuggestRegisterAdapter()
            recyclerView.adapter = adapter
            adapter?.
            setOnItemClickListener { adapter , view, position ->
                listener.onItemClick(adapter,view,position)
                dismiss()
            }
            setFocusable(false)
            setOutsideTouchable(true)
        }

        // Anchors the drop-down 9 px below the view, with no horizontal offset.
        showAsDropDown(view, 0, 9)

        // Posting with a 50 ms delay fills the list after the drop-down is shown, and each call
        // replaces the previous entries.
        dialogView?.postDelayed({
            adapter?.setNewData(buildSuggestions(s))
        }, 50)
    }
}
