/*
 * Callback that BaseActivity forwards permission-request results to, after super.
 */
package com.lib.turms.ui.base

interface OnRequestPermissionsResultListener {

    fun onResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
}
