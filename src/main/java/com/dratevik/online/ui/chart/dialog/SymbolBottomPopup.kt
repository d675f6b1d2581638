/*
 * Shows a bottom popup that hosts a SymbolSwitchFragment in flSymbolBottom while it is open.
 * onCreate sets a global "showing" flag, registers with EventBus and adds the fragment. onDismiss
 * reverses all three. While registered, an event with action "event_symbol_bottom" closes the
 * popup.
 */
package com.dratevik.online.ui.chart.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.ui.chart.fragment.SymbolSwitchFragment
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.lxj.xpopup.core.BottomPopupView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SymbolBottomPopup constructor(mContext: Context) : BottomPopupView(mContext) {
    var mContext: Context = mContext
    val inflater : LayoutInflater = LayoutInflater.from(context)
    private var symbolFragment: SymbolSwitchFragment? = null


    /**
     * Runs on the main thread, and only between onCreate and onDismiss, when the popup is
     * registered; it ignores any other action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(eventBusBean: EventBusBean<*>?) {
        if (eventBusBean == null) return
        when (eventBusBean.action) {
            "event_symbol_bottom" -> {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_symbol_bottom

    @SuppressLint("CommitTransaction")
    override fun onCreate() {
        super.onCreate()
        GlobalDataHelper.setSymbolBottomShowing(true)

        EventBusUtils.register(this)

        // If mContext is not a BaseActivity, the transaction is null and the fragment is created
        // but never attached.
        val fragmentManager = (mContext as? BaseActivity)?.supportFragmentManager
        val transaction = fragmentManager?.beginTransaction()
        symbolFragment = SymbolSwitchFragment.newInstance(0)
        transaction?.add(R.id.flSymbolBottom, symbolFragment!!)
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        transaction?.commitAllowingStateLoss()
    }

    override fun onDismiss() {
        super.onDismiss()
        GlobalDataHelper.setSymbolBottomShowing(false)

        EventBusUtils.unregister(this)
        // Removes the hosted fragment, then clears the reference so the next onCreate starts with
        // a new one.
        symbolFragment?.let {
            (mContext as? BaseActivity)?.supportFragmentManager?.beginTransaction()?.remove(it)?.commitAllowingStateLoss()
        }
        symbolFragment = null
    }
}
