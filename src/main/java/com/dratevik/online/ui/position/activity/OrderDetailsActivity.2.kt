package com.dratevik.online.ui.position.activity

import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.HistoryOrdersBean
import com.dratevik.online.entity.OrderDetailsBean
import com.dratevik.online.entity.PayBean
import com.dratevik.online.entity.RedEnvelopeDetailBean
import com.dratevik.online.ui.position.mvp.contract.OrderDetailsContract
import com.dratevik.online.utils.JumpToWeb
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.BridgeOrderHelper
import com.dratevik.online.widget.web.WebActivity
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.view.show
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class OrderDetailsActivity : BaseMvpActivity<OrderDetailsContract.Presenter>(),
    OrderDetailsContract.View, OnRefreshListener {

    private var handler = Handler()
    private var refreshing: Boolean = false
    private var autoRefresh: Boolean = false
    private var orderDetails2: OrderDetailsBean? = null
    private var fundInfo: HistoryOrdersBean.FundListBean? = null
    // 延时刷新订单详情
    private var refreshRunnable: Runnable = Runnable { requestOrderDetails() }

    override fun getPay(detailsBean: PayBean?) {
        val payUrl = detailsBean?.payUrl
        // A null bean or flag opens the in-app page.
        if (detailsBean?.isExternalWeb == true) {
            // 外部WEB
            JumpToWeb.openWebUrl(this, payUrl)
        } else {
            // 内部WEB
            val bundle = Bundle()
            if (detailsBean?.isNoHead == true) {
                bundle.putString("web_no_head", "web_no_head")
            }
            bundle.putString("web_url", payUrl)
            bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.recharge))
            jump(WebActivity::class.java, bundle)
        }
        // Logged for both external and in-app pages.
        AnalyticsHelper.logRechargeGotoWeb()
    }

    override fun getRedEnvelopeDetail(detailsBean: RedEnvelopeDetailBean?) {
        // Type 0 or a null bean leaves the coupon rows untouched. Types other than 2 and 3 show
        // the labels but leave the type and amount texts unset.
        if (detailsBean != null && detailsBean.redType != 0) {
            findViewById<TextView>(R.id.useCoupon)?.show()
            findViewById<ImageView>(R.id.ivUseCoupon)?.show()
            findViewById<TextView>(R.id.tvUseCoupon)?.show()
            findViewById<TextView>(R.id.deductionAmount)?.show()
            findViewById<TextView>(R.id.tvDeductionAmount)?.show()
            findViewById<TextView>(R.id.useCoupon)?.text = ResourcesUtils.getLocalizedString(R.string.use_coupon)
            findViewById<TextView>(R.id.deductionAmount)?.text = ResourcesUtils.getLocalizedString(R.string.deduction_amount)
            when (detailsBean.redType) {
                3 -> {
                    // 补损红包 ，补损部分红包
                    findViewById<TextView>(R.id.tvUseCoupon)?.text = ResourcesUtils.getLocalizedString(R.string.offset_loss)
                    findViewById<TextView>(R.id.tvDeductionAmount)?.text = "$" + detailsBean.actualDeduction
                }
                2 -> {
                    // 佣金红包 = 佣金额度
                    findViewById<TextView>(R.id.tvUseCoupon)?.text = ResourcesUtils.getLocalizedString(R.string.commission_credit)
                    findViewById<TextView>(R.id.tvDeductionAmount)?.text = "$" + detailsBean.actualDeduction
                }
            }
        }
    }

    override fun initData() {
        dismissLoading()
        // A pull-to-refresh skips the local data and always asks for fresh details.
        if (refreshing) {
            requestOrderDetails()
            return
        }
        // Cached details win only when they carry an order id and a strictly later close time than
        // the list item; a tie falls through to the list item.
        if (orderDetails2?.orderId?.isNotEmpty() == true && orderDetails2!!.closeTime.longOrZero() > fundInfo?.closeTime.longOrZero()) {
            // step1 用 orderDetails2 来刷新订单数据
            getOrderDetails(orderDetails2)
            Logger.e("OrderDetail step1 ")
        } else if (fundInfo?.orderId?.isNotEmpty() == true) {
            // step2 用 fundInfo 更新订单数据
            try {
                // If fundInfo has become null this returns from initData, so no delayed refresh is
                // scheduled. A failure while building or showing the details is only printed, and
                // the refresh below still runs.
                getOrderDetails(OrderDetailsBean().updateToListItem(fundInfo ?: return))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // step2 延时刷新
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(refreshRunnable, BridgeOrderHelper.getOzDelayMillis())
            autoRefresh = false
            Logger.e("OrderDetail step2 ")
        } else {
            // step3 请求刷新数据
            requestOrderDetails()
            Logger.e("OrderDetail step3 ")
        }
    }

}
