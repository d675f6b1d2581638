/*
 * Shows a full-screen tutorial in three stages whose highlight areas line up with host views
 * passed in. Each highlight area is sized from the on-screen position of those host views.
 * onCreate sizes the first stage and wires its button to showStep1, and showStep1 wires the next
 * button to showStep2. Each stage hides the previous container and shows its own. Positions are
 * read with getLocationOnScreen when a stage opens, so the host views need to be laid out by then.
 * Every exit path calls one CallBack method and then dismisses.
 */
package com.dratevik.online.ui.chart.dialog

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.dratevik.online.R
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.view.setOptionalSize
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_novice_tutorial2.*

class NoviceTutorial2Popup(
    var mContext: Context,
    private val viewStep: View,
    private val viewStep1: View,
    private val viewStep2: View,
    private val viewStep3: View,
    private val viewStep4: View,
    var mCallBack: CallBack?,
    var step1BottomView: View
) :
    FullScreenPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_novice_tutorial2
    }

    override fun onCreate() {
        super.onCreate()

        // Each array is filled as [x, y] in pixels. Only the y values of viewStep and viewStep1
        // and the x value of step1BottomView are used below.
        val viewStepLocation = IntArray(2)
        viewStep.getLocationOnScreen(viewStepLocation)
        val viewStep1Location = IntArray(2)
        viewStep1.getLocationOnScreen(viewStep1Location)
        val step1BottomLocation = IntArray(2)
        step1BottomView.getLocationOnScreen(step1BottomLocation)

        // The top spacer ends 3 dp above viewStep. For example, viewStep at y 400 px, where 3 dp
        // is 9 px, gives a height of 391 px.
        viewNoviceTutorialTop.setOptionalSize(height = viewStepLocation[1] - CommonUtil.dpToPx(3f))
        // The height is the vertical gap from viewStep to viewStep1, plus the x offset of
        // step1BottomView, plus 8 dp. For example, y 400 and 700 with x 20 and 8 dp = 24 px gives
        // 700 - 400 + 20 + 24 = 344 px.
        ivNoviceTutorial.setOptionalSize(
            height = viewStep1Location[1] - viewStepLocation[1] + step1BottomLocation[0] + 8.dpToPx()
        )
        tvNoviceTutorial.text = ResourcesUtils.getLocalizedString(R.string.novice_tutorial2)
        jump.text = ResourcesUtils.getLocalizedString(R.string.jump)
        tvNextStep.text = ResourcesUtils.getLocalizedString(R.string.next_step)

        tvNextStep.setOnClickListener {
            showStep1()
        }
        // Logs the guide end first, then calls onJump, then dismisses. This path does not advance
        // to another stage.
        jump.setOnClickListener {
            AnalyticsHelper.logDemoGuideEnd()
            mCallBack?.onJump()
            dismiss()
        }
    }


    // Multiplying by 1f leaves the size unchanged, so the popup may span the full app width and
    // screen height.
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 1f).toInt()
    }

    // Positions are read at click time rather than in onCreate, so viewStep2 and viewStep3 are
    // measured where they sit when this stage opens.
    private fun showStep1() {
        val viewStep2Location = IntArray(2)
        viewStep2.getLocationOnScreen(viewStep2Location)

        val viewStep3Location = IntArray(2)
        viewStep3.getLocationOnScreen(viewStep3Location)

        viewNoviceTutorialTop1.setOptionalSize(height = viewStep2Location[1] - CommonUtil.dpToPx(3f))
        // The image height is the vertical distance from viewStep2 down to viewStep3.
        ivNoviceTutorial1.setOptionalSize(height = viewStep3Location[1] - viewStep2Location[1])

        // The containers swap so only one stage shows. clNoviceTutorial2 stays hidden until
        // showStep2.
        clNoviceTutorial.isVisible = false
        clNoviceTutorial1.isVisible = true
        tvNoviceTutorial1.text = ResourcesUtils.getLocalizedString(R.string.novice_tutorial3)
        tvNextStep1.text = ResourcesUtils.getLocalizedString(R.string.next_step)
        tvNextStep1.setOnClickListener {
            showStep2()
        }
    }

    private fun showStep2() {
        val viewStep4Location = IntArray(2)
        viewStep4.getLocationOnScreen(viewStep4Location)
        // The width stops 58 dp left of viewStep4's x position. For example, x 900 px with 58 dp =
        // 174 px gives 726 px.
        ivNoviceTutorial2.setOptionalSize(width = viewStep4Location[0] - CommonUtil.dpToPx(58f))
        clNoviceTutorial1.isVisible = false
        clNoviceTutorial2.isVisible = true
        tvNoviceTutorial2.text = ResourcesUtils.getLocalizedString(R.string.novice_tutorial4)
        tvNextStep2.text = ResourcesUtils.getLocalizedString(R.string.next_step)
        // Both the image and the button lead to onNextBuy. ivNoviceTutorial3 leads to onNextSell.
        // Every path runs the callback before dismiss().
        ivNoviceTutorial2.setOnClickListener {
            mCallBack?.onNextBuy()
            dismiss()
        }
        tvNextStep2.setOnClickListener {
            mCallBack?.onNextBuy()
            dismiss()
        }

        ivNoviceTutorial3.setOnClickListener {
            mCallBack?.onNextSell()
            dismiss()
        }
    }

    // Each method is called before dismiss(), once per exit path.
    interface CallBack {
        fun onNextBuy()
        fun onNextSell()
        fun onJump()
    }
}
