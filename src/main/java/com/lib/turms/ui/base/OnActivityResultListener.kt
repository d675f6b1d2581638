/*
 * Callback that BaseActivity hands each activity result to, after super.
 */
package com.lib.turms.ui.base

import android.content.Intent

interface OnActivityResultListener {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
