/*
 * Callback a guide step uses to advance or restart the guide sequence.
 */
package com.dratevik.online.widget.guide

interface INextFlow {
    fun doNext()

    fun reStart()
}
