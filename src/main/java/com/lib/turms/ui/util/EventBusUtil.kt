/*
 * Wraps one private EventBus built here rather than the default bus, so only subscribers
 * registered through this object get these events. The lifecycle overload unregisters on destroy,
 * so callers need no matching unregister call.
 */
package com.lib.turms.ui.util

import androidx.lifecycle.Lifecycle
import com.lib.turms.ktUtil.doOnDestroy
import org.greenrobot.eventbus.EventBus

object EventBusUtil {


    private val eventBus: EventBus = EventBus.builder().build()

    @Deprecated("Use register(Any, Lifecycle) instead.")
    fun register(subscriber:Any){
        eventBus.register(subscriber)
    }

    fun register(subscriber: Any, lifecycle: Lifecycle) {
        eventBus.register(subscriber)
        lifecycle.doOnDestroy {
            eventBus.unregister(subscriber)
        }
    }

    @Deprecated("Use register(Any, Lifecycle) instead.")
    fun unregister(subscriber: Any) {
        eventBus.unregister(subscriber)
    }

    fun post(any: Any) {
        eventBus.post(any)
    }

}
