/*
 * Base class for the app's fragment pages, tying view setup, state screens, navigation, event
 * delivery and reporting to the fragment lifecycle. onCreateView wraps the subclass layout in a
 * shared wrapper layout, binds ButterKnife and optionally registers for EventBus. onViewCreated
 * then runs the subclass hooks in a fixed order and re-runs initData when the network comes back.
 * The loading, empty, error and content helpers look up the wrapper's views through a view cache
 * and silently do nothing when a view is absent. The navigation helpers start activities and pass
 * the target class to page-view logging.
 */
package com.dratevik.online.base.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import butterknife.ButterKnife
import butterknife.Unbinder
import com.gyf.immersionbar.ImmersionBar
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.mvp.IBaseView
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.MultiStateUtils
import com.dratevik.online.utils.NetworkStateManager
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ScreenUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.isReportTarget
import com.dratevik.online.utils.helper.logPageView
import com.dratevik.online.utils.helper.track
import com.dratevik.online.utils.lifecycle.FragmentLifecycleAble
import com.dratevik.online.widget.popup.SinglePopup
import com.dratevik.online.widget.popup.SinglePopupListener
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kennyc.view.MultiStateView
import com.lib.framework.extra.value.booleanOrFalse
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle3.android.FragmentEvent
import com.wang.avi.AVLoadingIndicatorView
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import kotlin.jvm.JvmField
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment : SupportFragment(), IBaseView, FragmentLifecycleAble, AndroidExtensions {

    /**
     * Called from onCreate with the fragment's arguments, which may be null, before any view
     * exists.
     */
    open fun handleArguments(arguments: Bundle?) {}

    /**
     * Assigned in onAttach; the navigation and dialog helpers return without doing anything while
     * it is still null.
     */
    @JvmField
    var attachedContext: Context? = null
    /**
     * Set in onCreateView and released in onDestroy; stays null for subclasses that replace
     * onCreateView without calling super.
     */
    var unbinder: Unbinder? = null
    /**
     * The subclass layout placed inside the wrapper's container.
     */
    var contentView: View? = null
    /**
     * Root of the wrapper layout; setRootBackgroundColor paints it.
     */
    var llRoot: View? = null

    /**
     * Layout resource that onCreateView inflates as the page content.
     */
    abstract fun getLayoutId(): Int

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun initListeners() {}

    open fun initData() {}

    /** The page's texts in the current language; pages override it and call it again after a language change. */
    open fun initLanguageText() {}

    /**
     * Extras are copied only for a non-null bundle. After launch, the class and bundle go to
     * logPageView.
     */
    fun startActivityForResultWithBundle(clz: Class<*>, bundle: Bundle?, requestCode: Int) {
        val context = attachedContext ?: return
        val intent = Intent()
        intent.setClass(context, clz)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
        reportNavigation(clz, bundle)
    }

    override fun dismissLoading() {
        // Returns early when the wrapper has no indicator. Otherwise it hides the indicator and
        // also removes the block view.
        findViewByIdCached<AVLoadingIndicatorView>(this, R.id.aviBaseFragment, AVLoadingIndicatorView::class.java) ?: return
        findViewByIdCached<AVLoadingIndicatorView>(this, R.id.aviBaseFragment, AVLoadingIndicatorView::class.java)?.smoothToHide()
        findViewByIdCached<View>(this, R.id.block, View::class.java)?.visibility = View.GONE
    }

    fun getMultiStateView(): MultiStateView? = findViewByIdCached(this, R.id.msv, MultiStateView::class.java)

    /**
     * An absent indicator gives a null isShown, which booleanOrFalse turns into false.
     */
    override fun isLoadingShowing() = findViewByIdCached<AVLoadingIndicatorView>(this, R.id.aviBaseFragment, AVLoadingIndicatorView::class.java)?.isShown.booleanOrFalse()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleArguments(arguments)
    }

    open fun onErrorClick() {
        Logger.e("BaseFragment onErrorClick")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only on the main thread: AutoSize gets the current screen size and converts the global
        // density before the layouts below are inflated.
        @Suppress("Deprecation")
        if (Looper.getMainLooper() == Looper.myLooper()) {
            AutoSizeConfig.getInstance()
                .setScreenWidth(ScreenUtils.screenWidthPx)
                .setScreenHeight(ScreenUtils.screenHeightPx)
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
        val view = inflater.inflate(R.layout.fragment_base, container, false)
        val flContainer = view.findViewById<FrameLayout>(R.id.container)
        llRoot = view.findViewById(R.id.ll_root)
        // Inflated with a null parent and then added to the container.
        contentView = layoutInflater.inflate(getLayoutId(), null)
        flContainer.addView(contentView)
        flContainer.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Binds against the wrapper view, which by now contains the content view, so annotated
        // fields in either layout can be found.
        unbinder = ButterKnife.bind(this, view)
        // Unregistered in onDestroy; needEventBus should return the same value at both points, or
        // the fragment stays registered or unregisters without having registered.
        if (needEventBus()) {
            EventBusUtils.register(this)
        }
        return view
    }

    /**
     * Subclasses return true to receive the EventBus callbacks below.
     */
    open fun needEventBus() = false

    /**
     * Runs after the view is gone, releasing ButterKnife bindings and the EventBus registration
     * taken in onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (unbinder != null) {
            unbinder!!.unbind()
        }
        if (needEventBus()) {
            EventBusUtils.unregister(this)
        }
    }

    /**
     * Each time the fragment becomes visible again through show/hide, a page view is reported.
     */
    @CallSuper
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            reportPageView()
        }
    }

    private fun reportNavigation(clz: Class<*>, bundle: Bundle?) {
        logPageView(this, clz, bundle)
    }

    /**
     * The key is the runtime class's simple name. Only keys accepted by isReportTarget are
     * tracked, as a "Page View" event with value 0.
     */
    fun reportPageView() {
        val key = this::class.java.simpleName
        if (isReportTarget(key)) {
            track("Page View", 0, key)
        }
    }

    /**
     * False until the first onStart, so later starts can be told apart from the first.
     */
    private var hasStarted: Boolean = false

    /**
     * The first onStart only sets the flag; every later onStart calls onRestarted.
     */
    @CallSuper
    override fun onStart() {
        super.onStart()
        if (!hasStarted) {
            hasStarted = true
        } else {
            onRestarted()
        }
    }

    open fun onRestarted() {}

    /**
     * Order matters: views are set up before the error-click handler is attached and before
     * initData runs, so loaded data has views to fill; listeners are attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
        findViewByIdCached<MultiStateView>(this, R.id.msv, MultiStateView::class.java)?.let {
            MultiStateUtils.setOnErrorClick(it) { onErrorClick() }
        }
        // Bound to this fragment's lifecycle; each change is passed to networkChange.
        NetworkStateManager.setOnNetWorkChangeListener(lifecycle()) { networkChange(it) }
        initData()
        initListeners()
    }

    @CallSuper
    open fun networkChange(isConnected: Boolean) {
        if (isConnected) {
            initData()
        }
    }

    open fun onBusEvent(event: EventBusBean<*>) {}

    /**
     * Delivered on the main thread; null events are dropped before reaching onBusEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBus(eventBusBean: EventBusBean<*>?) {
        if (eventBusBean != null) {
            onBusEvent(eventBusBean)
        }
    }

    open fun onStickyBusEvent(event: EventBusBean<*>) {}

    /**
     * As a sticky subscriber it also gets the latest sticky event of this type right when it
     * registers, not only events posted later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStickyEventBusCome(eventBusBean: EventBusBean<*>?) {
        if (eventBusBean != null) {
            onStickyBusEvent(eventBusBean)
        }
    }

    val isContentViewNull: Boolean
        get() {
            return contentView == null
        }

    /**
     * Lazy so ImmersionBar.with(this) is not created until a page first asks for it.
     */
    private val immersionBarLazy = lazy { ImmersionBar.with(this) }
    val immersionBar: ImmersionBar
        get() {
            return immersionBarLazy.value
        }

    /**
     * Starts from a reset bar with barView as the title bar. Dark status text, or a fully
     * transparent status bar. The navigation bar is transparent or white, with dark icons either
     * way. init applies the settings.
     */
    fun setImmersionBar(useStatusBarDarkFont: Boolean, useNavigationBarLightIcon: Boolean, barView: View?) {
        val immersionBar = this.immersionBar
            .reset()
            .titleBar(barView)
        if (useStatusBarDarkFont) {
            immersionBar.statusBarDarkFont(true, 0.2f)
        } else {
            immersionBar.statusBarAlpha(0f)
        }
        if (useNavigationBarLightIcon) {
            immersionBar.transparentNavigationBar()
                .navigationBarDarkIcon(true, 0.2f)
        } else {
            immersionBar.navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true, 0.2f)
        }
        immersionBar.init()
    }

    fun setRootBackgroundColor(@ColorInt color: Int) {
        llRoot?.setBackgroundColor(color)
    }

    /**
     * Does nothing when the wrapper has no indicator. The block view is shown only when showBlock
     * is true; dismissLoading hides both again.
     */
    override fun showBlankLoading(showBlock: Boolean) {
        if (findViewByIdCached<AVLoadingIndicatorView>(this, R.id.aviBaseFragment, AVLoadingIndicatorView::class.java) == null) return
        findViewByIdCached<AVLoadingIndicatorView>(this, R.id.aviBaseFragment, AVLoadingIndicatorView::class.java)?.smoothToShow()
        if (showBlock) {
            findViewByIdCached<View>(this, R.id.block, View::class.java)?.visibility = View.VISIBLE
        }
    }

    override fun showContent() {
        MultiStateUtils.showContent(findViewByIdCached<MultiStateView>(this, R.id.msv, MultiStateView::class.java))
    }

    override fun showDialog(msg: String?, isTouchSideCanceled: Boolean) {
        showDialog(msg, isTouchSideCanceled, null)
    }

    /**
     * Switches the state view to empty, then sets that state's no_data text from resources.
     */
    override fun showEmpty() {
        MultiStateUtils.showEmpty(findViewByIdCached<MultiStateView>(this, R.id.msv, MultiStateView::class.java))
        findViewByIdCached<MultiStateView>(this, R.id.msv, MultiStateView::class.java)?.getView(MultiStateView.VIEW_STATE_EMPTY)
            ?.findViewById<TextView?>(R.id.no_data)?.text = ResourcesUtils.getString(R.string.no_data)
    }

    /**
     * Switches the state view to error, then sets the network_failed text in that state's layout.
     */
    override fun showError() {
        MultiStateUtils.showError(findViewByIdCached<MultiStateView>(this, R.id.msv, MultiStateView::class.java))
        findViewByIdCached<MultiStateView>(this, R.id.msv, MultiStateView::class.java)?.getView(MultiStateView.VIEW_STATE_ERROR)
            ?.findViewById<TextView?>(R.id.network_failed)?.text = getResString(R.string.network_failed)
    }

    /**
     * Shows only the indicator and leaves the block view as it is, unlike showBlankLoading(true).
     */
    override fun showLoading() {
        findViewByIdCached<AVLoadingIndicatorView>(this, R.id.aviBaseFragment, AVLoadingIndicatorView::class.java)?.smoothToShow()
    }

    /**
     * Logs the navigation with no bundle.
     */
    fun startActivityClass(clz: Class<*>) {
        val intent = Intent(attachedContext, clz)
        startActivity(intent)
        reportNavigation(clz, null)
    }

    fun startActivityWithBundle(clz: Class<*>, bundle: Bundle?) {
        val context = attachedContext ?: return
        val intent = Intent()
        intent.setClass(context, clz)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        reportNavigation(clz, bundle)
    }

    fun startActivityForResultClass(clz: Class<*>, requestCode: Int) {
        val context = attachedContext ?: return
        val intent = Intent()
        intent.setClass(context, clz)
        startActivityForResult(intent, requestCode)
        reportNavigation(clz, null)
    }

    /**
     * isTouchSideCanceled controls both back-press and outside-touch dismissal. The popup is shown
     * only while a context is attached.
     */
    override fun showDialog(msg: String?, isTouchSideCanceled: Boolean, callBack: SinglePopupListener.CallBack?) {
        val context = attachedContext ?: return
        com.lxj.xpopup.XPopup.Builder(context)
            .dismissOnBackPressed(isTouchSideCanceled)
            .dismissOnTouchOutside(isTouchSideCanceled)
            .asCustom(
                SinglePopup(
                    context,
                    msg,
                    callBack
                )
            ).show()
    }

    /**
     * Both act and context return the hosting activity held by SupportFragment.
     */
    override fun act(): AppCompatActivity {
        return _mActivity
    }

    /**
     * These three calls forward only when the host is a BaseActivity; with any other host they do
     * nothing.
     */
    override fun clearOnActivityResultListener() {
        (_mActivity as? BaseActivity)?.clearOnActivityResultListener()
    }

    override fun context(): Context {
        return _mActivity
    }

    override fun onError403() {
        (_mActivity as? BaseActivity)?.onError403()
    }

    override fun setOnActivityResultListener(onActivityResultListener: PreferenceManager.OnActivityResultListener) {
        (_mActivity as? BaseActivity)?.setOnActivityResultListener(onActivityResultListener)
    }

    /**
     * Null messages are ignored.
     */
    override fun showToast(message: String?) {
        message ?: return
        ToastUtil.showToastWith(message)
    }

    /**
     * Started from the activity, so the result goes to the activity's onActivityResult rather than
     * this fragment's.
     */
    override fun startActivityForResultExt(intent: Intent, requestCode: Int) {
        act().startActivityForResult(intent, requestCode)
    }

    override fun startRefresh() {

    }

    override fun stopRefresh() {

    }

    /**
     * Holds the view cache behind findViewByIdCached.
     */
    private val extensionsImpl = AndroidExtensionsImpl()

    override fun fragment(): Fragment? {
        return this
    }

    /**
     * Final, so every lookup in this class goes through the same cache.
     */
    final override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T? {
        return extensionsImpl.findViewByIdCached(owner, id, viewClass)
    }

    override fun lifecycle(): Lifecycle = lifecycle

    /**
     * Fragment生命周期绑定核心被观察者
     */
    val lifecycleSubject: Subject<FragmentEvent> = BehaviorSubject.create()
    /**
     * A BehaviorSubject, so a new subscriber immediately gets the latest lifecycle event already
     * emitted.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> = lifecycleSubject
}
