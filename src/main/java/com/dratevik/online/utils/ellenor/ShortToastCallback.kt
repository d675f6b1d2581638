/*
 * A (String) -> Unit callback that passes each message to ToastUtil.showToastWith.
 */
package com.dratevik.online.utils.ellenor

import com.dratevik.online.utils.ToastUtil

internal object ShortToastCallback : (String) -> Unit {
    override fun invoke(message: String) {
        ToastUtil.showToastWith(message)
    }
}
