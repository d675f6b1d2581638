/*
 * Builds the shared frame every screen sits in: onCreate loads activity_base, inflates the
 * subclass layout from getLayoutId into its container, then calls the subclass hooks in a fixed
 * order (handleIntentExtras, restoreState, initView, initLanguageText, initListeners, initData).
 * Toolbar, notice bar, network warning, loading indicator and MultiStateView all live in that
 * frame and are found through findViewByIdCached. The launch helpers start a screen, log a page
 * view and set the shared startedFromBase flag, which the next BaseActivity onCreate clears. The
 * class also drives the security-password lock and dialog, the forced re-login popup on a 403, the
 * immersive system bars and a reset of the system font scale inside getResources. onDestroy undoes
 * what onCreate and initLayout registered.
 */
package com.dratevik.online.base.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import butterknife.ButterKnife
import butterknife.Unbinder

import com.gyf.immersionbar.ImmersionBar
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.mvp.IBaseView
import com.dratevik.online.receiver.NetworkConnectChangedReceiver
import com.dratevik.online.ui.lock.activity.AppLockActivity
import com.dratevik.online.ui.lock.dialog.SecurityPasswordDialog
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.utils.ActivityCollector
import com.dratevik.online.utils.AnimUtil
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.MultiStateUtils
import com.dratevik.online.utils.NetworkStateManager
import com.dratevik.online.utils.PermissionUtils
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ScreenUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.runIfLoggedIn
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.FontScaleHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.logPageView
import com.dratevik.online.utils.lifecycle.ActivityLifecycleAble
import com.dratevik.online.widget.popup.SinglePopup
import com.dratevik.online.widget.popup.SinglePopupListener
import com.dratevik.online.widget.status.StatusBarTextUtil
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kennyc.view.MultiStateView
import com.lib.framework.extra.value.orFalse
import com.lib.framework.extra.value.throttleByKey
import com.lib.framework.utils.showStringToast
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle3.android.ActivityEvent
import com.wang.avi.AVLoadingIndicatorView

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import me.yokeyword.fragmentation.SupportActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity基类
 *
 */
abstract class BaseActivity : SupportActivity(), IBaseView,
    ActivityLifecycleAble, AndroidExtensions {

    /**
     * Handed out by provideLifecycleSubject; a BehaviorSubject replays its latest ActivityEvent to
     * each new subscriber.
     */
    private val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()
    /**
     * Set by initLayout after ButterKnife binds this screen; released in onDestroy.
     */
    private var unbinder: Unbinder? = null
    /**
     * Holds a single listener: setOnActivityResultListener replaces any earlier one, and
     * onActivityResult forwards every result to it.
     */
    private var activityResultListener: PreferenceManager.OnActivityResultListener? = null
    /**
     * At most one dialog is kept, because each showSecurityDialog call dismisses the previous one
     * before building a new one.
     */
    private var securityPasswordDialog: SecurityPasswordDialog? = null
    private var contentView: View? = null
    /**
     * onDestroy unregisters it only when non-null and then clears it, so the unregister call runs
     * at most once.
     */
    private var networkReceiver: NetworkConnectChangedReceiver? = null
    /**
     * The pending hide of the notice bar; showNotice cancels it first, so rapid calls restart the
     * 3500 ms timer.
     */
    private var noticeJob: Job? = null

    /**
     * Lazy, so ImmersionBar.with(this) runs on first use in setImmersionBar rather than while the
     * activity is constructed.
     */
    private val immersionBarLazy: Lazy<ImmersionBar> = lazy { ImmersionBar.with(this) }
    val contentView2 get() = contentView

    fun setTitleWithColor(title: CharSequence?, @ColorInt colorRes: Int) {
        setTitle(title)
        findViewByIdCached(this, R.id.tvToolbar, TextView::class.java)?.setTextColor(colorRes)
    }

    private fun immersionBar(): ImmersionBar = immersionBarLazy.value

    /**
     * When a lock is already pending, it marks it pending again, sets isEyeOpen to false and
     * returns without opening the lock screen. Otherwise it acts only when the pay password is
     * enabled, a token exists and isSetPayPwd is true.
     */
    @JvmOverloads
    fun checkSecurityPassword(isNotAppStartFist: Boolean = false) {
        if (GlobalDataHelper.isSecurityLockPending()) {
            GlobalDataHelper.setSecurityLockPending(true)
            val isEyeOpen = CacheData.isEyeOpen
            isEyeOpen.value = false
            return
        }
        if (!UserHelper.isPayPwdEnabled()) return

        val appLastStopTime = CacheData.appLastStopTime

        // Threshold in ms: 0 when isNotAppStartFist is true, so any elapsed time above zero locks;
        // otherwise it is the stored securityInterval.
        val lastStopTimeMillis =
            if (isNotAppStartFist) 0L else CacheData.securityInterval.get()
        if (UserHelper.hasToken() && UserHelper.isSetPayPwd) {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: interval 60000, last stop at T, now T+90000 gives 90000 > 60000, so
            // AppLockActivity opens; at exactly T+60000 it does not.
            if (currentTimeMillis - appLastStopTime.get() > lastStopTimeMillis) {
                val securityPasswordIsCheck = CacheData.securityPasswordIsCheck
                securityPasswordIsCheck.value = false
                openActivity(AppLockActivity::class.java)
                Logger.e("startActivity to Security $this")
            }
        }
    }

    /**
     * JvmField lets Java callers read the field directly; showLoginDialog, dismissLoginPopup and
     * onError403 all share this one popup.
     */
    @JvmField
    var loginPopup: BasePopupView? = null
    fun dismissLoginPopup() {
        if (loginPopup?.isShow().orFalse()) loginPopup?.dismiss()
    }

    /**
     * Returns while a popup is showing, so a second call before the user answers does not stack
     * another popup.
     */
    fun showLoginDialog(message: String?, back: SinglePopupListener.CallBack?) {
        if (loginPopup?.isShow().orFalse()) return
        // Within 500 ms under this key, only one popup is built. The previous popup is passed to
        // dismiss() before the reference is replaced.
        throttleByKey(-1248075052, 500L, true) {
            loginPopup?.dismiss()
            // Back press and outside touch are both disabled, so the user has to answer through
            // the SinglePopup itself.
            loginPopup = com.lxj.xpopup.XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(SinglePopup(this, message, back))
                .also { it.show() }
        }
    }

    /**
     * Sets the text and listener, then grows mLlNotice from 0 to 37dp over 200 ms and schedules
     * the shrink back to 0.
     */
    fun showNotice(message: String?, listener: View.OnClickListener?) {
        findViewByIdCached(this, R.id.mTvNotice, TextView::class.java)?.text = message
        findViewByIdCached(this, R.id.mLlNotice, LinearLayout::class.java)?.visibility =
            View.VISIBLE
        findViewByIdCached(this, R.id.mLlNotice, LinearLayout::class.java)
            ?.setOnClickListener(listener)

        AnimUtil(findViewByIdCached(this, R.id.mLlNotice, LinearLayout::class.java), 200L)
            .apply { animateHeight(0, CommonUtil.dpToPx(37f)) }.start()

        noticeJob?.cancel()
        // GlobalScope is not tied to this activity, which is why onDestroy cancels noticeJob; it
        // runs on Main because it animates views.
        noticeJob = GlobalScope.launch(Dispatchers.Main) {
            delay(3500.toLong())
            AnimUtil(
                findViewByIdCached(this@BaseActivity, R.id.mLlNotice, LinearLayout::class.java),
                200L
            ).apply { animateHeight(CommonUtil.dpToPx(37f), 0) }.start()
        }
    }


    /**
     * Backs findViewByIdCached, so repeated lookups of the same id on the same owner go through
     * one cache.
     */
    private val extensionsImpl = AndroidExtensionsImpl()

    /**
     * Null when the frame has no view with id msv; MultiStateUtils receives it as is.
     */
    fun getMultiStateView() = findViewByIdCached(this, R.id.msv, MultiStateView::class.java)

    /**
     * reset() clears earlier settings on the shared ImmersionBar, titleBar adapts the given
     * toolbar, and only init() applies the result. toolBarStyle picks dark status-bar text or a
     * status bar with alpha 0; isSetStatusBarTransparent picks a transparent or white navigation
     * bar, both with dark icons.
     */
    fun setImmersionBar(
        toolBarStyle: Boolean,
        isSetStatusBarTransparent: Boolean,
        toolBar: View?
    ) {
        immersionBar().reset()
        immersionBar().titleBar(toolBar)
        if (toolBarStyle) {
            immersionBar().statusBarDarkFont(true, 0.2f)
        } else {
            immersionBar().statusBarAlpha(0f)
        }
        if (isSetStatusBarTransparent) {
            immersionBar().transparentNavigationBar().navigationBarDarkIcon(true, 0.2f)
        } else {
            immersionBar().navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true, 0.2f)
        }
        immersionBar().init()
    }

    /**
     * Off the main thread the resources come back untouched. On it, AutoSize gets the current
     * screen size and converts the density on every call.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()

        if (Looper.getMainLooper() == Looper.myLooper()) {
            AutoSizeConfig.getInstance()
                .setScreenWidth(ScreenUtils.screenWidthPx)
                .setScreenHeight(ScreenUtils.screenHeightPx)
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
            val fontScale: Float? = resources.configuration?.fontScale
            // 非默认值
            if (FontScaleHelper.scale == null || fontScale != 1.0f)
                FontScaleHelper.scale = fontScale
            if (!FontScaleHelper.isDefaultScale()) {
                // A default Configuration carries font scale 1.0, so text stops following the
                // system font size while the helper reports a non-default scale.
                val config = Configuration()
                config.setToDefaults()
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        }
        return resources
    }

    /**
     * 隐藏空白页加载
     */
    override fun dismissLoading() {
        // Hides both the spinner and the block overlay that showBlankLoading(true) shows.
        findViewByIdCached(this, R.id.aviBaseActivity, AVLoadingIndicatorView::class.java)
            ?.smoothToHide()
        findViewByIdCached(this, R.id.block, View::class.java)?.visibility = View.GONE
    }

    /**
     * 关闭当前界面
     */
    override fun finish() {
        // The application hook runs before super.finish(), while the activity is not yet
        // finishing.
        MyApplication.onActivityFinish.invoke(this)
        super.finish()
    }

    /**
     * 获取Toolbar
     *
     * @return Toolbar
     */
    fun getBaseToolbar() = findViewByIdCached(this, R.id.baseToolbar, Toolbar::class.java)

    /**
     * 获取layout的id
     *
     * @return layout的id
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化Activity
     */
    fun initLayout() {
        // The base frame must be set first, because container only exists in activity_base.
        setContentView(R.layout.activity_base)
        val container: FrameLayout = findViewById(R.id.container)
        container.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Inflated without a parent and then added to container, so it sits beside the toolbar and
        // notice views of the frame.
        contentView = View.inflate(this, getLayoutId(), null)
        container.addView(contentView)
        // Binds only after the subclass layout is added, so bindings resolve views from both the
        // frame and the subclass layout.
        unbinder = ButterKnife.bind(this)

        // onMultiStateReady runs when MultiStateUtils reports the view ready, not during
        // initLayout itself.
        MultiStateUtils.setReadyCallback(getMultiStateView()) {
            onMultiStateReady()
        }
    }

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 初始化监听
     */
    open fun initListeners() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * The screen's texts in the current language; screens override it and call it again after a language change.
     */
    open fun initLanguageText() {}

    /**
     * 隐藏Toolbar
     */
    fun hideToolbar2() {
        // Hides mViewBase as well as the toolbar.
        hideBaseView()
        getBaseToolbar()?.visibility = View.GONE
    }

    /**
     * 隐藏主界面的Toolbar
     */
    fun hideBaseView() {
        findViewByIdCached(this, R.id.mViewBase, View::class.java)?.visibility = View.GONE
    }

    /**
     * 设置Toolbar的背景色
     *
     * @param color 背景色
     */
    fun setToolbarBackground(@ColorInt color: Int) {
        getBaseToolbar()?.setBackgroundColor(color)
    }

    /**
     * Does not call super; it writes into tvToolbar and reruns setToolbar, so each title change
     * reinstalls the action bar and the back listener.
     */
    override fun setTitle(title: CharSequence?) {
        findViewByIdCached(this, R.id.tvToolbar, TextView::class.java)?.text = title
        setToolbar()
    }

    /**
     * Toolbar统一配置
     */
    @JvmOverloads
    fun setToolbar(toolbar: Toolbar? = getBaseToolbar()) {
        // With no toolbar in the layout, nothing is configured.
        toolbar ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            // The built-in title is hidden because the title is shown in tvToolbar; the up arrow
            // uses ic_back and calls finishAfterTransition.
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_back)
        }
        toolbar.setNavigationOnClickListener {
            finishAfterTransition()
        }
    }

    /**
     * With no pay password set, no dialog appears and onPasswordVerified gets an empty string at
     * once, so callers receive "" in that case.
     */
    @JvmOverloads
    fun showSecurityDialog(
        repeat: Boolean,
        onClose: (() -> Unit)? = null,
        onPasswordVerified: ((password: String) -> Unit)? = null
    ) {
        if (!UserHelper.isSetPayPwd) {
            onPasswordVerified?.invoke("")
            return
        }
        securityPasswordDialog?.dismiss()
        securityPasswordDialog = SecurityPasswordDialog(this, repeat).apply {
            onPasswordVerified?.let { this.setOnPasswordVerifiedListener(it) }
        }

        onClose?.let { securityPasswordDialog?.setOnCloseClickListener(it) }
        securityPasswordDialog?.show()
    }

    /**
     * Same flow as the overload above, with showForget also passed to the dialog.
     */
    @JvmOverloads
    fun showSecurityDialog(
        repeat: Boolean,
        showForget: Boolean,
        onClose: (() -> Unit)? = null,
        onPasswordVerified: ((password: String) -> Unit)? = null
    ) {
        if (!UserHelper.isSetPayPwd) {
            onPasswordVerified?.invoke("")
            return
        }
        securityPasswordDialog?.dismiss()
        securityPasswordDialog = SecurityPasswordDialog(this, repeat, showForget).apply {
            onPasswordVerified?.let { this.setOnPasswordVerifiedListener(it) }
        }

        onClose?.let { securityPasswordDialog?.setOnCloseClickListener(it) }
        securityPasswordDialog?.show()
    }

    /**
     * Dismisses only a dialog that is showing; the reference is kept.
     */
    fun dismissSecurityDialog() {
        if (securityPasswordDialog?.isShowing.orFalse())
            securityPasswordDialog?.dismiss()
    }

    override fun showDialog(msg: String?, isOutSideDismiss: Boolean) {
        showDialog(msg, isOutSideDismiss, null)
    }

    /**
     * Each call builds a new popup that is not stored; isOutSideDismiss controls both back press
     * and outside touch.
     */
    override fun showDialog(
        msg: String?,
        isOutSideDismiss: Boolean,
        callBack: SinglePopupListener.CallBack?
    ) {
        com.lxj.xpopup.XPopup.Builder(this)
            .dismissOnBackPressed(isOutSideDismiss)
            .dismissOnTouchOutside(isOutSideDismiss)
            .asCustom(SinglePopup(this, msg, callBack)).show()
    }

    /**
     * After starting, it logs a page view with no extras and notes the launch; subclasses may
     * override it.
     */
    open fun openActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
        reportActivityLaunch(clazz, null)
        noteActivityLaunch(clazz)
    }

    /**
     * needNewTask replaces the intent flags with FLAG_ACTIVITY_NEW_TASK; a null bundle adds no
     * extras.
     */
    @JvmOverloads
    fun startActivity(clazz: Class<*>, extrasBundle: Bundle?, needNewTask: Boolean = false) {
        val intent = Intent()
        if (needNewTask)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setClass(this, clazz)
        if (extrasBundle != null) {
            intent.putExtras(extrasBundle)
        }
        startActivity(intent)
        reportActivityLaunch(clazz, extrasBundle)
        noteActivityLaunch(clazz)
    }

    // The name other files use for startActivity(clazz, bundle).
    fun openActivityWithBundle(clazz: Class<*>, bundle: Bundle?) = startActivity(clazz, bundle)

    /**
     * Opens the page only once the user passes the login check.
     */
    fun startActivityLockLogin(clazz: Class<*>) {
        runIfLoggedIn {
            openActivity(clazz)
        }
    }

    /**
     * A plain pass-through: unlike openActivityForResult it logs no page view and notes no launch.
     */
    override fun startActivityForResultExt(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    fun openActivityForResult(cls: Class<*>, requestCode: Int) {
        openActivityForResult(cls, null, requestCode)
    }

    /**
     * Same pattern as startActivity, but the result returns to onActivityResult under requestCode.
     */
    fun openActivityForResult(
        cls: Class<*>,
        extras: Bundle?,
        requestCode: Int
    ) {
        val intent: Intent = Intent()
        intent.setClass(this, cls)
        if (extras != null) {
            intent.putExtras(extras)
        }
        startActivityForResult(intent, requestCode)
        reportActivityLaunch(cls, extras)
        noteActivityLaunch(cls)
    }

    /**
     * super runs first and then the single stored listener; an override that skips super keeps
     * results from that listener.
     */
    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        activityResultListener?.onActivityResult(requestCode, resultCode, intent)
    }

    override fun provideLifecycleSubject(): Subject<ActivityEvent> = lifecycleSubject

    override fun context(): Context = act()

    override fun act(): AppCompatActivity = this

    override fun lifecycle(): Lifecycle = lifecycle

    /**
     * An activity has no owning fragment.
     */
    override fun fragment(): Fragment? = null

    /**
     * Called on the main thread, and only after onCreate registered this screen, that is when
     * isEventBusEnabled is true; null events are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBus(eventBusBean: EventBusBean<*>?) {
        eventBusBean ?: return
        handleEventBus(eventBusBean)
    }

    open fun handleEventBus(event: EventBusBean<*>) {}

    /**
     * As a sticky subscriber it also receives the latest sticky EventBusBean right after
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStickyEventBusCome(eventBusBean: EventBusBean<*>?) {
        eventBusBean ?: return
        handleStickyEventBus(eventBusBean)
    }

    fun handleStickyEventBus(eventBusBean: EventBusBean<*>?) {}

    open fun handleIntentExtras(extras: Bundle?) {}

    /**
     * Read in both onCreate and onDestroy, so the value must stay the same for the activity's
     * lifetime or register and unregister get out of step.
     */
    open fun isEventBusEnabled(): Boolean = false

    /** Reads back the state the activity saved, before initView runs. */
    open fun restoreState(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarTextUtil.setDarkText(this, true)
        // Runs before initLayout, so overrides of handleIntentExtras cannot reach views yet.
        handleIntentExtras(intent?.extras)
        if (isEventBusEnabled()) {
            EventBusUtils.register(this)
        }
        ActivityCollector.add(this)
        // a fresh start hands the screen the extras it was opened with (the keys its openers put)
        restoreState(savedInstanceState ?: intent?.extras)
        // The layout must exist before initView, and the language texts are set only after the
        // views are initialised.
        initLayout()
        initView()
        initLanguageText()
        initListeners()
        // Tied to this lifecycle, so changes reach onNetworkChange only while the activity is
        // alive.
        NetworkStateManager.setOnNetWorkChangeListener(lifecycle(), ::onNetworkChange)
        initData()
        // noteActivityLaunch sets the flag when a BaseActivity is launched; here the new screen
        // clears it at the end of its onCreate, so checkStartedFromBase is true only between those
        // two points.
        startedFromBase = false
    }

    /**
     * runOnUiThread lets callers post from any thread.
     */
    fun postNetworkState(connect: Boolean) {
        runOnUiThread {
            findViewByIdCached(this, R.id.mLlWifi, LinearLayout::class.java)?.visibility =
                if (connect) View.GONE else View.VISIBLE

            // When disconnected, the warning text is set and a failure is logged with the screen's
            // class name, server time, the stored base_url (empty by default) and the device id.
            if (!connect) {
                findViewByIdCached(this, R.id.mNetworkWarning, TextView::class.java)?.text =
                    ResourcesUtils.getLocalizedString(R.string.network_warning_socket)

                //reportNetworkWarning
                val preUrl: String = SpUtils.getSp("base_url", "") as String
                AnalyticsHelper.logHttpFail(
                    javaClass.simpleName,
                    TimeUtils.getCurrentServerTime().toString(),
                    preUrl,
                    DeviceIdUtil.getDeviceId(this),
                    "",
                    "http"
                )
            }
        }
    }

    /**
     * Empty here; CallSuper marks that overrides must call it.
     */
    @CallSuper
    open fun onNetworkChange(connect: Boolean) {}

    /**
     * super runs first, then bindings, the dialog, the receiver, EventBus, the notice job and the
     * activity registry are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        unbinder?.unbind()
        securityPasswordDialog?.dismiss()

        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver)
            networkReceiver = null
        }
        if (isEventBusEnabled()) {
            EventBusUtils.unregister(this)
        }

        noticeJob?.cancel()

        ActivityCollector.remove(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // PermissionUtils sees the result before the framework handles it.
        PermissionUtils.handleResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Final, so every subclass looks views up through the same extensionsImpl cache.
     */
    final override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T? = extensionsImpl.findViewByIdCached(owner, id, viewClass)

    /**
     * Shows the spinner without the block overlay.
     */
    override fun showLoading() {
        showBlankLoading(false)
    }

    /**
     * 显示空白页加载
     */
    override fun showBlankLoading(showBlock: Boolean) {
        findViewByIdCached(this, R.id.aviBaseActivity, AVLoadingIndicatorView::class.java)
            ?.smoothToShow()
        // The block view covers the screen only when asked; dismissLoading hides it again.
        if (showBlock) {
            findViewByIdCached(this, R.id.block, View::class.java)?.visibility = View.VISIBLE
        }
    }

    /**
     * Empty hook; initLayout calls it once the MultiStateView reports it is ready.
     */
    open fun onMultiStateReady() {

    }

    /**
     * 判断空白页是否加载中
     */
    override fun isLoadingShowing(): Boolean {
        // isShown is true only when the view and all its ancestors are visible; a missing view
        // gives false.
        return findViewByIdCached(this, R.id.aviBaseActivity, AVLoadingIndicatorView::class.java)
            ?.isShown.orFalse()
    }

    override fun showContent() {
        MultiStateUtils.showContent(getMultiStateView())
    }

    override fun showEmpty() {
        MultiStateUtils.showEmpty(getMultiStateView())
        // state 2 is the empty view
        getMultiStateView()?.getView(2)?.findViewById<TextView>(R.id.no_data)?.text =
            ResourcesUtils.getLocalizedString(R.string.no_data)
    }

    override fun showError() {
        // Like showEmpty, the text is refreshed on each call.
        MultiStateUtils.showError(getMultiStateView())
        // state 1 is the error view
        getMultiStateView()?.getView(1)?.findViewById<TextView>(
            R.id.network_failed
        )?.text =
            ResourcesUtils.getLocalizedString(R.string.network_failed)
    }

    /**
     * 显示吐司
     *
     * @param msg 吐司的文本
     */
    override fun showToast(msg: String?) {
        // A null message shows no toast.
        msg?.showStringToast()
    }

    /**
     * Replaces any listener set before.
     */
    override fun setOnActivityResultListener(activityResultListener: PreferenceManager.OnActivityResultListener) {
        this.activityResultListener = activityResultListener
    }

    override fun clearOnActivityResultListener() {
        activityResultListener = null
    }

    /**
     * Empty here; subclasses with a refresh view can override it.
     */
    override fun startRefresh() {
    }

    override fun stopRefresh() {
    }

    fun reportActivityLaunch(
        clazz: Class<*>?,
        extrasBundle: Bundle?
    ) {
        // A null class returns before any page view is logged.
        logPageView(this, clazz ?: return, extrasBundle)
    }

    fun noteActivityLaunch(clazz: Class<*>?) {
        // True for BaseActivity itself and for all of its subclasses.
        if (BaseActivity::class.java.isAssignableFrom(clazz)) {
            startedFromBase = true
        }
    }

    /**
     * Logs the user out on a 403 response and asks them to log in again.
     */
    override fun onError403() {
        // Throttled under key 403 for 1000 ms, so a burst of 403 responses runs this once; without
        // a token the user is already logged out and nothing happens.
        throttleByKey(403, 1000L, true) {
            if (!UserHelper.hasToken()) return@throttleByKey
            UserHelper.logout()
            dismissSecurityDialog()
            //登出操作
            val content = ResourcesUtils.getLocalizedString(R.string.login_403)
            showLoginDialog(content) {
                // When the user confirms, login popups on every collected BaseActivity are closed,
                // this screen finishes, and MainActivity then LoginHomeActivity open, leaving the
                // login screen on top.
                ActivityCollector.getActivities().forEach {
                    if (it is BaseActivity) it.dismissLoginPopup()
                }
                finish()
                openActivity(MainActivity::class.java)
                openActivity(LoginHomeActivity::class.java)
            }
        }
    }

    companion object {
        /**
         * Shared by all screens: set when a BaseActivity is launched and cleared at the end of the
         * next onCreate.
         */
        private var startedFromBase: Boolean = false

        fun checkStartedFromBase(): Boolean {
            return startedFromBase
        }
    }
}
