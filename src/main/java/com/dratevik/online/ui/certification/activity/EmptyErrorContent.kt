/*
 * A do-nothing callback for places that need a () -> Unit action.
 */
package com.dratevik.online.ui.certification.activity

object EmptyErrorContent : () -> Unit {
    override fun invoke() {}
}
