/*
 * Offers a bottom-sheet list of pending order types, identified by ints, and reports the chosen
 * one back through onItemClick. getPendingTypes decides which types appear, the adapter marks
 * selectedType as the current choice, and the sheet is expanded whenever it resumes.
 */
package com.dratevik.online.ui.chart.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.ui.chart.adapter.PopupPendingTypeAdapter
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.dialog.BaseFullBottomSheetFragment
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.serverTypeOf

open class PendingTypeSelectBottomDialog(
    var selectedType: Int = 1,
    var onItemClick: (Int) -> Unit = {}
) : BaseFullBottomSheetFragment() {
    override val dialogLayoutRes: Int = R.layout.dialog_list_bottom

    // Types 1 and 2 are always listed. For example, with stop-limit enabled, demo mode active and
    // isV5DemoDoubleWrite set, demo is false, so the result is [1, 2] even when the demo server is
    // MT5.
    fun getPendingTypes(): ArrayList<Int> {
        val real = serverTypeOf(SocketType.REAL) == ServerType.MT5
        val demo = if (UserHelper.isV5DemoDoubleWrite) false else serverTypeOf(SocketType.DEMO) == ServerType.MT5
        val list = arrayListOf(1, 2)
        // type 3 is only offered when enabled for the MT5 server in use
        if (GlobalDataHelper.isStopLimitEnabled() &&
            ((GlobalDataHelper.isRealSocket() && real) || (GlobalDataHelper.isDemo() && demo))
        ) {
            list.add(3)
        }
        return list
    }

    override fun View.init() {
        dialogView?.apply {
            findViewById<TextView>(R.id.tvTitle)?.text = getResString(R.string.pending_type_subtitle)
            findViewById<RecyclerView>(R.id.rv)?.apply {
                val pendingTypeAdapter = PopupPendingTypeAdapter(getPendingTypes(), selectedType).apply {
                    // A selection is passed to onItemClick before the sheet dismisses itself.
                    setSelectListener {
                        onItemClick.invoke(it)
                        dismiss()
                    }
                }
                setVerticalLinearLayout(pendingTypeAdapter)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Expanded on every resume so the whole list is visible.
        expandBottomSheet()
    }

}
