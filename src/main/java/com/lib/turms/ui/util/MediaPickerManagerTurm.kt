/*
 * Lets an activity pick images with the system visual media picker and hands them back as absolute
 * file path strings. registerForMediaPick must run first to create the launcher, choosing the
 * single or multiple picker from count. pickMedia then launches it, after asking for storage read
 * permission below Android 13. mState keeps the state passed to the last launch and is read
 * through isGalleryState, and release drops the launcher.
 */
package com.lib.turms.ui.util

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.lib.turms.R
import com.lib.turms.ui.i18n.string
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * When act is null, registration yields a null launcher, so every later pickMedia call launches
 * nothing.
 */
class MediaPickerManagerTurm(private val act: FragmentActivity?) {

    private var activityResultLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var mState = GALLERY_STATE

    /**
     * Any context that is not a FragmentActivity is ignored with no feedback. If no launcher is
     * registered, mState is still updated but the launch call is skipped.
     */
    fun pickMedia(state: Int, context: Context) {
        if (context is FragmentActivity) {
            // The system photo picker needs no storage permission on Android 13 and newer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mState = state
                // The request always asks for images only, whichever contract registerForMediaPick
                // registered.
                activityResultLauncher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                return
            }
            // RxPermissions delivers true through onNext when the permission is granted. Errors
            // and completion are ignored, so a failed request leaves no trace.
            RxPermissions(context).request(READ_EXTERNAL_STORAGE).subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        mState = state
                        activityResultLauncher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    } else {
                        // A denial only shows a toast and leaves mState unchanged.
                        Toast.makeText(context, string(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
        }
    }

    /**
     * Registration has to happen before the activity is started, which AndroidX requires of
     * registerForActivityResult. Calling this again replaces the previous launcher, and count
     * decides the contract: 3 gives a picker of up to 3 items, while 1 or less gives the single
     * picker.
     */
    fun registerForMediaPick(count: Int, mCallBack: (photoUrls: MutableList<String>) -> Unit) {
        activityResultLauncher = if (count > 1) {
            // PickMultipleVisualMedia rejects a maximum of 1 or less, so it is only built when
            // count is above 1.
            act?.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(count)) { uris ->
                if (uris.isNotEmpty()) {
                    val paths = mutableListOf<String>()
                    uris.forEach {
                        // URIs whose path resolves to null or empty are dropped. The callback list
                        // can therefore be shorter than the selection, or even empty.
                        FileUtilsProTurm.getFileAbsolutePath(act, it)?.let { path ->
                            if (path.isNotEmpty()) {
                                paths.add(path)
                            }
                        }
                    }
                    mCallBack(paths)
                } else {
                    // A cancelled pick never invokes the callback.
                    Log.d("PhotoPicker", "No media selected")
                }
            }
        } else {
            act?.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                if (uri != null) {
                    val imagePath = FileUtilsProTurm.getFileAbsolutePath(act, uri)
                    val paths = mutableListOf<String>()
                    if (imagePath != null && imagePath.isNotEmpty()) {
                        paths.add(imagePath)
                    }
                    // The callback gets a list of zero or one path.
                    mCallBack(paths)
                } else {
                    Log.d("PhotoPicker", "No media selected")
                }
            }
        }
    }

    /**
     * This stays true until a launch records a different state.
     */
    val isGalleryState: Boolean
        get() = mState == GALLERY_STATE

    fun release() {
        activityResultLauncher = null
    }

    companion object {
        val GALLERY_STATE = 0
        val ACTIVITY_STATE = 1
    }
}
