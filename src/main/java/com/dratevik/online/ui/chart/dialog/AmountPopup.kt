package com.dratevik.online.ui.chart.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.ui.chart.adapter.PopupAmountAdapter
import com.lxj.xpopup.core.AttachPopupView

 class AmountPopup(
    context: Context,
    var volumes : List<String>?,
    var onItemClickListener: ((String?) -> Unit)?
): AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val amountAdapter = PopupAmountAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = amountAdapter
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(context)
        // A null volumes list is passed to the adapter as-is.
        amountAdapter.setNewData(volumes)
        // The position is ignored. dismiss() runs first, then only the item string goes to
        // onItemClickListener. A null listener means a click only calls dismiss().
        amountAdapter.setItemClickListener { data, position ->
            dismiss()
            onItemClickListener?.run {
                invoke(data)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_amount
    }
}
