/*
 * Keeps a process-wide list of network-state callbacks. Each one is removed when its lifecycle is
 * destroyed, and every change is delivered to all of them on the main thread.
 */
package com.dratevik.online.utils

import androidx.lifecycle.Lifecycle
import com.lib.framework.extra.value.addDestroyCallback
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

object NetworkStateManager {
    val listeners = CopyOnWriteArrayList<((Boolean) -> Unit)>()

    /**
     * 添加网络状态监听器
     * 注册一个监听器来跟踪应用程序的网络状态变化
     * @param lifecycle 用于绑定监听器的生命周期
     * @param listener 用于接收网络状态变化的监听器
     */
    @JvmStatic
    fun setOnNetWorkChangeListener(lifecycle: Lifecycle, listener: ((Boolean) -> Unit)) {
        lifecycle.addDestroyCallback {//生命周期销毁时移除观察者
            synchronized(listeners) {
                if (listeners.contains(listener)) {
                    listeners.remove(listener)
                }
            }
        }

        // 考虑到并发调用此方法以添加监听器
        synchronized(listeners) {
            listeners.add(listener)
        }
    }


    /**
     * 在主线程通知所有监听器网络状态变化
     */
    @JvmStatic
    fun onNetworkChange(enable: Boolean) {
        // Callers may report from any thread. Delivery moves to Dispatchers.Main, so listeners can
        // touch UI, and this call returns before any listener runs.
        GlobalScope.launch(Dispatchers.Main) {
            synchronized(listeners) {
                for (listener in listeners) {
                    listener(enable)
                }
            }
        }
    }
}
