package com.dratevik.online.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a picked image file into a PNG file in the app's cache, off the main thread, for upload.
 * The callback runs on the main thread: onStart, then onSuccess with the new file's path, or
 * onError when the file can't be read as an image or written.
 */
class ImageTranscodingUtils(private val context: Context, private val callBack: CallBack?) {

    interface CallBack {
        fun onStart()
        fun onSuccess(file: String)
        fun onError()
    }

    /** Re-encodes the image at its own size. */
    fun transcode(path: String?) = run(path, 0)

    /** Re-encodes the image scaled down so its longer side is at most [MAX_SIDE] px. */
    fun compress(path: String?) = run(path, MAX_SIDE)

    private fun run(path: String?, maxSide: Int) {
        val main = Handler(Looper.getMainLooper())
        callBack?.onStart()
        Thread {
            val out = try {
                encode(path, maxSide)
            } catch (e: Exception) {
                null
            }
            main.post { if (out == null) callBack?.onError() else callBack?.onSuccess(out) }
        }.start()
    }

    private fun encode(path: String?, maxSide: Int): String? {
        if (path.isNullOrEmpty() || !File(path).exists()) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        if (maxSide > 0) {
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
        }
        val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        val longer = maxOf(decoded.width, decoded.height)
        val bitmap = if (maxSide > 0 && longer > maxSide) {
            Bitmap.createScaledBitmap(
                decoded,
                maxOf(1, (decoded.width.toLong() * maxSide / longer).toInt()),
                maxOf(1, (decoded.height.toLong() * maxSide / longer).toInt()),
                true
            )
        } else {
            decoded
        }
        val file = File(context.cacheDir, "transcode_${System.nanoTime()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    companion object {
        private const val MAX_SIDE = 1280

        /**
         * The image in a base64 string (a "data:...;base64," prefix is skipped), or null when it
         * does not decode; WebActivity saves the pages' images through it.
         */
        @JvmStatic
        fun base64ToBitmap(base64: String?): Bitmap? {
            if (base64.isNullOrEmpty()) return null
            return try {
                val bytes = android.util.Base64.decode(base64.substringAfter("base64,"), android.util.Base64.DEFAULT)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        /** The bitmap as a PNG in a base64 string (ShareBitmapAction hands it on with the saved image). */
        @JvmStatic
        fun bitmapToBase64(bitmap: Bitmap): String {
            val out = java.io.ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP)
        }

        /**
         * The file path behind a picked uri: a file uri's own path, the media store's path of a
         * content uri, or else a copy of its content in the cache. Null when nothing can be read.
         */
        @JvmStatic
        fun getPath(context: Context?, uri: Uri?): String? {
            if (context == null || uri == null) return null
            if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
            try {
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
                    if (c.moveToFirst()) {
                        val i = c.getColumnIndex(MediaStore.MediaColumns.DATA)
                        val path = if (i >= 0) c.getString(i) else null
                        if (!path.isNullOrEmpty() && File(path).exists()) return path
                    }
                }
                val input = context.contentResolver.openInputStream(uri) ?: return null
                val file = File(context.cacheDir, "picked_${System.nanoTime()}")
                input.use { src -> FileOutputStream(file).use { src.copyTo(it) } }
                return file.absolutePath
            } catch (e: Exception) {
                return null
            }
        }
    }
}
