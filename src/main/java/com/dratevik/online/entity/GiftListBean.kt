package com.dratevik.online.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dratevik.online.base.bean.ErrorBean
import java.io.Serializable

/** The points mall: its goods (itemType 1 a product card, 2 the full-width sign-in card). */
class GiftListBean : ErrorBean() {
    var goodsList: List<GoodsListBean>? = null

    /**
     * One product: id, picture, title and remarks, its price in points and the stock left; BDC
     * products (isBDC, shown in the BDC style) convert points to coin at exchangeRatio, physical
     * ones need a delivery address.
     */
    class GoodsListBean : MultiItemEntity, Serializable {
        var id: Long = 0
        var picUrl: String? = null
        var title: String? = null
        var remarks: String? = null
        var price: String? = null
        var amount: String? = null
        var typeUnit: String? = null
        var exchangeUnit: String? = null
        var exchangeIcon: String? = null
        var exchangeRatio: String? = null
        var isBDCStyle: Boolean = false
        var isBDC: Boolean = false
        var isPhysical: Boolean = false
        @JvmField
        var itemType: Int = 1

        override fun getItemType(): Int = itemType
    }
}
