/*
 * Forwards failures to fragment.onFailed with the code via getOrZero, ignoring the message text.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.ktUtil.getOrZero

internal class FailedHandler(private val fragment: ChatFragment) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        fragment.onFailed(code.getOrZero())
    }
}
