/*
 * Shows a bottom popup that lists Int codes. A tap turns the tapped code into a localized label
 * and passes both the position and that label to CallBack, then closes the popup. It uses the same
 * layout, divider and half-screen height cap as BottomSubscribeListPopup. The adapter is built
 * lazily and filled from list in onCreate. The close icon dismisses the popup without calling
 * back.
 */
package com.dratevik.online.ui.chart.dialog

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.ui.chart.adapter.BottomFrequencyListAdapter
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.CustomDecoration
import com.lib.framework.extra.value.safeGet
import kotlin.math.roundToInt
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class BottomFrequencyListPopup @JvmOverloads constructor(
    mContext: Context,
    var list: List<Int>?,
    var callBack: CallBack?
) : BottomPopupView(mContext) {

    /**
     * Lazy, so the adapter is created on its first use in onCreate. That single instance then
     * serves the layout, the data and the click handler.
     */
    private val adapter: BottomFrequencyListAdapter by lazy {
        BottomFrequencyListAdapter()
    }

    /**
     * Holds the constructor's Context for CustomDecoration. It is read only in onCreate, so
     * changing it later has no effect on a popup that is already built.
     */
    var mContext: Context = mContext

    override fun getImplLayoutId(): Int {
        return R.layout.popup_market_subscribe_hour
    }

    override fun onCreate() {
        super.onCreate()

        // Both lookups use ?., so if rvSubscribe is missing from the layout, the list setup is
        // silently skipped.
        findViewById<RecyclerView>(R.id.rvSubscribe)?.setVerticalLinearLayout(adapter)
        findViewById<RecyclerView>(R.id.rvSubscribe)?.addItemDecoration(
            CustomDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.shape_custom_decoration,
                CommonUtil.dpToPx(15f)
            )
        )
        // list is read here for display and again at click time. If the list is reassigned after
        // onCreate, the rows shown and the code read on a tap can differ.
        adapter.setNewData(list)

        adapter.setOnItemClickListener { baseAdapter, view, i ->
            callBack?.run {
                // list is nullable and is not unwrapped, so a plain list[i] would not compile.
                // safeGet must therefore be declared on a nullable list receiver.
                val s = list.safeGet(i)
                // Code 1 maps to one_notification and 2 to continuous_notification. Any other
                // value, including null, also falls back to one_notification. For example, with
                // list [2, 1], tapping row 0 reads 2 and sends (0, the continuous label).
                onItemClick(i,when (s) {
                    1-> {
                        getResString(R.string.one_notification)

                    }
                    2-> {
                        getResString(R.string.continuous_notification)
                    }
                    else-> {
                        getResString(R.string.one_notification)
                    }
                } )
            }
            // The callback runs before dismiss().
            dismiss()
        }

        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A fun interface, so callers can pass a lambda. mChildPosition is typed nullable, but this
     * popup always passes the adapter's Int index. The hour parameter receives the label string
     * chosen in the when.
     */
    fun interface CallBack {
        fun onItemClick(mChildPosition: Int?,hour: String?)
    }

    override fun getMaxHeight(): Int {
        // The result is half of XPopupUtils.getScreenHeight(context), rounded to an Int. For example, 1920 gives 960.
        return (XPopupUtils.getScreenHeight(context) * .5f).roundToInt()
    }
}
