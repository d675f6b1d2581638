/*
 * Callback that opens the withdraw flow for the fragment and ignores its string argument.
 */
package com.dratevik.online.ui.mine.fragment

private class WithdrawAction(fragment: MineFragment) : (String?) -> Unit {

    private val fragment: MineFragment = fragment

    override fun invoke(value: String?) {
        toWithdrawOf(this.fragment)
    }
}
