/*
 * Pull-to-refresh header for SmartRefreshLayout that inflates a loading image, plays its frame
 * animation while the user drags, and stops it when the refresh finishes or the view is detached.
 * The AnimationDrawable captured in initView is the state that onMoving, onFinish and
 * onDetachedFromWindow share. setImgTint lets callers recolour the image, and the other callbacks
 * do nothing.
 */
package com.lib.turms.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import com.lib.turms.R
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.tint
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * 自定义下拉刷新
 */
@SuppressLint("RestrictedApi")
class ProjectRefreshHeader : LinearLayout, RefreshHeader {
    private var view: View? = null

    private var img: ImageView? = null
    /**
     * Null when chat_anim_loading does not yield an AnimationDrawable, which turns every start and
     * stop into a no-op.
     */
    private var animation: AnimationDrawable? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        view =
            context.inflate(
                R.layout.chat_layout_refresh,
            )

        addView(view)

        // A width of -1 is the MATCH_PARENT value; the header row is 40dp tall.
        view.size(width = (-1), height = getDp(40))

        img = view?.findViewById(R.id.imgLoading)
        // The lambda parameter shadows the img field but refers to the same view found above.
        img?.let { img ->
            img.setImageResource(R.drawable.chat_anim_loading)
            animation = img.drawable as? AnimationDrawable
        }
    }

    @Suppress("EmptyFunctionBlock")
    override fun setPrimaryColors(vararg colors: Int) {
    }

    @Suppress("EmptyFunctionBlock")
    override fun onInitialized(
        kernel: RefreshKernel,
        height: Int,
        maxDragHeight: Int,
    ) {
    }

    @Suppress("EmptyFunctionBlock")
    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int,
    ) {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the frames once the header leaves the window.
        animation?.stop()
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        extendHeight: Int,
    ) {
        // Called for each drag step. AnimationDrawable.start does nothing while the animation is
        // already running, so repeated calls do not restart the frames.
        if (!isDragging) return
        animation?.start()
    }

    override fun onHorizontalDrag(
        percentX: Float,
        offsetX: Int,
        offsetMax: Int,
    ) {
    }

    @Suppress("EmptyFunctionBlock")
    override fun onReleased(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int,
    ) {
    }

    // 加载结束
    override fun onFinish(
        refreshLayout: RefreshLayout,
        success: Boolean,
    ): Int {
        // Stops the loop that the drag started; the returned 0 is the delay in milliseconds the
        // library waits.
        animation?.stop()
        return 0
    }

    @Suppress("EmptyFunctionBlock")
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState,
    ) {
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // 指定为平移，不能null
        return SpinnerStyle.Translate
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * Takes a colour resource id, not a colour value, and does nothing when the image was not
     * found.
     */
    fun setImgTint(
        @ColorRes color: Int,
    ) {
        img?.tint(color)
    }
}
