/*
 * Base fragment that inflates a layout chosen by the subclass and calls the subclass setup hooks
 * in lifecycle order. onAttach keeps the context and onCreateView inflates getLayoutId() into
 * mView. onViewCreated passes any arguments to initBundle, then onActivityCreated calls initView
 * and then initData, so arguments are read before views and data are set up. setImmersionBar
 * styles the status and navigation bars through one ImmersionBar created lazily for this fragment.
 */
package com.ellenor.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ellenor.ui.R
import com.ellenor.ui.util.AppManager
import com.gyf.immersionbar.ImmersionBar

abstract class BaseFragment : Fragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var mView: View
    var mContext: Context? = null

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()
    open fun initBundle(arguments: Bundle) {
    }

    private val mImmersionBar: ImmersionBar by lazy {
        ImmersionBar.with(this)
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, instance: Bundle?): View? {
        // Not attached to container, since the fragment manager adds the view itself; a clickable
        // root consumes taps so they do not reach views beneath this fragment.
        mView = inflater.inflate(getLayoutId(), container, false).apply {
            this.isClickable = true
        }
        return mView
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
    }

    @CallSuper
    override fun onViewCreated(view: View, instance: Bundle?) {
        super.onViewCreated(view, instance)
        arguments?.let { each -> initBundle(each) }
    }

    /**
     * Rebuilds the bar style on each call. It resets first, uses dark status text or a fully
     * transparent status bar, uses a transparent or ellenor_bgDefault navigation bar with dark
     * icons, and init applies the result.
     */
    open fun setImmersionBar(titleDark: Boolean, naviTrans: Boolean, view: View? = null) {
        mImmersionBar.reset()
        mImmersionBar.titleBar(view)
        if (titleDark) {
            mImmersionBar.statusBarDarkFont(true, 0.2f)
        } else {
            mImmersionBar.statusBarAlpha(0.0f)
        }
        if (naviTrans) {
            mImmersionBar.transparentNavigationBar()?.navigationBarDarkIcon(true, 0.2f)
        } else {
            mImmersionBar.navigationBarColor(R.color.ellenor_bgDefault)?.navigationBarDarkIcon(true, 0.2f)
        }
        mImmersionBar.init()
    }

    open fun changeNotificationBar() {

    }

    fun getAct(): FragmentActivity {
        return activity ?: (AppManager.currentActivity() as? FragmentActivity) ?: FragmentActivity()
    }
}
