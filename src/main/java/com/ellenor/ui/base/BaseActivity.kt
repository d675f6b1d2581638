/*
 * Base activity that closes itself at once when the SDK has no token. Otherwise it sets the layout
 * and bar styling, runs initCreateBundle, initView and initData in that order, then registers with
 * AppManager. It recreates itself when the night mode flag flips. It also watches touches so that
 * a tap outside the focused text field clears that field's focus and hides the keyboard. Lifecycle
 * callbacks keep isOnStop current, and single listener slots pass activity and permission results
 * to whichever object registered last.
 */
package com.ellenor.ui.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.ellenor.sdk.ElleNor
import com.ellenor.ui.R
import com.ellenor.ui.util.AppManager
import com.ellenor.ui.util.LanguagePackUtil
import com.ellenor.ui.util.isNightMode
import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity : AppCompatActivity() {

    // state
    var isOnStop: Boolean = false
        private set

    /**
     * Created in onCreate only when isImmersionBarEnabled returns true; while it is null,
     * setImmersionBar does nothing.
     */
    var mImmersionBar: ImmersionBar? = null

    // func
    abstract fun getLayoutId(): Int

    /**
     * Called after the layout and bar styling are applied and before initData.
     */
    abstract fun initView()

    abstract fun initData()

    open fun View.isEditText(): Boolean {
        return this is EditText || this is AppCompatEditText
    }

    /**
     * Runs before initView, so subclasses can restore saved state needed to build their views.
     */
    open fun initCreateBundle(savedInstanceState: Bundle?) {
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = ElleNor.getToken()
        // With no token the activity finishes before setContentView and all subclass hooks, so
        // none of them run in that case.
        if (token.isNullOrEmpty()) {
            finish()
            return
        }
        // A non-positive id lets a subclass skip setContentView and supply content itself.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId())
        }
        val configuration = this.resources.configuration
        // Remembered so onConfigurationChanged can tell whether the night flag really changed.
        isNight = configuration.isNightMode

        if (isImmersionBarEnabled()) {
            mImmersionBar = ImmersionBar.with(this)
            val titleDarkFont: Boolean
            // In night mode the request is inverted: isTitleDarkFont true yields light status bar
            // icons.
            titleDarkFont = if (isNight) {
                !isTitleDarkFont()
            } else {
                isTitleDarkFont()
            }
            // The view with id toolbar, or null if the layout has none, is handed to ImmersionBar
            // as its title bar.
            setImmersionBar(
                titleDarkFont, isNavigationBarTrans(), findViewById<View>(R.id.toolbar))
        }

        initCreateBundle(savedInstanceState)
        initView()
        initData()

        // Registration happens only on the token path; onDestroy removes the activity again.
        AppManager.addActivity(this)

        LanguagePackUtil.checkLanguagePack()
    }

    /**
     * 默认启动沉浸式状态栏
     *
     * @return
     */
    open fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * 是否沉浸式深色statusBar icon
     *
     * @return
     */
    open fun isTitleDarkFont(): Boolean {
        return true
    }

    /**
     * 是否沉浸式navigationBar
     *
     * @return
     */
    open fun isNavigationBarTrans(): Boolean {
        return false
    }

    private var isNight: Boolean = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isNightNew = newConfig.isNightMode
        // Only a change of the night flag recreates the activity; other configuration changes
        // delivered here keep it running.
        if (isNightNew != isNight) {
            recreate()
        }
    }

    private fun View.findSpecialEditTextParent(maxTimes: Int): View? {
        if (maxTimes < 0) {
            return null
        }

        var i = 0
        var parent: View? = this
        while (parent?.parent.let { parent = it as? View; parent } != null) {
            if (i == maxTimes) {
                break
            }
            i++
        }
        if (i == maxTimes) {
            return null
        }
        return parent
    }

    private fun clearEditTextFocus(view: View?) {
        if (view != null && view is EditText) {
            view.clearFocus()
        }
    }

    /**
     * A down followed by an up with no move counts as a tap and may hide the keyboard; any move
     * marks the gesture as a scroll and leaves focus alone. The tap-up path goes through super,
     * while other events go straight to the window and fall back to onTouchEvent when no view
     * consumes them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        var touchFlag = false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Reset at the start of each gesture so that an earlier drag does not suppress the
                // next tap.
                flagMove = false
            }
            MotionEvent.ACTION_UP -> {
                if (!flagMove) {
                    // Read before this up event is dispatched, so it is the view that was focused
                    // before the tap.
                    val view = currentFocus
                    val flagInput = isShouldHideInput(view, ev)
                    if (flagInput) {
                        clearEditTextFocus(view)
                        hideInputMethod(view)
                    }
                    return super.dispatchTouchEvent(ev)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                flagMove = true
            }
        }
        touchFlag = window.superDispatchTouchEvent(ev)
        return touchFlag || onTouchEvent(ev)
    }

    private var flagMove = false

    /**
     * True only when the focused view is a text field and the touch lies strictly outside its
     * rectangle in window coordinates. For a field at left 100 with width 200, x 150 keeps the
     * keyboard, while x 100 or x 320 hides it.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v.isEditText()) {
            val leftTop = intArrayOf(0, 0)
            var height: Int
            var width: Int
            //获取输入框当前的location位置
            val specialView = v.findSpecialEditTextParent(5)
            if (specialView != null) {
                specialView.getLocationInWindow(leftTop)
                height = specialView.height
                width = specialView.width
            } else {
                v.getLocationInWindow(leftTop)
                height = v.height
                width = v.width
            }

            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + height
            val right = left + width

            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }


    /**
     * Public so subclasses can dismiss the keyboard for any view in this window.
     */
    fun hideInputMethod(v: View?) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            imm.hideSoftInputFromWindow(v?.windowToken, 0)
        }
    }


    // ------------------------------------------------------------
    // ImmersionBar
    // ------------------------------------------------------------
    open fun setImmersionBar(
        titleDark: Boolean, naviTrans: Boolean,
        view: View? = null
    ) {
        mImmersionBar?.also {
            // The reset clears earlier settings, so repeated calls replace the styling instead of
            // stacking on it.
            it.reset()
            it.titleBar(view)
            if (titleDark) {
                it.statusBarDarkFont(true, 0.2f)
            } else {
                it.statusBarAlpha(0f)
            }
            if (naviTrans) {
                it.transparentNavigationBar()?.navigationBarDarkIcon(true, 0.2f)
            } else {
                // An opaque navigation bar takes the SDK default background colour.
                it.navigationBarColor(R.color.ellenor_bgDefault)?.navigationBarDarkIcon(true, 0.2f)
            }
            it.init()
        }

    }

    @CallSuper
    override fun onRestart() {
        super.onRestart()
        isOnStop = false
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        isOnStop = false
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        // Stays true from onStop until the next onStart or onRestart, so callers can tell when the
        // activity is hidden.
        isOnStop = true
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        AppManager.removeActivity(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishing first means up navigation closes this screen even when no parent activity is
        // declared.
        finish()
        return super.onSupportNavigateUp()
    }


    // ------------------------------------------------------------
    // 权限
    // ------------------------------------------------------------

    private var onActivityResultListener: PreferenceManager.OnActivityResultListener? = null

    /**
     * Only one listener is held; a new one replaces the old, and it stays until it is cleared.
     */
    fun setOnActivityResultListener(onActivityResultListener: PreferenceManager.OnActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener
    }

    fun clearOnActivityResultListener() {
        this.onActivityResultListener = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on whatever its request code, so the listener must filter by
        // requestCode itself.
        onActivityResultListener?.onActivityResult(requestCode, resultCode, data)
    }


    private var onRequestPermissionsResultListener: OnRequestPermissionsResultListener? = null

    /**
     * Passing null clears the slot; results are then only handled by super.
     */
    fun setOnRequestPermissionsResultListener(listener: OnRequestPermissionsResultListener?) {
        this.onRequestPermissionsResultListener = listener
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResultListener?.onResult(requestCode, permissions, grantResults)
    }


}
