/*
 * Wraps opening the account details screen from the overview fragment as a no-argument callback.
 */
package com.dratevik.online.ui.assets.fagment

import com.dratevik.online.ui.position.activity.AccountDetailsActivity

internal class OpenAccountDetailsAction(
    private val fragment: AssetsOverviewFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.startActivityClass(AccountDetailsActivity::class.java)
    }

}
