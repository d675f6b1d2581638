/*
 * Extension helpers for Android views: inflation, touch cancellation, layer types, fade in and out
 * animations, margins and padding, RecyclerView setup and scrolling, keyboard control,
 * tab-to-pager binding, click wrapping, and SmartRefreshLayout setup and state queries. Most
 * helpers take a nullable receiver and return without effect on null, so callers can pass views
 * that may be absent. appear and fade rely on cancelAnim to clear both the view animation and the
 * property animator before starting a new AlphaAnimation, and they change visibility through
 * visible() and gone(). The refresh helpers pair init with finish: init installs
 * ProjectRefreshHeader and ProjectRefreshFooter and enables gestures, while finish closes
 * whichever operation the layout's state shows is active.
 */
package com.lib.turms.ktUtil

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.os.SystemClock
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.turms.Turms
import com.lib.turms.ui.view.ProjectRefreshFooter
import com.lib.turms.ui.view.ProjectRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Inflates with this group as parent so the layout root gets LayoutParams generated from it; with
 * attachToRoot false the new view is returned unattached, with true the returned view is this
 * group.
 */
internal fun ViewGroup.inflate(@LayoutRes res: Int, attachToRoot: Boolean): View = LayoutInflater.from(this.context).inflate(res, this, attachToRoot)

/**
 * Sends a synthetic ACTION_CANCEL at (0,0) to the parent so a gesture in progress there is
 * abandoned; the parent must be a ViewGroup or the cast throws.
 */
internal fun View?.cancelTouchEvent() {
	if (this == null) return
	//向父控件分发取消事件
	(this.parent as ViewGroup).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
}

internal fun View?.stopHardwareAccelerate() {//LAYER_TYPE_SOFTWARE
	this?.setLayerType(View.LAYER_TYPE_SOFTWARE, Paint())
}

/**
 * Passing null as paint gives the hardware layer no layer paint.
 */
internal fun View?.byHardwareAccelerate(paint: Paint? = Paint()) {//LAYER_TYPE_HARDWARE
	this?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

internal fun View?.cancelAnim() {
	if (this == null) return
	// Listeners are cleared before cancelling so cancelling does not fire their end callbacks,
	// such as the gone() in a fade's onAnimationEnd that would hide a view now being shown.
	this.animation?.setAnimationListener(null)
	this.animation?.cancel()
	//注意：View.animate()和View.animation不一样
	//这里是平移、透明和缩放组合的动画
	this.animate()?.setUpdateListener(null)
	this.animate()?.setListener(null)
	this.animate()?.cancel()
}

/**
 * Fades the view in from alpha 0 to 1 and leaves it visible; a duration of 0 or less cancels any
 * animation and shows it at once.
 */
internal fun View?.appear(duration: Long = 500, cancelPrevious: Boolean = true) {
	if (this == null) return
	// Returns at once when already visible and not animating, so a running fade is cancelled.
	if (this.isVisible() && (this.animation == null || this.animation.hasEnded())) return
	if (duration <= 0) {
		this.cancelAnim()
		this.visible()
		return
	}
	//防止重复
	if (cancelPrevious) {
		this.cancelAnim()
	} else if (this.animation != null && this.animation.hasStarted() && !this.animation.hasEnded()) {
		// With cancelPrevious false, a started and unfinished animation wins and this call does
		// nothing.
		return
	}
	// The view is made visible before the animation starts, because the AlphaAnimation only
	// changes how it is drawn and does not change its visibility.
	visible()
	//Alpha动画
	val animationA = AlphaAnimation(0.0f, 1.0f).apply {
		//动画结束之后，不保留在结束的状态
		fillAfter = false
		//动画执行时间
		setDuration(duration)
		// AccelerateInterpolator makes the change start slowly and speed up toward the end.
		interpolator = AccelerateInterpolator()
		setAnimationListener(object : Animation.AnimationListener {
			override fun onAnimationRepeat(animation: Animation?) {}

			override fun onAnimationEnd(animation: Animation?) {
				visible()
			}

			override fun onAnimationStart(animation: Animation?) {}
		})
	}
	//开始动画
	this.startAnimation(animationA)
}

/**
 * Fades the view out from alpha 1 to 0 and hides it with gone() when done; a view that is not
 * visible is left as is.
 */
internal fun View?.fade(duration: Long = 500, cancelPrevious: Boolean = true) {
	if (this == null) return
	if (!this.isVisible()) return
	// A duration of 0 or less hides the view at once without cancelling any running animation.
	if (duration <= 0) {
		this.gone()
		return
	}
	//防止重复
	if (cancelPrevious) {
		this.cancelAnim()
	} else if (this.animation != null && this.animation.hasStarted() && !this.animation.hasEnded()) {
		return
	}
	//Alpha动画
	val animationA = AlphaAnimation(1.0f, 0.0f).apply {
		//动画结束之后，不保留在结束的状态
		fillAfter = false
		//动画执行时间
		setDuration(duration)
		interpolator = AccelerateInterpolator()
		setAnimationListener(object : Animation.AnimationListener {
			override fun onAnimationRepeat(animation: Animation?) {}

			override fun onAnimationEnd(animation: Animation?) {
				// gone() runs only if this listener is still attached when the animation ends;
				// cancelAnim detaches it first.
				gone()
			}

			override fun onAnimationStart(animation: Animation?) {}
		})
	}
	//开始动画
	this.startAnimation(animationA)
}


/**
 * Runs listener once, after the next global layout pass; the listener removes itself before
 * invoking so later layouts do not call it again.
 */
internal fun <T : View> T?.doOnceAfterLayout(listener: (T) -> Unit) {
	if (this == null) return
	viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
		override fun onGlobalLayout() {
			viewTreeObserver.removeOnGlobalLayoutListener(this)
			// this@doOnceAfterLayout is the view, while plain this inside the object is the
			// listener.
			listener.invoke(this@doOnceAfterLayout)
		}
	})
}

/**
 * Null arguments keep the current margin; left and right set both the relative (start/end) and
 * absolute fields so the value holds whichever the layout resolves. Params that are not
 * MarginLayoutParams leave the view unchanged.
 */
internal fun View?.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
	if (this == null) return
	(layoutParams as? ViewGroup.MarginLayoutParams)?.run {
		left?.let { marginStart = it; leftMargin = it }
		top?.let { topMargin = it }
		right?.let { marginEnd = it; rightMargin = it }
		bottom?.let { bottomMargin = it }
		// Reassigning layoutParams makes the view request a new layout so the changed margins take
		// effect.
		this
	}?.let { layoutParams = it }
}

/**
 * Uses relative padding, so left and right mean start and end and swap under right-to-left layout;
 * null keeps the current value.
 */
internal fun View?.padding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
	if (this == null) return
	setPaddingRelative(left ?: paddingStart, top ?: paddingTop, right ?: paddingEnd, bottom ?: paddingBottom)
}

/**
 * Same as padding, but clipToPadding false lets items scroll and draw into the padded area instead
 * of being clipped at it.
 */
internal fun RecyclerView?.paddingClipless(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
	this?.run {
		setPaddingRelative(left ?: paddingStart, top ?: paddingTop, right ?: paddingEnd, bottom ?: paddingBottom)
		clipToPadding = false
	}
}

/**
 * True only for portrait; landscape and undefined orientation both give false.
 */
internal fun Context.isVertical(): Boolean = resources.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT

internal fun Context.isNightMode(): Boolean = resources.configuration.isNightMode()

/**
 * Masks out the night bits of uiMode, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give
 * false.
 */
internal fun Configuration.isNightMode(): Boolean = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

//------------------------------------------------------------------
internal fun RecyclerView?.initGridHorizontal(adapter: RecyclerView.Adapter<*>, spanCount: Int): GridLayoutManager? {
	// Sets the adapter first, then installs and returns a GridLayoutManager with spanCount spans;
	// a null view returns null.
	if (this == null) return null
	this.adapter = adapter
	return GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false).apply {
		layoutManager = this
	}
}

/**
 * A null adapter keeps the one already set; returns null for a null view, otherwise the installed
 * horizontal manager.
 */
internal fun RecyclerView?.initLinearHorizontal(adapter: RecyclerView.Adapter<*>?): LinearLayoutManager? = run {
	adapter?.let { this?.adapter = it }
	this?.run {
		LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
			layoutManager = this
		}
	}
}

/**
 * reverseLayout true stacks items from the end; a null adapter keeps the current one.
 */
internal fun RecyclerView?.initLinearVertical(adapter: RecyclerView.Adapter<*>? = null, reverseLayout: Boolean = false): LinearLayoutManager? = run {
	adapter?.let { this?.adapter = it }
	this?.run {
		LinearLayoutManager(context, RecyclerView.VERTICAL, reverseLayout).apply {
			layoutManager = this
		}
	}
}

/**
 * Jumps without animation so position sits offset pixels from the start edge; the cancel event
 * first stops any touch scroll, and its failure, such as a parent that is not a ViewGroup, is
 * ignored.
 */
internal fun RecyclerView?.toPosition(position: Int, offset: Int = 0) {
	if (this == null) return
	try {
		//向父控件分发取消事件
		(this.parent as ViewGroup).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
	} catch (e: Exception) {
	}
	// scrollToPosition runs for any layout manager; the offset call then refines it for the listed
	// types.
	scrollToPosition(position)
	val layoutManager = layoutManager
	when (layoutManager) {
		is LinearLayoutManager -> layoutManager.scrollToPositionWithOffset(position, offset)
		is GridLayoutManager -> layoutManager.scrollToPositionWithOffset(position, offset)
		is StaggeredGridLayoutManager -> layoutManager.scrollToPositionWithOffset(position, offset)
	}
}

/**
 * Animates to position using a LinearSmoothScroller snap value and does nothing unless the manager
 * is a LinearLayoutManager.
 */
internal fun RecyclerView?.smoothScroll(position: Int, snapPreference: Int) {
	if (this == null) return
	val layoutManager = this.layoutManager
	val linearLayoutManager = (layoutManager as? LinearLayoutManager) ?: return
	try {
		//向父控件分发取消事件
		(this.parent as ViewGroup).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
	} catch (e: Exception) {
	}
	//在屏幕上可见的第一个item位置
	val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
	//在屏幕上可见的最后一个item位置
	val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
	//已经显示出来了
	if (firstVisibleItem <= position && lastVisibleItem >= position) {
		//计算需要运动的距离
		val moveHeight = linearLayoutManager.findViewByPosition(position)?.top.getOrZero() + linearLayoutManager.findViewByPosition(position)?.height.getOrZero() - measuredHeight
		// Item already on screen: scroll vertically by hand. SNAP_TO_START scrolls by the item's
		// top; SNAP_TO_END scrolls by top + height - measuredHeight, e.g. top 900, height 200,
		// list height 1000 gives 100, so the item's bottom meets the list's bottom. Any other
		// value leaves the list still.
		when (snapPreference) {
			LinearSmoothScroller.SNAP_TO_START -> this.smoothScrollBy(0, linearLayoutManager.findViewByPosition(position)?.top.getOrZero())
			LinearSmoothScroller.SNAP_TO_END -> this.smoothScrollBy(0, moveHeight)
		}
	} else {
		//没有显示出来
		val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
			override fun getVerticalSnapPreference(): Int {
				return snapPreference
			}
			override fun getHorizontalSnapPreference(): Int {
				return snapPreference
			}
		}
		// Otherwise the smooth scroller moves toward the target and aligns it per snapPreference
		// on both axes.
		linearSmoothScroller.targetPosition = position
		this.layoutManager?.startSmoothScroll(linearSmoothScroller)
	}
}
//------------------------------------------------------------------


internal fun View?.hideKeyboard() {
	// Hides the soft keyboard for this view's window, then clears focus so the view stops being
	// the input target.
	if (this == null) return
	//从控件所在的窗口中隐藏
	val manager: InputMethodManager? = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
	manager?.hideSoftInputFromWindow(this.windowToken, 0)
	this.clearFocus()
}


/**
 * Links tabs to pages and attaches the mediator at once; the default strategy configures nothing
 * on each tab. Returns null if either side is null, else the attached mediator.
 */
internal fun ViewPager2?.bind(tabLayout: TabLayout?, listener: TabLayoutMediator.TabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { _, _ ->
}): TabLayoutMediator? {
	if (tabLayout == null) return null
	if (this == null) return null
	return TabLayoutMediator(tabLayout, this, listener).apply { attach() }
}

/**
 * IME_NULL, Search and Done run listener, hide the keyboard and consume the event; other actions
 * return false so default handling continues.
 */
internal fun EditText?.onDone(listener: () -> Unit) {
	this?.setOnEditorActionListener { _, actionId, _ ->
		if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
			listener()
			this@onDone.hideKeyboard()
			return@setOnEditorActionListener true
		}
		false
	}
}


internal fun EditText?.doInput() {
	if (this == null) return
	// Focus is requested first so the keyboard shown next targets this field.
	this.requestFocus()
	val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
	//强制显示键盘，关于flag的基本设置值
	//InputMethodManager.SHOW_IMPLICIT 一般指非强制要求(不敢点确定取消)的显示
	//InputMethodManager.SHOW_FORCED 强制要求显示
	imm?.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

/**
 * Runs block with this as receiver and returns Unit, unlike apply, which returns the receiver.
 */
internal inline fun <T> T.execute(block: T.() -> Unit) = block.invoke(this)

/**
 * Wraps click in an OnMultiClickListener built with defMillis, 500 by default.
 */
internal fun click(view: View?, defMillis: Long = 500, click: (View) -> Unit) {
	view?.setOnClickListener(object : OnMultiClickListener(defMillis, click) {})
}

internal fun click(view: View?, click: (View) -> Unit) {
	com.lib.turms.ktUtil.click(view, 500, click)
}

internal fun click(view: View?, click: OnMultiClickListener) {
	view?.setOnClickListener(click)
}

/**
 * Installs the project header and footer, then enables each gesture only when its listener is
 * given, so a null listener disables pull-to-refresh or load-more.
 */
internal fun SmartRefreshLayout?.init(refreshListener: OnRefreshListener? = null, loadMoreListener: OnLoadMoreListener? = null) {
	this?.let {
		val ctx = it.context
		it.setRefreshHeader(ProjectRefreshHeader(ctx))
		it.setRefreshFooter(ProjectRefreshFooter(ctx))
		if (refreshListener != null) {
			it.setOnRefreshListener(refreshListener)
			it.setEnableRefresh(true)
		} else {
			it.setEnableRefresh(false)
		}
		if (loadMoreListener != null) {
			it.setOnLoadMoreListener(loadMoreListener)
			it.setEnableLoadMore(true)
		} else {
			it.setEnableLoadMore(false)
		}
	}
}

/**
 * Enables both gestures even when the combined listener is null, in which case no listener is set.
 */
internal fun SmartRefreshLayout?.init(refreshLoadMoreListener: OnRefreshLoadMoreListener? = null) {
	this?.let {
		it.setEnableRefresh(true)
		it.setEnableLoadMore(true)
		val ctx = it.context
		it.setRefreshHeader(ProjectRefreshHeader(ctx))
		it.setRefreshFooter(ProjectRefreshFooter(ctx))
		if (refreshLoadMoreListener != null) {
			it.setOnRefreshLoadMoreListener(refreshLoadMoreListener)
		}
	}
}

/**
 * Reads the system status_bar_height dimen through the application context; 0 when it is not
 * found.
 */
internal fun getStatusBarHeight(): Int = getInternalDimensionSize(Turms.application, "status_bar_height")

private fun getInternalDimensionSize(context: Context, key: String): Int {
	var result = 0
	try {
		val resourceId = Resources.getSystem().getIdentifier(key, "dimen", "android")
		// A non-positive id means the resource is absent, and 0 is returned.
		if (resourceId > 0) {
			//获取在原设备上资源值
			val sizeOnResources = context.resources.getDimensionPixelSize(resourceId)
			//获取在当前设备上资源的值
			val sizeOnSystem = Resources.getSystem().getDimensionPixelSize(resourceId)
			//若当前设备没有进行放大或缩小则两个值相同
			if (sizeOnSystem < sizeOnResources) {
				//通过比率计算在当前屏幕的值，加减0.5是用来四舍五入
				val size = sizeOnResources * Resources.getSystem().displayMetrics.density / context.resources.displayMetrics.density
				// Rescales by system density over app density, e.g. 72 px at app density 3.0 and
				// system density 2.0 gives 72 * 2.0 / 3.0 = 48.0, so 48; adding or subtracting 0.5
				// rounds half away from zero before truncation.
				result = (if (size >= 0f) size + 0.5f else size - 0.5f).toInt()
			} else {
				// When the app value is not larger, the system value is used as is.
				result = sizeOnSystem
			}
		}
	} catch (e: Resources.NotFoundException) {
		result = 0
	}
	return result
}

/**关闭刷新*/
internal fun SmartRefreshLayout?.finish(noNewData: Boolean?) {
	// Refresh states finish the refresh and load states finish the load, marking no more data only
	// when noNewData is true. Any other state finishes both and sets the no-more-data flag from
	// noNewData.
	this?.let {
		when (it.state) {
			RefreshState.Refreshing, RefreshState.RefreshReleased, RefreshState.RefreshFinish -> {
				it.finishRefresh()
				if (noNewData.getOrFalse()) it.setNoMoreData(true)
			}
			RefreshState.Loading, RefreshState.LoadReleased, RefreshState.LoadFinish -> {
				it.finishLoadMore()
				if (noNewData.getOrFalse()) it.setNoMoreData(true)
			}
			else -> {
				it.finishLoadMore()
				it.finishRefresh()
				it.setNoMoreData(noNewData.getOrFalse())
			}
		}
	}
}

/**处理初始化时没有结果*/
internal fun SmartRefreshLayout?.noMoreOnInit() {
	if (this == null) return
	this.setEnableLoadMore(true)
	// Enables load-more, then waits for layout before marking a ProjectRefreshFooter as having no
	// more data; other footer types are skipped.
	this.doOnceAfterLayout {
		(it.refreshFooter as? ProjectRefreshFooter)?.setNoMoreData(true)
	}
}

/**是否正在加载*/
internal fun SmartRefreshLayout?.isLoading() = this?.let {
	// Counts refresh and load states alike, including the released phase; finished and idle states
	// give false, as does a null layout.
	when (it.state) {
		RefreshState.Refreshing, RefreshState.RefreshReleased, RefreshState.Loading, RefreshState.LoadReleased -> true
		else -> false
	}
} ?: false

/**是否正在刷新*/
internal fun SmartRefreshLayout?.isRefreshing() = this?.let {
	// Only refresh states count; a loading layout gives false.
	when (it.state) {
		RefreshState.Refreshing, RefreshState.RefreshReleased -> true
		else -> false
	}
} ?: false

//---------------------------------------------------------------------------------

/**更换imageView颜色*/
internal fun ImageView?.tint(@ColorRes colorRes: Int) {
	// Applies colorRes, resolved through color(), as the image's color filter; clearTint removes
	// any filter.
	this?.also { it.setColorFilter(it.color(colorRes)) }
}

internal fun ImageView?.clearTint() {
	this?.also { it.clearColorFilter() }
}

/**更换Text颜色*/
internal fun TextView?.textColor(@ColorRes color: Int) {
	this?.also { it.setTextColor(it.resources.getColor(color)) }
}

/**设置加粗*/
internal fun TextView?.bold(value: Boolean) {
	// Uses the default typeface in bold or normal style, replacing any custom typeface.
	this?.also { it.typeface = if (value) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL) }
}

/**设置字体大小*/
internal fun TextView?.textSize(@DimenRes res: Int) {
	// getDimension already gives pixels, so the size is set in px to avoid scaling by density a
	// second time.
	this?.also { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.context.resources.getDimension(res)) }
}

internal fun TextView?.setPxTextSize(px: Float) {
	this?.also { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, px) }
}

internal fun EditText?.addFilter(vararg filterList: InputFilter) {
	if (this == null) return
	// Appends to the existing filters, so earlier filters stay and all apply in order.
	this.filters = this.filters + filterList
}

internal fun EditText.setMaxLength(maxLength: Int) {
	// Each call adds another LengthFilter, so after several calls the smallest limit effectively
	// holds.
	this.addFilter(InputFilter.LengthFilter(maxLength))
}
