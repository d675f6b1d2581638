/*
 * Builds a QR code bitmap from text, with an optional picture drawn in the middle. The fluent
 * setters only store values in fields. build() passes them all to createQRCode, which encodes the
 * text with ZXing, paints each module in the chosen dark or light color, and then calls addLogo to
 * draw the logo. Each call to build() encodes again from the current fields.
 */
package com.ellenor.ui.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable
import com.google.zxing.common.BitMatrix

class QRCodeBuilder {
    private var content: String? = null
    /**
     * Starts at 0, so build() returns null until size() gets a positive value.
     */
    private var size = 0
    private var logoBitmap: Bitmap? = null
    /**
     * Fraction of the code's width and height that the logo covers. Values outside 0 to 1 are
     * replaced with 0.2 when drawing.
     */
    private var logoPercent = 0.2f
    private var colorBlack = Color.BLACK
    private var colorWhite = Color.WHITE
    private var characterSet = "UTF-8"
    /**
     * High correction lets the code still decode with the most modules hidden, such as under a
     * logo.
     */
    private var errorCorrection = ErrorCorrectionLevel.H
    /**
     * Quiet-zone width in modules, sent to ZXing as the MARGIN hint.
     */
    private var margin = 1
    fun content(content: String): QRCodeBuilder {
        this.content = content
        return this
    }

    fun size(size: Int): QRCodeBuilder {
        this.size = size
        return this
    }

    fun logo(logo: Bitmap, percent: Float): QRCodeBuilder {
        logoBitmap = logo
        logoPercent = percent
        return this
    }

    fun logo(
        ctx: Context,
        @DrawableRes res: Int,
        percent: Float
    ): QRCodeBuilder {
        // The drawable is turned into a bitmap at its intrinsic size. A null result leaves no
        // logo, so build() returns the plain code.
        logoBitmap = ctx.resources.getDrawable(res)?.toBitmap(
            config = Bitmap.Config.ARGB_8888
        )
        logoPercent = percent
        return this
    }

    fun color(
        @ColorInt white: Int,
        @ColorInt black: Int
    ): QRCodeBuilder {
        colorWhite = white
        colorBlack = black
        return this
    }

    fun charSet(charSet: String): QRCodeBuilder {
        characterSet = charSet
        return this
    }

    fun errorCorrection(errorCorrection: ErrorCorrectionLevel): QRCodeBuilder {
        this.errorCorrection = errorCorrection
        return this
    }

    fun margin(margin: Int): QRCodeBuilder {
        this.margin = margin
        return this
    }

    /**
     * Returns null for missing or empty content, a size of 0 or less, or a failed encoding.
     */
    fun build(): Bitmap? {
        return createQRCode(
            content,
            size,
            logoBitmap,
            logoPercent,
            colorBlack,
            colorWhite,
            characterSet,
            errorCorrection,
            margin
        )
    }

    private companion object {
        @JvmStatic
        private fun createQRCode(
            content: String?,
            size: Int,
            logoBitmap: Bitmap?,
            logoPercent: Float,
            @ColorInt colorBlack: Int,
            @ColorInt colorWhite: Int,
            characterSet: String,
            errorCorrection: ErrorCorrectionLevel,
            margin: Int
        ): Bitmap? {
            if (content == null || content.isEmpty()) {
                return null
            }
            if (size <= 0) return null
            try {
                // Error correction and margin go in as strings, which ZXing's hint parsing
                // accepts.
                val hints = Hashtable<EncodeHintType, Any?>()
                hints[EncodeHintType.CHARACTER_SET] = characterSet
                hints[EncodeHintType.ERROR_CORRECTION] = errorCorrection.name
                hints[EncodeHintType.MARGIN] = margin.toString()
                val bitMatrix: BitMatrix =
                    QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
                // Pixels are stored row by row: the module at (x, y) goes to index y * size + x,
                // so with size 3 the point (2, 1) is index 5.
                val pixels = IntArray(size * size)
                for (y in 0 until size) {
                    for (x in 0 until size) {
                        if (bitMatrix[x, y]) {
                            pixels[y * size + x] = colorBlack
                        } else {
                            pixels[y * size + x] = colorWhite
                        }
                    }
                }
                // RGB_565 has no alpha, so translucent colors come out opaque.
                val bitmap = Bitmap.createBitmap(size,
                    size, Bitmap.Config.RGB_565
                )
                bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
                return addLogo(bitmap, logoBitmap, logoPercent)
            } catch (e: WriterException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 添加logo 图片
         * @param src 原始图片
         * @param logo logo
         * @param percent 缩放级别
         * @return 原始图片和logo的合并图
         */
        @JvmStatic
        private fun addLogo(
            src: Bitmap?,
            logo: Bitmap?,
            percent: Float
        ): Bitmap? {
            // Without a logo the source comes back as is and is not recycled. A recycled input
            // gives null.
            if (src == null) return null
            if (logo == null) return src
            // check if have recycled
            if (src.isRecycled) return null
            if (logo.isRecycled) return null
            // Example: a 400-pixel code, a 100-pixel logo and percent 0.2 give a scale of 0.8. The
            // logo is placed at 150..250 and scaled about the center (200) to 160..240, which is
            // 80 pixels, 20% of the code.
            val realPercent = if (percent >= 0 && percent <= 1) percent else 0.2f

            //获取原始图片与水印图片的宽与高
            val srcWidth = src.width
            val srcHeight = src.height
            val logoWidth = logo.width
            val logoHeight = logo.height

            //按照原图的比例，计算缩放大小
            val fSrcWidth = srcWidth.toFloat()
            val fLogoWidth = logoWidth.toFloat()
            val fSrcHeight = srcHeight.toFloat()
            val fLogoHeight = logoHeight.toFloat()

            val bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(src, 0f, 0f, null)
            // Width and height are scaled separately, so the logo takes the code's aspect ratio
            // rather than its own.
            canvas.scale(realPercent * fSrcWidth / fLogoWidth, realPercent * fSrcHeight / fLogoHeight, fSrcWidth / 2, fSrcHeight / 2)
            canvas.drawBitmap(logo, srcWidth / 2 - fLogoWidth / 2, srcHeight / 2 - fLogoHeight / 2, null)
            // Once copied, the source is recycled, so callers must not use the src bitmap
            // afterwards. The logo bitmap is left as is.
            src.recycle()
            return bitmap
        }
    }
}
