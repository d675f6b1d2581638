/*
 * Builds the fourth page of the seven-page close-position guide. It uses the same layout as the
 * symbol-filter page, but the symbol filter is drawn as already chosen and the hint animation and
 * tap target move to the profit filter. The host places the root returned by getBizView and
 * supplies the next-step callback through doNewFlow; taps on the profit filter or the animation
 * call it. Chip colours and the title are set once in init, and the animation is positioned in a
 * posted call once the views are measured.
 */
package com.dratevik.online.widget.guide.closeimpl

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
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

/**
 * Step 4
 */
class CloseStep4View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), IGuideFlow {
    /**
     * Not attached to this LinearLayout (attachToRoot false), so the host must add the root from
     * getBizView. It has to stay above init, since Kotlin runs initializers in declaration order
     * and init uses it.
     */
    val binding = ViewStepCloseGuide2Binding.inflate(LayoutInflater.from(context), this, false)

    private var positionAdapter: PositionGuideAdapter? = null

    /**
     * Saves the callback fired by the click handlers; a null value turns those taps into no-ops.
     */
    override fun doNewFlow(flow: INextFlow?) {
        this.nextFlow = flow
    }

    /**
     * Null until doNewFlow is called, so earlier taps are ignored by the safe call in init.
     */
    private var nextFlow: INextFlow? = null

    override fun getBizView(): View {
        return binding.root
    }

    companion object {
        /** Moves the hint animation so it points at the middle of the chosen filter. */
        fun alignAnimationToChoice(binding: ViewStepCloseGuide2Binding, chooseView: SuperTextView) {
            // Throws ClassCastException if the animation view's parent is not a ConstraintLayout.
            val lp: ViewGroup.MarginLayoutParams =
                binding.animationLottieView.layoutParams as ConstraintLayout.LayoutParams
            // Centre of the chosen chip minus 20 dp, plus the right edge of tvSelectionAll
            // whenever the chip is a different view. Example: profit chip x 120 and width 60 give
            // a centre of 150; at 3x density 20 dp is 60, leaving 90; with tvSelectionAll at x 0
            // and width 90, the margin is 180.
            lp.marginStart =
                (chooseView.x + chooseView.width / 2).toInt() - dpToPx(
                    20
                ) +
                        if (chooseView != binding.tvSelectionAll) {
                            (binding.tvSelectionAll.x + binding.tvSelectionAll.width).toInt()
                        } else {
                            0
                        }
            // Logs only the raw centre, not the final margin.
            Log.d("water test ", "marginStart:${(chooseView.x + chooseView.width / 2).toInt()}")
            // Setting layoutParams again triggers a new layout, so the margin is applied.
            binding.animationLottieView.layoutParams = lp
            binding.animationLottieView.show()
        }
    }

    init {
        // Here the profit filter, not the symbol filter, advances the guide, together with the
        // animation.
        forEachElement(
            binding.stvFilterProfit,
            binding.animationLottieView
        ) {
            it.setOnSafeClick {
                nextFlow?.doNext()
            }
        }
        with(binding) {
            tvSelectionAll.text = getResString(R.string.select_all)
            stvFilterSymbol.text = getResString(R.string.position_filter_symbol)
            stvFilterProfit.text = getResString(R.string.position_filter_profit)
            stvFilterLoss.text = getResString(R.string.position_filter_loss)
            stvFilterCancelSwitch.text = getResString(R.string.cancel)

            // Keeps the batch-close-on layout visible and the off layout gone, matching the
            // earlier steps.
            llBatchCloseOff.setGone()
            llBatchCloseOn.show()

            stepInfoTitleIv.gravity = Gravity.CENTER
            ivSelectionAll.setImageDrawable(ResourcesUtils.getAppDrawable(R.drawable.btn_checkbox_press_new))
            // Same title pattern as step 3 with the counter "(4/7)": white step text and digit,
            // gray brackets and slash.
            stepInfoTitleIv.text =
                TextSpan.builder().apply {
                    add(
                        getResString(R.string.string_close_guide_version_title_4),
                        ColorSpan(getViewColor(R.color.white))
                    )
                    add(
                        "(",
                        ColorSpan(getViewColor(R.color.gray_9f))
                    )
                    add(
                        "4",
                        ColorSpan(getViewColor(R.color.white))
                    )
                    add(
                        "/7)",
                        ColorSpan(getViewColor(R.color.gray_9f))
                    )
                }.build()
            // Sets the look of all four choices in one pass, so none keeps a state from the layout
            // file.
            forEachElement(
                binding.tvSelectionAll,
                binding.stvFilterSymbol,
                binding.stvFilterProfit,
                binding.stvFilterLoss
            ) {
                // Only the symbol filter gets orange text on a light orange fill, showing the
                // choice made on the previous step; the other three go back to gray on
                // transparent.
                if (it == binding.stvFilterSymbol) {
                    it.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryOrange))
                    it.setSolid(ResourcesUtils.getAppColor(R.color.batchCloseLightOrange))
                } else {
                    it.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryTextGray3))
                    it.setSolid(ResourcesUtils.getAppColor(R.color.transparent))
                }
            }
            // Posted so the profit chip has a measured x and width. Since it is not
            // tvSelectionAll, the helper adds tvSelectionAll's right edge to its position.
            tvSelectionAll.post {
                alignAnimationToChoice(binding, stvFilterProfit )
            }
            rvAllPosition.layoutManager =
                MyContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Stable ids are turned on before the adapter is attached to rvAllPosition, as
            // RecyclerView rejects this change once observers are registered.
            positionAdapter = PositionGuideAdapter().apply {
                setHasStableIds(true)
            }
            rvAllPosition.adapter = positionAdapter
            // Shows only the fixed sample trades built below.
            positionAdapter?.setNewData(createMockTrades())
        }
    }

    /**
     * Builds the same three sample trades as step 3, but the two NSDQ records come first and the
     * XRP record last. Only that last entry sets digits, and a new list is created on every call.
     */
    private fun createMockTrades() : ArrayList<TradeBean> {
        return ArrayList<TradeBean>().apply {
            add(TradeBean().apply {
                symbol = "NSDQ"
                type = 6
                volume = 10
                order = "$ 2225.66"
                openPrice = 19996.62
                closePrice = 21105.7
                detailShowed = true
                expiry = "choose"
            })
            add(TradeBean().apply {
                symbol = "NSDQ"
                type = 7
                volume = 10
                order = "-$ 2235.00"
                openPrice = 19995.22
                closePrice = 21113.1
                detailShowed = true
                expiry = "choose"
            })
            add(TradeBean().apply {
                symbol = "XRP/USDT Max"
                type = 6
                volume = 50
                order = "$ 20.00"
                openPrice = 0.6021
                digits = "5"
                closePrice = 0.6009
                detailShowed = true
                expiry = "choose"
            })
        }
    }
}
