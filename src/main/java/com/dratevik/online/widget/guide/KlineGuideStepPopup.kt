/*
 * Full-screen guide popup that hosts a StopLimitFacadeView and runs either the Kline step sequence
 * or the close step sequence, chosen by onLpState. The skip button and the facade's onClose both
 * dismiss the popup. The facade's reStart replays the same sequence from its first step.
 */
package com.dratevik.online.widget.guide

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupKlineGuideLayoutBinding
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.impl.FullScreenPopupView

// 新手指导
class KlineGuideStepPopup(
    context: Context,
    val onLpState: Boolean
) : FullScreenPopupView(context) {

    /**
     * Bound on first access, which happens in onCreate after super.onCreate.
     */
    private val bindingLazy = lazy {
        PopupKlineGuideLayoutBinding.bind(popupImplView)
    }

    private val binding get() = bindingLazy.value

    override fun getImplLayoutId(): Int {
        return R.layout.popup_kline_guide_layout
    }

    override fun onCreate() {
        super.onCreate()

        binding?.let {
            it.jump.setOnSafeClick {
                dismiss()
            }

            val stopLimitFacadeView = it.stopLimitFacadeView
            applyStopFlow(stopLimitFacadeView)

            stopLimitFacadeView.setStopAction(object : StopAction{
                override fun onClose() {
                    dismiss()
                }

                // Rebuilds the step list with fresh step views and shows the first step again.
                override fun reStart() {
                    applyStopFlow(stopLimitFacadeView)
                }
            })

            it.jump.text = getResString(R.string.jump)
        }
    }

    private fun applyStopFlow(stopLimitFacadeView: StopLimitFacadeView) {
        if (onLpState) {
            stopLimitFacadeView.setupKlineFlows()
        } else {
            stopLimitFacadeView.setupCloseFlows()
        }
    }
}
