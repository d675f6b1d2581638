/*
 * Binds a wallet order list that mixes header rows with order rows, and reports when certain order
 * rows come on or off screen. The init block maps each view type to a layout. convert fills a
 * header's tvMonth, or fills an order row's title, tag, colored price and three key/value columns
 * chosen by entity.viewItemType. RecyclerView attach and detach events pass through
 * notifyVisibility to whatever visibilityCallback a caller assigns, and tapping an order row opens
 * WalletOrderDetailActivity with that row's entity.
 */
package com.dratevik.online.ui.position.adapter

import android.os.Bundle
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.ItemWalletOrderEntity
import com.dratevik.online.ui.position.activity.WalletOrderDetailActivity
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.loadImageDirect
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.view.setOnSafeClick

class WalletOrderListAdapter(list: ArrayList<ItemWalletOrderEntity>) : BaseMultiItemQuickAdapter<ItemWalletOrderEntity, BaseViewHolder>(list) {

    //可见性回调
    var visibilityCallback: ((data: ItemWalletOrderEntity, isVisible: Boolean) -> Unit)? = null

    init {
        // TIME_HEAD rows get their own layout, and convert sets only their month text.
        addItemType(ItemWalletOrderEntity.TIME_HEAD, R.layout.item_wallet_order_head)
        // NORMAL and EXCHANGE share a layout. convert picks the center and right fields from
        // entity.viewItemType, not from the view type.
        addItemType(ItemWalletOrderEntity.NORMAL, R.layout.item_wallet_order)
        addItemType(ItemWalletOrderEntity.EXCHANGE, R.layout.item_wallet_order)
    }

    /**
     * 可见性和不可见性的回调
     */
    fun notifyVisibility(holder: BaseViewHolder, isVisible: Boolean) {
        // The callback fires only for holders of view type NORMAL whose entity also has
        // viewItemType EXCHANGE. Every other row is ignored.
        if (holder.itemViewType != ItemWalletOrderEntity.NORMAL) return
        val item = getItem(holder.absoluteAdapterPosition) ?: return
        if (item.viewItemType != ItemWalletOrderEntity.EXCHANGE) return
        visibilityCallback?.invoke(item, isVisible)
    }

    override fun convert(holder: BaseViewHolder?, entity: ItemWalletOrderEntity?) {
        // With no holder or no entity the row keeps whatever a previous bind put in it.
        if (holder == null) return
        if (entity == null) return
        //头
        if (holder.itemViewType == ItemWalletOrderEntity.TIME_HEAD) {
            // Header rows reuse timeToString as their label and return before any order field is
            // touched.
            holder.setText(R.id.tvMonth, entity.timeToString)
            return
        }
        // NORMAL shows chain name and state. Any other value shows unit price and a dollar
        // amount.
        val isHasMore = entity.viewItemType == ItemWalletOrderEntity.NORMAL
        // All order fields are set in one chained call. Price text is priceSymbol and price joined
        // with no space, so "+" and "1.5" show "+1.5", and price and unit share the color chosen
        // by priceIsPositive. In the non-NORMAL case the right value is amount after a literal
        // dollar sign, so an amount of 20 shows "$20".
        holder.setText(R.id.tvTitle, entity.title)
            .setText(R.id.stvTag, entity.getTagStateText())
            .setGone(R.id.stvTag, entity.showTag)
            .setTextColor(R.id.stvTag, mContext.getContextColor(getColorByTrend(entity.isBuy)))
            .setText(R.id.tvPrice, "${entity.priceSymbol}${entity.price}")
            .setText(R.id.tvUnit, entity.unit)
            .setTextColor(R.id.tvPrice, mContext.getContextColor(getColorByTrend(entity.priceIsPositive)))
            .setTextColor(R.id.tvUnit, mContext.getContextColor(getColorByTrend(entity.priceIsPositive)))
            .setText(R.id.tvLeftKey, getResString(R.string.wallet_order_list_time))
            .setText(R.id.tvLeftValue, entity.timeToString)
            .setText(R.id.tvCenterKey, if (isHasMore) getResString(R.string.wallet_order_list_chain_name) else getResString(R.string.wallet_order_list_unit_price))
            .setText(R.id.tvCenterValue, if (isHasMore) entity.chainName else entity.unitPrice)
            .setGone(R.id.ivCenterIcon, false)
            .setGone(R.id.tvCenterKey, !isHasMore)
            .setGone(R.id.tvCenterValue, !isHasMore)
            .setText(R.id.tvRightKey, if (isHasMore) getResString(R.string.wallet_order_list_state) else getResString(R.string.wallet_order_list_amount))
            .setText(R.id.tvRightValue, if (isHasMore) entity.getStateText() else "\$${entity.amount}")
        val stvTag: SuperTextView = holder.getView(R.id.stvTag)
        // The tag background uses the lighter red or green resources passed to getColorByTrend,
        // keyed by the same isBuy value that colors the tag text.
        stvTag.setSolid(mContext.getContextColor(getColorByTrend(entity.isBuy, R.color.colorPrimaryRed10, R.color.colorPrimaryGreen10)))
        val ivCenterIcon: ImageView = holder.getView(R.id.ivCenterIcon)
        ivCenterIcon.loadImageDirect(mContext, entity.iconUrl, 16.dpToPx(), 16.dpToPx())
        // The listener is set again on every bind, so a recycled row opens the entity it now
        // shows. The entity goes into the bundle under "data" via putSerializable. Nothing opens
        // when mContext is not a BaseActivity.
        holder.itemView.setOnSafeClick {
            (mContext as? BaseActivity)?.startActivity(WalletOrderDetailActivity::class.java, Bundle().apply { putSerializable("data", entity) })
        }
    }

    /**
     * Detach reports false and attach below reports true, each after the base class has handled
     * the event.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        notifyVisibility(holder, false)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        notifyVisibility(holder, true)
    }
}
