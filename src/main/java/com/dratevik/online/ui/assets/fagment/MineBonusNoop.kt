/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.dratevik.online.ui.assets.fagment

object MineBonusNoop : () -> Unit {
    override fun invoke() {
    }
}
