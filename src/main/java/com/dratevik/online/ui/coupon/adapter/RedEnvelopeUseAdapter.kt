/*
 * Binds red-envelope orders into a single-choice list with one highlighted row. The chosen index
 * lives in selectedPosition. A row click moves it through setSelectedPosition, which redraws all
 * rows, and then passes the clicked order to the lambda set by setOnSelectionListener.
 */
package com.dratevik.online.ui.coupon.adapter

import androidx.annotation.ColorRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.RedEnvelopeOrderBean
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.view.setOnSafeClick

class RedEnvelopeUseAdapter(val type: Int?) : BaseQuickAdapter<RedEnvelopeOrderBean, BaseViewHolder>(
    R.layout.item_red_envelope_use) {

    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private var selectedPosition = 0
    var onSelection: ((order: RedEnvelopeOrderBean?) -> Unit)? = null
        private set

    override fun convert(helper: BaseViewHolder, item: RedEnvelopeOrderBean) {
        val isSelected = helper.adapterPosition == selectedPosition
        helper.setBackgroundRes(R.id.cl_item_red_envelope_use,
            if (isSelected) R.drawable.shape_line_blue_7 else R.drawable.shape_red_envelope_detail)
        helper.setImageDrawable(R.id.iv_item_red_envelope_use,
            ResourcesUtils.getAppDrawable(if (isSelected) R.drawable.shape_coupon_selected else R.drawable.shape_red_envelope_default))

        var symbolName = item.symbol
        // The raw symbol stays unless the lookup finds a bean and ifNotEmpty hands its name to the
        // block.
        GlobalDataHelper.findSymbolBean(symbolName)?.name.ifNotEmpty { name -> symbolName = name }
        helper.setText(R.id.iv_item_red_envelope_use_name, symbolName)

        val stv = helper.getView<SuperTextView>(R.id.stv_item_red_envelope_use_state)
        val buy = item.cmd == 0
        // A missing key falls back to 1 and gives false, while a stored 0 gives true. With
        // pickColorRes, a buy is therefore green by default and red after the switch.
        val isRed = (SpUtils.getSp("red_green", 1) as? Int) != 1
        stv.setSolid(ResourcesUtils.getAppColor(pickColorRes(isRed, buy)))
        stv.setText(ResourcesUtils.getLocalizedString(if (buy) R.string.buy else R.string.sell))

        // volume must be non-null, and a null throws here.
        helper.setText(R.id.iv_item_red_envelope_use_num, item.volume!!.toString() + ResourcesUtils.getLocalizedString(R.string.hand))

        // Only types 2 and 3 set the amount text, with a dollar prefix. Other types leave it
        // untouched.
        if (type == 2) {
            helper.setText(R.id.iv_item_red_envelope_use_money, "$${item.commission}")
        } else if (type == 3) {
            helper.setText(R.id.iv_item_red_envelope_use_money, "$${item.profit}")
        }

        helper.itemView.setOnSafeClick {
            // isSelected was captured at bind time. It stays current because every selection
            // change rebinds all rows.
            if (!isSelected) {
                setSelectedPosition(helper.adapterPosition)
                onSelection?.invoke(item)
            }
        }
    }

    override fun getItemId(position: Int) = position.toLong()

    fun setSelectedPosition(position: Int) {
        // An unchanged index skips the full refresh. Otherwise notifyDataSetChanged redraws both
        // the old and the new highlighted rows.
        if (selectedPosition == position) return
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setOnSelectionListener(onSelection: (order: RedEnvelopeOrderBean?) -> Unit) {
        this.onSelection = onSelection
    }

    // Red when both flags agree, green otherwise
    @ColorRes
    fun pickColorRes(isRed: Boolean, buy: Boolean) =
        if (if (isRed) buy else !buy) R.color.marquee_red_color else R.color.marquee_green_color
}
