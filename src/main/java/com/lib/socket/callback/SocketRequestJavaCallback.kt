package com.lib.socket.callback

import com.lib.socket.bean.SocketBean

/**
 * Result of a SocketRequestJavaExt request: the reply with code 0, or the failed reply (null when
 * nothing came back).
 */
interface SocketRequestJavaCallback<T> {
    fun onSuccess(bean: SocketBean<T>)
    fun onFail(bean: SocketBean<*>?)
}
