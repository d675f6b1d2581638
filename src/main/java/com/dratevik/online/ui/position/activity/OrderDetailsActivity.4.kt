package com.dratevik.online.ui.position.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.ui.position.mvp.contract.OrderDetailsContract
import com.lib.framework.extra.value.toLongValue
import com.lib.framework.extra.view.setGone
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Acts as both the pull-to-refresh listener and the view side of OrderDetailsContract.
 */
class OrderDetailsActivity : BaseMvpActivity<OrderDetailsContract.Presenter>(),
    OnRefreshListener, OrderDetailsContract.View {

   
    /** 根据状态与倒计时规则设置容器可见性 */
    fun applyStatusVisibility(view: View?, countTime: String?, status: Int?) {
        // status 为 1 或 3 时，仅在倒计时大于 0 时显示
        val isCountdownStatus = (status == 1 || status == 3) && countTime.toLongValue() > 0L

        // 是否应显示：
        // 1) status 非空且不为 1、3 时，恒显示；
        // 2) 或者满足上面的倒计时条件时，也显示。
        val shouldVisible = (status != null && status != 1 && status != 3) || isCountdownStatus
        // A null status always hides the view. Status 1 or 3 shows it only while countTime parses
        // above 0, so "120" shows it and "0" hides it. Any other non-null status, such as 2, shows
        // it whatever countTime holds. A null view is left untouched.
        view?.visibility =
            if (shouldVisible) View.VISIBLE else View.GONE
    }

    /** 把所有“状态相关”控件统一隐藏 */
    fun hideDetailViews() {
        // Each label and its value view are hidden as a pair, such as currencyType with
        // tvCurrencyType, so no label is left showing without its value. Views are looked up by id
        // on every call rather than cached.
        findViewById<ConstraintLayout>(R.id.clSymbolFirst)?.setGone()
        findViewById<SuperTextView>(R.id.stateWhat)?.setGone()
        findViewById<ConstraintLayout>(R.id.clSymbolSecond)?.setGone()
        findViewById<TextView>(R.id.state)?.setGone()
        findViewById<TextView>(R.id.currencyType)?.setGone()
        findViewById<TextView>(R.id.tvCurrencyType)?.setGone()
        findViewById<TextView>(R.id.exchangeRate)?.setGone()
        findViewById<TextView>(R.id.tvExchangeRate)?.setGone()
        findViewById<TextView>(R.id.withdrawMoney)?.setGone()
        findViewById<TextView>(R.id.tvWithdrawMoney)?.setGone()
        findViewById<TextView>(R.id.redDetailOrder)?.setGone()
        findViewById<TextView>(R.id.tvRedDetailOrder)?.setGone()
        findViewById<TextView>(R.id.orderCreationTime)?.setGone()
        findViewById<TextView>(R.id.tvOrderCreationTime)?.setGone()
        findViewById<TextView>(R.id.completeTime)?.setGone()
        findViewById<TextView>(R.id.tvCompleteTime)?.setGone()
        findViewById<TextView>(R.id.withdrawCommission)?.setGone()
        findViewById<TextView>(R.id.tvWithdrawCommission)?.setGone()
        findViewById<TextView>(R.id.tvWithdrawCommissionAfter).setGone()
        findViewById<TextView>(R.id.withdrawUseCoupon)?.setGone()
        findViewById<ImageView>(R.id.ivWithdrawUseCoupon)?.setGone()
        findViewById<TextView>(R.id.tvWithdrawUseCoupon)?.setGone()
        findViewById<TextView>(R.id.remark)?.setGone()
        findViewById<TextView>(R.id.tvRemark)?.setGone()
        findViewById<ConstraintLayout>(R.id.clCenter)?.setGone()
        findViewById<TextView>(R.id.openMoney)?.setGone()
        findViewById<TextView>(R.id.tvOpenMoney)?.setGone()
        findViewById<TextView>(R.id.openTime)?.setGone()
        findViewById<TextView>(R.id.tvOpenTime)?.setGone()
        findViewById<TextView>(R.id.closeMoney)?.setGone()
        findViewById<TextView>(R.id.tvCloseMoney)?.setGone()
        findViewById<TextView>(R.id.closeTime)?.setGone()
        findViewById<TextView>(R.id.tvCloseTime)?.setGone()
        findViewById<TextView>(R.id.tp)?.setGone()
        findViewById<TextView>(R.id.tvTp)?.setGone()
        findViewById<TextView>(R.id.sl)?.setGone()
        findViewById<TextView>(R.id.tvSl)?.setGone()
        findViewById<LinearLayout>(R.id.clBottom)?.setGone()
    }
}
