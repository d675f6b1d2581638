/*
 * Binds economic article rows: an optional symbol label, an intraday opinion badge, time, title,
 * summary and an optional picture. `convert` sets every view on each bind, showing and hiding
 * views explicitly so a recycled row keeps nothing from its previous item. The opinion value picks
 * both the badge text and the style, and `setOpinionStyle` applies the up or down background and
 * icon. For the picture, the single `media` URL is used when `mediaList` is empty; otherwise the
 * widest entry whose nightFlag is 0 is chosen.
 */
package com.dratevik.online.ui.find.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.EconomicArticleListBean
import com.dratevik.online.entity.MediaBean
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.OpinionSymbolHelper
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getDrawableByTrend
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.loadImageDirect
import com.lib.framework.extra.value.coerceAtMostInt
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getAppDrawable
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setBackgroundRes
import com.lib.framework.extra.view.show

class EconomicArticleAdapter(val context: Context) :
    BaseQuickAdapter<EconomicArticleListBean, BaseViewHolder>(R.layout.item_economic_article) {


    override fun convert(helper: BaseViewHolder?, item: EconomicArticleListBean?) {
        helper?.let {
            // A null or empty ticker hides the label; otherwise the ticker goes through
            // `OpinionSymbolHelper.mapSymbol`.
            if (item?.codeTICKER.isNullOrEmpty()) {
                it.getView<TextView>(R.id.stvSymbolName)?.setGone()
            } else {
                it.getView<TextView>(R.id.stvSymbolName)?.show()

                val symbol = OpinionSymbolHelper.mapSymbol(item?.codeTICKER)
                // The raw ticker is passed as the fallback for `getSymbolNameOr`, and a null
                // mapped symbol is passed as an empty string.
                val resStrId = GlobalDataHelper.getSymbolNameOr(symbol ?: "", item?.codeTICKER)

                it.getView<TextView>(R.id.stvSymbolName)?.text = resStrId
            }

            // A null opinion becomes 0 and falls into the neutral `else` branch.
            val intraDay = item?.opinionIntraDay.intOrZero()
            // The icon is shown before the `when` block because the neutral branch hides it, and a
            // recycled row may still be hidden from an earlier bind.
            it.getView<ImageView>(R.id.ivOpinionIntraDay)?.show()
            when (intraDay) {
                -2 -> {
                    it.getView<TextView>(R.id.tvOpinionIntraDay)?.text = getResString(R.string.homeNewsTabIntraDayMinus2)
                    // Values -2 and -1 use the down style; values 1 and 2 use the up style.
                    setOpinionStyle(it, false)
                }
                -1 -> {
                    it.getView<TextView>(R.id.tvOpinionIntraDay)?.text = getResString(R.string.homeNewsTabIntraDayMinus1)
                    setOpinionStyle(it, false)
                }
                1 -> {
                    it.getView<TextView>(R.id.tvOpinionIntraDay)?.text = getResString(R.string.homeNewsTabIntraDayPlus1)
                    setOpinionStyle(it, true)
                }
                2 -> {
                    it.getView<TextView>(R.id.tvOpinionIntraDay)?.text = getResString(R.string.homeNewsTabIntraDayPlus2)
                    setOpinionStyle(it, true)
                }
                else -> {
                    it.getView<TextView>(R.id.tvOpinionIntraDay)?.text = getResString(R.string.homeNewsTabIntraDay0)
                    // Any value outside -2..2, including 0, gets the gray background and no icon.
                    it.getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundRes(R.drawable.shape_economic_gray)
                    it.getView<ImageView>(R.id.ivOpinionIntraDay)?.setGone()
                }
            }

            // A null timestamp is formatted as 0.
            it.setText(R.id.tvTime, TimeUtils.formatTime(item?.timeStamp.longOrZero()))
            it.setText(R.id.tvTitle, item?.title)
            it.setText(R.id.tvContent, item?.summary)

            // The picture is hidden only when both `mediaList` and the single `media` field are
            // null or empty.
            if (item?.mediaList.isNullOrEmpty() && item?.media.isNullOrEmpty()) {
                it.getView<ImageView>(R.id.ivPic)?.setGone()
            } else {
                if (item?.mediaList.isNullOrEmpty()) {
                    it.getView<ImageView>(R.id.ivPic)?.let { iv ->
                        iv.show()
                        // Images are requested at 320x218 dp, converted to pixels.
                        iv.loadImageDirect(iv.context, item?.media, 320.dpToPx(), 218.dpToPx())
                    }
                } else {
                    it.getView<ImageView>(R.id.ivPic)?.let { iv ->
                        iv.show()
                        var maxWidth = 0
                        var maxWidthImg: MediaBean? = null
                        // Ends holding the widest entry whose nightFlag is 0; if no entry has it,
                        // null media is passed to the loader.
                        item?.mediaList?.forEach { mb ->
                            if (mb.nightFlag == 0 && (maxWidthImg == null || mb.width.intOrZero() > maxWidth)) {
                                maxWidth = mb.width.intOrZero()
                                maxWidthImg = mb
                            }
                        }
                        iv.loadImageDirect(iv.context, maxWidthImg?.media, 320.dpToPx(), 218.dpToPx())
                    }
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Item ids equal adapter positions, so an id follows the position, not the article.
        return position.toLong()
    }


    /**
     * `up` selects both the background, through `getDrawableByTrend` with the red and green
     * shapes, and the up or down chart icon.
     */
    private fun setOpinionStyle(helper: BaseViewHolder, up: Boolean) {
        helper.setBackgroundRes(
            R.id.llOpinionIntraDay,
            up.getDrawableByTrend(R.drawable.shape_economic_red, R.drawable.shape_economic_green)
        ).setImageDrawable(R.id.ivOpinionIntraDay, getAppDrawable(if (up) R.drawable.ic_chart_up else R.drawable.ic_chart_down))
    }
}
