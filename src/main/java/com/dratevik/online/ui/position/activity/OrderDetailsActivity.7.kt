package com.dratevik.online.ui.position.activity

import android.os.Handler
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.OrderDetailsBundleBean
import com.dratevik.online.entity.request.WithdrawRevokeRequestBean
import com.dratevik.online.ui.position.mvp.contract.OrderDetailsContract
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

// Withdrawal state display logic and the click wiring for cancelling a withdrawal.
// Members used here, declared elsewhere in this class:
//   getOrderDetailsBean(activity: OrderDetailsActivity): OrderDetailsBean?
//   getOrderBundle(activity: OrderDetailsActivity): OrderDetailsBundleBean?
class OrderDetailsActivity : BaseMvpActivity<OrderDetailsContract.Presenter>(), OrderDetailsContract.View,
OnRefreshListener {

    var bundle: OrderDetailsBundleBean? = null

    var autoRefresh = false
    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handler: Handler

    // Updates the withdrawal progress steps for states 1 to 5; any other state leaves the views unchanged.
    fun showWithdrawState(state: Int) {
        // Each branch rewrites text, drawable and colour of every step, because the same views are
        // reused across calls. A property a branch left out would keep the value from the previous
        // state. findViewById returns null when a view is missing from the layout, and ?. then
        // skips that call.
        when (state) {
            // In state 1, steps 2 to 4 all use the green colour, and step 4 shows
            // withdraw_success.
            1 -> {
                // No branch sets the text colour of stvWithdraw1, so it always keeps the colour
                // from the layout.
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_apply)
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.setDrawable(R.drawable.ic_order_withdraw1)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.text = ResourcesUtils.getLocalizedString(R.string.moderated)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_green)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setDrawable(R.drawable.ic_order_withdraw2)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.text = ResourcesUtils.getLocalizedString(R.string.bank_processing)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setDrawable(R.drawable.ic_order_withdraw3)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_green)
                )
                findViewById<ImageView>(R.id.ivWithdraw3)?.setImageResource(R.drawable.ic_order_withdraw_line1)
                // show() brings back the step 4 views that states 4 and 5 hide, so every state
                // that uses step 4 must call it.
                findViewById<ImageView>(R.id.ivWithdraw4)?.show()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.show()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_success)
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_green)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setDrawable(R.drawable.ic_order_withdraw4)
                findViewById<ImageView>(R.id.ivWithdraw4)?.setImageResource(R.drawable.ic_order_withdraw_line1)
                findViewById<TextView>(R.id.tvChat)?.text = ResourcesUtils.getLocalizedString(R.string.order_chat)
                // The cancel row is hidden in every state except 3, so its click action can only
                // be reached in state 3.
                findViewById<LinearLayout>(R.id.llCancelOrder)?.setGone()
            }
            // State 2 has the same display as state 3, except that the cancel row stays hidden.
            2 -> {
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_apply)
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.setDrawable(R.drawable.ic_order_withdraw1)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.text = ResourcesUtils.getLocalizedString(R.string.moderated)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_order_yellow)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setDrawable(R.drawable.ic_order_withdraw6)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.text = ResourcesUtils.getLocalizedString(R.string.bank_processing)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_gray)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setDrawable(R.drawable.ic_order_withdraw7)
                findViewById<ImageView>(R.id.ivWithdraw3)?.setImageResource(R.drawable.ic_order_withdraw_line2)
                findViewById<ImageView>(R.id.ivWithdraw4)?.show()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.show()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_success)
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_gray)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setDrawable(R.drawable.ic_order_withdraw8)
                findViewById<ImageView>(R.id.ivWithdraw4)?.setImageResource(R.drawable.ic_order_withdraw_line2)
                // States 2 and 3 use order_chat_review, while states 1, 4 and 5 use order_chat.
                findViewById<TextView>(R.id.tvChat)?.text = ResourcesUtils.getLocalizedString(R.string.order_chat_review)
                findViewById<LinearLayout>(R.id.llCancelOrder)?.setGone()
            }
            3 -> {
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_apply)
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.setDrawable(R.drawable.ic_order_withdraw1)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.text = ResourcesUtils.getLocalizedString(R.string.moderated)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_order_yellow)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setDrawable(R.drawable.ic_order_withdraw6)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.text = ResourcesUtils.getLocalizedString(R.string.bank_processing)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_gray)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setDrawable(R.drawable.ic_order_withdraw7)
                findViewById<ImageView>(R.id.ivWithdraw3)?.setImageResource(R.drawable.ic_order_withdraw_line2)
                findViewById<ImageView>(R.id.ivWithdraw4)?.show()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.show()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_success)
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_gray)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setDrawable(R.drawable.ic_order_withdraw8)
                findViewById<ImageView>(R.id.ivWithdraw4)?.setImageResource(R.drawable.ic_order_withdraw_line2)
                findViewById<TextView>(R.id.tvChat)?.text = ResourcesUtils.getLocalizedString(R.string.order_chat_review)
                findViewById<TextView>(R.id.tvCancelOrder)?.text = ResourcesUtils.getLocalizedString(R.string.cancel_withdrawal)
                findViewById<LinearLayout>(R.id.llCancelOrder)?.show()
                // The lambda looks up the bundle and the details bean when it is clicked, not when
                // it is attached, so later changes to them are used.
                findViewById<LinearLayout>(R.id.llCancelOrder)?.setOnSafeClick {
                    // The second argument is true only when source equals 1; a null details bean
                    // gives false.
                    mPresenter?.getWithdrawRevoke(
                        WithdrawRevokeRequestBean().apply {
                            // If getOrderBundle returns null, orderId is left null in the request.
                            orderId = getOrderBundle(this@OrderDetailsActivity)?.orderId
                        },
                        getOrderDetailsBean(this@OrderDetailsActivity)?.source == 1
                    )
                }
            }
            4 -> {
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_apply)
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.setDrawable(R.drawable.ic_order_withdraw1)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.text = ResourcesUtils.getLocalizedString(R.string.moderated)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_green)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setDrawable(R.drawable.ic_order_withdraw2)
                // In state 4, step 3 shows withdraw_reject in the red colour in place of
                // bank_processing.
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_reject)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_trade_news_red)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setDrawable(R.drawable.ic_order_withdraw9)
                findViewById<ImageView>(R.id.ivWithdraw3)?.setImageResource(R.drawable.ic_order_withdraw_line1)
                // States 4 and 5 end at step 3, so the step 4 label and its connector line are
                // hidden.
                findViewById<ImageView>(R.id.ivWithdraw4)?.setGone()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setGone()
                findViewById<TextView>(R.id.tvChat)?.text = ResourcesUtils.getLocalizedString(R.string.order_chat)
                findViewById<LinearLayout>(R.id.llCancelOrder)?.setGone()
            }
            5 -> {
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_apply)
                findViewById<SuperTextView>(R.id.stvWithdraw1)?.setDrawable(R.drawable.ic_order_withdraw1)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.text = ResourcesUtils.getLocalizedString(R.string.moderated)
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_green)
                )
                findViewById<SuperTextView>(R.id.stvWithdraw2)?.setDrawable(R.drawable.ic_order_withdraw2)
                // In state 5, step 3 shows withdraw_revoke_success, and step 2 keeps the green
                // colour.
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.text = ResourcesUtils.getLocalizedString(R.string.withdraw_revoke_success)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setDrawable(R.drawable.ic_order_withdraw5)
                findViewById<SuperTextView>(R.id.stvWithdraw3)?.setTextColor(
                    ResourcesUtils.getContextColor(this,R.color.color_withdraw_green)
                )
                findViewById<ImageView>(R.id.ivWithdraw3)?.setImageResource(R.drawable.ic_order_withdraw_line1)
                findViewById<ImageView>(R.id.ivWithdraw4)?.setGone()
                findViewById<SuperTextView>(R.id.stvWithdraw4)?.setGone()
                findViewById<TextView>(R.id.tvChat)?.text = ResourcesUtils.getLocalizedString(R.string.order_chat)
                findViewById<LinearLayout>(R.id.llCancelOrder)?.setGone()
            }
            else -> return
        }
    }
}
