/*
 * Load-more footer for SmartRefreshLayout that shows a frame-animated loading image or, once no
 * more data is flagged, a no-more text. setNoMoreData writes the noMoreData flag and onMoving
 * reads it, so a drag after the flag is set keeps the no-more view instead of restarting the
 * animation. The animation starts on a user drag and stops on finish, on detach and when no more
 * data is set; the remaining callbacks do nothing.
 */
package com.lib.turms.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.padding
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.visible
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * 自定义上拉加载
 */
@SuppressLint("RestrictedApi")
class ProjectRefreshFooter : LinearLayout, RefreshFooter {
    private var view: View? = null

    private var imgLoading: ImageView? = null
    /**
     * Null when the loaded drawable is not an AnimationDrawable, so every start and stop uses a
     * null-safe call.
     */
    private var animation: AnimationDrawable? = null
    private var txtNoMore: TextView? = null
    private var noMoreData: Boolean = false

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

    /**
     * Order matters here. The inflated layout is added before it is sized, and txtNoMore must be
     * found before setNoMoreData runs, so the initial false state hides the text and shows the
     * image.
     */
    private fun initView(context: Context) {
        gravity = Gravity.CENTER_HORIZONTAL

        view =
            context.inflate(
                R.layout.chat_layout_loadmore,
                this,
                false,
            )

        addView(view)

        // A width of -1 is the MATCH_PARENT value, so the row spans the whole footer and is 30dp
        // tall.
        view?.size(width = (-1), height = getDp(30))

        imgLoading = view?.findViewById(R.id.imgLoading)
        imgLoading.padding(top = getDp(2.5), bottom = getDp(2.5))
        imgLoading?.let { img ->
            img.setImageResource(R.drawable.chat_anim_loadmore)
            animation = img.drawable as? AnimationDrawable
        }

        txtNoMore = view?.findViewById(R.id.txtNoMore)
        setNoMoreData(noMoreData)
    }

    @Suppress("EmptyFunctionBlock")
    override fun setPrimaryColors(vararg colors: Int) {
    }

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
        animation?.stop()
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        extendHeight: Int,
    ) {
        // Movement after the finger lifts is ignored; only a user drag updates the views.
        if (!isDragging) return
        if (noMoreData) {
            animation?.stop()
            txtNoMore?.visible()
            imgLoading?.gone()
        } else {
            animation?.start()
        }
    }

    override fun onHorizontalDrag(
        percentX: Float,
        offsetX: Int,
        offsetMax: Int,
    ) {
    }

    /**
     * Applies the visibility for either state and returns true in both cases.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData

        if (noMoreData) {
            animation?.stop()
            txtNoMore?.visible()
            imgLoading?.gone()
        } else {
            txtNoMore?.gone()
            imgLoading?.visible()
        }
        return true
    }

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
        // The library reads the returned Int as a delay in milliseconds, so 0 requests none.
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

    /**
     * Returns the footer itself, not the inflated child, as the view the refresh layout places.
     */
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
}
