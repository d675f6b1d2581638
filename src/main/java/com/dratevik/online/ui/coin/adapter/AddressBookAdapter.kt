/*
 * Binds address-book entries to swipeable rows and styles each row's state tag by the entry's
 * enabled value. It forwards two kinds of tap to listeners the screen supplies. Tapping the row
 * content passes the address and network to one listener. Revealing the delete area by swiping
 * arms a click on it that passes the whole entry to the removal listener. Both listeners are
 * nullable lambdas, so taps before they are set do nothing.
 */
package com.dratevik.online.ui.coin.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.dratevik.online.R
import com.dratevik.online.entity.ItemAddressBookEntity
import com.dratevik.online.utils.GlideUtils
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.view.setOnSafeClick

class AddressBookAdapter : BaseQuickAdapter<ItemAddressBookEntity, BaseViewHolder>(R.layout.item_chain_address_book) {

  /**
   * Receives address and network, either of which may be null.
   */
  private var onAddressBookClick: ((String?, String?) -> Unit)? = null
  private var onRemoveAddressClick: ((ItemAddressBookEntity) -> Unit)? = null


  /**
   * Read-only access to the listeners, which only the setters below can replace.
   */
  val onAddressClick: ((String?, String?) -> Unit)?
    get() = onAddressBookClick
  val onRemoveClick: ((ItemAddressBookEntity) -> Unit)?
    get() = onRemoveAddressClick

  override fun convert(helper: BaseViewHolder?, item: ItemAddressBookEntity?) {
    helper ?: return
    item ?: return
    // Values 1 and 3 get the gray styling; any other value gets the orange tag, text colour and
    // arrow.
    val enable = when (item.enabled) {
      1, 3 -> true
      else -> false
    }

    val bg = if (enable) {
      R.drawable.shape_gray94_radius4_alp14_fill
    } else {
      R.drawable.shape_orange_radius4_alp14_fill
    }
    val color = if (enable) {
      R.color.gray_9f
    } else {
      R.color.colorPrimaryOrange
    }

    val icon = if (enable) {
      R.drawable.ic_next_small_gray
    } else {
      R.drawable.ic_next_small_orange
    }

    // The state tag and arrow are visible only when state is non-zero and getStateText is
    // non-empty; otherwise both are gone.
    helper.setText(R.id.tvCryptoName, item.unit.orEmpty())
        .setText(R.id.tvTagChainName, item.netWork.orEmpty())
        .setText(R.id.tvTagState, item.getStateText())
        .setText(R.id.tvWalletName, item.name)
        .setTextColor(R.id.tvTagState, mContext.getContextColor(color))
        .setImageResource(R.id.ivNext, icon)
        .setBackgroundRes(R.id.llTagState, bg)
        .setGone(R.id.llTagState, item.state != 0 && item.getStateText().isNotEmpty())
        .setGone(R.id.ivNext, item.state != 0 && item.getStateText().isNotEmpty())
        .setText(R.id.tvChainAddress, item.address.orEmpty())
        .getView<ImageView>(R.id.ivIcon)
        .let { GlideUtils.loadImage(mContext, item.icon, it, 30.dpToPx(), 30.dpToPx()) }

    // once the delete area is revealed, a click on it removes the entry
    val swipe = helper.getView<SwipeLayout>(R.id.swipe)
    (swipe.getTag(R.id.rlItemDelete) as? SwipeLayout.OnRevealListener)
        ?.let { swipe.removeRevealListener(R.id.rlItemDelete, it) }
    // Recycled rows keep their SwipeLayout, so the listener from the previous bind is read from
    // the tag and removed just above. Without that, each rebind would stack another listener still
    // tied to an earlier item.
    val revealListener = SwipeLayout.OnRevealListener { view, _, _, _ ->
      view.setOnSafeClick { onRemoveAddressClick?.invoke(item) }
    }
    // Stored under the delete view's id so the next bind of this row can find and remove it.
    swipe.setTag(R.id.rlItemDelete, revealListener)
    swipe.addRevealListener(R.id.rlItemDelete, revealListener)
    helper.getView<View>(R.id.clContent)
        .setOnSafeClick { onAddressBookClick?.invoke(item.address, item.netWork) }
  }

  /**
   * Replaces any earlier listener; rows already bound pick up the new one because they invoke the
   * field at click time.
   */
  fun setOnAddressBookClick(onAddressBookClickListener: (String?, String?) -> Unit) {
    onAddressBookClick = onAddressBookClickListener
  }

  fun setOnRemoveAddressClick(onRemoveAddressClickListener: (ItemAddressBookEntity) -> Unit) {
    onRemoveAddressClick = onRemoveAddressClickListener
  }
}
