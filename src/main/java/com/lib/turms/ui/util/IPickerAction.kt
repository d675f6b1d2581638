/*
 * Single-method callback taking an integer type whose meaning implementers decide.
 */
package com.lib.turms.ui.util

interface IPickerAction {

    fun clickType(type: Int)
}
