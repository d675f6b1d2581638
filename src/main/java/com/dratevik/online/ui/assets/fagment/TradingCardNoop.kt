/*
 * A shared no-argument callback whose invoke has an empty body.
 */
package com.dratevik.online.ui.assets.fagment

object TradingCardNoop : () -> Unit {
    override fun invoke() {
    }
}
