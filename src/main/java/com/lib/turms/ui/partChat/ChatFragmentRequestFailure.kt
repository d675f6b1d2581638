/*
 * Bridges a (code, message) failure callback to ChatFragment.onFailed, passing the code through
 * getOrZero and dropping the message.
 */
package com.lib.turms.ui.partChat

import com.lib.turms.ktUtil.getOrZero

internal class ChatFragmentRequestFailure(private val fragment: ChatFragment) : (Int?, String?) -> Unit {
    override fun invoke(errorInt: Int?, errorString: String?) {
        fragment.onFailed(errorInt.getOrZero())
    }
}
