/*
 * Function adapter that runs the wrapped listener when invoked, or does nothing if it is null.
 */
package com.lib.framework.extra.view

internal class LockDoubleClickAction(private val listener: (() -> Unit)?): () -> Unit{

    override fun invoke() {
        listener?.invoke()
    }

}
