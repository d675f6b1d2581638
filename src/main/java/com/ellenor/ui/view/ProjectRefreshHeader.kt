/*
 * Shows a single centred image holding the loading animation as the pull-to-refresh header of a
 * SmartRefreshLayout. A user drag starts the frames; the end of the refresh or detaching from the
 * window stops them. No other state is kept, so the callbacks can come in any order.
 */
package com.ellenor.ui.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ellenor.ui.R
import com.ellenor.ui.util.dp
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * The wallet screens' pull-to-refresh header (KtUtils' SmartRefreshLayout.init): the loading frames
 * run while the list is pulled and stop when the refresh ends. Same behaviour as the chat
 * library's header, on the wallet's own loading drawable.
 */
class ProjectRefreshHeader(context: Context) : LinearLayout(context), RefreshHeader {
    private val img = ImageView(context)
    /**
     * Null when img's drawable is not an AnimationDrawable, so every start and stop below goes
     * through ?. and then does nothing.
     */
    private val animation: AnimationDrawable?

    init {
        gravity = Gravity.CENTER
        addView(img, LayoutParams(LayoutParams.MATCH_PARENT, 40.dp))
        // The drawable must be set before animation is read, because the cast in the next step
        // reads img.drawable.
        img.setImageResource(R.drawable.ellenor_anim_loading)
        animation = img.drawable as? AnimationDrawable
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // Only a drag by the user starts the frames; moves the layout makes while springing back
        // do not restart them.
        if (isDragging) animation?.start()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animation?.stop()
        // Returning 0 lets the layout close the header at once, with no delay for a finishing
        // animation.
        return 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the frames so the animation does not keep running for a header that is no longer
        // in a window.
        animation?.stop()
    }

    override fun getView(): View = this
    /**
     * Translate: the header moves with the content instead of being stretched.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate
    override fun setPrimaryColors(vararg colors: Int) {}
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    override fun isSupportHorizontalDrag(): Boolean = false
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}
}
