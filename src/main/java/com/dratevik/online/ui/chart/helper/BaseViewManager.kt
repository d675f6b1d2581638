/*
 * Ties a view helper to a Lifecycle: start() adds it as an observer, registers it on the event bus
 * when needsEventBus() is true, then calls refresh(). onStateChanged sends start, stop, resume and
 * pause to empty hooks and sends ON_DESTROY to onDestroy. onDestroy undoes both registrations and
 * drops the cached views, view and activity. findView looks ids up in view first, then in
 * activity.
 */
package com.dratevik.online.ui.chart.helper

import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.utils.EventBusUtils
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.value.tryOrElse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseViewManager(val lifecycle: Lifecycle, var view: View?, var activity: BaseActivity?) : LifecycleEventObserver {

    private val views = HashMap<Int, View>()

    private fun register() {
        lifecycle.addObserver(this)
        if (needsEventBus()) {
            EventBusUtils.register(this)
        }
    }

    fun start() {
        register()
        refresh()
    }

    /**
     * Subclasses must call super so the observer, the bus registration and the view and activity
     * references are released.
     */
    @CallSuper
    open fun onDestroy(source: LifecycleOwner) {
        source.lifecycle.removeObserver(this)
        if (needsEventBus()) {
            EventBusUtils.unregister(this)
        }

        views.clear()
        view = null
        activity = null

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> {}
        }
    }

    /**
     * A cache miss, or a cached view that is not a T, triggers a new lookup. A null result is not
     * stored, because the cast to View fails before the put, so that id is searched again on the
     * next call.
     */
    fun <T : View> findView(resId: Int): T? {
        return views[resId] as? T ?: tryOrElse(null) {
            val v = view?.findViewById<View>(resId) ?: activity?.findViewById<View>(resId)
            runSafely {
                views[resId] = v as View
            }
            v as T?
        }
    }

    open fun needsEventBus(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(bean: EventBusBean<Any>?) {
        bean?.let {
            onEventBusMessage(it)
        }
    }

    open fun onEventBusMessage(bean: EventBusBean<Any>?) {

    }

    /**
     * 刷新
     */
    abstract fun refresh()

    open fun onStart() {}

    open fun onStop() {

    }

    open fun onResume() {

    }

    open fun onPause() {}

}
