package com.dratevik.online.ui.position.activity

import android.os.Bundle
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.HistoryOrdersBean
import com.dratevik.online.entity.OrderDetailsBean
import com.dratevik.online.entity.OrderDetailsBundleBean
import com.dratevik.online.entity.request.OrderDetailsRequestBean
import com.dratevik.online.ui.position.mvp.contract.OrderDetailsContract
import com.dratevik.online.utils.ResourcesUtils
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.io.Serializable

/**
 * 订单详情页面
 */
class OrderDetailsActivity : BaseMvpActivity<OrderDetailsContract.Presenter>(), OrderDetailsContract.View, OnRefreshListener {

    lateinit var socketType : SocketType
    var fundInfo: HistoryOrdersBean.FundListBean? = null
    var bundle: OrderDetailsBundleBean? = null
    var orderDetails: OrderDetailsBean? = null
    var refreshing = false

    /**
     * Sets the open/close time and price captions to their pending-order wording or their
     * executed-price wording. Views absent from the layout are skipped.
     */
    fun setPriceLabels(pendingOrder: Boolean) {
        if (pendingOrder) {
            findViewById<TextView?>(R.id.openTime)?.text = ResourcesUtils.getLocalizedString(
                R.string.open_pending_time
            )
            findViewById<TextView?>(R.id.openMoney)?.text = ResourcesUtils.getLocalizedString(
                R.string.open_pending_price
            )
            findViewById<TextView?>(R.id.closeTime)?.text = ResourcesUtils.getLocalizedString(
                R.string.close_pending_time
            )
            findViewById<TextView?>(R.id.closeMoney)?.text = ResourcesUtils.getLocalizedString(
                R.string.close_pending_price
            )
        } else {
            findViewById<TextView?>(R.id.openTime)?.text = ResourcesUtils.getLocalizedString(R.string.open_price_time)
            findViewById<TextView?>(R.id.openMoney)?.text = ResourcesUtils.getLocalizedString(
                R.string.open_price
            )
            findViewById<TextView?>(R.id.closeMoney)?.text = ResourcesUtils.getLocalizedString(
                R.string.close_price
            )
            findViewById<TextView?>(R.id.closeTime)?.text = ResourcesUtils.getLocalizedString(
                R.string.close_price_time
            )
        }
    }

    fun requestOrderDetails() {
        // Returning on a missing bundle also keeps socketType from being read, because readBundle
        // assigns both only when extras is non-null.
        val it = bundle ?: return
        presenter?.getOrderDetails(OrderDetailsRequestBean(
            type = it.type,
            orderNo = it.orderId,
            brokerId = socketType.value(),
        ), this.refreshing)
    }

    override
    fun readBundle(extras: Bundle?) {
        if (extras == null) {
            return
        }
        // Because socketType is lateinit, reading it before this assignment throws.
        socketType = AccountManager.getCurrentType().reverse()
        bundle = extras.getParcelable("account_details_list")
        fundInfo = extras.getParcelable("history_order_details_position")

        // When the flag is absent, it defaults to true only if a fund entry was passed in.
        refreshing = extras.getBoolean("TO_ACCOUNT_DETAILS", (fundInfo != null))
        val b: Serializable? = extras.getSerializable("data")
        // Any other serializable type under "data" is ignored, so orderDetails stays null.
        if (b is OrderDetailsBean) {
            orderDetails = b
        }
    }
}
