/*
 * Callback that receives a permission request's code, the requested permissions and their grant
 * results.
 */
package com.ellenor.ui.base

interface OnRequestPermissionsResultListener {
    fun onResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
}
