/*
 * Callback that applies a fixed on or off state, set at construction, to the balance visibility
 * switch and to the fragment's balance display. Its string argument is ignored.
 */
package com.dratevik.online.ui.mine.fragment

import com.dratevik.online.R
import com.dratevik.online.widget.SwitchImageView

private class SwitchVisibleAction(fragment: MineFragment, isSwitchOn: Boolean) :
    (String?) -> Unit {

    private val fragment: MineFragment = fragment

    private val isSwitchOn = isSwitchOn

    override fun invoke(value: String?) {
        // requireView throws if the fragment has no view, so this must run while its view exists.
        // setSilent(false) is called before setState.
        this.fragment.requireView().findViewById<SwitchImageView>(R.id.sivVisible)
            .setSilent(false)
        this.fragment.requireView().findViewById<SwitchImageView>(R.id.sivVisible)?.setState(
            this.isSwitchOn
        )
        setBalanceVisibleOf(this.fragment, this.isSwitchOn)
    }
}
