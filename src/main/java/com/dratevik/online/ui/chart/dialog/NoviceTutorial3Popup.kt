/*
 * Shows a full-screen tutorial in two stages. The first stage places a top spacer just above
 * viewStep and offers five items, each reporting its position through onSelect before switching to
 * the second stage. The second stage ends the tutorial through onNext. A jump control in onCreate
 * logs the guide end and ends the tutorial through onJump. Every exit calls the callback before
 * dismiss().
 */
package com.dratevik.online.ui.chart.dialog

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.dratevik.online.R
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.view.setOptionalSize
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.android.synthetic.main.popup_novice_tutorial3.*

class NoviceTutorial3Popup(var mContext: Context, private val viewStep: View, var mCallBack: CallBack?) :
    FullScreenPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_novice_tutorial3
    }

    override fun onCreate() {
        super.onCreate()

        val viewStepLocation = IntArray(2)
        viewStep.getLocationOnScreen(viewStepLocation)

        // The top spacer ends 5 dp above viewStep. For example, y 400 px, where 5 dp is 15 px,
        // gives 385 px.
        viewNoviceTutorialTop.setOptionalSize(height = viewStepLocation[1] - CommonUtil.dpToPx(5f))
        tvNoviceTutorial.text = ResourcesUtils.getLocalizedString(R.string.novice_tutorial5)
        jump.text = ResourcesUtils.getLocalizedString(R.string.jump)

        // Each of the five items passes its zero-based position, from 0 for tv_item_dialog_deal1
        // to 4 for tv_item_dialog_deal5. onSelect runs before the stage changes, so the host sees
        // the choice first.
        tv_item_dialog_deal1.setOnClickListener {
            mCallBack?.onSelect(0)
            showStep3()
        }
        tv_item_dialog_deal2.setOnClickListener {
            mCallBack?.onSelect(1)
            showStep3()
        }
        tv_item_dialog_deal3.setOnClickListener {
            mCallBack?.onSelect(2)
            showStep3()
        }
        tv_item_dialog_deal4.setOnClickListener {
            mCallBack?.onSelect(3)
            showStep3()
        }
        tv_item_dialog_deal5.setOnClickListener {
            mCallBack?.onSelect(4)
            showStep3()
        }
        // The guide end is logged before onJump and dismiss(), matching the jump in
        // NoviceTutorial2Popup.
        jump.setOnClickListener {
            AnalyticsHelper.logDemoGuideEnd()
            mCallBack?.onJump()
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 1f).toInt()
    }

    // Reached from any item click. Listeners are set here on each call, and setting a click
    // listener replaces any earlier one.
    private fun showStep3() {
        clNoviceTutorial.isVisible = false
        clNoviceTutorial3.isVisible = true
        tvNoviceTutorial2.text = ResourcesUtils.getLocalizedString(R.string.novice_tutorial7)
        tvNextStep2.text = ResourcesUtils.getLocalizedString(R.string.next_step)
        // The image and the button end the tutorial the same way: onNext, then dismiss().
        ivNoviceTutorial3.setOnClickListener {
            mCallBack?.onNext()
            dismiss()
        }
        tvNextStep2.setOnClickListener {
            mCallBack?.onNext()
            dismiss()
        }
    }

    // onSelect receives an index from 0 to 4, while onNext and onJump each come just before
    // dismiss().
    interface CallBack {
        fun onSelect(index: Int)
        fun onNext()
        fun onJump()
    }
}
