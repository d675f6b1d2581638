/*
 * Draws a horizontal row of rounded bars, one per item, with the selected bar in a different
 * color. updateCount changes the number of bars and triggers both measuring and drawing.
 * selectItem only redraws. onMeasure sizes the view to the row's content width within the parent's
 * limits, and with one item or fewer the view measures zero width and draws nothing.
 */
package com.dratevik.online.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dratevik.online.R
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getViewColor

class SimpleRectangleIndicator@JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    var rectF: RectF = RectF()

    var count: Int = 0

    var selected: Int = 0

    var itemWidth = 10.dpToPx()

    var itemHeight = 2.dpToPx()

    var space = 5.dpToPx()

    var normalColor = getViewColor(R.color.colorInviteIndicatorNormal)

    var selectedColor = getViewColor(R.color.colorInviteIndicatorSelected)

    /**
     * Captured once from itemHeight, so later changes to itemHeight do not change the corner
     * radius.
     */
    var radius = itemHeight

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = normalColor
    }

    /**
     * Example: 3 items at 10dp width and 5dp spacing give 3*10 + 2*5 = 40dp; 0 or 1 items give 0.
     */
    fun measureTotalWidth(): Int {
        if (count <= 1) {
            return 0
        }
        return itemWidth * count + space * (count - 1)
    }

    /**
     * No range check happens here; onDraw later lowers a too-large index to the last item.
     */
    fun selectItem(index: Int) {
        selected = index
        invalidate()
    }

    fun updateCount(count: Int) {
        this.count = count
        // Width depends on count, so a new layout pass is needed as well as a redraw.
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 1) {
            return
        }
        // Overwrites the stored selection, so selecting 5 with 3 items leaves selected at 2.
        if (selected >= count) {
            selected = count - 1
        }
        var start = 0f
        repeat(count) {
            paint.color = if(selected == it) selectedColor else normalColor
            // Bars are top-aligned at y=0 and start at x=0, each shifted by width plus spacing.
            rectF.set(start, 0f, start+itemWidth, itemHeight.toFloat())
            start += itemWidth + space
            canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = measureTotalWidth()
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // AT_MOST caps content width at the limit, EXACTLY takes the given size, and UNSPECIFIED
        // uses the content width.
        val defaultWidth = if(widthMode == MeasureSpec.AT_MOST) {
            measuredWidth.coerceAtMost(widthSize)
        } else if(widthMode == MeasureSpec.EXACTLY) {
            widthSize
        } else {
            measuredWidth
        }
        // Height is always itemHeight, regardless of the height spec.
        setMeasuredDimension(defaultWidth, itemHeight)
    }
}
