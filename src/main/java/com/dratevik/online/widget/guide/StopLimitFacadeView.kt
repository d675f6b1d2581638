/*
 * Runs a guide as a stack of seven step views and shows one at a time in a full-size container. A
 * setup method fills guideFlows with new steps, reverses them so step 1 sits at the end, then pops
 * and shows that step. Each step receives an INextFlow: its doNext shows the next step or, when
 * none remain, calls onClose, and its reStart is forwarded to the StopAction. Without a StopAction
 * set, both requests do nothing.
 */
package com.dratevik.online.widget.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dratevik.online.databinding.PopupGuideTatolFacadeBinding
import com.dratevik.online.widget.guide.closeimpl.CloseStep1View
import com.dratevik.online.widget.guide.closeimpl.CloseStep2View
import com.dratevik.online.widget.guide.closeimpl.CloseStep3View
import com.dratevik.online.widget.guide.closeimpl.CloseStep4View
import com.dratevik.online.widget.guide.closeimpl.CloseStep5View
import com.dratevik.online.widget.guide.closeimpl.CloseStep6View
import com.dratevik.online.widget.guide.closeimpl.CloseStep7View
import com.dratevik.online.widget.guide.impl.KlineStep1View
import com.dratevik.online.widget.guide.impl.KlineStep2View
import com.dratevik.online.widget.guide.impl.KlineStep3View
import com.dratevik.online.widget.guide.impl.KlineStep4View
import com.dratevik.online.widget.guide.impl.KlineStep5View
import com.dratevik.online.widget.guide.impl.KlineStep6View
import com.dratevik.online.widget.guide.impl.KlineStep7View

class StopLimitFacadeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding = PopupGuideTatolFacadeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Holds the pending steps, consumed from the end. Anything added or removed from outside
     * changes what doNext shows next.
     */
    val guideFlows: MutableList<IGuideFlow> = mutableListOf()

    private var stopAction: StopAction? = null

    fun setStopAction(action: StopAction?) {
        stopAction = action
    }

    /**
     * Clears any leftover steps first, so calling this mid-guide discards the rest of the previous
     * sequence.
     */
    fun setupCloseFlows() {
        guideFlows.clear()
        guideFlows.add(CloseStep1View(context))
        guideFlows.add(CloseStep2View(context))
        guideFlows.add(CloseStep3View(context))
        guideFlows.add(CloseStep4View(context))
        guideFlows.add(CloseStep5View(context))
        guideFlows.add(CloseStep6View(context))
        guideFlows.add(CloseStep7View(context))
        // Reversal puts step 1 last, as in [7,6,5,4,3,2,1], so removeLastOrNull yields step 1,
        // then step 2, and so on.
        guideFlows.reverse()
        showNextFlow()
    }

    fun setupKlineFlows() {
        guideFlows.clear()
        guideFlows.add(KlineStep1View(context))
        guideFlows.add(KlineStep2View(context))
        guideFlows.add(KlineStep3View(context))
        guideFlows.add(KlineStep4View(context))
        guideFlows.add(KlineStep5View(context))
        guideFlows.add(KlineStep6View(context))
        guideFlows.add(KlineStep7View(context))
        guideFlows.reverse()
        showNextFlow()
    }

    /**
     * Does nothing on an empty list, which leaves the current step in place.
     */
    private fun showNextFlow() {
        // 取出第一个
        if (guideFlows.isNotEmpty()) {
            // Only one step is attached at a time; the previous step's view is removed before the
            // next one is added.
            binding.flTotalFacade1.removeAllViews()
            val guideFlow = guideFlows.removeLastOrNull()

            val bizView = guideFlow?.getBizView()
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            binding.flTotalFacade1.addView(bizView, lp)


            guideFlow?.doNewFlow(object : INextFlow {
                override fun doNext() {
                    // For example, after step 7 has been popped the list is empty, so this is null
                    // and the guide closes instead of showing another step.
                    val guideFlow = guideFlows.lastOrNull()
                    if (guideFlow != null) {
                        showNextFlow()
                    } else {
                        stopAction?.onClose()
                    }
                }

                override fun reStart() {
                    stopAction?.reStart()
                }
            })

        }
    }
}
