/*
 * Renders each ShopAddressAllCountryBean row as its name, showing a check mark and blue text only
 * on the row whose id equals selectedId.
 */
package com.dratevik.online.ui.home.task.center.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.ShopAddressAllCountryBean
import com.lib.framework.extra.value.getContextColor

/**
 * selectedId is a var, but it is read only when a row is bound, so rows already on screen keep
 * their old look until they are bound again.
 */
class ShopAddressCityListAdapter(var selectedId: Int?) : BaseQuickAdapter<ShopAddressAllCountryBean, BaseViewHolder>(R.layout.item_shop_address) {

    override fun convert(helper: BaseViewHolder?, bean: ShopAddressAllCountryBean?) {
        helper?.setText(R.id.tv_item_name, bean?.name)
        // A null selectedId marks no row, even one whose id is also null.
        val isChecked = selectedId != null && bean?.id == selectedId
        helper?.getView<ImageView>(R.id.iv_item_checked)?.visibility = if (isChecked) View.VISIBLE else View.GONE
        helper?.setTextColor(R.id.tv_item_name, if (isChecked) getContextColor(mContext,R.color.colorLiveBlue) else getContextColor(mContext,R.color.colorBlack))
    }
}
