/*
 * An (Int) -> Unit callback that ignores its argument and does nothing.
 */
package com.lib.turms.ui.partChat

internal object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(it: Int) = Unit
}
