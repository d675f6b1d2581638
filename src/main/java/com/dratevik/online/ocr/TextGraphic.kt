package com.dratevik.online.ocr

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.google.firebase.ml.vision.text.FirebaseVisionText

/**
 * Graphic instance for rendering the text element's position and size on the given [GraphicOverlay].
 * 圖片物件繪圖在圖布上， 在給定圖象上放置位置和尺寸
 */
class TextGraphic(overlay: GraphicOverlay,
                  val text: FirebaseVisionText.Element?
                  ) : GraphicOverlay.Graphic(overlay) {

    private val rectPaint: Paint = Paint()
    private val textPaint: Paint

    init {
        rectPaint.color = TEXT_COLOR
        rectPaint.style = Paint.Style.STROKE
        rectPaint.strokeWidth = STROKE_WIDTH

        textPaint = Paint()
        textPaint.color = TEXT_COLOR
        textPaint.textSize = TEXT_SIZE
    }

    /** Draws the bounding box of the text element on the supplied canvas.  */
    override fun draw(canvas: Canvas) {
        // The element is nullable, and a null one fails here, inside onDraw on the UI thread.
        text ?: throw IllegalStateException("Attempting to draw a null text.")

        // Draws the bounding box around the text element.
        val rect = RectF(text.boundingBox)
        // Corners are mapped one by one. With the front camera, mirroring puts the mapped left to
        // the right of the mapped right.
        rect.left = translateX(rect.left)
        rect.top = translateY(rect.top)
        rect.right = translateX(rect.right)
        rect.bottom = translateY( rect.bottom)
        canvas.drawRect(rect, rectPaint)
    }

    companion object {
        private val TEXT_COLOR = Color.WHITE
        private val TEXT_SIZE = 54.0f
        private val STROKE_WIDTH = 4.0f
    }
}
