package com.dratevik.online.ocr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

/** Draws the camera frame a result was read from under the text boxes, filling the overlay. */
class CameraImageGraphic(overlay: GraphicOverlay, private val bitmap: Bitmap) : GraphicOverlay.Graphic(overlay) {

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, null, Rect(0, 0, canvas.width, canvas.height), null)
    }
}
