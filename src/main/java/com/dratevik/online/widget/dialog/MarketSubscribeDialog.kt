/*
 * Bottom sheet listing subscribe detail items in a vertical RecyclerView with divider decorations.
 * Constructor values are held in fields and read when the base fragment calls init after inflating
 * popup_market_subscribe. Tapping an item hands it to onItemClick and closes the sheet, and the
 * close icon only closes it.
 */
package com.dratevik.online.widget.dialog

import android.content.Context
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.app.MyApplication
import com.dratevik.online.entity.SubscribeDetailItemBean
import com.dratevik.online.ui.message.adapter.SubscribeDetailAdapter
import com.dratevik.online.widget.CustomDecoration
import com.lib.framework.extra.view.setVerticalLinearLayout
import kotlinx.android.synthetic.main.popup_market_subscribe.view.*

class MarketSubscribeDialog(
    private var mContext: Context = MyApplication.getAppInstance(),
    private var symbol: String = "",
    private var items: List<SubscribeDetailItemBean>? = null,
    private var onItemClick: ((item: SubscribeDetailItemBean?) -> Unit)? = null
) : BaseFullBottomSheetFragment() {

    // Created on first access inside init, and that one adapter is kept for the fragment's
    // lifetime.
    private val adapter by lazy { SubscribeDetailAdapter() }

    override val dialogLayoutRes: Int = R.layout.popup_market_subscribe

    override fun View.init() {
        rvSubscribe?.setVerticalLinearLayout(adapter)
        rvSubscribe?.addItemDecoration(CustomDecoration(mContext, 1, R.drawable.shape_custom_decoration, 0))

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick?.invoke(adapter.getItem(position) as? SubscribeDetailItemBean)
            dismiss()
        }
        // items is passed as given, including null when none were supplied.
        adapter.setNewData(items)

        ivClose?.setOnClickListener {
            dismiss()
        }
    }
}
