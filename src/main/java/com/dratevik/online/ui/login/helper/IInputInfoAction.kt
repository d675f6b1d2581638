/*
 * Gives helpers the entered account text and a way to report errors.
 */
package com.dratevik.online.ui.login.helper

interface IInputInfoAction {
    fun getAccountEditInfo(): String
    fun showErrorInfo(error: String?)
}
