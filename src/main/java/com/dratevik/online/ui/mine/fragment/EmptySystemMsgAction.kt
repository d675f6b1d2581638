/*
 * Callback that does nothing when invoked and holds no state.
 */
package com.dratevik.online.ui.mine.fragment

private object EmptySystemMsgAction : () -> Unit {
    override fun invoke() {
    }
}
