/*
 * Renders one list row per tradable symbol: an icon image or a fallback initial letter, the
 * symbol's name, and its bid value coloured by trend. convert chooses between the icon and the
 * letter, picks the icon background from categoryId, sets the name and then hands off to
 * bindComment for the bid text and colour. One TickUpDownHelper instance is held by the adapter
 * and used for every row it binds.
 */
package com.dratevik.online.ui.simulate.adapter

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.isInDealTime
import com.dratevik.online.utils.helper.TickUpDownHelper
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show

class MockTradingAdapter : BaseQuickAdapter<VarietiesBean.SymbolListBean, BaseViewHolder>(R.layout.item_mock_trading) {
    /**
     * Writes bean.b into view; during deal time the colour comes from the flag returned by
     * tickUpDownHelper, otherwise it is gray. With a null view nothing is shown and the helper is
     * not called.
     */
    fun bindComment(view: TextView?, bean: VarietiesBean.SymbolListBean) {
        view?.text = bean.b
        if (bean.isInDealTime()) {
            if (view != null) {
                val upFlag = tickUpDownHelper.updateBidFromSymbol(bean)
                view.setTextColor(mContext.getContextColor(getColorByTrend(upFlag)))
            }
        } else {
            view?.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.color_gray))
        }
    }

    override fun convert(holder: BaseViewHolder?, bean: VarietiesBean.SymbolListBean?) {
        if (holder == null) return
        val sText = holder.getView<SuperTextView>(R.id.stv_icon)
        val flItem = holder.getView<FrameLayout>(R.id.fl_item_mock)
        bean?.let {
            // Writes the result back onto the bean, so later binds of the same bean reuse the icon
            // URL taken from GlobalDataHelper's symbol entry.
            it.iconUrl = it.iconUrl.orElse(GlobalDataHelper.getSymbolBean(it.symbolName)?.iconUrl)
            //没有图标地址时显示品种名首字母
            if (it.iconUrl.isNullOrEmpty()) {
                flItem?.setGone()
                sText?.show()
                sText.text = it.symbolName?.substring(0, 1)
                // bean.color must be a string Color.parseColor accepts, such as "#RRGGBB".
                sText.setTextColor(Color.parseColor(it.color))
            } else {
                sText?.setGone()
                flItem?.show()
                if (flItem != null) {
                    // Only categoryId values 1 to 4 set a background; any other value leaves the
                    // current background, so a recycled view keeps the one it had before.
                    when (it.categoryId) {
                        1 -> {
                            flItem.background = ResourcesUtils.getAppDrawable(R.drawable.shape_demo_bg1)
                        }

                        2 -> {
                            flItem.background = ResourcesUtils.getAppDrawable(R.drawable.shape_demo_bg2)
                        }

                        3 -> {
                            flItem.background = ResourcesUtils.getAppDrawable(R.drawable.shape_demo_bg3)
                        }

                        4 -> {
                            flItem.background = ResourcesUtils.getAppDrawable(R.drawable.shape_demo_bg4)
                        }
                    }
                }

                val ivItemMock = holder.getView<ImageView>(R.id.iv_item_mock)
                GlideUtils.loadImage(mContext, it.iconUrl, ivItemMock)
            }

            holder.setText(R.id.tv_item_mock_name, it.name)
            bindComment(holder.getView(R.id.tv_item_mock_comment), it)
        }
    }

    @JvmField
    val tickUpDownHelper = TickUpDownHelper()

}
