/*
 * One-method interface; each implementer decides what refreshFromNotify reloads.
 */
package com.dratevik.online.widget.actionapi

interface INotifyData {
    fun refreshFromNotify()
}
