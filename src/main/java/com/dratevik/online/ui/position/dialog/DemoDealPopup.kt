/*
 * Reuses the horizontal demo deal popup's behaviour and constructor arguments unchanged. It swaps
 * in its own portrait layout and caps the popup width at 80% of the app width, so the parent's
 * logic runs in a narrower dialog.
 */
package com.dratevik.online.ui.position.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.entity.DemoContentBean
import com.dratevik.online.ui.chart.dialog.DemoDealHorizontalPopup
import com.lib.socket.bean.OrdersSubscribeBean
import com.lxj.xpopup.util.XPopupUtils

class DemoDealPopup(
    mContext: Context,
    bean: DemoContentBean?,
    ordersBean: OrdersSubscribeBean?,
    showCoupon: Boolean?,
    callBack: DemoDealHorizontalPopup.CallBack?,
) : DemoDealHorizontalPopup(mContext, bean, ordersBean, showCoupon, callBack) {
    override fun getImplLayoutId(): Int = R.layout.popup_demo_deal

    override fun getMaxWidth(): Int {
        // Width is 80% of the value from XPopupUtils.getAppWidth(context), truncated toward zero: 1080 gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8F).toInt()
    }

}
