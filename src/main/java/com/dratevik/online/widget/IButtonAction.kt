/*
 * Single-method callback; as a fun interface, callers may pass a lambda for doAction.
 */
package com.dratevik.online.widget

fun interface IButtonAction{
    fun doAction()
}
