/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package com.dratevik.online.ui.position.listener

interface SimpleCallBack {
    fun call()
}
