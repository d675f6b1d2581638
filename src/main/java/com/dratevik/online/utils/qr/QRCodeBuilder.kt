/*
 * Renders text into a QR code Bitmap, optionally with a logo over its centre. Settings collect in
 * the builder's private fields, and build() hands them all to createQRCode in the companion. That
 * method encodes the text with ZXing, paints each module in the foreground or background color,
 * and passes the result to overlayLogo. Only content and size must be set; the other fields have
 * defaults, and setters may be called in any order.
 */
package com.dratevik.online.utils.qr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.annotation.ColorInt
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.orhanobut.logger.Logger
import java.util.Hashtable
import com.google.zxing.common.BitMatrix

class QRCodeBuilder {
    /**
     * Must be non-empty when build() runs, or build() returns null.
     */
    private var content: String? = null
    /**
     * Side of the square output in pixels; the default 0 makes build() return null.
     */
    private var size = 0
    private var logo //logo
            : Bitmap? = null
    /**
     * Share of each side the logo covers; overlayLogo replaces values outside 0..1 with 0.2.
     */
    private var logoRatio =
        0.2f //logo

    @ColorInt
    private var foregroundColor =
        Color.BLACK

    @ColorInt
    private var backgroundColor =
        Color.WHITE

    private var charset = "UTF-8"
    private var errorCorrectionLevel =
        ErrorCorrectionLevel.H
    private var margin = 1

    fun setContent(content: String): QRCodeBuilder {
        this.content = content
        return this
    }

    fun setSize(size: Int): QRCodeBuilder {
        this.size = size
        return this
    }

    fun setLogo(logo: Bitmap, logoRatio: Float): QRCodeBuilder {
        this.logo = logo
        this.logoRatio = logoRatio
        return this
    }

    fun setColors(
        @ColorInt backgroundColor: Int,
        @ColorInt foregroundColor: Int
    ): QRCodeBuilder {
        this.backgroundColor = backgroundColor
        this.foregroundColor = foregroundColor
        return this
    }

    /**
     * Returns null when content is empty, size is not positive, or encoding fails.
     */
    fun build(): Bitmap? {
        return createQRCode(
            content,
            size,
            logo,
            logoRatio,
            foregroundColor,
            backgroundColor,
            charset,
            errorCorrectionLevel,
            margin
        )
    }

    companion object {
        @JvmStatic
        private fun overlayLogo(src: Bitmap?, logo: Bitmap?, logoRatio: Float): Bitmap? {
            if (src == null) {
                return null
            }
            if (logo == null) {
                return src
            }
            if (src.isRecycled) {
                return null
            }
            if (logo.isRecycled) {
                return null
            }

            val logoRatioInner =
                if (logoRatio < 0 || logoRatio > 1) {
                    0.2f
                } else {
                    logoRatio
                }

            val srcWidth = src.width
            val srcHeight = src.height
            val logoWidth = logo.width
            val logoHeight = logo.height
            // Per-axis factors take the logo to logoRatio of the code's size, so a non-square logo
            // is stretched to the code's shape. Example: a 400 px code, ratio 0.2 and a 100 px
            // logo give 400 * 0.2 / 100 = 0.8.
            val scaleFactorW = srcWidth * logoRatioInner / logoWidth
            val scaleFactorH = srcHeight * logoRatioInner / logoHeight

            // RGB_565 has no alpha channel, so the result has no transparency.
            val bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(src, 0f, 0f, null)
            // Scaling about the centre lets the logo be drawn centred at its natural size and
            // still end up centred. In the example, the logo drawn at 150..250 shrinks by 0.8
            // about 200 to 160..240, an 80 px square.
            canvas.scale(
                scaleFactorW,
                scaleFactorH,
                srcWidth.toFloat() / 2,
                srcHeight.toFloat() / 2
            )
            val left = srcWidth / 2 - logoWidth / 2f
            val top = srcHeight / 2 - logoHeight / 2f
            canvas.drawBitmap(logo, left, top, null)
            src.recycle()
            return bitmap
        }

        @JvmStatic
        private fun createQRCode(
            content: String?,
            size: Int,
            logo: Bitmap?,
            logoRatio: Float,
            @ColorInt foregroundColor: Int,
            @ColorInt backgroundColor: Int,
            charset: String?,
            errorCorrectionLevel: ErrorCorrectionLevel,
            margin: Int
        ): Bitmap? {
            if (content.isNullOrEmpty()) {
                return null
            }
            if (size <= 0) {
                return null
            }
            try {
                val hst: Hashtable<EncodeHintType, Any?> =
                    Hashtable()
                hst[EncodeHintType.CHARACTER_SET] = charset
                hst[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel.name
                hst[EncodeHintType.MARGIN] = margin.toString()

                val matrix: BitMatrix =
                    com.google.zxing.qrcode.QRCodeWriter().encode(
                        content, BarcodeFormat.QR_CODE, size, size,
                        hst
                    )
                // Row-major buffer: module (x, y) goes to index y * size + x, which matches the
                // stride of size given to setPixels.
                val pixels = IntArray(size * size)
                var y: Int
                var x: Int
                y = 0
                while (y < size) {
                    x = 0
                    while (x < size) {
                        if (matrix.get(x, y)) {
                            pixels[y * size + x] = foregroundColor
                        } else {
                            pixels[y * size + x] = backgroundColor
                        }
                        x++
                    }
                    y++
                }

                val src = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
                src.setPixels(pixels, 0, size, 0, 0, size, size)
                val dest = overlayLogo(src, logo, logoRatio)
                return dest
            } catch (e: WriterException) {
                Logger.e(e, "createQRCode")
            }
            return null
        }
    }
}
