/*
 * Callback that starts the asset screen from the fragment, with no extras and no analytics event.
 */
package com.dratevik.online.ui.mine.fragment

import com.dratevik.online.ui.hedging.activity.AssetActivity

private class OpenAssetAction(fragment: MineFragment) : () -> Unit {

    private val fragment: MineFragment = fragment

    override fun invoke() {
        this.fragment.startActivityClass(AssetActivity::class.java)
    }
}
