package com.dratevik.online.ocr

import android.graphics.Bitmap
import com.google.firebase.ml.common.FirebaseMLException
import java.nio.ByteBuffer

/**
 * An interface to process the images with different vision detectors and custom image models.
 * 自訂分析影象方法，用不同的影象偵測，和自訂影象資料
 */
interface VisionImageProcessor {

    /**
     * Processes a bitmap image.
     * 處理分析bitmap
     */
    fun process(bitmap: Bitmap, graphicOverlay: GraphicOverlay)

    /**
     * Processes ByteBuffer image data.
     * 處理ByteBuffer影像資料
     */
    @Throws(FirebaseMLException::class)
    fun process(data: ByteBuffer, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay)

    /** Stops the underlying machine learning model and release resources.  */
    fun stop()
}
