/*
 * Wraps the fragment's refreshOverview as a no-argument callback.
 */
package com.dratevik.online.ui.assets.fagment

internal class RefreshOverviewAction(
    private val fragment: AssetsOverviewFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.refreshOverview()
    }
}
