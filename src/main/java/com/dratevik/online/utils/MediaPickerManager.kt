/*
 * Wraps the Android photo picker. pickMedia registers a result launcher holding the caller's
 * callback, and then launchPicker, called directly or through requestStoragePermission, opens the
 * picker for images. Results are turned into file paths through ImageTranscodingUtils and handed
 * to the callback as a list.
 */
package com.dratevik.online.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.dratevik.online.R
import com.dratevik.online.mvp.MyObserver
import com.dratevik.online.utils.extra.getResString
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * With a null activity nothing is registered, so launchPicker does nothing.
 */
class MediaPickerManager(val activity: FragmentActivity?) {
    private var selectionLimit = 1

    private var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    fun pickMedia(limit: Int, mCallBack: (List<String>) -> Unit) {
        selectionLimit = limit
        // registerForActivityResult must run before the activity is started, so pickMedia belongs
        // in setup such as onCreate. The multi-select contract only accepts limits above one,
        // hence the branch.
        launcher = when {
            limit > 1 -> {
                activity?.registerForActivityResult(
                    ActivityResultContracts.PickMultipleVisualMedia(selectionLimit)
                ) { uris ->
                    if (uris.isNotEmpty()) {
                        val paths: MutableList<String> = ArrayList()
                        for (uri in uris) {
                            val path: String? = ImageTranscodingUtils.getPath(activity, uri)
                            // Uris without a resolvable path are dropped, so the callback can
                            // receive fewer paths than were picked, even none.
                            if (path != null && path.isNotEmpty()) paths.add(path)
                        }
                        mCallBack(paths)
                    } else {
                        // Cancelling leaves the callback uncalled.
                        Log.d("PhotoPicker", "No media selected")
                    }
                }
            }

            else -> {
                activity?.registerForActivityResult(
                    ActivityResultContracts.PickVisualMedia()
                ) { uri ->
                    if (uri != null) {
                        val path: String? = ImageTranscodingUtils.getPath(activity, uri)
                        val paths: MutableList<String> = ArrayList()
                        if (path != null && path.isNotEmpty()) paths.add(path)
                        mCallBack(paths)
                    } else {
                        Log.d("PhotoPicker", "No media selected")
                    }
                }
            }
        }
    }


    fun launchPicker() {
        // The request is always for images only, whatever the limit.
        launcher?.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    fun finish() {
        // Only clears the reference, after which launchPicker does nothing.
        launcher = null
    }

    fun requestStoragePermission(context: Context) {
        // Contexts that are not a FragmentActivity are ignored, since RxPermissions is built from
        // one.
        if (context is FragmentActivity) {
            // The system photo picker needs no storage permission on Android 13 and newer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                launchPicker()
                return
            }
            RxPermissions(context)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(object : MyObserver<Boolean> {
                    override fun onNext(t: Boolean) {
                        // Denial shows a toast and does not open the picker.
                        if (t) {
                            launchPicker()
                        } else {
                            Toast.makeText(
                                context,
                                R.string.picture_jurisdiction.getResString(),
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    }

                    // Errors are swallowed, so neither the picker nor a toast appears.
                    override fun onError(e: Throwable) {
                    }
                })
        }
    }
}
