/*
 * Null-tolerant helpers for Android views: visibility, padding, margins and size, tween
 * animations, throttled clicks, and callback-style adapters for TabLayout and ViewPager listeners.
 * Many take a nullable receiver and return without effect on null. Size and margin helpers change
 * the existing LayoutParams and then assign them back, and that assignment is what asks the view
 * to lay out again. fadeOut relies on cancelAnimations and setGone. Every click helper builds an
 * OnMultiClickListener, so one throttle window applies per listener instance. The plain-argument
 * wrappers near the end carry JvmName so they can sit beside extensions of the same shape.
 */
@file:JvmName("FunctionsViewKt")

package com.lib.framework.extra.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView

import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.customview.widget.ViewDragHelper
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.lib.framework.Ext
import com.lib.framework.R
import com.lib.framework.extra.value.coerceAtLeastInt
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.runSafely

fun View?.setRelativePadding(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    // A null value keeps that side's current padding; start and end are relative, so under
    // right-to-left layout start is the right edge.
    val view = this ?: return
    view.setPaddingRelative(
        start ?: view.paddingStart,
        top ?: view.paddingTop,
        end ?: view.paddingEnd,
        bottom ?: view.paddingBottom
    )
}

/**
 * Does nothing when the view has no LayoutParams yet; assigning the changed params back requests a
 * new layout, while changing them in place does not.
 */
fun View.setSize(width: Int, height: Int) {
    layoutParams?.apply {
        this.width = width
        this.height = height
    }?.let {
        layoutParams = it
    }
}

fun View.setHeight(height: Int) {
    layoutParams?.apply {
        this.height = height
    }?.let {
        layoutParams = it
    }
}

fun View?.setOptionalSize(width: Int? = null, height: Int? = null) {
    val view = this ?: return
    // The params are read before the writes below; if they were null, a fresh set is built, so
    // setOptionalSize(width = 100) on a view without params gives 100 wide by WRAP_CONTENT high.
    val layoutParams = view.layoutParams
    height?.let { view.layoutParams?.height = it }
    width?.let { view.layoutParams?.width = it }
    view.layoutParams = layoutParams ?: ViewGroup.LayoutParams(
        width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        height ?: ViewGroup.LayoutParams.WRAP_CONTENT
    )
}

/**
 * 播放动画
 */
fun playAnimation(
    view: View?,
    @AnimRes animRes: Int,
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null
) {
    if (view == null) return
    val animation: Animation = AnimationUtils.loadAnimation(view.context, animRes)
    // Clears any earlier animation, so view.animation below refers to the one just loaded when the
    // listener is attached.
    view.clearAnimation()
    view.startAnimation(animation)
    if (onEnd != null || onStart != null) {
        // The listener is attached after startAnimation and still gets the start callback, because
        // the animation only begins on the view's next draw; onEnd removes it so the animation
        // stops holding the lambdas.
        view.animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                onStart?.invoke()
            }

            override fun onAnimationEnd(p0: Animation?) {
                onEnd?.invoke()
                p0?.setAnimationListener(null)
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

        })
    }
}

fun View?.show() {
    val view = this ?: return
    if (view.visibility == View.VISIBLE) return
    view.visibility = View.VISIBLE
}

fun cancelAnimations(view: View?) {
    if (view == null) return
    // Listeners are detached before each cancel because cancelling a running animation reports its
    // end, which would otherwise run callbacks such as fadeOut's setGone.
    view.animation?.setAnimationListener(null)
    view.animation?.cancel()
    view.animate()?.setUpdateListener(null)
    view.animate()?.setListener(null)
    view.animate()?.cancel()
}

fun View?.removeClickListener() {
    val view = this ?: return
    // setOnClickListener makes the view clickable even for a null listener, so isClickable has to
    // be cleared after it, not before.
    view.setOnClickListener(null)
    view.isClickable = false
}

/**
 * 为控件设置click监听
 */
fun setOnMultiClickListener(click: (View) -> Unit, vararg views: View, intervalMillis: Long) {
    // One listener instance serves every view, so they share one lastClickTime: with a 500 ms
    // interval, tapping view A and then view B 200 ms later drops the tap on B.
    val onClickListener = object : OnMultiClickListener(intervalMillis) {
        override fun invokeClick(v: View) {
            click(v)
        }
    }
    for (view in views) {
        view.setOnClickListener(onClickListener)
    }
}

fun disableView(view: View?) {
    if (view == null) return
    if (!view.isEnabled) return
    view.isEnabled = false
}

fun enableView(view: View?) {
    if (view == null) return
    if (view.isEnabled) return
    view.isEnabled = true
}

/**
 * 使视图动画消失
 *
 * @param durationMillis 时间
 * @param cancelRunning 是否取消正在运行的动画
 */
fun View?.fadeOut(durationMillis: Long = 500, cancelRunning: Boolean = true) {
    val view = this ?: return
    // Views that are INVISIBLE or GONE are left untouched, and a duration of zero or less hides
    // the view at once without animating.
    if (!view.isVisibleView()) return
    if (durationMillis <= 0) {
        view.setGone()
        return
    }
    // With cancelRunning false, the fade is skipped only while another animation is mid-run; one
    // that is set but not yet started, or already ended, gets replaced.
    if (cancelRunning) {
        cancelAnimations(view)
    } else if (view.animation != null) {
        if (view.animation.hasStarted() && !view.animation.hasEnded()) return
    }
    val alphaAnimation: Animation = AlphaAnimation(1f, 0f)
    // fillAfter is false, so the alpha resets once the fade ends, by which point the listener has
    // made the view GONE; a later show brings it back fully opaque.
    alphaAnimation.fillAfter = false
    alphaAnimation.duration = durationMillis
    alphaAnimation.interpolator = AccelerateInterpolator()
    alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            view.setGone()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
    view.startAnimation(alphaAnimation)
}

//获取控件图片
fun View?.createBitmap2(): Bitmap? {
    val view = this ?: return null
    // RGB_565 has no alpha channel, so the canvas is filled with the white color first to give
    // transparent areas a defined background. A view with zero width or height, such as one not
    // yet laid out, makes createBitmap throw, and the function returns null.
    try {
        val bitmap = Bitmap
            .createBitmap(
                view.width, view.height,
                Bitmap.Config.RGB_565
            )
        val canvas = Canvas(bitmap)
        canvas.drawColor(view.getViewColor(R.color.white))
        view.draw(canvas)
        return bitmap
    } catch (e: Exception) {
    }
    return null
}

/**
 * 获取侧滑栏触发距离
 */
fun DrawerLayout?.getDrawerEdgeSize(): Int {
    // The default is 20 dp cut to whole pixels: at density 3.0, 20 × 3 + 0.5 = 60.5, which becomes
    // 60. A null drawer uses Ext.appContext only for this density.
    val context = this?.context ?: Ext.appContext
    // 默认值
    var edgeSize = (20 * context.resources.displayMetrics.density + 0.5f).toInt()
    if (this == null) return edgeSize
    try {
        // Reads the private left ViewDragHelper and its mEdgeSize by reflection. getDeclaredField
        // looks only at the runtime class itself, so for a DrawerLayout subclass, or when a field
        // is absent, the exception is swallowed and the default stands. The value read is combined
        // with the default through coerceAtLeastInt.
        val leftField = this.javaClass.getDeclaredField("mLeftDragger")
        leftField.setAccessible(true)
        (leftField[this] as? ViewDragHelper)?.let {
            val mEdgeSize = it.javaClass.getDeclaredField("mEdgeSize")
            mEdgeSize.setAccessible(true)
            edgeSize = mEdgeSize.getInt(it).coerceAtLeastInt(edgeSize)
        }
    } catch (e: Exception) {
    }
    return edgeSize
}

fun View?.setGone() {
    val view = this ?: return
    if (view.visibility == View.GONE) return
    view.visibility = View.GONE
}

fun View.setHeightKeepWidth(height: Int) {
    layoutParams?.apply {
        // Inside apply, layoutParams names this same params object, so the width is set to itself
        // and only the height changes.
        this.width = layoutParams.width
        this.height = height
    }?.let {
        layoutParams = it
    }
}

fun View?.setInvisible() {
    val view = this ?: return
    if (view.visibility == View.INVISIBLE) return
    view.visibility = View.INVISIBLE
}

fun View?.isVisibleView(): Boolean {
    val view = this ?: return false
    return view.visibility == View.VISIBLE
}

//设置view margin
fun View?.setMargins(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    val view = this ?: return
    view.apply {
        // Because apply is inline, this return leaves setMargins entirely; views whose params are
        // not MarginLayoutParams get no margins.
        if (layoutParams !is ViewGroup.MarginLayoutParams) return
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Relative and absolute fields are both written so that parents reading either kind
            // see the same value.
            start?.let {
                this.marginStart = it
                this.leftMargin = it
            }
            top?.let {
                this.topMargin = it
            }
            end?.let {
                this.marginEnd = it
                this.rightMargin = it
            }
            bottom?.let {
               this.bottomMargin = it
            }
        }.let {
            layoutParams = it
        }
    }
}


fun handleTouchDown(onTouchDown: (View) -> Unit, target: View, view: View, event: MotionEvent): Boolean {
    // Only ACTION_DOWN triggers the callback, which receives the view the listener was installed
    // on; returning false leaves the event unconsumed, so clicks and other handling still go
    // ahead.
    if (event.action == MotionEvent.ACTION_DOWN) {
        onTouchDown(target)
    }
    return false
}


fun EditText.moveSelectionToEnd() {
    runSafely {
        val length = text.length
        // Empty text skips setSelection; the whole step runs inside runSafely.
        if (length > 0) {
            setSelection(length)
        }
    }
}

fun TabLayout.setOnTabSelectedCallbacks(
    onReselected: ((tab: TabLayout.Tab?) -> Unit)? = null,
    onUnselected: ((tab: TabLayout.Tab?) -> Unit)? = null,
    onSelected: ((tab: TabLayout.Tab?) -> Unit)? = null
) {
    // Adds a listener rather than replacing one, so each call registers another set of callbacks,
    // and all of them fire.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            onSelected?.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            onUnselected?.invoke(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            onReselected?.invoke(tab)
        }
    })
}

fun ImageView?.setTintFromColor(@ColorRes colorRes: Int) {
    if (this == null) return
    setColorFilter(getViewColor(colorRes))
}

fun View?.setBackgroundRes(@DrawableRes resId: Int) {
    this?.setBackgroundResource(resId)
}

fun View?.clearBackground() {
    this?.background = null
}

fun View?.setOnClickWithInterval(
    intervalMillis: Long, click: View.() -> Unit) {
    val view = this ?: return
    // The object body is empty because OnMultiClickListener is abstract; its default invokeClick
    // runs click. Each call installs a new listener with a fresh lastClickTime.
    val onClickListener = object : OnMultiClickListener(intervalMillis, click) {

    }
    view.setOnClickListener(onClickListener)
}


fun View?.setOnSafeClick(
    click: View.() -> Unit) {
    val view = this ?: return
    // Same as setOnClickWithInterval, with the interval fixed at 500 ms.
    val onClickListener = object : OnMultiClickListener(500, click) {

    }
    view.setOnClickListener(onClickListener)
}

fun setOnMultiClicks(vararg views: View, intervalMillis: Long = 500, callBack: (View) -> Unit) {
    // Reorders the arguments so the callback can be passed as a trailing lambda.
    setOnMultiClickListener(callBack, *views, intervalMillis = intervalMillis)
}

/**
 * 设置页面变化回调
 */
fun setOnPageChangeCallbacks(
    viewPager: ViewPager,
    onStateChanged: ((state: Int) -> Unit)? = null,
    onScrolled:((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null,
    onSelected: ((position: Int) -> Unit)? = null
) {
    val listener = object : ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
            onStateChanged?.invoke(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onScrolled?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onSelected?.invoke(position)
        }

    }
    // Listeners accumulate: calling this twice on one ViewPager fires both sets of callbacks.
    viewPager.addOnPageChangeListener(listener)
}

@SuppressLint("ClickableViewAccessibility")
fun View.setOnTouchDownListener(onTouchDownListener: (View) -> Unit) {
    // Replaces any touch listener already set on the view.
    setOnTouchListener { view, event -> handleTouchDown(onTouchDownListener, this, view, event) }
}

/** Argument forms of the view extensions above, as the views call them. */
@JvmName("showOf")
fun show(view: View?) = view.show()

/**
 * Each wrapper needs its own JvmName because the extension it forwards to compiles to a static
 * method with the same name and parameter in this file class.
 */
@JvmName("setGoneOf")
fun setGone(view: View?) = view.setGone()

@JvmName("setOptionalSizeOf")
fun setOptionalSize(view: View?, width: Int? = null, height: Int? = null) = view.setOptionalSize(width, height)

@JvmName("setBackgroundResOf")
fun setBackgroundRes(view: View?, @DrawableRes resId: Int) = view.setBackgroundRes(resId)

@JvmName("setOnSafeClickOf")
fun setOnSafeClick(view: View?, click: View.() -> Unit) = view.setOnSafeClick(click)

/** Per-corner radii (px) of a SuperTextView's background; corners not named are square. */
fun com.coorchice.library.SuperTextView.setCornerRadius(
    topLeft: Number = 0, topRight: Number = 0, bottomRight: Number = 0, bottomLeft: Number = 0
) = setCornerRadius(topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat())
