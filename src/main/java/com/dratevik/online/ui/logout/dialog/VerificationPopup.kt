/*
 * A full bottom sheet that hosts two child fragments in flVerification, both built from the same
 * records. Only one of them is visible at a time. The popup switches between them, closes, or
 * reports a result when EventBus events arrive with matching action strings. A finish event hands
 * its HashMap data to onFinish. Events are handled only between registration in onResume and
 * unregistration in onDestroyView.
 */
package com.dratevik.online.ui.logout.dialog

import android.text.TextUtils
import android.view.View
import com.dratevik.online.R
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.ui.logout.fragment.VerificationLeftFragment
import com.dratevik.online.ui.logout.fragment.VerificationRightFragment
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.widget.dialog.BaseFullBottomSheetFragment
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.view.setHeight
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 身份验证弹窗
 */
class VerificationPopup(
    private var records: List<BindingRecordBean.ListBean>? = null,
    private var onFinish: ((data: HashMap<String, Any>) -> Unit)? = null,
) : BaseFullBottomSheetFragment() {

    /**
     * lazy keeps one instance of each fragment, so init and showPage add, show and hide the same
     * objects.
     */
    private val leftFragment by lazy {
        VerificationLeftFragment(records)
    }
    private val rightFragment by lazy {
        VerificationRightFragment(records)
    }

    override val dialogLayoutRes get() = R.layout.popup_verification

    override fun View.init() {
        // The sheet height is fixed at 280dp whatever the records contain.
        setHeight(280.dpToPx())

        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.flVerification, leftFragment, "leftFragment")
        transaction.add(R.id.flVerification, rightFragment, "rightFragment")
        // The left fragment is visible first; the right one is added but hidden until an
        // event_verification_right event arrives.
        transaction.show(leftFragment)
        transaction.hide(rightFragment)
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
    }

    /**
     * Events are delivered on the main thread, so the fragment transactions and dismiss() here run
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(bean: EventBusBean<*>?) {
        if (bean == null) return
        // TextUtils.equals returns false for a null action, so events without an action fall
        // through every branch and are ignored.
        if (TextUtils.equals("event_verification_dismiss", bean.action)) {
            this.dismiss()
        } else if (TextUtils.equals("event_verification_left", bean.action)) {
            showPage(0)
        } else if (TextUtils.equals("event_verification_right", bean.action)) {
            showPage(1)
        } else if (TextUtils.equals("event_verification_finish", bean.action)) {
            //验证成功
            val result = bean.data as HashMap<String, Any>?
            result?.let {
                // The popup is not dismissed here, so closing it after success is left to onFinish
                // or to a dismiss event. Null data is skipped.
                onFinish?.invoke(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering in onResume means events sent before the first resume are not received.
        EventBusUtils.register(this)
    }

    /**
     * 0 显示左侧页面, 1 显示右侧页面
     */
    fun showPage(p: Int) {
        val transaction = childFragmentManager.beginTransaction()
        when (p) {
            0 -> {
                // If the fragment is not yet added, the method returns before commit and the
                // pending transaction is dropped. Any p other than 0 or 1 commits an empty
                // transaction.
                if (!leftFragment.isAdded) return
                transaction.show(leftFragment)
                transaction.hide(rightFragment)
            }
            1 -> {
                if (!rightFragment.isAdded) return
                transaction.show(rightFragment)
                transaction.hide(leftFragment)
            }
        }
        // commitAllowingStateLoss lets a page switch go through even if it arrives after the
        // host's state has been saved.
        transaction.commitAllowingStateLoss()
    }
}
