/*
 * Base for activities. onCreate sets the layout, styles the status and navigation bars when
 * enabled, calls initCreateBundle, initView and initData in that order, and then registers the
 * activity with AppManager; onDestroy removes it. The activity recreates itself when night mode
 * changes and tracks whether it is stopped. A tap outside the focused text field clears focus and
 * hides the keyboard. Activity results and permission results are each forwarded to a single
 * listener.
 */
package com.lib.turms.ui.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.gyf.immersionbar.ImmersionBar
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.lib.turms.R
import com.lib.turms.ktUtil.isNightMode
import com.lib.turms.ui.util.AppManager
import com.lib.turms.ui.view.ChatSpecialEditText

abstract class BaseActivity : AppCompatActivity(), AndroidExtensions {

    private val androidExtensionsImpl = AndroidExtensionsImpl()

    final override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T? {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }

    /**
     * True between onStop and the next onStart or onRestart. Only this class writes it.
     */
    var isOnStop: Boolean = false
        private set
    /**
     * Set only when isImmersionBarEnabled is true at creation. While it is null, setImmersionBar
     * does nothing.
     */
    var mImmersionBar: ImmersionBar?=null


    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layout id of zero or below skips setContentView. In that case the toolbar lookup below
        // finds nothing until the subclass sets content itself.
        if(getLayoutId()>0)
            setContentView(getLayoutId())

        if (isImmersionBarEnabled) {
            mImmersionBar = ImmersionBar.with(this)
            // In night mode the dark-font preference is inverted, so a subclass asking for dark
            // status-bar text gets light text on a dark theme.
            if(this.isNightMode()){
                setImmersionBar(!isTitleDarkFont, isNavigationBarTrans, findViewById<View>(R.id.toolbar))
            }else{
                setImmersionBar(isTitleDarkFont, isNavigationBarTrans, findViewById<View>(R.id.toolbar))
            }
        }

        initCreateBundle(savedInstanceState)
        initView()
        initData()
        AppManager.addActivity(this)
    }

    open fun initCreateBundle(bundle: Bundle?){

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Recreates only when the new configuration's night mode differs from the current one;
        // other configuration changes are left alone.
        if(newConfig.isNightMode() xor isNightMode()){
            this.recreate();
        }
    }

    open fun setImmersionBar(titleDarkFont: Boolean, navBarTransparent: Boolean, titleBar: View? = null) {
        // reset drops earlier settings first, so calling this again fully replaces the bar styling
        // rather than layering on it. init then applies the new styling.
        mImmersionBar?.also {
            it.reset()
            it.titleBar(titleBar)
            if (titleDarkFont) {
                it.statusBarDarkFont(true, 0.2f)
            } else {
                it.statusBarAlpha(0f)
            }
            if (navBarTransparent) {
                it.transparentNavigationBar()?.navigationBarDarkIcon(true, 0.2f)
            } else {
                it.navigationBarColor(R.color.chat_bgDefault)?.navigationBarDarkIcon(true, 0.2f)
            }
            it.init()
        }
    }


    @CallSuper
    override fun onStop() {
        super.onStop()
        isOnStop = true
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
    override fun onResume() {
        super.onResume()

    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        AppManager.removeActivity(this)
    }

    open val isTitleDarkFont: Boolean
        get() = true

    open val isNavigationBarTrans: Boolean
        get() = false

    open val isImmersionBarEnabled: Boolean
        get() = true

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun enableAutoHideKeyBoard() = true


    /**
     * Resets the configuration to defaults on every call. This holds values such as font scale at
     * 1.0, so the user's system font size does not change this activity's resources.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
        return super.getResources()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    private var flagMove: Boolean = false

    /**
     * With auto-hide on, a tap (DOWN then UP with no MOVE between) checks the focused view and
     * then dispatches normally. Every other event, including an UP after a drag, goes straight to
     * the window, with window exceptions swallowed. If the window does not consume the event, it
     * falls back to onTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (this.enableAutoHideKeyBoard()) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> flagMove = false
                MotionEvent.ACTION_MOVE -> flagMove = true
                MotionEvent.ACTION_UP -> {
                    if (!flagMove) {
                        val v = currentFocus
                        if (isShouldHideInput(v, ev)) {
                            clearEditTextFocus(v)
                            hideInputMethod(v)
                        }
                        return super.dispatchTouchEvent(ev)
                    }
                }
            }
            var handled = false
            try {
                handled = window.superDispatchTouchEvent(ev)
            } catch (e: Exception) {
            }
            return handled || onTouchEvent(ev)
        }else{
            return super.dispatchTouchEvent(ev)
        }
    }


    open fun View.isEditText(): Boolean {
        return this is EditText || this is AppCompatEditText || this is ChatSpecialEditText
    }

    /**
     * Returns true when the focused view is an edit text and the touch lies outside its window
     * rectangle, or outside that of a ChatSpecialEditText ancestor up to five levels up. Bounds
     * are exclusive. For an edit text at (0,100) sized 300x50, a touch at (150,120) keeps the
     * keyboard, while a touch at (150,200) or on the edge x=0 hides it.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v.isEditText()) {
            val leftTop = intArrayOf(0, 0)
            val parentEditText = findSpecialEditTextParent(v, 5)
            var h: Int
            var w: Int
            if (parentEditText != null) {
                parentEditText.getLocationInWindow(leftTop)
                h = parentEditText.height
                w = parentEditText.width
            } else {
                v.getLocationInWindow(leftTop)
                h = v.height
                w = v.width
            }

            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + h
            val right = left + w
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Returns startView itself or its nearest ChatSpecialEditText ancestor. With maxLayer 5 it
     * checks parents one to five. It returns null on reaching a non-View parent, and a negative
     * maxLayer returns null at once.
     */
    private fun findSpecialEditTextParent(startView: View, maxLayer: Int): View? {
        var i = 0
        if (maxLayer < 0)
            return null

        var currentView: View = startView
        while (currentView !is ChatSpecialEditText) {
            if (currentView.parent !is View)
                return null

            currentView = currentView.parent as View
            if (i++ == maxLayer) {
                return null
            }
        }
        return currentView
    }

    private fun clearEditTextFocus(v: View?) {
        // Only EditText subclasses lose focus. Other views that isEditText accepts only get the
        // keyboard hidden.
        if (v != null && v is EditText) {
            v.clearFocus()
        }
    }

    fun hideInputMethod(v: View?) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(v?.windowToken, 0)
    }

    /**
     * A single slot: setting a listener replaces the previous one, which stays until
     * clearOnActivityResultListener is called.
     */
    private var onActivityResultListener: OnActivityResultListener? = null

    fun setOnActivityResultListener(listener: OnActivityResultListener) {
        onActivityResultListener = listener
    }

    fun clearOnActivityResultListener() {
        onActivityResultListener = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs after super, and the listener's Boolean result is ignored here.
        onActivityResultListener?.onActivityResult(requestCode, resultCode, data)
    }

    private var onRequestPermissionsResultListener: OnRequestPermissionsResultListener? = null

    /**
     * Passing null removes the listener; there is no separate clear method.
     */
    fun setOnRequestPermissionsResultListener(listener: OnRequestPermissionsResultListener?) {
        onRequestPermissionsResultListener = listener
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
