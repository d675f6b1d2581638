/*
 * Lock screen that asks for a four-digit password on a custom number pad. Each touch on the pad
 * updates inputPassword and redraws the dots in llInput. The fourth digit sends the password to
 * the presenter, which answers through checkPasswordResponse. A right answer updates CacheData and
 * closes every AppLockActivity in ActivityCollector through finishActivity, because finish() and
 * the back key are disabled. A network error is the other exit from the screen.
 */
package com.dratevik.online.ui.lock.activity

import android.content.Intent
import com.dratevik.online.utils.showNonEmptyToast
import android.view.View
import androidx.core.view.children
import com.gyf.immersionbar.ImmersionBar
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.ui.lock.mvp.contract.AppLockContract
import com.dratevik.online.ui.lock.mvp.presenter.AppLockPresenter
import com.dratevik.online.utils.ActivityCollector
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.animation.InputErrorAmin
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setOnTouchDownListener
import kotlinx.android.synthetic.main.activity_app_lock.*

/**
 * 应用输入解锁界面
 */
class AppLockActivity : BaseMvpActivity<AppLockContract.Presenter>(), AppLockContract.View {

    // Digits typed so far, at most four characters; clearInput resets it to empty.
    private var inputPassword: String

    init {
        // Attached during construction, with the activity's own coroutine context as the
        // presenter's parent context.
        attachPresenter(AppLockPresenter(this, this.coroutineContext))
        inputPassword = ""
    }

    override fun handleEventBus(event: EventBusBean<*>) {
        super.handleEventBus(event)
        // A language change re-reads both labels so the screen shows the new language.
        if (event.action == "event_save_language") {
            updateTexts()
        }
    }

    override fun checkPasswordResponse(isRightPassword: Boolean) {
        if (isRightPassword) {
            // Marks the password as checked and stamps both timestamps with the current time.
            // Every AppLockActivity in the collector is then closed through finishActivity, since
            // finish does nothing here.
            CacheData.securityPasswordIsCheck.set(true)
            CacheData.appLastStopTime.set(System.currentTimeMillis())
            CacheData.securityPasswordLastCheckTime.set(System.currentTimeMillis())
            val list = ActivityCollector.getActivities()
            for (element in list) {
                if (element is AppLockActivity) {
                    element.finishActivity()
                }
            }
        } else {
            // A wrong password empties the entered digits and restarts the error animation before
            // the toast.
            inputError()
            showNonEmptyToast(getResString(R.string.security_password_pls_try_again))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_app_lock
    }

    override fun initView() {
        hideToolbar2()
        initStatusBar()
        clearInput()
        updateTexts()
        // The digit keys and flDelete react on touch-down and all go through onNumberPadClick.
        arrayOf(
            tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, flDelete
        ).forEachElement { view ->
            view?.setOnTouchDownListener {
                onNumberPadClick(view)
            }
        }

        tvForgot.setOnSafeClick {
            openActivity(SecurityPasswordActivity::class.java)
        }
        // The flag stays false while this screen is open; onNetworkError sets it back to true
        // before leaving.
        GlobalDataHelper.writeEnableFlag(false)
    }

    override fun initData() {

    }

    // Built on the first error, when it is first needed, because it needs llInput and the
    // lifecycle.
    private val errorAnim by lazy {
        InputErrorAmin(llInput, lifecycle)
    }

    override fun inputError() {
        clearInput()
        errorAnim.restartAnimation()
    }

    private fun clearInput() {
        inputPassword = ""
        // Each child of llInput is one dot, and the stroke shape marks it as empty.
        llInput.children.forEach {
            it.setBackgroundResource(R.drawable.shape_oval_white_stroke)
        }
    }

    private fun onNumberPadClick(view: View) {

        // -1 stands for the delete key
        val i = when (view.id) {
            R.id.tv0 -> 0
            R.id.tv1 -> 1
            R.id.tv2 -> 2
            R.id.tv3 -> 3
            R.id.tv4 -> 4
            R.id.tv5 -> 5
            R.id.tv6 -> 6
            R.id.tv7 -> 7
            R.id.tv8 -> 8
            R.id.tv9 -> 9
            else -> -1
        }

        // Digits after the fourth are ignored. For example, typing 1, 2, 3, 4 builds "1234" and
        // sends it once, on the fourth digit.
        if (i != -1 && inputPassword.length < 4) {
            inputPassword += i
            if (inputPassword.length == 4) {
                presenter?.checkPassword(inputPassword)
            }
        }

        // Delete drops the last digit and does nothing when the input is empty.
        if (i == -1 && inputPassword.isNotEmpty()) {
            inputPassword = inputPassword.substring(0, inputPassword.lastIndex)
        }
        updateDots()
    }

    private fun updateDots() {
        // With "12" entered, the first two dots are filled and the rest show only a stroke.
        llInput.children.forEachIndexed { index, view ->
            if (index < inputPassword.length) {
                view.setBackgroundResource(R.drawable.shape_oval_white_fill)
            } else {
                view.setBackgroundResource(R.drawable.shape_oval_white_stroke)
            }
        }
    }

    private fun initStatusBar() {
        // The spacer takes the status bar's height, so the content starts below the status bar.
        val layoutParams = spaceStatusBar.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        spaceStatusBar.layoutParams = layoutParams
        setImmersionBar(
            toolBarStyle = false,
            isSetStatusBarTransparent = false,
            toolBar = spaceStatusBar
        )
    }

    private fun updateTexts() {
        tvInfo.text = getResString(R.string.app_lock_unlock)
        tvForgot.text =
            "${getResString(R.string.forget_psd)}?"
    }

    override fun onNetworkError() {
        // Restores the flag, resets isEyeOpen, and closes the screen through super.finish, because
        // this class's finish is empty.
        GlobalDataHelper.writeEnableFlag(true)
        CacheData.isEyeOpen.set(false)
        showNonEmptyToast(getResString(R.string.network_failed))
        super.finish()
    }

    // Swallowing back presses keeps the lock screen from being dismissed.
    @Suppress("DEPRECATION")
    override fun onBackPressedSupport() {
        // Do not push back
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    // Left empty, so only finishActivity and onNetworkError can close this screen.
    override fun finish() {
        // Can not finish
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance starts again with empty input.
        clearInput()
    }
    
    private fun finishActivity() {
        super.finish()
    }
}
