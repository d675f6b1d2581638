package com.dratevik.online.ocr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** Turns a raw camera frame into a bitmap for the overlay. */
object BitmapUtils {

    /** The NV21 frame as an upright bitmap (its rotation is in quarter turns), or null when it cannot be decoded. */
    fun getBitmap(data: ByteBuffer, metadata: FrameMetadata): Bitmap? {
        data.rewind()
        val bytes = ByteArray(data.limit())
        data.get(bytes)
        val stream = ByteArrayOutputStream()
        YuvImage(bytes, ImageFormat.NV21, metadata.width, metadata.height, null)
            .compressToJpeg(Rect(0, 0, metadata.width, metadata.height), 80, stream)
        val bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size()) ?: return null
        val matrix = Matrix().apply { postRotate(metadata.rotation * 90f) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
