/*
 * Base for spans that show their data as a bitmap in place of the characters they cover.
 * Subclasses supply getBitmap. getDrawable wraps the bitmap in a BitmapDrawable sized to it and
 * caches it for reuse, and DynamicDrawableSpan draws it aligned to the baseline.
 */
package com.lib.turms.ui.view.spanEditText

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import com.lib.turms.Turms

abstract class TextSpan<T : SpanData>(val data: T) : DynamicDrawableSpan(ALIGN_BASELINE) {

    private var drawable: Drawable? = null

    override fun getDrawable(): Drawable {
        return drawable ?: let {
            val bitmap = getBitmap()

            BitmapDrawable(
                Turms.application.resources,
                getBitmap()
            ).apply {
                setBounds(
                    0,
                    0,
                    bitmap.width,
                    bitmap.height
                )
            }.also {
                drawable = it
            }
        }
    }

    abstract fun getBitmap(): Bitmap

}
