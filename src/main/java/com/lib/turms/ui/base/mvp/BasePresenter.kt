/*
 * Presenter base that is a coroutine scope, a lifecycle owner and an optional EventBus subscriber.
 * The MVP bases drive it: setPresenter calls onCreate, which registers with EventBus when enabled
 * and moves the registry to CREATED, and later view callbacks push matching events. onDestroy
 * cancels job and mainJob before dispatching ON_DESTROY.
 */
package com.lib.turms.ui.base.mvp

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lib.turms.ui.util.Event
import com.lib.turms.ui.util.EventBusUtil
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.Subscribe

abstract class BasePresenter(open val view: BaseContract.View<*>, private val parentContext: CoroutineContext = EmptyCoroutineContext) :
    BaseContract.Presenter, CoroutineScope, LifecycleOwner {


    /**
     * A non-empty parentContext is used as given and onDestroy does not cancel it; otherwise one
     * SupervisorJob is created on first read and reused, so after onDestroy new launches start
     * already cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = parentContext.takeIf { it != EmptyCoroutineContext } ?: run {
            if (mainJob == null) {
                mainJob = SupervisorJob()
            }
            Dispatchers.Main.plus(mainJob!!)
        }


    var mainJob: Job? = null
    /**
     * Not set here; a subclass may store a Job in it so that onDestroy cancels it.
     */
    var job: Job? = null

    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry


    open fun isEventBusEnabled() = false

    open fun Event.onEvent() {}

    /**
     * The single subscriber for every Event, active only if onCreate registered because
     * isEventBusEnabled is true; it dispatches to onEvent, which does nothing unless overridden.
     */
    @Subscribe
    fun eventReceived(e: Event) {
        e.onEvent()
    }

    /**
     * 在绑定view的初始化时调用
     */
    @CallSuper
    open fun onCreate() {
        if (isEventBusEnabled()) {
            EventBusUtil.register(this, lifecycle)
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    /**
     * 在所属的view销毁的时调用
     */
    @CallSuper
    open fun onDestroy() {
        job?.cancel()
        mainJob?.cancel()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 在所属的view开始时调用
     */
    @CallSuper
    open fun onStart() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    /**
     * 在所属的view结束时调用
     */
    @CallSuper
    open fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /**
     * 在所属的view暂停时调用
     */
    @CallSuper
    open fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    /**
     * 在所属的view恢复时调用
     */
    @CallSuper
    open fun onResume() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }
}
