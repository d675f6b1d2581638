/*
 * Runs a two-stage tutorial overlay over a RecyclerView of positions. In the first stage, onCreate
 * points a band and an arrow at the profit text of row 0. A tap on clNextStep1 or
 * clNoviceTutorial2 calls showSteps, which hides the first stage and shows the second. The second
 * stage lines up with the list's top and stacks one transparent 81 dp tap target per step. Each
 * target reports its zero-based index through onNext, while "jump" logs an analytics event and
 * calls onJump. Every exit dismisses the popup.
 */
package com.dratevik.online.widget.popup.demo

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.view.getViewHolderAt
import com.lib.framework.extra.view.moveOffset
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * mContext must not be null, because the !! in the superclass call throws otherwise.
 */
class NoviceTutorial5Popup(
    var mContext: Context?,
    private var viewStep1: RecyclerView,
    private var stepCount: Int,
    private var currentStep: Int,
    var mCallBack: CallBack?
) : FullScreenPopupView(mContext!!) {

    override fun onCreate() {
        super.onCreate()
        // If getViewHolderAt gives no holder for row 0, textView stays null and location stays at
        // 0,0, so the offsets below are computed from zero.
        val textView = viewStep1.getViewHolderAt<BaseViewHolder>(0)?.getView<TextView>(R.id.tv_position_profit)
        val location = IntArray(2)
        textView?.getLocationOnScreen(location)
        findViewById<View>(R.id.viewNoviceTutorialTop2).moveOffset(y = location[1] - CommonUtil.dpToPx(5f))
        // The arrow's x offset is measured from the right edge: with a screen width of 1080, a
        // text x of 800 and 7 dp at 21 px, the offset is 1080 - 800 + 21 = 301 px.
        findViewById<ImageView>(R.id.ivNoviceTutorial2).moveOffset(x = CommonUtil.getScreenWidth(mContext) - location[0] + CommonUtil.dpToPx(7f))
        findViewById<TextView>(R.id.tvNoviceTutorial4).text =
            ResourcesUtils.getLocalizedString(R.string.novice_tutorial11)
        findViewById<ConstraintLayout>(R.id.clNextStep1).setOnClickListener {
            showSteps()
        }
        findViewById<ConstraintLayout>(R.id.clNoviceTutorial2).setOnClickListener {
            showSteps()
        }
    }

    /**
     * Moves the overlay from the first stage to the second and builds one tap target per step
     * under llNoviceTutorial.
     */
    private fun showSteps() {
        findViewById<ConstraintLayout>(R.id.clNoviceTutorial2).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.clNoviceTutorial1).visibility = View.VISIBLE
        val location = IntArray(2)
        viewStep1.getLocationOnScreen(location)
        findViewById<View>(R.id.viewNoviceTutorialTop).moveOffset(y = location[1])
        // offset by at most three rows
        var step = stepCount - currentStep
        if (step > 3) {
            step = 3
        }
        findViewById<ImageView>(R.id.ivNoviceTutorial)?.moveOffset(y = 81.dpToPx() * step)
        findViewById<LinearLayout>(R.id.llNoviceTutorial)?.moveOffset(y = step * 81.dpToPx())
        // A single LayoutParams instance is shared by every added row, and each row is 81 dp high
        // to match the offset step above.
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 81.dpToPx())
        // one clickable row per step
        for (index in 1..stepCount) {
            val view = View(mContext)
            view.layoutParams = layoutParams
            findViewById<LinearLayout>(R.id.llNoviceTutorial).addView(view)
            // Each iteration captures its own index, so the first row reports 0. A stepCount of
            // zero or less adds no rows.
            view.setOnSafeClick {
                mCallBack?.onNext(index - 1)
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tvNoviceTutorial).text = ResourcesUtils.getLocalizedString(R.string.novice_tutorial8)
        findViewById<TextView>(R.id.jump).text = ResourcesUtils.getLocalizedString(R.string.jump)
        // The analytics event is logged before onJump runs, and dismiss runs last.
        findViewById<TextView>(R.id.jump).setOnClickListener {
            //埋点
            AnalyticsHelper.logDemoGuideEnd()
            mCallBack?.onJump()
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_novice_tutorial5
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 1f).toInt()
    override fun getMaxHeight() = (XPopupUtils.getScreenHeight(context) * 1f).toInt()

    /**
     * onNext receives the zero-based index of the tapped row, and onJump signals that the user
     * skipped the guide.
     */
    interface CallBack {
        //下一步
        fun onNext(step: Int)

        //jump
        fun onJump()
    }

}
