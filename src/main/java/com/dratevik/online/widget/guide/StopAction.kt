package com.dratevik.online.widget.guide

/**
 * Receives calls from StopLimitFacadeView when the steps run out or a step asks for a restart.
 */
interface StopAction {

    fun onClose()

    fun reStart()
}
