/*
 * Runs a subclass's Firebase ML Vision detector on camera frames and bitmaps, with at most one
 * camera frame in flight. Camera frames enter through the synchronized process and wait in the
 * pending slot. processPendingFrame moves them to the processing slot. Each success or failure
 * goes to the subclass callbacks and then pulls the next pending frame. A newer frame overwrites
 * one still pending, so only the latest frame survives a running detection.
 */
package com.dratevik.online.ocr

import android.graphics.Bitmap
import androidx.annotation.GuardedBy
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import java.nio.ByteBuffer

abstract class VisionProcessorBase<T> : VisionImageProcessor {
    @GuardedBy("this")
    private var pendingMetadata: FrameMetadata? = null

    @GuardedBy("this")
    private var pendingData: ByteBuffer? = null

    @GuardedBy("this")
    private var processingMetadata: FrameMetadata? = null

    @GuardedBy("this")
    private var processingData: ByteBuffer? = null

    /**
     * Counts 1 to 8 between bitmap frames; it is 0 only before the first frame.
     */
    private var frameIndex = 0
    /**
     * Skips the pending and processing slots and starts detection at once, but its completion
     * still drains any pending camera frame.
     */
    override fun process(bitmap: Bitmap, graphicOverlay: GraphicOverlay) {
        val firebaseVisionImage = FirebaseVisionImage.fromBitmap(bitmap)
        processImage(bitmap, firebaseVisionImage, FrameMetadata(bitmap.width, bitmap.height, 0, 0), graphicOverlay)
    }

    @Synchronized
    override fun process(data: ByteBuffer, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay) {
        pendingData = data
        pendingMetadata = frameMetadata
        // If both slots are null, nothing is in flight and this frame starts now; otherwise the
        // running detection picks it up when it finishes.
        if (processingData == null && processingMetadata == null) {
            processPendingFrame(graphicOverlay)
        }
    }

    override fun stop() {}

    protected abstract fun detectInImage(image: FirebaseVisionImage): Task<T>

    protected abstract fun onDetectionSuccess(bitmap: Bitmap?, result: T, metadata: FrameMetadata, graphicOverlay: GraphicOverlay)

    protected abstract fun onDetectionFailure(e: Exception)

    @Synchronized
    private fun processPendingFrame(graphicOverlay: GraphicOverlay) {
        val data = pendingData
        processingData = data
        val metadata = pendingMetadata
        processingMetadata = metadata
        pendingData = null
        pendingMetadata = null
        // If the pending slot was empty, the processing slots become null, so the next process
        // call starts at once.
        if (data != null && metadata != null) {
            processFrame(processingData!!, processingMetadata!!, graphicOverlay)
        }
    }

    private fun processImage(bitmap: Bitmap?, image: FirebaseVisionImage, metadata: FrameMetadata?, graphicOverlay: GraphicOverlay) {
        // Frames without a bitmap are never detected; they only advance to the next pending frame.
        if (bitmap == null) {
            processPendingFrame(graphicOverlay)
            return
        }
        detectInImage(image).addOnSuccessListener { results ->
            onDetectionSuccess(bitmap, results, metadata!!, graphicOverlay)
            processPendingFrame(graphicOverlay)
        }.addOnFailureListener { e ->
            onDetectionFailure(e)
            processPendingFrame(graphicOverlay)
        }
    }

    private fun processFrame(buffer: ByteBuffer, metadata: FrameMetadata, graphicOverlay: GraphicOverlay) {
        val frameMetadata = FirebaseVisionImageMetadata.Builder()
            .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
            .setWidth(metadata.width)
            .setHeight(metadata.height)
            .setRotation(metadata.rotation)
            .build()
        // Only every 8th frame gets a bitmap; the others are skipped
        val bitmap: Bitmap? = if (frameIndex == 0 || frameIndex == 8) {
            frameIndex = 1
            BitmapUtils.getBitmap(buffer, metadata)
        } else {
            frameIndex++
            null
        }
        val firebaseVisionImage = FirebaseVisionImage.fromByteBuffer(buffer, frameMetadata)
        processImage(bitmap, firebaseVisionImage, metadata, graphicOverlay)
    }
}
