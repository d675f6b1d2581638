/*
 * Builds the fifth of seven screens of a close-position guide as a static mock of the batch-close
 * position list. It shows the batch-close bar, highlights the profit filter tab, fills the list
 * with three fixed sample trades, and places an animation over the loss filter tab. Everything is
 * set up once in init. The only state that changes at runtime is the INextFlow handed in through
 * doNewFlow, which is called to advance when the loss tab or the animation is tapped. The inflated
 * layout is not attached to this LinearLayout, so the host must place the view returned by
 * getBizView.
 */
package com.dratevik.online.widget.guide.closeimpl

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.databinding.ViewStepCloseGuide2Binding
import com.dratevik.online.ui.position.adapter.PositionGuideAdapter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.MyContentLinearLayoutManager
import com.dratevik.online.widget.guide.IGuideFlow
import com.dratevik.online.widget.guide.INextFlow
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.bean.TradeBean
import com.lib.turms.ui.util.ColorSpan
import com.lib.turms.ui.util.TextSpan

class CloseStep5View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), IGuideFlow {

    /**
     * This view is passed as parent only for layout parameters. Because attachToRoot is false,
     * binding.root is never added as a child here and reaches the screen only through getBizView.
     */
    private val binding =
        ViewStepCloseGuide2Binding.inflate(
            LayoutInflater.from(context),
            this@CloseStep5View,
            false
        )

    private var positionAdapter: PositionGuideAdapter? = null

    /**
     * This is null until doNewFlow is called, and the safe call in the click handlers ignores taps
     * made before that.
     */
    private var nextFlow: INextFlow? = null

    init {
        binding.apply {

            // Both the loss filter tab and the animation drawn over it advance the guide, so
            // tapping either one counts as following the hint.
            val clickTarget = arrayOf(
                stvFilterLoss,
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

            // This shows the batch-close controls in their active state and hides the inactive
            // variant.
            llBatchCloseOff.setGone()
            llBatchCloseOn.show()

            stepInfoTitleIv.gravity = Gravity.CENTER

            ivSelectionAll.setImageDrawable(
                ResourcesUtils.getAppDrawable(R.drawable.shape_oval_gray_cf_stroke)
            )

            // The title renders as the step text followed by (5/7). The brackets and the /7 part
            // are gray, and the step number is white.
            stepInfoTitleIv.text = TextSpan.builder().apply {
                add(getResString(R.string.string_close_guide_version_title_5),
                    ColorSpan(getViewColor(R.color.white))
                )
                add(
                    "(", ColorSpan(getViewColor(R.color.gray_9f))
                )
                add(
                    "5", ColorSpan(getViewColor(R.color.white))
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

            // Only the profit tab gets the orange text and light orange fill. Every other tab gets
            // gray text on a transparent fill, including the loss tab that the animation points
            // at.
            defaultTab.forEachElement {
                if (it == stvFilterProfit) {
                    it.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryOrange))
                    it.setSolid(ResourcesUtils.getAppColor(R.color.batchCloseLightOrange))
                } else {
                    it.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryTextGray3))
                    it.setSolid(ResourcesUtils.getAppColor(R.color.transparent))
                }
            }

            // This is deferred with post so the tabs have been laid out first. Before layout, x
            // and width read 0, and the computed margin would place the animation near the start.
            tvSelectionAll.post {
                alignAnimation(this, stvFilterLoss)
            }

            rvAllPosition.layoutManager =
                MyContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)

            // setHasStableIds is called before the adapter is attached, because RecyclerView
            // rejects this change once the adapter has registered observers.
            positionAdapter = PositionGuideAdapter().apply {
                setHasStableIds(true)
            }

            rvAllPosition.adapter = positionAdapter

            positionAdapter?.setNewData(buildSampleTrades())

        }
    }

    /**
     * alignAnimation lives in a companion, so it takes the binding as a parameter instead of
     * reading the instance field.
     */
    private companion object {
        // Moves the animation so it sits over the horizontal center of the chosen tab
        private fun alignAnimation(
            binding: ViewStepCloseGuide2Binding,
            chooseView: SuperTextView
        ) {
            // The cast assumes animationLottieView sits in a ConstraintLayout; any other parent
            // type throws ClassCastException.
            val layoutParams =
                binding.animationLottieView.layoutParams as ConstraintLayout.LayoutParams

            // The margin is the chosen tab's center, minus 20.dpToPx(), plus the right edge of
            // tvSelectionAll whenever the chosen view is not tvSelectionAll. The width / 2 step is
            // integer division, so a width of 81 gives 40. Example: tvSelectionAll at x 0 with
            // width 100, stvFilterLoss at x 60 with width 80, and 20.dpToPx() returning 40 give 60
            // + 40 - 40 + 100 = 160.
            layoutParams.marginStart =
                (chooseView.x + (chooseView.width / 2)).toInt() - 20.dpToPx() + if (chooseView != binding.tvSelectionAll) (binding.tvSelectionAll.x + binding.tvSelectionAll.width).toInt() else 0
            Log.d("water test ", "marginStart:${(chooseView.x + (chooseView.width / 2)).toInt()}")

            // Reassigning layoutParams makes the new margin take effect; mutating the object alone
            // does not request a new layout.
            binding.animationLottieView.layoutParams = layoutParams

            binding.animationLottieView.show()

        }
    }

    /**
     * Returns three fixed trades used only for display. The first two share type 6 and have expiry
     * "choose", while the third has type 7 and an empty expiry. Only the second row sets digits;
     * the others keep TradeBean's default.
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
            this.expiry = "choose"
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
            this.expiry = "choose"
        })
        list.add(TradeBean().apply {
            this.symbol = "NSDQ"
            this.type = 7
            this.volume = 10
            this.order = "-$ 2235.00"
            this.openPrice = 19995.22
            this.closePrice = 21113.1
            this.detailShowed = true
            this.expiry = ""
        })
        return list
    }

    /**
     * Stores the callback that both click listeners invoke. Passing null makes later taps do
     * nothing.
     */
    override fun doNewFlow(nextFlow: INextFlow?) {
        this.nextFlow = nextFlow
    }

    override fun getBizView(): View {
        return binding.root
    }
}
