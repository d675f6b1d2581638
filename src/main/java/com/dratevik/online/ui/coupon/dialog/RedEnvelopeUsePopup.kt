/*
 * A centered XPopup dialog that shows one red envelope and one order it can be applied to, and
 * lets the user apply it, cancel, or ask for other orders. onCreate fills the envelope labels from
 * listBean and the order rows from ordersBean, then wires the clicks. While the dialog is shown it
 * is registered with EventBus, and an "event_red_envelope_orders" event replaces the shown order
 * and its ticket id. Confirm hands the ticket id of the order last shown to the callback.
 * Registration happens in onShow, but unregistering is left to whoever calls unregisterEventBus.
 */
package com.dratevik.online.ui.coupon.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.RedEnvelopeListBean
import com.dratevik.online.entity.RedEnvelopeOrderBean
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.view.setOnMultiClicks
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mContext is used for the color lookups, and listBean.type decides which amount line
 * setRedEnvelopeOrders fills.
 */
class RedEnvelopeUsePopup(
    var mContext: Context,
    var ordersBean: RedEnvelopeOrderBean?,
    var listBean: RedEnvelopeListBean.ListBean?,
    var mCallBack: CallBack?
) : CenterPopupView(mContext) {
    /**
     * confirm gets the ticket of the order on screen, and more fires from either tvMore or ivMore.
     */
    interface CallBack {
        fun confirm(ticketId: Long)
        fun more()
    }

    /**
     * Stays 0 until setRedEnvelopeOrders gets a non-null bean, so confirming with no order sends
     * 0.
     */
    private var ticketId: Long = 0

    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_envelope_use
        // 将布局文件与当前弹窗绑定
    }

    override fun getMaxWidth(): Int {
        // The width is 85% of XPopupUtils.getAppWidth(context), truncated, so 1000 gives 850.
        return (XPopupUtils.getAppWidth(context) * 0.85f).toInt()
    }

    /**
     * Registering here lets onEventBus swap the displayed order while the popup is visible.
     */
    override fun onShow() {
        EventBusUtils.register(this)
    }

    /**
     * 填充弹窗内容并绑定点击事件
     */
    override fun onCreate() {
        super.onCreate()
        setRedEnvelopeOrders(ordersBean)
        findViewById<TextView>(R.id.tvRedDetailMoney)?.text = listBean?.cash.toString()
        findViewById<TextView>(R.id.tvRedEnvelopeName)?.text = listBean?.red_name
        findViewById<TextView>(R.id.tvRedDeductionMoneyTitle)?.text =
            ResourcesUtils.getString(R.string.deduction_amount)
        findViewById<TextView>(R.id.tvOrderTitle)?.text = ResourcesUtils.getString(R.string.order)
        findViewById<TextView>(R.id.tvMore)?.text = ResourcesUtils.getString(R.string.other_order)
        findViewById<TextView>(R.id.tvPopupRedEnvelopeUseCancel)?.text = ResourcesUtils.getString(R.string.cancel)
        findViewById<SuperTextView>(R.id.tvPopupRedEnvelopeUseConfirm)?.text =
            ResourcesUtils.getString(R.string.confirm_credit)

        // Runs after the views are filled so each click target already exists.
        onViewClicked()
    }

    /**
     * 交易类型
     * @param type:true:buy false:sell
     */
    fun getTradeTypeText(type: Boolean): String {
        val mTradeType: String = if (type) {
            ResourcesUtils.getString(R.string.buy)
        } else {
            ResourcesUtils.getString(R.string.sell)
        }
        return mTradeType
    }

    /**
     * 获取涨跌颜色
     * @param red_green:涨跌颜色设置不为1时为true
     * @param type:true:buy false:sell
     */
    @ColorRes
    fun getNumColorRes(red_green: Boolean, type: Boolean): Int {
        // Red is used when red_green and type agree. With the stored default of 1, red_green is
        // false, so a buy shows green and a sell shows red.
        val colorId: Int = if ((red_green && type) || (!red_green && !type)) {
            R.color.marquee_red_color
        } else {
            R.color.marquee_green_color
        }
        return colorId
    }

    /**
     * 触发类型：
     * 2：手续费
     * 3：止盈止损
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(bean: EventBusBean<*>?) {
        if (bean != null && TextUtils.equals("event_red_envelope_orders", bean.action)) {
            // The as? cast turns any other payload into null, which setRedEnvelopeOrders then
            // ignores.
            val redEnvelopeOrderBean = bean.data as? RedEnvelopeOrderBean
            setRedEnvelopeOrders(redEnvelopeOrderBean)
        }
    }

    fun setRedEnvelopeOrders(redEnvelopeOrderBean: RedEnvelopeOrderBean?) {
        // A null bean leaves every field and ticketId as they were.
        if (redEnvelopeOrderBean != null) {
            // A cmd of 0 is treated as buy and any other value as sell.
            val type = redEnvelopeOrderBean.cmd == 0
            // If the stored value is missing it defaults to 1, which gives false. A value that is
            // not an Int casts to null, and null is not equal to 1, so red_green becomes true.
            val red_green = SpUtils.getSp("red_green", 1) as?Int != 1
            findViewById<TextView>(R.id.tvPopupRedEnvelopeUseNum)?.setTextColor(
                ResourcesUtils.getContextColor(
                    mContext,
                    getNumColorRes(red_green, type)
                )
            )
            findViewById<TextView>(R.id.tvPopupRedEnvelopeUseNum)?.text =
                ("${getTradeTypeText(type)} ${redEnvelopeOrderBean.volume}")
            var symbolName: String? = redEnvelopeOrderBean.symbol
            // The name from GlobalDataHelper replaces the raw symbol only when it is non-empty, so
            // an unknown symbol still shows its code.
            GlobalDataHelper.getSymbolBean(redEnvelopeOrderBean.symbol)?.name.ifNotEmpty {
                symbolName = it
            }
            findViewById<TextView>(R.id.tvPopupRedEnvelopeUseName)?.text = symbolName

            // Any type other than 2 or 3, or a null listBean, leaves both amount fields unchanged.
            when (listBean?.type) {
                2 -> {
                    findViewById<TextView>(R.id.tvPopupRedEnvelopeUseMoney)?.text =
                        (ResourcesUtils.getString(R.string.commission) + " $ ${redEnvelopeOrderBean.commission}")
                    findViewById<TextView>(R.id.tvRedDeductionMoney)?.text = "$" + redEnvelopeOrderBean.deduction
                }
                3 -> {
                    findViewById<TextView>(R.id.tvPopupRedEnvelopeUseMoney)?.text =
                        (ResourcesUtils.getString(R.string.tp_sl) + " $" + redEnvelopeOrderBean.profit)
                    findViewById<TextView>(R.id.tvRedDeductionMoney)?.text = "$" + redEnvelopeOrderBean.deduction
                }
            }
            // This is the value confirm sends, and it is kept in step with the ticket shown in
            // tvOrder.
            ticketId = redEnvelopeOrderBean.ticket.longOrZero
            findViewById<TextView>(R.id.tvOrder)?.text = (redEnvelopeOrderBean.ticket).toString()

        }
    }

    fun onViewClicked() {
        //取消
        findViewById<TextView>(R.id.tvPopupRedEnvelopeUseCancel).setOnSafeClick {
            dismiss()
        }
        //使用订单
        findViewById<SuperTextView>(R.id.tvPopupRedEnvelopeUseConfirm).setOnSafeClick {
            // The dialog is dismissed before the callback runs, while more leaves it open so the
            // caller can pick another order.
            dismiss()
            mCallBack?.confirm(ticketId)
        }

        //更多订单
        setOnMultiClicks(*arrayOf(
            findViewById<TextView>(R.id.tvMore),
            findViewById<ImageView>(R.id.ivMore),
        )) {
            mCallBack?.more()
        }
    }

    /**
     * This is the only place the popup unregisters, so its owner must call this when it is done
     * with the popup to pair with the register in onShow.
     */
    fun unregisterEventBus() {
        EventBusUtils.unregister(this)
    }
}
