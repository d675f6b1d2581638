/*
 * Binds coin rows for the selector with code, icon, discount tag and a subtitle chosen by type.
 * For types 1 and 3 the subtitle shows the most that can be withdrawn; for other types it shows
 * the exchange rate, or "--" when the rate is missing. setSelectedCode marks the row whose code
 * matches, and taps go to the lambda given to setOnItemClick.
 */
package com.dratevik.online.ui.coin.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.ItemCoinNoOrderBean
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.GlideUtils
import com.lib.framework.extra.value.bigDecimalOrZero
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager
import java.math.BigDecimal
import java.math.RoundingMode

class CoinSelectorAdapter(private val type: Int = 0) : BaseQuickAdapter<ItemCoinNoOrderBean, BaseViewHolder>(R.layout.item_select_currency) {

  private var onItemClick: ((ItemCoinNoOrderBean) -> Unit)? = null
  private var selectedCode: String? = null
  override fun convert(holder: BaseViewHolder?, bean: ItemCoinNoOrderBean?) {
    holder ?: return
    bean ?: return
    // The coupon box follows hasDiscount for every type, but type 1 blanks its text.
    holder.setText(R.id.tvTitle, bean.code)
        .setText(R.id.tvContent, bean.getSubtitle())
        .setGone(R.id.ivState, bean.code == selectedCode)
        .setGone(R.id.clCoupon, bean.hasDiscount)
        .setText(R.id.tvCoupon, if (type == 1) "" else bean.discountTagText)
        .getView<ImageView>(R.id.ivIcon)
        .let { GlideUtils.loadImage(mContext, bean.payImgUrl, it) }

    holder.itemView.setOnSafeClick {
      onItemClick?.invoke(bean)
    }

  }
  private fun ItemCoinNoOrderBean.getSubtitle(): String {
    return when (type) {
      1, 3 -> StringBuilder("${getResString(R.string.coin_selector_withdraw_amount)}: $ ").apply {
        val maxAmount: BigDecimal = getMaxAmount(this@getSubtitle)
        // getMaxAmount already clamps negatives to zero; here zero also prints as "0", and other
        // values lose trailing zeros, so 12.50 prints as "12.5".
        val s = maxAmount.takeIf { it.compareTo(BigDecimal.ZERO) > 0 }?.stripTrailingZeros()?.toPlainString() ?: "0"
        append(s)
      }.toString()

      else -> StringBuilder("${getResString(R.string.coin_selector_recharge_exchange_rate)}: ").apply { append(currencyBig?.stripTrailingZeros()?.toPlainString().orElse("--")) }.toString()
    }
  }
  /**
   * Takes the smaller of the available margin and the free allowance converted by currencyBig,
   * both rounded down to 2 places. For example, margin 150.567 becomes 150.56, and allowance 100
   * at rate 0.5 gives 200.00, so the result is 150.56.
   */
  private fun getMaxAmount(item: ItemCoinNoOrderBean): BigDecimal {
    val localBalance = AccountManager.getAccount(SocketType.REAL).marginAvailable.bigDecimalOrZero().setScale(2, RoundingMode.DOWN)
    val amount = item.freeAllowances.bigDecimalOrZero()
    val thisCurrency = item.currencyBig ?: return BigDecimal.ZERO
    // Kotlin's BigDecimal division keeps the dividend's 8 decimal places, rounding half-even.
    val convertAvailable: BigDecimal = amount.setScale(8) / thisCurrency
    val finalMaxAmount = convertAvailable.setScale(2, RoundingMode.DOWN)
    val enableBalance = localBalance.min(finalMaxAmount)
    return if (enableBalance < BigDecimal.ZERO) BigDecimal.ZERO.stripTrailingZeros() else enableBalance.stripTrailingZeros()
  }

  /**
   * 点击事件
   */
  fun setOnItemClick(e: ((ItemCoinNoOrderBean) -> Unit)?) {
    onItemClick = e
  }
  /**
   * Only stores the code; rows change on their next bind.
   */
  fun setSelectedCode(name: String?) {
    selectedCode = name
  }
}
