package com.ellenor.ui.qrcode.camera

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * The QR scan screen that QRCodeScanUtil.scan opens: the back camera's preview frames are decoded
 * with ZXing until one holds a code; its text goes back as the "SCAN_RESULT" extra with RESULT_OK.
 * "key_title" is shown on top; with "key_continuous_scan" the screen stays open and keeps the latest
 * result as its answer. Leaving without a code gives RESULT_CANCELED.
 */
@Suppress("DEPRECATION")
class CaptureActivity : Activity(), SurfaceHolder.Callback, Camera.PreviewCallback {
    private var camera: Camera? = null
    private val reader = MultiFormatReader()
    private var continuous = false
    private var surfaceHolder: SurfaceHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        continuous = intent.getBooleanExtra("key_continuous_scan", false)
        val preview = SurfaceView(this)
        preview.holder.addCallback(this)
        surfaceHolder = preview.holder
        val title = TextView(this).apply {
            text = intent.getStringExtra("key_title")
            gravity = Gravity.CENTER
        }
        setContentView(FrameLayout(this).apply {
            addView(preview)
            addView(title, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        })
        setResult(RESULT_CANCELED)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        camera = try {
            Camera.open()
        } catch (e: RuntimeException) {
            null
        } ?: return
        camera?.apply {
            setPreviewDisplay(holder)
            setPreviewCallback(this@CaptureActivity)
            startPreview()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        release()
    }

    override fun onPreviewFrame(data: ByteArray?, cam: Camera?) {
        val size = cam?.parameters?.previewSize ?: return
        if (data == null) return
        val text = decode(data, size.width, size.height) ?: return
        setResult(RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
        if (!continuous) finish()
    }

    /** The text of the code in an NV21 preview frame, or null when the frame holds none. */
    private fun decode(data: ByteArray, width: Int, height: Int): String? {
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        return try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
    }

    override fun onPause() {
        super.onPause()
        release()
    }

    override fun onResume() {
        super.onResume()
        val holder = surfaceHolder
        if (camera == null && holder != null && holder.surface?.isValid == true) surfaceCreated(holder)
    }

    private fun release() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }
}
