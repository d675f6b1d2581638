package com.dratevik.online.base.bean

/**
 * An EventBus message: the action key that subscribers switch on, and an optional payload.
 */
class EventBusBean<T> @JvmOverloads constructor(key: String, data: T? = null) {

    var action: String = key

    var data: T? = data
}
