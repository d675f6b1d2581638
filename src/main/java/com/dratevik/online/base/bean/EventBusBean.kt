package com.dratevik.online.base.bean

/**
 * An EventBus message: the action key that subscribers switch on, and an optional payload.
 */
class EventBusBean<out T> @JvmOverloads constructor(key: String, data: T? = null) {

    val action: String = key

    val data: T? = data
}
