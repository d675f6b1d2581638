/*
 * Builds a bottom sheet dialog fragment whose layout comes from a subclass: onCreateView inflates
 * dialogLayoutRes into rootView and runs the subclass init on it. rootView is then shared by
 * dialogView and hideSoftKeyboard, so both see null before the view exists. show runs only after a
 * chain of guards and a 500 ms debounce, and both show and dismiss swallow exceptions. The custom
 * BottomSheetDialog watches each touch gesture and, on a tap outside the focused input, clears
 * focus and hides the keyboard.
 */
package com.dratevik.online.widget.dialog

import android.app.Dialog
import android.content.Context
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dratevik.online.R
import com.dratevik.online.app.MyApplication
import com.dratevik.online.widget.SpecialEditText
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.inflateLayout
import com.lib.framework.extra.value.monotonicMillis

abstract class BaseFullBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Kept per instance, so the debounce only limits repeated show calls on the same fragment
     * object.
     */
    private var lastShowTime = 0L //上次显示UI时间，用于防抖
    private var rootView: View? = null

    /**
     * bind layout res
     */
    abstract val dialogLayoutRes: Int

    /**
     * body init
     */
    abstract fun View.init()

    /**
     * Null until onCreateView has run, and also when inflation was skipped for lack of a context.
     */
    val dialogView: View? get() = rootView

    /**
     * False when no dialog exists yet, and false while the fragment is being removed even if the
     * dialog still reports showing.
     */
    fun isShow() = dialog?.isShowing.booleanOrFalse() && !isRemoving

    fun expandBottomSheet() {
        // Returns quietly when the dialog is not created or the material container is not a
        // FrameLayout.
        val layout = dialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout ?: return
        BottomSheetBehavior.from(layout).state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideSoftKeyboard() {
        val inputMethodManager = MyApplication.getAppInstance()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses rootView's window token, so before the view is inflated the token passed is null.
        inputMethodManager.hideSoftInputFromWindow(
            rootView?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no attached context, rootView stays null, init is skipped and no view is returned.
        rootView = context?.inflateLayout(dialogLayoutRes)
        rootView?.let { it.init() }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the keyboard stays hidden when the sheet reappears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Calls made off the main thread are dropped silently, with no error for the caller.
        if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) {
            return
        }
        // Each of the following guards also returns silently: already added, already showing, host
        // finishing or destroyed, a fragment already under the same tag, or a destroyed manager.
        if (isAdded) {
            return
        }
        if (isShow()) {
            return
        }
        if (activity?.isFinishing.booleanOrFalse()) {
            return
        }
        if (activity?.isDestroyed.booleanOrFalse()) {
            return
        }
        if (manager.findFragmentByTag(tag) != null) {
            return
        }
        if (manager.isDestroyed) {
            return
        }
        // Example: a show at 1000 ms followed by one at 1300 ms gives 300 < 500, so the second is
        // ignored.
        if (monotonicMillis() - lastShowTime < 500L) {
            return
        }
        // Recorded before super.show, so a show that then throws still starts the 500 ms window.
        lastShowTime = monotonicMillis()
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    override fun dismiss() {
        try {
            // Always uses the state-loss variant, so dismiss may be called after state is saved,
            // and any exception is discarded.
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetStyle) {
            /**
             * Reset on DOWN and set on any MOVE, so only a gesture with no movement counts as a
             * tap on UP.
             */
            var hasMoved = false

            // A tap (no move) outside the focused input clears its focus and hides the keyboard
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> hasMoved = false
                    MotionEvent.ACTION_MOVE -> hasMoved = true
                    MotionEvent.ACTION_UP -> {
                        if (!hasMoved) {
                            val view = currentFocus
                            if (isShouldHideInput(view, ev)) {
                                clearEditTextFocus(view)
                                hideInputMethod(view)
                            }
                            // A tapped UP returns through the base dialog dispatch instead of the
                            // window/onTouchEvent path below.
                            return super.dispatchTouchEvent(ev)
                        }
                    }
                }
                // DOWN, MOVE, CANCEL and moved UPs go to the window first and fall back to the
                // dialog's own onTouchEvent if unhandled.
                if (window?.superDispatchTouchEvent(ev).booleanOrFalse()) {
                    return true
                }
                return onTouchEvent(ev)
            }

            fun clearEditTextFocus(view: View?) {
                // Only EditText instances lose focus; other focused views keep it, although the
                // keyboard is still hidden.
                if (view != null && view is EditText) {
                    view.clearFocus()
                }
            }

            // Looks up to `deep` parents above the view for an enclosing SpecialEditText
            fun findSpecialEditTextParent(view: View, deep: Int): View? {
                if (deep < 0) {
                    return null
                }
                var newParent: View? = view
                var currentDeep = 0
                // Walk trace with deep = 5: the view itself and parents 1 to 5 are tested;
                // reaching parent 6 returns null, as does a parent that is not a View.
                while (newParent !is SpecialEditText) {
                    newParent = newParent?.parent as? View ?: return null
                    if (currentDeep == deep) {
                        return null
                    }
                    currentDeep++
                }
                return newParent
            }

            // True when the touch lies outside the bounds of the focused input
            fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
                if (v != null &&
                    (v is EditText || v is AppCompatEditText || v is SpecialEditText)
                ) {
                    val leftTop = intArrayOf(0, 0)
                    // Prefers an enclosing SpecialEditText's bounds, so a tap elsewhere inside
                    // that composite widget still counts as inside.
                    val realTarget = findSpecialEditTextParent(v, 5)
                    val height: Int
                    val width: Int
                    if (realTarget != null) {
                        // Screen coordinates, matching the rawX/rawY values of the event.
                        realTarget.getLocationOnScreen(leftTop)
                        height = realTarget.height
                        width = realTarget.width
                    } else {
                        v.getLocationOnScreen(leftTop)
                        height = v.height
                        width = v.width
                    }
                    val left = leftTop[0]
                    val top = leftTop[1]
                    val bottom = top + height
                    val right = left + width
                    // Both ranges are inclusive. Example: left 100 and width 200 give right 300,
                    // so rawX 300 is inside and 301 is outside.
                    return !(event.rawX.toInt() in left..right && event.rawY.toInt() in top..bottom)
                }
                // A null focus or a non-input view never triggers hiding.
                return false
            }

            fun hideInputMethod(v: View?) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(v?.windowToken, 0)
            }

            override fun dismiss() {
                // Hides the keyboard through the fragment's rootView token before the dialog
                // closes.
                hideSoftKeyboard()
                super.dismiss()
            }
        }
    }
}
