/*
 * Asks for camera or storage permission on behalf of a BaseActivity and runs onSuccess or onFailed
 * once the answer is known. If the permission is already held, onSuccess runs at once. Otherwise
 * the system dialog is shown and a listener set on the activity receives the result. Without an
 * onFailed argument, a no-permission toast is shown.
 */
package com.ellenor.ui.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseActivity
import com.ellenor.ui.base.OnRequestPermissionsResultListener
import kotlin.jvm.JvmStatic

internal object PermissionsUtil {

    private val defaultOnFail: () -> Unit = {
        R.string.ellenor_noPermission.shortToast()
    }

    /**
     * 文件存储权限
     */
    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * 相机
     */
    private val PERMISSIONS_CAMERA = arrayOf(Manifest.permission.CAMERA)

    /**
     * 权限监听码
     */
    private const val REQUEST_CODE = 4417

    /**
     * 验证相机权限
     */
    @JvmStatic
    fun camera(
        activity: BaseActivity,
        onSuccess: () -> Unit,
        onFailed: () -> Unit = defaultOnFail
    ) {
        request(PERMISSIONS_CAMERA, activity, onSuccess, onFailed)
    }

    /**
     * 验证读写权限
     */
    @JvmStatic
    fun storage(activity: BaseActivity, onSuccess: () -> Unit, onFailed: () -> Unit = defaultOnFail) {
        request(PERMISSIONS_STORAGE, activity, onSuccess, onFailed)
    }

    private fun request(
        permissionRequest: Array<String>,
        activity: BaseActivity,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        // Only the first permission of the array is checked, which for storage is
        // WRITE_EXTERNAL_STORAGE.
        if (ContextCompat.checkSelfPermission(
                activity,
                permissionRequest.first()
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(activity, permissionRequest, REQUEST_CODE)
            activity.setOnRequestPermissionsResultListener(object :
                OnRequestPermissionsResultListener {
                override fun onResult(
                    requestCode: Int,
                    permissions: Array<out String>,
                    grantResults: IntArray
                ) {
                    // The listener removes itself first, so it is not left on the activity for
                    // later results.
                    activity.setOnRequestPermissionsResultListener(null)
                    // Only the first grant result is judged, and an empty array, as delivered when
                    // the request is interrupted, counts as failure.
                    if (grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED
                    ) {
                        onSuccess()
                    } else {
                        onFailed()
                    }
                }
            })
        } else {
            onSuccess()
        }
    }
}
