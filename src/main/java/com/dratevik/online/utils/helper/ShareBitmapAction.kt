/*
 * Saves a bitmap to the gallery and encodes it as Base64, handing both to a listener; being a ()
 * -> Unit, an instance can be passed wherever a plain callback is expected.
 */
package com.dratevik.online.utils.helper

import android.app.Activity
import android.graphics.Bitmap
import android.provider.MediaStore
import com.dratevik.online.utils.ImageTranscodingUtils
import com.dratevik.online.utils.TimeUtils
import com.lib.framework.extra.value.runSafely

/**
 * 分享 Bitmap
 * 保存到相册 + 生成 Base64 后回调
 */
internal class ShareBitmapAction(
    val content: Activity,
    val bitmap: Bitmap,
    val name: String,
    val listener: (imageData: String, imageUrl: String) -> Unit
) : () -> Unit {
    override fun invoke(){
        runSafely {
            // Save to media
            val activity = content
            val contentResolver = activity.getContentResolver()
            val image = bitmap
            val nowTime = TimeUtils.getCurrentTime()
            val title = name + (" " + TimeUtils.formatDateMinuteAlt(nowTime)) + ".png"
            val description = "App $name"
            // No permission is requested here; the result is the media URI, or null if the insert
            // failed.
            val tmpStr = MediaStore.Images.Media.insertImage(contentResolver, image, title, description)

            // Convert to Base64
            val tmpHandler = ImageTranscodingUtils.bitmapToBase64(bitmap)
            // The Base64 string comes first and the media URI second, matching imageData and
            // imageUrl.
            listener.invoke(tmpHandler, tmpStr)
        }
    }
}
