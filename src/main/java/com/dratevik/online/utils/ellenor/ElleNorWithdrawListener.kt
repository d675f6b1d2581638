/*
 * Receives withdrawal requests from the SDK's OnWithdrawListener, with coin, chain, address and
 * amount plus a weak reference to the calling activity.
 */
package com.dratevik.online.utils.ellenor

import androidx.appcompat.app.AppCompatActivity
import com.ellenor.ui.OnWithdrawListener
import java.lang.ref.WeakReference

internal class ElleNorWithdrawListener : OnWithdrawListener {
    override fun onWithdraw(
        weakRefActivity: WeakReference<AppCompatActivity>,
        coin: String,
        chain: String,
        address: String,
        amount: String
    ) {
        val activity = weakRefActivity.get()
    }
}
