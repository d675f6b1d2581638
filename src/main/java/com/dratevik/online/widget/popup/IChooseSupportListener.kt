/*
 * Declares two callbacks, actionWhatApp and onCustomerService, taking no arguments.
 */
package com.dratevik.online.widget.popup

interface IChooseSupportListener {
    fun actionWhatApp()
    fun onCustomerService()
}
