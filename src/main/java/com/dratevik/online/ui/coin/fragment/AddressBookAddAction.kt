package com.dratevik.online.ui.coin.fragment

import android.os.Bundle
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.ui.coin.activity.ChainAddressBooksAddActivity

/**
 * Opens the screen for adding a chain address, passing the selected coin along.
 */
class AddressBookAddAction(
    private val activity: BaseActivity,
    private val fragment: CoinsWithdrawFragment
) : () -> Unit {
    override fun invoke() {
        val b = Bundle()
        // The key "data" must match what the add screen reads. A null coin is passed as null.
        b.putSerializable("data", fragment.selectedCoin)
        activity.openActivityWithBundle(ChainAddressBooksAddActivity::class.java, b)
    }
}
