/*
 * Shows a bottom popup that lists strings and reports only the tapped row's index to CallBack
 * before dismissing. It reuses the layout, 15 dp divider and half-screen height cap of
 * BottomFrequencyListPopup. The adapter is created lazily and filled from list in onCreate. The
 * close icon dismisses the popup without calling back.
 */
package com.dratevik.online.ui.chart.dialog

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.ui.chart.adapter.BottomSubscribeListAdapter
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.widget.CustomDecoration
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.math.roundToInt

class BottomSubscribeListPopup @JvmOverloads constructor(
    mContext: Context,
    var list: List<String>?,
    var callBack: CallBack?
) : BottomPopupView(mContext) {

    /**
     * Lazy, so the adapter is first created inside onCreate. The same instance then gets the
     * layout manager, the data and the click listener.
     */
    private val adapter: BottomSubscribeListAdapter by lazy {
        BottomSubscribeListAdapter()
    }

    /**
     * Keeps the constructor Context for the divider. It is read only while onCreate runs.
     */
    var mContext: Context = mContext

    override fun getImplLayoutId(): Int {
        return R.layout.popup_market_subscribe_hour
    }

    override fun onCreate() {
        super.onCreate()

        // ?. skips the list setup quietly if rvSubscribe is absent from
        // popup_market_subscribe_hour.
        findViewById<RecyclerView>(R.id.rvSubscribe)?.setVerticalLinearLayout(adapter)
        findViewById<RecyclerView>(R.id.rvSubscribe)?.addItemDecoration(
            CustomDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.shape_custom_decoration,
                CommonUtil.dpToPx(15f)
            )
        )
        // A null list is passed straight to the adapter, and clicks then report positions of
        // whatever rows the adapter holds.
        adapter.setNewData(list)

        // Only the clicked position reaches the callback, not the item, so the receiver must index
        // its own copy of the list. The callback runs before dismiss().
        adapter.setOnItemClickListener { adapter, view, i->
            callBack?.run {
                onItemClick(i)
            }
            dismiss()
        }

        // Closing by the icon never reaches callBack, so a receiver sees no call when the user
        // cancels.
        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A fun interface, so callers may pass a lambda. The parameter is nullable, yet this class
     * only ever passes the adapter's non-null index.
     */
    fun interface CallBack {
        fun onItemClick(mChildPosition: Int?)
    }

    override fun getMaxHeight(): Int {
        // The result is half of XPopupUtils.getScreenHeight(context), rounded to an Int. For example, 1920 gives 960.
        return (XPopupUtils.getScreenHeight(context) * .5f).roundToInt()
    }
}
