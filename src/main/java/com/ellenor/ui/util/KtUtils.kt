/*
 * Extension helpers for views, text, resources, time formatting, lists, refresh layouts, tabs and
 * activity launching. Most take a nullable receiver and return early on null. Several read
 * resources or system services through ElleNorInfo.application, so that must be set before they
 * run. appear and fade drive the view's own Animation, and cancelAnim detaches its listeners
 * before cancelling. startActivity and startActivityForResult both build their Intent through
 * getIntent.
 */
package com.ellenor.ui.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ellenor.ui.ElleNorInfo
import com.ellenor.ui.view.ProjectRefreshFooter
import com.ellenor.ui.view.ProjectRefreshHeader
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import java.text.SimpleDateFormat
import kotlin.math.pow

object KtUtils {
    internal var scale: Float = 0f
}

val Boolean?.orFalse: Boolean
    get() = this ?: false

val Boolean?.orTrue: Boolean
    get() = this ?: true

val View?.isVisible: Boolean
    get() = this?.visibility == View.VISIBLE

val Configuration.isNightMode: Boolean
    get() = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun String?.toSpanned(): Spanned? = this?.let { Html.fromHtml(it) }
val currentTimeStamp: Long get() = System.currentTimeMillis()
/**
 * Divides the monotonic System.nanoTime by one million, so the value is in milliseconds with no
 * fixed origin. Only differences between two reads mean anything.
 */
val currentTimeNano: Long get() = System.nanoTime() / 1000000
/**
 * Recomputed on every read from the platform "status_bar_height" dimen, and 0 when that resource
 * is absent.
 */
val statusBarHeight: Int get() = getInternalDimensionSize(ElleNorInfo.application, "status_bar_height")

fun dimen(@DimenRes res: Int): Float = ElleNorInfo.application.resources.getDimension(res)

fun Context.dimen(@DimenRes res: Int): Float = resources.getDimension(res)

fun View?.dimen(@DimenRes res: Int): Float = this?.context?.resources?.getDimension(res) ?: 0f

@ColorInt
fun Context.color(@ColorRes res: Int): Int = resources.getColor(res)
@ColorInt
fun Fragment.color(@ColorRes res: Int): Int = resources.getColor(res)

@ColorInt
fun View.color(@ColorRes res: Int): Int = resources.getColor(res)

/**
 * Does nothing unless the current layoutParams are MarginLayoutParams. A null argument leaves that
 * side unchanged. start and end set both the relative margin and the left or right margin.
 * Reassigning layoutParams at the end requests a layout so the edits take effect.
 */
fun View?.margin(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    if (this == null) return
    (layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { params ->
                start?.apply { params.marginStart = this; params.leftMargin = this }
                top?.apply { params.topMargin = this }
                end?.apply { params.marginEnd = this; params.rightMargin = this }
                bottom?.apply { params.bottomMargin = this }

                layoutParams = params
            }
}

fun View?.padding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    if (this == null) return
    // Uses relative padding, so start and end follow the layout direction. A null argument keeps
    // the current value on that side.
    setPaddingRelative(start ?: paddingStart, top ?: paddingTop, end ?: paddingEnd, bottom
            ?: paddingBottom)
}

fun TextView?.bold(isBold: Boolean) {
    if (this == null) return
    typeface =
        if (isBold) {
            Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }
}

fun <T> T.execute(block: (T) -> Unit) {
    block.invoke(this)
}
fun TextView?.textSize(@DimenRes size: Int) {
    if (this == null) return
    // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
    // twice.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(size))
}
fun TextView?.textColor(@ColorRes color: Int) {
    if (this == null) return
    setTextColor(resources.getColor(color))
}

fun ImageView?.tint(@ColorRes res: Int) {
    if (this == null) return
    setColorFilter(color(res))
}

/**
 * When layoutParams exist, only the given dimensions change. When there are none, new params are
 * created and a missing width or height becomes WRAP_CONTENT.
 */
fun View?.size(width: Int? = null, height: Int? = null) {
    if (this == null) return

    val params =
       layoutParams.apply {
           height?.let { layoutParams?.height = it }
           width?.let { layoutParams?.width = it }
       } ?: ViewGroup.LayoutParams(width ?: ViewGroup.LayoutParams.WRAP_CONTENT, height ?: ViewGroup.LayoutParams.WRAP_CONTENT)

    layoutParams = params
}
fun View?.background(@DrawableRes bg: Int) {
    if (this == null) return
    setBackgroundResource(bg)
}
/**
 * Null or non-positive input returns default. For example, 1600000000 has 10 digits, so it is
 * multiplied by 10^3 to 1600000000000. A new SimpleDateFormat using the default time zone formats
 * each call.
 */
@SuppressLint("SimpleDateFormat")
fun Long?.timeString(format: String, default: String = ""): String {
    // Values shorter than 13 digits (e.g. seconds) are scaled up to milliseconds
    return (if (this == null || this <= 0) return default else (if (this.toString().length < 13) this * (10.0.pow((13 - this.toString().length).toDouble())).toLong() else this))
            .let { SimpleDateFormat(format).format(it) }
}

/**
 * Null text returns default. Non-numeric text makes toLong throw NumberFormatException, which is
 * not caught here.
 */
@SuppressLint("SimpleDateFormat")
fun String?.timeString(format: String, default: String = ""): String = this?.toLong().timeString(format, default)

/**
 * Copies as plain text labelled "Label". Any exception from the clipboard service is logged
 * through logE and swallowed.
 */
fun String?.copyToClipBoard() {
    if (this == null) return
    try {
        (ElleNorInfo.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Label", this))
    } catch (e: Exception) {
        e.logE
    }
}

/**
 * Listeners are detached first because Animation.cancel fires onAnimationEnd. Without this, a
 * cancelled fade would still set the view GONE right after appear showed it. Both the legacy
 * Animation and the ViewPropertyAnimator are stopped.
 */
fun View?.cancelAnim() {
    if (this == null) return
    animation?.setAnimationListener(null)
    animation?.cancel()
    animate()?.setUpdateListener(null)
    animate()?.setListener(null)
    animate()?.cancel()
}


fun View?.visible() {
    if (this == null) return
    if (visibility == View.VISIBLE) return
    visibility = View.VISIBLE
}

fun View?.appear(time: Long = 500, cancelAnim: Boolean = true) {
    if (this == null) return
    // Already visible with no pending or running view animation means nothing to do, so repeated
    // calls do not restart the fade-in.
    if (isVisible && (animation == null || animation.hasEnded())) return
    if (time <= 0) {
        cancelAnim()
        visible()
        return
    }
    if (cancelAnim) {
        cancelAnim()
    } else {
        if (animation != null && animation.hasStarted() && !animation.hasEnded()) return
    }
    visible()
    // The view was made VISIBLE just before this, and alpha goes from 0 to 1 over time ms.
    // fillAfter is false, so no alpha transform is left once the animation ends.
    with(AlphaAnimation(0f, 1f)) {
        fillAfter = false
        duration = time
        interpolator = AccelerateInterpolator()
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                visible()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        startAnimation(this)
    }
}

fun View?.gone() {
    if (this == null) return
    if (visibility == View.GONE) return
    visibility = View.GONE
}

fun View?.fade(time: Long = 500, cancelAnim: Boolean = true) {
    if (this == null) return
    // INVISIBLE or GONE views are left alone. A view in mid-fade is still VISIBLE, so calling fade
    // again restarts it when cancelAnim is true.
    if (!isVisible) return
    if (time <= 0) {
        gone()
        return
    }
    if (cancelAnim) {
        cancelAnim()
    } else {
        if (animation != null && animation.hasStarted() && !animation.hasEnded()) return
    }
    with(AlphaAnimation(1f, 0f)) {
        fillAfter = false
        duration = time
        interpolator = AccelerateInterpolator()
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            // The view stays VISIBLE for the whole animation and only becomes GONE here, at its
            // end.
            override fun onAnimationEnd(animation: Animation?) {
                gone()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        startAnimation(this)
    }
}

fun View?.invisible() {
    if (this == null) return
    if (visibility == View.INVISIBLE) return
    visibility = View.INVISIBLE
}

/**
 * Installs an anonymous OnMultiClickListener built from time and click. The overload below passes
 * 500.
 */
fun View?.click(time: Long = 500, click: ((View) -> Unit)) {
    if (this == null) return
    setOnClickListener(object  : OnMultiClickListener(time, click) {})
}

fun View?.click(click: ((View) -> Unit)) {
    this.click(500, click)
}

fun View?.enable() {
    if (this == null) return
    if (isEnabled) return
    isEnabled = true
}

fun View?.disable() {
    if (this == null) return
    if (!isEnabled) return
    isEnabled = false
}

fun View?.hideInputMethod() {
    (this?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(this?.windowToken, 0)
}

/**
 * Only LinearLayout and FrameLayout parents are handled: any other parent reads as 0 and ignores
 * writes. The casts assume the params match the parent's type. The setter reapplies the params
 * through setLayoutParams so the new gravity is laid out.
 */
var View?.layoutGravity: Int get() {
    if (this == null) return 0
    return when (parent) {
        is LinearLayout ->  (layoutParams as LinearLayout.LayoutParams).gravity
        is FrameLayout ->  (layoutParams as FrameLayout.LayoutParams).gravity
        else -> 0
    }
} set(newValue) {
    if (this == null) return
    (
        when (parent) {
            is LinearLayout ->  (layoutParams as LinearLayout.LayoutParams).apply { gravity = newValue }
            is FrameLayout ->  (layoutParams as FrameLayout.LayoutParams).apply { gravity = newValue }
            else -> return
        }
    ).also(::setLayoutParams)
}

/**
 * Because the parent is non-null, LayoutInflater attaches the new view to this group and returns
 * the group itself, not the inflated child.
 */
fun ViewGroup.inflate(@LayoutRes res: Int): View = LayoutInflater.from(context).inflate(res, this)!!

fun ViewGroup.inflate(@LayoutRes res: Int, attachToRoot: Boolean): View = LayoutInflater.from(context).inflate(res, this, attachToRoot)!!

fun Context.inflate(@LayoutRes res: Int, root: ViewGroup? = null): View = LayoutInflater.from(this).inflate(res, root)!!

fun Context.inflate(@LayoutRes res: Int, root: ViewGroup?, attachToRoot: Boolean): View = LayoutInflater.from(this).inflate(res, root, attachToRoot)!!

/**
 * Finds the system dimen by name, and a missing id gives 0. If the app's pixel size exceeds the
 * system's, sizeOne is rescaled by system density over app density and rounded half away from
 * zero. For example, 72 with densities 2.75 and 3.0 gives 66.
 */
private fun getInternalDimensionSize(context: Context, key: String): Int {
    var result = 0
    try {
        val resourceId = Resources.getSystem().getIdentifier(key, "dimen", "android")
        if (resourceId > 0) {
            val sizeOne = context.resources.getDimensionPixelSize(resourceId)
            val sizeTwo = Resources.getSystem().getDimensionPixelSize(resourceId)
            result = if (sizeTwo >= sizeOne) sizeTwo else {
                val density = context.resources.displayMetrics.density
                val xdhdpi = sizeOne * Resources.getSystem().displayMetrics.density / density
                (if (xdhdpi >= 0f) xdhdpi + 0.5f else xdhdpi - 0.5f).toInt()
            }
        }
    } catch (e: Resources.NotFoundException) {
        return 0
    }
    return result
}

fun RecyclerView?.initLinearHorizontal(adapter: RecyclerView.Adapter<*>?): LinearLayoutManager? {
    if (this == null) return null
    if (adapter != null) this.adapter = adapter
    return LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        .also(::setLayoutManager)
}

fun RecyclerView?.initLinearVertical(adapter: RecyclerView.Adapter<*>? = null): LinearLayoutManager? {
    if (this == null) return null
    if (adapter != null) this.adapter = adapter
    return LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        .also(::setLayoutManager)
}

fun RecyclerView?.initGridHorizontal(adapter: RecyclerView.Adapter<*>, columns: Int): GridLayoutManager? {
    if (this == null) return null
    this.adapter = adapter
    return GridLayoutManager(this.context, columns, RecyclerView.VERTICAL, false)
        .also(::setLayoutManager)
}

/**
 * Installs ProjectRefreshHeader and ProjectRefreshFooter built on the layout's own context. The
 * listener is registered only when it is non-null. The next overload does the same for a
 * refresh-and-load-more listener.
 */
fun SmartRefreshLayout?.init(listener: OnRefreshListener? = null) {
    if (this == null) return
    setRefreshHeader(this.context.run { ProjectRefreshHeader(this) })
    setRefreshFooter(this.context.run { ProjectRefreshFooter(this) })
    listener?.apply(::setOnRefreshListener)
}

fun SmartRefreshLayout?.init(listener: OnRefreshLoadMoreListener? = null) {
    if (this == null) return
    setRefreshHeader(this.context.run { ProjectRefreshHeader(this) })
    setRefreshFooter(this.context.run { ProjectRefreshFooter(this) })
    listener?.apply(::setOnRefreshLoadMoreListener)
}

/**
 * Returns null when either side is null. Otherwise the mediator is attached at once, and the
 * default strategy leaves every tab unconfigured.
 */
fun ViewPager2?.bind(
        tab: TabLayout?,
        listener: TabLayoutMediator.TabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
): TabLayoutMediator? {
    return if (tab == null || this == null) {
        null
    } else {
        TabLayoutMediator(tab, this, listener).also { it.attach() }
    }
}

/**
 * Launching from the Application context needs FLAG_ACTIVITY_NEW_TASK, because there is no
 * activity task to join. Activity contexts launch without it.
 */
fun Context.startActivity(cls: Class<out Activity>, vararg pairs: Pair<String, Any?>) {
    this.startActivity(
            this.getIntent(cls, *pairs).also { if (this is Application) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    )
}

/**
 * Each pair becomes an extra chosen by runtime type, in branch order. A null value matches the
 * first nullable branch, String?, and is stored as a null String. A Bundle hits its own branch
 * before Parcelable, and a String hits its branch before CharSequence. Values matching no branch
 * are skipped silently. For example, ("id", 5) takes the Int branch.
 */
fun Context.getIntent(cls: Class<out Context>, vararg pairs: Pair<String, Any?>): Intent {
    return Intent(this, cls).apply {
        for (pair in pairs) {
            with (pair.second) {
                when (this) {
                    is Int -> this@apply.putExtra(pair.first, this)
                    is Byte -> this@apply.putExtra(pair.first, this)
                    is Char -> this@apply.putExtra(pair.first, this)
                    is Long -> this@apply.putExtra(pair.first, this)
                    is Float -> this@apply.putExtra(pair.first, this)
                    is Short -> this@apply.putExtra(pair.first, this)
                    is Double -> this@apply.putExtra(pair.first, this)
                    is Boolean -> this@apply.putExtra(pair.first, this)
                    is String? -> this@apply.putExtra(pair.first, this)
                    is Bundle? -> this@apply.putExtra(pair.first, this)
                    is IntArray? -> this@apply.putExtra(pair.first, this)
                    is ByteArray? -> this@apply.putExtra(pair.first, this)
                    is CharArray? -> this@apply.putExtra(pair.first, this)
                    is LongArray? -> this@apply.putExtra(pair.first, this)
                    is FloatArray? -> this@apply.putExtra(pair.first, this)
                    is Parcelable? -> this@apply.putExtra(pair.first, this)
                    is ShortArray? -> this@apply.putExtra(pair.first, this)
                    is DoubleArray? -> this@apply.putExtra(pair.first, this)
                    is BooleanArray? -> this@apply.putExtra(pair.first, this)
                    is CharSequence? -> this@apply.putExtra(pair.first, this)
                    is Serializable -> this@apply.putExtra(pair.first, this)
                }
            }
        }
    }
}

/**
 * Builds the same Intent as startActivity and passes code as the request code, so the result
 * arrives in onActivityResult with it.
 */
fun Activity.startActivityForResult(code: Int, cls: Class<out Activity>, vararg pairs: Pair<String, Any?>) {
    this.startActivityForResult(this.getIntent(cls, *pairs), code)
}
