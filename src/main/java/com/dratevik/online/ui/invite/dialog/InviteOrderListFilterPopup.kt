/*
 * Shows a partial-shadow popup for picking one of four order-status filters and reports the choice
 * through onFilter. The only state is selectedIndex. It starts from the caller's value, and each
 * item tap overwrites it and rebuilds every item, so the highlight and check icon follow it.
 * Confirm reports selectedIndex and then dismisses. Cancel dismisses and then reports -1, whatever
 * item was tapped.
 */
package com.dratevik.online.ui.invite.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexboxLayout
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 邀请订单列表筛选弹窗
 */
class InviteOrderListFilterPopup(
    context: Context,
    private var selectedIndex: Int, private val onFilter: ((Int) -> Unit)
) : PartShadowPopupView(context) {
    /**
     * List position is the index passed to onFilter, so reordering entries changes what callers
     * receive for 0 to 3.
     */
    private val items: ArrayList<String> by lazy {
        arrayListOf(
            getResString(R.string.invite_filter_popup_un_real_name),
            getResString(R.string.invite_filter_popup_no_deposit),
            getResString(R.string.invite_filter_popup_un_real),
            getResString(R.string.invite_filter_popup_completed),
        )
    }

    override fun getImplLayoutId() = R.layout.popup_invite_order_list_filter
    /**
     * Caps the popup width at the full app width.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 1.0f).toInt()

    override fun onCreate() {
        super.onCreate()
        bindTexts()
        refreshItems()
        findViewById<SuperTextView>(R.id.stvCancel).setOnSafeClick {
            dismiss()
            // -1 lies outside 0 to 3, which lets the caller tell a cancel apart from any filter.
            onFilter(-1)
        }
        findViewById<SuperTextView>(R.id.stvConfirm).setOnSafeClick {
            // The order here is the reverse of cancel: the callback runs first and then the popup
            // dismisses.
            onFilter(selectedIndex)
            dismiss()
        }
    }

    private fun bindTexts() {
        findViewById<TextView>(R.id.tvTitle)?.text = getResString(R.string.invite_detail_screening)
        findViewById<SuperTextView>(R.id.stvCancel)?.text = getResString(R.string.cancel)
        findViewById<SuperTextView>(R.id.stvConfirm)?.text = getResString(R.string.confirm)
    }

    private fun refreshItems() {
        // Clearing first keeps rebuilds from piling up views. For example, a tap on the third item
        // sets selectedIndex to 2, and the four views are replaced so that only index 2 gets the
        // enabled background, the button text color and a visible icon.
        findViewById<FlexboxLayout?>(R.id.fbl)?.removeAllViews()
        items.forEachIndexed { index, item ->
            val itemView = View.inflate(context, R.layout.item_invite_order_list_filter, null)

            // A starting selectedIndex outside 0 to 3, such as -1, leaves every item
            // unhighlighted.
            val isSelected = index == selectedIndex
            val bgColor = if (isSelected) R.color.colorInviteFilterEnableBG else R.color.colorInviteFilterDisableBG
            val textColor = if (isSelected) R.color.colorInviteButton else R.color.colorBlack

            itemView?.run {
                findViewById<SuperTextView>(R.id.stv)?.run {
                    setTextColor(getViewColor(this, textColor))
                    setSolid(getViewColor(this, bgColor))
                    text = item
                }
            }

            // A tap only changes the local selection and redraws; nothing reaches onFilter until
            // confirm.
            itemView?.setOnSafeClick {
                selectedIndex = index
                refreshItems()
            }

            itemView?.findViewById<ImageView?>(R.id.iv)?.visibility = if (isSelected) View.VISIBLE else View.GONE

            findViewById<FlexboxLayout?>(R.id.fbl)?.addView(itemView)
        }
    }
}
