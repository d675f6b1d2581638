/*
 * Binds a points-mall list that mixes two row layouts: view type 1 is a goods card and view type 2
 * is a sign-in prompt. Goods rows show a picture, title, price, exchange icon and a remark or
 * stock line. isBDCStyle picks between an exchange button and a price block. The sign-in row sizes
 * its text by the saved language and routes its button taps to the adapter's child-click listener.
 */
package com.dratevik.online.ui.task.adapter

import android.widget.ImageView
import com.lib.framework.extra.value.dpToPx
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.GiftListBean
import com.dratevik.online.utils.*
import com.dratevik.online.utils.extra.*
import com.lib.framework.extra.value.*
import java.util.Locale

/**
 * des：积分商城
 */
class PointsMallAdapter(data: List<GiftListBean.GoodsListBean>?) :
    BaseMultiItemQuickAdapter<GiftListBean.GoodsListBean, BaseViewHolder>(data) {

    /**
     * Each GoodsListBean must report item type 1 or 2 to select one of these layouts. The when in
     * convert handles only these two values.
     */
    init {
        addItemType(1, R.layout.item_points_mall)
        addItemType(2, R.layout.item_points_mall_other)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(helper: BaseViewHolder?, item: GiftListBean.GoodsListBean?) {
        helper?:return
        item?:return
        when (helper.itemViewType) {
            1 -> {
                GlideUtils.loadImage(
                    mContext,
                    item.picUrl,
                    helper.getView(R.id.iv_item_points_mall)
                )
                helper.apply {
                    setText(R.id.tv_item_points_mall_name, item.title)
                    setText(R.id.tv_item_points_mall, "${item.price}")
                    // In BDC style the remarks text replaces the stock line. Otherwise the stock
                    // line is the localized "surplus" label, the amount, then the "part" label,
                    // joined with no spaces.
                    setText(R.id.tv_item_points_mall_num,
                            if (item.isBDCStyle) item.remarks else
                        "${ResourcesUtils.getLocalizedString(R.string.surplus)}${item.amount}${ResourcesUtils.getLocalizedString(R.string.part)}")
                    // The exchange button and the price row receive opposite flags from
                    // isBDCStyle, so they never share the same visibility.
                    setGone(R.id.stvExchange,item.isBDCStyle)
                    setText(R.id.stvExchange, getResString(R.string.exchange))
                    setGone(R.id.llPrice, !item.isBDCStyle)
                }.getView<ImageView>(R.id.ivPoint).let {
                    it.loadImageDirect(mContext, item.exchangeIcon, 12.dpToPx(), 12.dpToPx())
                }
            }
            2 -> {
                val tvSign = helper.getView<TextView>(R.id.tvSign)
                val tvSignValue = helper.getView<TextView>(R.id.tvSignValue)

                // The stored language is lowercased before comparing, so "zh" and "ZH_hk" both get
                // 17sp text. Every other value, such as "zh_tw" or "en", gets 13sp.
                val lang = SpUtils.getSp("language", LocalManageUtil.getDefaultLanguage()) as String
                if (lang.lowercase(Locale.getDefault()) == "zh"
                    || lang.lowercase(Locale.getDefault()) == "zh_hk"
                ) {
                    tvSign.textSize = 17f
                    tvSignValue.textSize = 17f
                } else {
                    tvSign.textSize = 13f
                    tvSignValue.textSize = 13f
                }

                tvSign.text = ResourcesUtils.getLocalizedString(R.string.sign_seven_days)
                tvSignValue.text = ResourcesUtils.getLocalizedString(R.string.dnb)
                helper.run {
                    setText(R.id.stv_email_change, ResourcesUtils.getLocalizedString(R.string.to_sign))
                    // Registers the sign-in button so its taps reach the adapter's child-click
                    // listener.
                    addOnClickListener(R.id.stv_email_change)
                }
            }
        }
    }
}
