/*
 * Builds the sixth of seven screens of the close-position guide, using the same mock batch-close
 * list as the previous step. This step highlights the loss filter tab, shows a confirm button
 * labelled with a fixed count, and fills the list with three sample trades. All views are
 * configured once in init, and afterwards only the INextFlow passed to doNewFlow changes. Tapping
 * the confirm button or the animation calls that callback to advance. The inflated layout is not
 * attached here, so the host places the view from getBizView.
 */
package com.dratevik.online.widget.guide.closeimpl

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.databinding.ViewStepCloseGuide6Binding
import com.dratevik.online.ui.position.adapter.PositionGuideAdapter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.MyContentLinearLayoutManager
import com.dratevik.online.widget.guide.IGuideFlow
import com.dratevik.online.widget.guide.INextFlow
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.bean.TradeBean
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan

class CloseStep6View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), IGuideFlow {

    /**
     * Because attachToRoot is false, binding.root stays detached from this LinearLayout and
     * appears only through getBizView.
     */
    private val binding =
        ViewStepCloseGuide6Binding.inflate(
            LayoutInflater.from(context),
            this@CloseStep6View,
            false
        )

    private var positionAdapter: PositionGuideAdapter? = null

    /**
     * This stays null until doNewFlow runs, and the click handlers skip doNext while it is null.
     */
    private var nextFlow: INextFlow? = null

    init {

        binding.apply {

            // In this step the close confirm button, rather than a filter tab, is the target that
            // advances the guide, together with the animation.
            val clickTarget = arrayOf(
                stvClosePositionConfirm,
                animationLottieView
            )
            clickTarget.forEachElement {
                it.setOnSafeClick {
                    nextFlow?.doNext()
                }
            }

            tvSelectionAll.text = getResString(R.string.select_all)
            stvFilterSymbol.text = getResString(R.string.position_filter_symbol)
            stvFilterProfit.text = getResString(R.string.position_filter_profit)
            stvFilterLoss.text = getResString(R.string.position_filter_loss)
            stvFilterCancelSwitch.text = getResString(R.string.cancel)

            llBatchCloseOn.show()

            stepInfoTitleIv.gravity = Gravity.CENTER

            ivSelectionAll.setImageDrawable(
                ResourcesUtils.getAppDrawable(R.drawable.shape_oval_gray_cf_stroke)
            )

            // The label is the close string followed by (1). The count is the literal 1 and is not
            // derived from the sample list.
            stvClosePositionConfirm.text = getResString(R.string.close) + "(" + 1 + ")"

            // This uses the same title pattern as step 5, with 6 as the white step number inside
            // the gray brackets and /7.
            stepInfoTitleIv.text = TextSpan.builder().apply {
                add(getResString(R.string.string_close_guide_version_title_6),
                    ColorSpan(getViewColor(R.color.white))
                )
                add(
                    "(", ColorSpan(getViewColor(R.color.gray_9f))
                )
                add(
                    "6", ColorSpan(getViewColor(R.color.white))
                )
                add(
                    "/7)", ColorSpan(getViewColor(R.color.gray_9f))
                )
            }.build()

            val defaultTab = arrayOf(
                tvSelectionAll,
                stvFilterSymbol,
                stvFilterProfit,
                stvFilterLoss
            )

            // The loss tab gets the orange highlight, and every other tab gets gray text on a
            // transparent fill.
            defaultTab.forEachElement {
                if (it == stvFilterLoss) {
                    it.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryOrange))
                    it.setSolid(ResourcesUtils.getAppColor(R.color.batchCloseLightOrange))
                } else {
                    it.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryTextGray3))
                    it.setSolid(ResourcesUtils.getAppColor(R.color.transparent))
                }
            }

            // Unlike step 5, this step never calls an alignment routine, so animationLottieView
            // keeps whatever position the inflated layout gives it.
            rvAllPosition.layoutManager =
                MyContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)

            // setHasStableIds is applied before the adapter is set on rvAllPosition, which
            // RecyclerView requires.
            positionAdapter = PositionGuideAdapter().apply {
                setHasStableIds(true)
            }

            rvAllPosition.adapter = positionAdapter

            positionAdapter?.setNewData(buildSampleTrades())

        }
    }

    /**
     * These are the same three trades as in step 5, except that "choose" moves from the first two
     * rows' expiry to the third row's.
     */
    private fun buildSampleTrades(): ArrayList<TradeBean> {
        val list = arrayListOf<TradeBean>()
        list.add(TradeBean().apply {
            this.symbol = "NSDQ"
            this.type = 6
            this.volume = 10
            this.order = "$ 2225.66"
            this.openPrice = 19996.62
            this.closePrice = 21105.70
            this.detailShowed = true
            this.expiry = ""
        })
        list.add(TradeBean().apply {
            this.symbol = "XRP/USDT Max"
            this.type = 6
            this.volume = 50
            this.order = "$ 20.00"
            this.openPrice = 0.6021
            this.digits = "5"
            this.closePrice = 0.6009
            this.detailShowed = true
            this.expiry = ""
        })
        list.add(TradeBean().apply {
            this.symbol = "NSDQ"
            this.type = 7
            this.volume = 10
            this.order = "-$ 2235.00"
            this.openPrice = 19995.22
            this.closePrice = 21113.1
            this.detailShowed = true
            this.expiry = "choose"
        })
        return list
    }

    /**
     * Each call replaces any earlier callback, so later taps use the INextFlow stored last.
     */
    override fun doNewFlow(nextFlow: INextFlow?) {
        this.nextFlow = nextFlow
    }

    override fun getBizView(): View {
        return binding.root
    }
}
