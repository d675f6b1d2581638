/*
 * Callback that receives a confirmation flag and opens the coins recharge flow for the fragment
 * only when the flag is true.
 */
package com.dratevik.online.ui.mine.fragment

private class CoinsRechargeAction(fragment: MineFragment) : (Boolean) -> Unit {

    private val fragment: MineFragment = fragment

    override fun invoke(isConfirmed: Boolean) {
        if (isConfirmed) {
            toCoinsRechargeOf(this.fragment)
        }
    }
}
