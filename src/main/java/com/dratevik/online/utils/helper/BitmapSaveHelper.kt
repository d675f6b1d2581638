/*
 * Saves bitmaps into the device gallery through MediaStore and shows a toast for success or
 * failure. saveBitmap first asks for write-storage permission with RxPermissions and only inserts
 * once it is granted, while saveWebBitmap inserts directly without asking. Both build the same
 * title from the name plus the current time formatted to the minute, and treat an empty result
 * from insertImage as a failed save.
 */
package com.dratevik.online.utils.helper

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.provider.MediaStore
import android.text.TextUtils
import com.dratevik.online.R
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.showNonEmptyToast
import com.lib.framework.extra.value.runSafely
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Bitmap 保存工具类
 * 处理 RxPermissions 权限请求 + MediaStore 保存图片
 */
object BitmapSaveHelper {

    /**
     * 请求存储权限，授权成功后回调
     */
    fun initPermission(activity: Activity, onGranted: () -> Unit) {
        // The activity must be a FragmentActivity, as the cast throws otherwise; the result
        // arrives in onNext, and errors end silently with no toast.
        RxPermissions(activity as androidx.fragment.app.FragmentActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
            override fun onNext(granted: Boolean) {
                if (granted) {
                    onGranted()
                } else {
                    // A denied request shows the permission message and skips the save.
                    showNonEmptyToast(getResString(R.string.picture_jurisdiction))
                }
            }
        })
    }

    /**
     * 保存 Bitmap 到相册
     * @param activity 宿主 Activity
     * @param bitmap 要保存的图片
     * @param name 保存文件名
     */
    @JvmStatic
    fun saveBitmap(activity: Activity?, bitmap: Bitmap?, name: String) {
        // A missing activity or bitmap returns silently, with neither a permission prompt nor a
        // toast.
        if (activity == null) return
        if (bitmap == null) return
        initPermission(activity) {
            runSafely {
                val contentResolver = activity.contentResolver
                val nowTime = TimeUtils.getCurrentTime()
                // For name "Poster" the title becomes "Poster <minute timestamp>.png"; insertImage
                // returns the new image URI as a string, or null when the insert fails.
                val tmpStr = MediaStore.Images.Media.insertImage(
                    contentResolver,
                    bitmap,
                    "$name ${TimeUtils.formatDateMinuteAlt(nowTime)}.png",
                    "App $name"
                )
                if (TextUtils.isEmpty(tmpStr)) {
                    showNonEmptyToast(getResString(R.string.save_fail))
                } else {
                    showNonEmptyToast(getResString(R.string.save_success))
                }
            }
        }
    }

    /**
     * 保存 Bitmap（无权限回调）
     */
    @JvmStatic
    fun saveWebBitmap(activity: Activity?, bitmap: Bitmap?, name: String) {
        if (activity == null) return
        if (bitmap == null) return
        // Unlike saveBitmap, no permission is requested here, so the insert relies on access the
        // app already has.
        runSafely {
            val contentResolver = activity.contentResolver
            val nowTime = TimeUtils.getCurrentTime()
            val tmpStr = MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap,
                "$name ${TimeUtils.formatDateMinuteAlt(nowTime)}.png",
                "App $name"
            )
            if (TextUtils.isEmpty(tmpStr)) {
                showNonEmptyToast(getResString(R.string.save_fail))
            } else {
                showNonEmptyToast(getResString(R.string.save_success))
            }
        }
    }
}
