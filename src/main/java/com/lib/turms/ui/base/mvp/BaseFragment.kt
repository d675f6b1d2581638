/*
 * Base fragment that sets up in a fixed order: onCreateView inflates getLayoutId into a clickable
 * root kept in mView, onViewCreated hands any arguments to initBundle, then onActivityCreated
 * calls initView followed by initData. The attached context is kept in mContext, and
 * onActivityResult is forwarded to one optional listener.
 */
package com.lib.turms.ui.base.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.lib.turms.ui.base.OnActivityResultListener
import com.lib.turms.ui.util.AppManager

/**
 * MVP中的基类  Fragment
 */
abstract class BaseFragment : Fragment(), AndroidExtensions {

    /**
     * Every findViewByIdCached call for this fragment goes through this one helper; the override
     * is final so subclasses cannot bypass it.
     */
    private val catchViewHelper = AndroidExtensionsImpl()

    final override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>) =
        catchViewHelper.findViewByIdCached(owner, id, viewClass)

    var mContext: Context? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mView: View

    private val mImmersionBar by lazy { ImmersionBar.with(this) }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    /**
     * Holds at most one listener: setting a new one replaces the old, and clearing it stops
     * forwarding.
     */
    private var onActivityResultListener: OnActivityResultListener? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultListener?.onActivityResult(requestCode, resultCode, data)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kotlin assert only fails when JVM assertions are enabled.
        assert(Looper.getMainLooper() == Looper.myLooper())

        // attachToRoot is false because the fragment manager adds the view itself; passing
        // container still lets the root's layout params resolve.
        this.mView = inflater.inflate(getLayoutId(), container, false)
        // A clickable root consumes touches, so taps on blank areas do not reach views underneath
        // this fragment.
        mView.isClickable = true
        return mView
    }

    /**
     * 子类可覆写以调整通知栏
     */
    open fun changeNotificationBar() {
    }


    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initBundle runs only when arguments were supplied, and always before initView and
        // initData.
        arguments?.let {
            initBundle(it)
        }

    }

    open fun initBundle(arguments: Bundle) {
    }

    /**
     * 是否启用 EventBus
     */
    open fun isEventBusEnabled() = false

    /**
     * 这个Fragment绑定的布局
     *
     * @return
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    fun setOnActivityResultListener(onActivityResultListener: OnActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener
    }

    fun clearOnActivityResultListener() {
        this.onActivityResultListener = null

    }

    /**
     * 获取 FragmentActivity
     * @return FragmentActivity
     */
    /** Subclasses read the host activity as `act`. */
    @get:JvmName("actOf") val act: FragmentActivity get() = getAct()

    /**
     * Never returns null: uses the attached activity, then AppManager's current activity if it is
     * a FragmentActivity, otherwise a newly constructed FragmentActivity.
     */
    fun getAct(): FragmentActivity {
        return this.activity
            ?: (AppManager.currentActivity() as? FragmentActivity
                ?: FragmentActivity())
    }
}
