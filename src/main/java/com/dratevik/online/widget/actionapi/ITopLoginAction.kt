/*
 * One-method interface that passes a possibly null URL to its implementer.
 */
package com.dratevik.online.widget.actionapi

interface ITopLoginAction {
    fun doUrlDeal(url:String?)
}
