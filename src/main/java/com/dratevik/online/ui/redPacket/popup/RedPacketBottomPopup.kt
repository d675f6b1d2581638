/*
 * Shows a bottom sheet list whose content depends on type: 0 offers two fixed package kinds, 1
 * lists the red-envelope texts of giftList, and 2 lists send times read from a comma-separated
 * string resource. onCreate sets the title and close button and then fills the list. Tapping a row
 * marks it selected, reports it through onTimeSelected for type 2 or onCouponSelected otherwise,
 * and closes the sheet.
 */
package com.dratevik.online.ui.redPacket.popup

import com.lib.framework.extra.value.mapNotNullToList
import com.lib.framework.extra.value.getAtIndexSafe
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.ui.redPacket.adapter.RedPacketBottomAdapter
import com.dratevik.online.ui.redPacket.bean.LiveGiftConfig
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.BottomPopupView

class RedPacketBottomPopup(
    var mContext: Context,
    private var type: Int = 0,  // 0-页面初始选择，1-发礼包，2-选择时间
    private var giftList: List<LiveGiftConfig>? = null,
    private var selectedIndex : Int = 0,
    private var onTimeSelected : ((pos: Int, time: Int, item: String) -> Unit)? = null,
    private var onCouponSelected : ((pos: Int, item: String) -> Unit)? = null,
) : BottomPopupView(mContext) {

    /**
     * Created on first use in initRecyclerView with type and selectedIndex, so the row highlighted
     * at first comes from the constructor.
     */
    private val redPacketAdapter by lazy { RedPacketBottomAdapter(type, selectedIndex) }
    /**
     * Shared by the shown labels and the click handler, so a row position maps straight back to
     * the raw entry here.
     */
    private val timeList by lazy { getResString(R.string.distribution_time_list).split(",") }

    /**
     * Rows whose data is not a String are ignored: nothing is selected, reported or dismissed for
     * them.
     */
    private fun onRedPacketItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        (adapter.data.safeGet(position) as? String)?.let { item ->
            redPacketAdapter.setSelectedPosition(position)
            redPacketAdapter.notifyDataSetChanged()

            if (type == 2) {
                // The time passed is the raw entry parsed as a number, not the shown label; e.g.
                // with entries "0,5" a tap on row 1 passes position 1, time 5 and the label made
                // of 5 and the minute string.
                onTimeSelected?.invoke(position, timeList.safeGet(position).parseIntOrDefault(), item)
            } else {
                onCouponSelected?.invoke(position, item)
            }

            this.dismiss()
        }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rvRedPacketBottom)?.let {
            it.setVerticalLinearLayout(redPacketAdapter)
        }

        when (type) {
            0 -> {
                redPacketAdapter.setNewData(listOf(getResString(R.string.packages_coupon), getResString(R.string.packages_bdc)))
            }

            1 -> {
                // Null gift entries and null texts are dropped, and a null giftList leaves
                // titleList null.
                val titleList = giftList?.let { list -> list.mapNotNullToList() { it?.getRedEnvelopeText() } }
                if (titleList.isNullOrEmpty()) {
                    // With no titles the empty label is shown and the adapter is given no data.
                    this.findViewById<TextView>(R.id.tvRedPacketBottomEmpty)?.show()
                } else {
                    redPacketAdapter.setNewData(titleList)
                }
            }

            2 -> {
                // An entry of "0" is shown as the immediately string and every other entry as the
                // number followed by the minute string; each entry yields one label, so row
                // positions stay aligned with timeList.
                redPacketAdapter.setNewData(timeList.mapNotNullToList() { if (it == "0") getResString(R.string.immediately) else "$it ${getResString(R.string.minute)}" })
            }
        }

        redPacketAdapter.setOnItemClickListener { adapter, view, position -> onRedPacketItemClick(adapter, view, position) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_packet_bottom
    }

    override fun getMaxHeight(): Int { return 380.dpToPx() }

    override fun onCreate() {
        super.onCreate()
        // Any type other than 0 or 1 gets the release-time title.
        this.findViewById<TextView>(R.id.tvRedPacketBottomTitle)?.text = when (type) {
            0 -> { getResString(R.string.choose_type) }  // 选择类型
            1 -> { getResString(R.string.select_coupon) }  // 选择礼包
            2 -> { getResString(R.string.select_release_time) }  // 选择发送时间
            else -> { getResString(R.string.select_release_time) }  // 选择发送时间
        }
        this.findViewById<ImageView>(R.id.ivRedPacketBottomClose)?.setOnSafeClick { dismiss() }

        // Runs after the title and close button are set, and is the only place the list data and
        // its click handler are bound.
        initRecyclerView()
    }

}
