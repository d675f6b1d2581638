/*
 * Renders a chat mention as a rounded, bordered badge bitmap that is shown in place of a
 * placeholder character. The paints take the EditText's text size and typeface plus colors from
 * resources, and the sizes come from dp constants converted once in init. getBitmap, getSize and
 * draw all rely on these same values.
 */
package com.lib.turms.ui.view.spanEditText

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.widget.EditText
import com.lib.turms.R
import com.lib.turms.ktUtil.getDp

class MentionSpan(data: MentionText, editText: EditText) : TextSpan<MentionText>(data) {

    companion object {
        const val BG_PADDING_HORIZONTAL = 1
        const val BG_PADDING_VERTICAL = 0.5
        const val BG_ROUND = 2
        const val BG_BORDER = 0.6
    }

    private val textPaint: TextPaint
    private val bgPaint: Paint
    private val bgPaintBorder: Paint
    private val bgCorner: Float
    private val bgPaddingHorizontal: Int
    private val bgPaddingVertical: Int
    private val bgBorder: Float

    init {
        textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = editText.textSize
            typeface = editText.typeface
            color = editText.context.resources.getColor(R.color.chat_mentionText)
        }

        bgPaint = Paint().apply {
            isAntiAlias = true
            color = editText.context.resources.getColor(R.color.chat_mentionTextBg)
        }

        bgPaintBorder = Paint().apply {
            isAntiAlias = true
            color = editText.context.resources.getColor(R.color.chat_mentionTextBorder)
        }

        bgCorner = BG_ROUND.getDp().toFloat()
        bgPaddingHorizontal = BG_PADDING_HORIZONTAL.getDp()
        bgPaddingVertical = BG_PADDING_VERTICAL.getDp()
        bgBorder = BG_BORDER.getDp().toFloat()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The base class lines the image bottom up with bottom minus the line's descent, so adding
        // this font's descent plus the vertical padding moves the badge down by that much.
        val fixBottom = bottom + textPaint.fontMetricsInt.descent + bgPaddingVertical
        super.draw(canvas, text, start, end, x, top, y, fixBottom, paint)
    }

    override fun getBitmap(): Bitmap {
        // Ascent is negative, so ascent -30, descent 8 and padding 1 give a height of 8 + 30 + 2 =
        // 40.
        val height = (textPaint.fontMetrics as Paint.FontMetrics).let {
            it.descent - it.ascent + 2 * bgPaddingVertical
        }.toFloat()

        val width = textPaint.measureText(data.text) + (2 * bgPaddingHorizontal)

        val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_4444)

        val canvas = Canvas(bitmap)

        // The background drawn next is inset by bgBorder and has a smaller radius, which leaves a
        // border-colored ring around it.
        canvas.drawRoundRect(0F, 0F, width, height, bgCorner, bgCorner, bgPaintBorder)

        canvas.drawRoundRect(
            bgBorder,
            bgBorder,
            width - bgBorder,
            height - bgBorder,
            bgCorner - bgBorder,
            bgCorner - bgBorder,
            bgPaint
        )

        // The baseline is placed so that the font's bottom extent ends bgPaddingVertical above the
        // bitmap's lower edge.
        canvas.drawText(
            data.text,
            bgPaddingHorizontal.toFloat(),
            height - textPaint.fontMetrics.bottom - bgPaddingVertical,
            textPaint
        )

        return bitmap
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Copying the badge font's metrics into fm makes the line tall enough for the badge, and
        // the returned width matches the bitmap width.
        fm?.apply {
            textPaint.fontMetricsInt.let {
                fm.ascent = it.ascent
                fm.descent = it.descent
                fm.top = it.top
                fm.bottom = it.bottom
            }
        }
        return textPaint.measureText(data.text).toInt() + (2 * bgPaddingHorizontal)
    }

}
