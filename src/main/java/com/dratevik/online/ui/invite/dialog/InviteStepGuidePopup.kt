package com.dratevik.online.ui.invite.dialog

import android.content.Context
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.setClickableSpans
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setHeightKeepWidth
import com.lib.framework.extra.view.setOnMultiClicks
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lxj.xpopup.impl.FullScreenPopupView
import kotlinx.android.synthetic.main.popup_invite_step_guide.view.*

/**
 * Full-screen guide that walks the user through the invite steps one by one.
 */
class InviteStepGuidePopup(
    var mContext: Context,
    private val hasStep3: Boolean,
    private var viewStep1: View,
    private var viewStep2: View,
    private var viewStep3: View,
    private val onStep3: () -> Unit
) : FullScreenPopupView(mContext) {

    override fun getImplLayoutId() = R.layout.popup_invite_step_guide

    override fun onCreate() {
        super.onCreate()
        initStaticUI()
        initClickListeners()
        // The target views must already be laid out here. Otherwise their height and position read
        // as 0.
        layoutShadowRegions()
    }

    /**
     * Sizes the shadow and highlight regions of step 1 and 2 to match their target views, then those of step 3.
     */
    private fun layoutShadowRegions() {
        //Top shadow area for 1st step.
        val step1ShadowTopLocation = IntArray(2)
        // The target's y offset in the window becomes the top shadow's height, so the shadow ends
        // at the target's top edge. For example, a view at y = 480 gives a 480 px shadow. This
        // lines up only while the popup itself starts at the window's top.
        viewStep1.getLocationInWindow(step1ShadowTopLocation)
        viewStep1ShadowTop.setHeightKeepWidth(step1ShadowTopLocation[1])

        //Target area for 1st step.
        clStep1Region.setHeightKeepWidth(viewStep1.height)

        //Top shadow area for 2nd step.
        val step2ShadowTopLocation = IntArray(2)
        viewStep2.getLocationInWindow(step2ShadowTopLocation)
        viewStep2ShadowTop.setHeightKeepWidth(step2ShadowTopLocation[1])

        //Target area for 2nd step.
        clStep2Region.setHeightKeepWidth(viewStep2.height)

        layoutStep3Region()
    }

    /**
     * Sizes the shadow and highlight region of step 3 to match its target view.
     */
    private fun layoutStep3Region() {
        //Top Shadow for 3rd step
        val step3ShadowTopLocation = IntArray(2)
        viewStep3.getLocationInWindow(step3ShadowTopLocation)
        viewStep3ShadowTop.setHeightKeepWidth(step3ShadowTopLocation[1])

        // 设置第三步遮罩区域
        clStep3Region.setHeightKeepWidth(viewStep3.height)
    }

    /**
     * Initialize static UI: i.e step content etc.
     */
    private fun initStaticUI() {
        // Only step 1 starts visible. Each step click hides its own step before the next one
        // shows.
        clStep1?.show()
        // The total follows hasStep3, e.g. "(1/2)" when there is no step 3.
        tvStep1Level?.text = "(1/${if (hasStep3) 3 else 2})"
        tvStep2Level?.text = "(2/${if (hasStep3) 3 else 2})"

        //Step 1
        val invite = getResString(R.string.invite_step1_guide_content_link)
        tvStep1Content?.let {
            it.setClickableSpans(
                getFormattedString(R.string.invite_step1_guide_content, invite),
                arrayOf(
                    invite to {},
                ),
                false,
                color = getViewColor(R.color.colorInviteLink)
            )
        }
        //Step 2
        val shareLinkTxt = getResString(R.string.invite_step2_guide_content_link1)
        val playTxt = getResString(R.string.invite_step2_guide_content_link2)
        tvStep2Content?.let {
            it.setClickableSpans(
                getFormattedString(R.string.invite_step2_guide_content, shareLinkTxt, playTxt),
                arrayOf(
                    shareLinkTxt to {},
                    playTxt to {}
                ),
                false,
                color = getViewColor(R.color.colorInviteLink)
            )
        }

        //Step 3
        val earnUSDTTxt = getResString(R.string.invite_step3_guide_content_link1)
        val myPartnerTxt = getResString(R.string.invite_step3_guide_content_link2)
        tvStep3Content?.let {
            it.setClickableSpans(
                getFormattedString(R.string.invite_step3_guide_content, earnUSDTTxt, myPartnerTxt),
                arrayOf(
                    earnUSDTTxt to {},
                    myPartnerTxt to {}
                ),
                false,
                color = getViewColor(R.color.colorInviteLink)
            )
        }
    }

    /**
     * Bind click events.
     */
    private fun initClickListeners() {
        // 跳过引导
        setOnMultiClicks(tvJump, clStep3) { dismiss() }

        //Step 1 guide clicked.
        setOnSafeClick(clStep1) {
            clStep1.setGone()
            clStep2.show()
        }

        //Step 2 guide clicked.
        setOnSafeClick(clStep2) {
            // Without step 3, this click calls dismiss() and returns, so clStep3 is never shown.
            if (!hasStep3) {
                dismiss()
                return@setOnSafeClick
            }

            clStep2.setGone()
            onStep3.invoke()
            // onStep3 runs before this, and anything it changes can move viewStep3, so step 3's
            // position is read again after a 250 ms delay, and clStep3 is shown only once the
            // resized region has been laid out.
            viewStep3.postDelayed({
                layoutStep3Region()
                clStep3Region.post {
                    clStep3.show()
                }
            }, 250L)
        }
    }
}
