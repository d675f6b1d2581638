/*
 * Compresses a picture given by a URI string, measures the compressed copy, uploads it as a
 * multipart part through the chat room API, then deletes the copy and wraps the returned name with
 * the image's width and height. Both public methods follow this same path on the IO dispatcher and
 * differ only in the result type they build. Either returns null when the URI is null, when
 * compression fails, or when the request yields no name.
 */
package com.lib.turms.ui.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lib.turms.Turms
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getFileFromUri
import com.lib.turms.ktUtil.safeDelete
import com.lib.turms.main.network.request.RetrofitModelRequest
import com.lib.turms.ui.api.ChatRoomApiService
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object UploadPictureUtil {
    /**
     * The width and height bounds that compressFile passes to Compressor's resolution constraint.
     */
    private var resWidth = 1000
    private var resHeight = 1000

    private var maxFileSize: Long = 512000
    private var minQuality = 60

    /**
     * 压缩文件，分辨率限制在 resWidth x resHeight 以内，清晰度降为80，格式为JPEG
     * @param uri the uri of original image
     * @return the compressed file, or null if compression failed
     */
    private suspend fun compressFile(uri: String): File? {
        // Any failure, including a URI that getFileFromUri cannot resolve, becomes null, so
        // callers stop without uploading.
        return try {
            val file = getFileFromUri(uri) ?: throw Exception()
            val compressedImageFile = Compressor.compress(Turms.application, file) {
                resolution(resWidth, resHeight)
                quality(80)
                format(Bitmap.CompressFormat.JPEG)
            }
            compressedImageFile
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads only the image header. With inJustDecodeBounds set, the decode allocates no pixels and
     * fills only outWidth and outHeight, which stay -1 if the file cannot be decoded.
     */
    private fun getImageSize(file: File): Pair<Int, Int> {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(file.absolutePath, options)
        return options.outWidth to options.outHeight
    }

    suspend fun uploadPicture(uri: String?): ImageInfoClass? {
        return if(uri != null) {
            withContext(Dispatchers.IO) {
                var compressFile: File = compressFile(uri) ?: return@withContext null

                // The size must be read before the upload, because the file is deleted right after
                // the request.
                val imageSize = getImageSize(compressFile)
                val fileNameBuilder = "image_" + getCurrentTimeStamp()
                val imageFile = compressFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // The form field name is "image_" plus a timestamp. The file name and the suffix
                // sent to uploadPic both come from the compressed file.
                val part : MultipartBody.Part = MultipartBody.Part.createFormData(fileNameBuilder, compressFile.name, imageFile)
                val name = ReqUtil.request(
                    RetrofitModelRequest(
                        ChatRoomApiService.api.uploadPic(
                            suffix = compressFile.extension,
                            file = part
                        )
                    ),
                    null,
                    { true })
                // The compressed copy is deleted whether the request returned a name or null.
                compressFile.safeDelete()

                name?.let { ImageInfoClass(imageSize, it) }
            }
        }else {
            null
        }
    }


    suspend fun uploadPictureActivity(uri: String?,activityUrl: String?): ActivityInfoClass? {
        return if(uri != null) {
            withContext(Dispatchers.IO) {
                // This follows the same path as uploadPicture; only the wrapped result differs.
                var compressFile: File = compressFile(uri) ?: return@withContext null

                val imageSize = getImageSize(compressFile)
                val fileNameBuilder = "image_" + getCurrentTimeStamp()
                val imageFile = compressFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part : MultipartBody.Part = MultipartBody.Part.createFormData(fileNameBuilder, compressFile.name, imageFile)
                val name = ReqUtil.request(
                    RetrofitModelRequest(
                        ChatRoomApiService.api.uploadPic(
                            suffix = compressFile.extension,
                            file = part
                        )
                    ),
                    null,
                    { true })
                compressFile.safeDelete()

                // A null activityUrl is stored as an empty string.
                name?.let { ActivityInfoClass(imageSize, it,activityUrl?:"") }
            }
        }else {
            null
        }
    }
}
