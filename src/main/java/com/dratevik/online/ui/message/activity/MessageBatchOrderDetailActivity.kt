/*
 * Shows the result of a batch close from a private message. The order arrives as a serialized
 * extra. A header view summarises profit, converted cash, and the total, success and failure
 * counts, and a list shows each sub-order. initView depends on handleIntentExtras having set order
 * first, because both the header and the lazily created adapter read it. Tapping a row opens that
 * sub-order's details unless its status is 0.
 */
package com.dratevik.online.ui.message.activity

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.MessagePrivateOrderBean
import com.dratevik.online.ui.message.adapter.MessagePrivateOrderBatchAdapter
import com.dratevik.online.utils.FormatUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.getActivityColor
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.toDoubleOrZero
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setVerticalLinearLayout

class MessageBatchOrderDetailActivity : BaseActivity() {

    private var order: MessagePrivateOrderBean? = null
    private var date: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_message_order_batch
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        super.handleIntentExtras(bundle)
        // as? turns a missing or differently typed "data" extra into null, so the screen shows
        // empty fields instead of crashing.
        order = bundle?.getSerializable("data") as? MessagePrivateOrderBean
        date = bundle?.getString("date")
    }

    override fun initView() {
        setTitle(getResString(R.string.private_message_batch_close_title))
        val head = layoutInflater.inflate(R.layout.item_message_order_batch_head, null)
        head?.run {
            val money = findViewById<TextView>(R.id.tvMoney)
            // Only a profit above zero counts as rising; zero, a negative value or a missing
            // profit picks the other trend color, so "0.00" is not treated as positive.
            money?.setTextColor(getActivityColor(getColorByTrend(
                (order?.profit?.toDoubleOrZero() ?: 0.0) > 0)))
        }
        head?.findViewById<TextView>(R.id.tvMoney)?.text = order?.profit?.let {
            // Formatted by FormatUtil to two decimal places; a null profit leaves the text null.
            FormatUtil.formatAmountString(it, true, true, 2)
        }
        head?.findViewById<TextView>(R.id.tvMoneyExchange)?.text = "≈${order?.cashConvert} ${order?.currencySymbol}"
        head?.findViewById<TextView>(R.id.tvOrderAllCountKey)?.text = getResString(R.string.private_message_batch_close_all_count_title)
        head?.findViewById<TextView>(R.id.tvOrderAllCountValue)?.text = order?.totalCount.toString()
        head?.findViewById<TextView>(R.id.tvOrderSuccessCountKey)?.text = getResString(R.string.private_message_batch_close_success_count_title)
        head?.findViewById<TextView>(R.id.tvOrderSuccessCountValue)?.text = order?.successCount.toString()
        head?.findViewById<TextView>(R.id.tvOrderErrorCountKey)?.text = getResString(R.string.private_message_batch_close_error_count_title)
        head?.findViewById<TextView>(R.id.tvOrderErrorCountValue)?.text = order?.failCount.toString()

        findViewById<RecyclerView>(R.id.rv).setVerticalLinearLayout(adapter)
        // The data and the header are only set when absent, so a repeated initView does not
        // duplicate rows or headers.
        if (adapter.data.isEmpty()) {
            adapter.setNewData(order?.orders)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = order?.orders.safeGet(position) ?: return@setOnItemClickListener
            if (item.status.intOrZero() == 0) return@setOnItemClickListener
            InternalJumpHelper.openOrderDetails(this@MessageBatchOrderDetailActivity, "0", "1", item.ticket )
        }
        if (adapter.headerLayoutCount == 0) {
            adapter.addHeaderView(head)
        }
    }

    /**
     * Created on first access in initView, so it captures whatever order.orders holds at that
     * time.
     */
    private val adapter by lazy {
        MessagePrivateOrderBatchAdapter(order?.orders)
    }

}
