/*
 * Shows a centred popup with a rotate-phone hint and plays three view animations together, three
 * runs in a row, before handing off to onAnimEnd and closing. onCreate sets the hint text, loads
 * the animations into the fields and then calls startAnim. Only targetPhoneAnim carries an end
 * listener. That listener counts runs in animCount and decides whether to restart all three
 * animations or to finish.
 */
package com.dratevik.online.ui.chart.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getStr
import com.lib.framework.extra.value.forEachElement
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.popup_horizontal_transition.*

/**
 * Desc: 转屏提示
 *
 */
@SuppressLint("ViewConstructor")
class HorizontalTransitionPopup(context: Context, var onAnimEnd: (() -> Unit)?) : CenterPopupView(context) {
    // Loaded in onCreate and null until then. This is the only animation with a listener, so its
    // duration decides when each run ends.
    var targetPhoneAnim: Animation? = null
    var alphaPhoneAnim: Animation? = null
    var arrowAnim: Animation? = null

    override fun getImplLayoutId() = R.layout.popup_horizontal_transition

    private fun showRotateHint() {
        tvHint.text = getStr(R.string.rotate_phone_hint)
    }

    // Shared across restarts so the listener can tell which run just ended.
    var animCount = 0

    private fun startAnim() {
        // Clearing first lets a restart begin from the start state rather than from the pose
        // fillAfter kept from the previous run.
        arrayOf(ivPhoneTarget, ivPhoneAlpha, ivArrow).forEachElement { it.clearAnimation() }
        arrayOf(targetPhoneAnim, alphaPhoneAnim, arrowAnim).forEachElement {
            // repeatCount 0 plays each run once, so runs are counted through onAnimationEnd rather
            // than onAnimationRepeat. fillAfter holds the last frame between runs and after the
            // third run.
            it?.repeatMode = Animation.RESTART
            it?.repeatCount = 0
            it?.fillAfter = true
        }

        ivPhoneTarget.startAnimation(targetPhoneAnim)
        ivPhoneAlpha.startAnimation(alphaPhoneAnim)
        ivArrow.startAnimation(arrowAnim)

        // Set again on each call, replacing the earlier listener on the same object, so each end
        // counts exactly once.
        targetPhoneAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                ++animCount
                // Ends 1 and 2 restart; end 3 runs onAnimEnd and then dismiss().
                if (animCount <= 2) {
                    startAnim()
                } else {
                    onAnimEnd?.invoke()
                    dismiss()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    override fun onCreate() {
        super.onCreate()

        showRotateHint()
        targetPhoneAnim = AnimationUtils.loadAnimation(context, R.anim.horizontal_transition_target_phone)
        alphaPhoneAnim = AnimationUtils.loadAnimation(context, R.anim.horizontal_transition_alpha_phone)
        arrowAnim = AnimationUtils.loadAnimation(context, R.anim.horizontal_transition_arrow)

        startAnim()
    }

    override fun onDismiss() {
        // Stops the three views before super.onDismiss() runs.
        arrayOf(ivPhoneTarget, ivPhoneAlpha, ivArrow).forEachElement { it.clearAnimation() }
        super.onDismiss()
    }
}
