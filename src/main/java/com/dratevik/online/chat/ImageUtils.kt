/*
 * Turns a content Uri into a Bitmap and reads the image's EXIF rotation. Each function opens its
 * own stream through the context's content resolver, so they can be called independently and in
 * any order. Failures are logged and become null or 0 instead of exceptions.
 */
package com.dratevik.online.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.exifinterface.media.ExifInterface

object ImageUtils {
    fun loadBitmap(context: Context, uri: Uri): Bitmap? {
        return try {
            // ImageDecoder exists only from API 28, so older devices decode the raw stream with
            // BitmapFactory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(context.contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            } else {
                // If the resolver returns no stream, the result is null; use closes the stream
                // after decoding.
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    BitmapFactory.decodeStream(inputStream)
                }
            }
        } catch (e: Exception) {
            Log.e("ImageUtils","Cannot decode Bitmap: $uri")
            null
        }
    }

    /**
     * Gives the clockwise rotation that ExifInterface reads from the orientation tag: 0, 90, 180
     * or 270.
     */
    fun readOrientation(context: Context, uri: Uri): Int {
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            try {
                val exifInterface = ExifInterface(inputStream)
                // Returning from inside use still closes the stream.
                return exifInterface.rotationDegrees
            } catch (e: Exception) {
                Log.e("ImageUtils","Cannot read orientation: $uri")
            }
        }
        // Reached when no stream opens or the EXIF data cannot be read, so the caller treats the
        // image as unrotated.
        return 0
    }

}
