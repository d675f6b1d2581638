/*
 * Base bottom-sheet dialog fragment whose content comes from getDialogLayoutRes() and the
 * subclass's View.init() extension. onCreateDialog returns a BottomSheetDialog subclass that
 * watches touches, telling a tap from a drag, and hides the keyboard when a tap lands outside the
 * focused text field or the dialog is dismissed. show() runs only on the main thread and passes a
 * series of guards before adding the fragment; dismiss() always uses the state-loss variant.
 * hideSoftKeyboard depends on dialogView, so it has effect only once onCreateView has inflated it.
 */
package com.ellenor.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import com.ellenor.ui.ElleNorInfo
import com.ellenor.ui.R
import com.ellenor.ui.util.currentTimeNano
import com.ellenor.ui.util.logE
import com.ellenor.ui.util.orFalse
import com.ellenor.ui.util.inflate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseFullBottomSheetFragment : BottomSheetDialogFragment() {

    var behavior: BottomSheetBehavior<FrameLayout>? = null
        private set

    var dialogView: View? = null

    /**
     * Time of the last accepted show call, in currentTimeNano's unit; show uses it to drop rapid
     * repeat calls.
     */
    private var showTime: Long = 0

    /**
     * Pixels that height subtracts from the display height.
     */
    var topOffset: Int = 0

    abstract fun getDialogLayoutRes(): Int

    abstract fun View.init()

    /**
     * Display height minus topOffset, e.g. a 2340-pixel display with topOffset 200 gives 2140;
     * with no context it returns 1920 and ignores topOffset.
     */
    val height: Int
        get() = if (context != null) {
            val wm = context?.getSystemService(Context.WINDOW_SERVICE)
            val display = (wm as? WindowManager)?.defaultDisplay
            val size = Point().apply { display?.getSize(this) }
            size.y - topOffset
        } else {
            1920
        }

    fun hideSoftKeyboard() {
        val imm = ElleNorInfo.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses dialogView's window token, so it does nothing useful before the view is inflated
        // and attached.
        imm.hideSoftInputFromWindow(dialogView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no context dialogView stays null and no view is returned; otherwise the subclass
        // init runs on the inflated view before it is returned.
        dialogView = context?.inflate(getDialogLayoutRes())
        dialogView?.init()
        return dialogView
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // Keeps the soft keyboard hidden when the sheet window appears, even if a field
                // already has focus.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dialog that closes the keyboard after a tap outside the focused text field and before
        // every dismiss.
        return object : BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetStyle) {

            /**
             * 清除文本框焦点
             */
            private fun clearEditTextFocus(v: View?) {
                if (v != null && v is EditText) v.clearFocus()
            }

            /**
             * 判断点击位置是否在输入框之外，需要隐藏键盘
             */
            private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
                // True only when v is a text field and the raw tap point lies outside its
                // on-screen rectangle, edges counting as inside; e.g. a 300x80 field at (100,400)
                // spans x 100..400 and y 400..480, so a tap at (50,450) returns true.
                var isHide = false
                if (v == null) return isHide

                if (v is EditText || v is AppCompatEditText) {
                    val leftTop = intArrayOf(0, 0)
                    val maxParentTimes = 5// 父类向上遍历最大次数
                    var h = 0
                    var w = 0
                    // 获取输入框当前的location位置
                    val parentEditView = findSpecialEditTextParent(v, maxParentTimes)
                    if (parentEditView != null) {
                        parentEditView.getLocationOnScreen(leftTop)
                        h = parentEditView.height  // 输入框高度
                        w = parentEditView.width   // 输入框宽度
                    } else {
                        v.getLocationOnScreen(leftTop)
                        h = v.height  // 输入框高度
                        w = v.width   // 输入框宽度
                    }
                    val left = leftTop[0]
                    val top = leftTop[1]
                    val bottom = top + h
                    val right = left + w
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    isHide = !(x in left..right && y in top..bottom)
                }

                return isHide
            }

            private fun findSpecialEditTextParent(sourceView: View, maxTimes: Int): View? {
                var currentView: View? = sourceView
                var i = 0
                if (maxTimes < 0) return null

                while (true) {
                    val parentView = currentView?.parent

                    if (parentView != null && parentView is View) {
                        currentView = parentView

                        if (i == maxTimes) return null

                        i++
                    } else {
                        return null
                    }
                }
            }

            /**
             * Set by any ACTION_MOVE in the current gesture, so a drag is not treated as a tap on
             * ACTION_UP.
             */
            private var flagMove = false

            /**
             * 监听拖动手势和外面点击手势，自动关闭键盘
             */
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        flagMove = false
                    }
                    MotionEvent.ACTION_UP -> {
                        if (!flagMove) {// 是点击事件才触发
                            val v = currentFocus

                            if (isShouldHideInput(v, ev)) {
                                clearEditTextFocus(v)
                                hideInputMethod(v)
                            }
                            // A tap's ACTION_UP goes through the normal Dialog dispatch after the
                            // keyboard check.
                            return super.dispatchTouchEvent(ev)
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        flagMove = true
                    }
                }

                // All other events go to the window first and fall back to onTouchEvent when the
                // window does not consume them, the same order Dialog uses by default.
                return window?.superDispatchTouchEvent(ev) ?: false || onTouchEvent(ev)
            }

            /**
             * 隐藏键盘
             */
            fun hideInputMethod(v: View?) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        ?: return
                imm.hideSoftInputFromWindow(v?.windowToken, 0)
            }

            /**
             * Hides the keyboard through the fragment's dialogView token before the dialog closes.
             */
            override fun dismiss() {
                hideSoftKeyboard()
                super.dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any caller off the main thread is ignored without error; each guard below also returns
        // without showing.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {

            if (isAdded) return

            if (isShow()) return

            if (activity?.isFinishing.orFalse) return

            if (activity?.isDestroyed.orFalse) return

            if (manager.findFragmentByTag(tag) != null) return

            if (manager.isDestroyed) return

            // Drops a call made less than 500 currentTimeNano units after the previous accepted
            // one, which throttles double taps.
            if (currentTimeNano - showTime < 500) return

            showTime = currentTimeNano

            try {
                // Exceptions from the fragment transaction are logged, not rethrown.
                super.show(manager, tag)
            } catch (throwable: Exception) {
                throwable.logE
            }
        }
    }

    override fun dismiss() {
        try {
            // The state-loss variant lets dismissal proceed after the host has saved its state;
            // any exception is logged.
            dismissAllowingStateLoss()
        } catch (throwable: Exception) {
            throwable.logE
        }
    }

    fun isShow(): Boolean {
        // True while the dialog is showing and the fragment is not being removed.
        return dialog?.isShowing.orFalse && !isRemoving
    }
}
