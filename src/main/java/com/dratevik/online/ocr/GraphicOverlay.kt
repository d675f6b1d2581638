package com.dratevik.online.ocr

import android.content.Context
import android.graphics.Canvas
import android.hardware.Camera
import android.util.AttributeSet
import android.view.View

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated preview
 * (i.e., the camera preview). The creator can add graphics objects, update the objects, and remove
 * them, triggering the appropriate drawing and invalidation within the view.
 *
 *
 * Supports scaling and mirroring of the graphics relative the camera's preview properties. The
 * idea is that detection items are expressed in terms of an image size, but need to be scaled up
 * to the full view size, and also mirrored in the case of the front-facing camera.
 *
 *
 * Associated [Graphic] items should use the following methods to convert to view
 * coordinates for the graphics that are drawn:
 *
 *
 *  1. [Graphic.scaleX] and [Graphic.scaleY] adjust the size of
 * the supplied value from the image scale to the view scale.
 *  1. [Graphic.translateX] and [Graphic.translateY] adjust the coordinate
 * from the image's coordinate system to the view coordinate system.
 *
 */
class GraphicOverlay(context: Context, attrs: AttributeSet) : View(context,attrs) {

    /**
     * Guards the preview size, facing, scale factors and graphics list. onDraw reads them on the
     * UI thread while add, clear and setCameraInfo may be called from other threads.
     */
    private val lock = Any()
    private var previewWidth: Int = 0
    private var widthScaleFactor = 1.0f
    private var previewHeight: Int = 0
    private var heightScaleFactor = 1.0f
    private var facing: Int = 0
    private val graphics = ArrayList<Graphic>()

    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay. Subclass
     * this and implement the [Graphic.draw] method to define the
     * graphics element. Add instances to the overlay using [GraphicOverlay.add].
     * 自訂繪圖物件的基底類別， 實作這個類別和實作[Graphic.draw]函式，來定義繪圖元素。
     * 新增到圖層[GraphicOverlay.add].
     */
    abstract class Graphic(protected val overlay: GraphicOverlay) {

        /**
         * Draw the graphic on the supplied canvas. Drawing should use the following methods to convert to view coordinates for the graphics that are drawn:
         * 把圖像繪圖在布布面上，用以下方法把圖形座標轉成View
         *
         *  1. [Graphic.scaleX] and [Graphic.scaleY] adjust the size of the supplied value from the image scale to the view scale.
         *  1. [Graphic.translateX] and [Graphic.translateY] adjust the coordinate from the image's coordinate system to the view coordinate system.
         *
         * @param canvas drawing canvas
         */
        abstract fun draw(canvas: Canvas)

        /** Adjusts a horizontal value of the supplied value from the preview scale to the view scale.  */
        fun scaleX(horizontal: Float): Float {
            return horizontal * overlay.widthScaleFactor
        }

        /** Adjusts a vertical value of the supplied value from the preview scale to the view scale.  */
        fun scaleY(vertical: Float): Float {
            return vertical * overlay.heightScaleFactor
        }

        /** Adjusts the x coordinate from the preview's coordinate system to the view coordinate system.  */
        fun translateX(x: Float): Float {
            // The front camera image is flipped, so x is mirrored across the view width. Example:
            // view width 1080, scale 2.25, x = 100 gives 1080 - 225 = 855.
            return if (overlay.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                overlay.width - scaleX(x)
            } else {
                scaleX(x)
            }
        }

        /** Adjusts the y coordinate from the preview's coordinate system to the view coordinate system.  */
        fun translateY(y: Float): Float {
            return scaleY(y)
        }
    }

    /**
     * Removes all graphics from the overlay.
     * 移除圖布上所有物件
     */
    fun clear() {
        synchronized(lock) {
            graphics.clear()
        }
        // postInvalidate can be called from any thread, unlike invalidate.
        postInvalidate()
    }

    /**
     * Adds a graphic to the overlay.
     * 新增物件到圖布
     */
    fun add(graphic: Graphic) {
        // No redraw is requested here, so callers must call postInvalidate after adding; the
        // processor does this once per frame.
        synchronized(lock) {
            graphics.add(graphic)
        }
    }

    /**
     * Sets the source information of the image being processed by detectors, including size and current facing setting of the camera, which is relative to the
     * physical device orientation. 設定偵測圖象的資訊,包括鏡頭的面向,相對裝置的方向
     *
     * Note that if the camera is facing the front, the input image is flipped horizontally.
     * 如果鏡頭是面向前則圖象反向
     */
    fun setCameraInfo(previewWidth: Int, previewHeight: Int, facing: Int) {
        synchronized(lock) {
            this.previewWidth = previewWidth
            this.previewHeight = previewHeight
            this.facing = facing
        }
        postInvalidate()
    }

    /** Draws the overlay with its associated graphic objects.  */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            // A zero preview size keeps the previous factors, which start at 1.0. Example: canvas
            // 1080x1920 over a 480x640 preview gives 2.25 and 3.0.
            if (previewWidth != 0 && previewHeight != 0) {
                widthScaleFactor = canvas.width.toFloat() / previewWidth.toFloat()
                heightScaleFactor = canvas.height.toFloat() / previewHeight.toFloat()
            }
            // Graphics draw in insertion order, so ones added first, such as the camera image, lie
            // underneath later ones.
            for (graphic in graphics) {
                graphic.draw(canvas)
            }
        }
    }
}
