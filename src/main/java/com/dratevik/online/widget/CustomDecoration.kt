/*
 * Draws a divider drawable between RecyclerView items: below each item in a vertical list, to its
 * right in a horizontal one. getItemOffsets reserves the drawable's intrinsic height or width
 * after every item. onDraw paints into that gap for each visible child except the last. In
 * vertical mode, a positive dividerSize fills the gap with a white rectangle and insets the
 * drawable by dividerSize at both ends.
 */
package com.dratevik.online.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.getContextDrawable

class CustomDecoration(
    context: Context,
    orientation: Int,
    @DrawableRes dividerResId: Int,
    private val dividerSize: Int
) : RecyclerView.ItemDecoration() {
    private val divider: Drawable = context.getContextDrawable(dividerResId)
    /**
     * Used only when dividerSize is positive, to fill the inset ends of vertical dividers.
     */
    private val dividerPaint: Paint = Paint()

    /**
     * The initializer bypasses the setter, so init assigns the value again to run the check. Any
     * value other than the two constants throws IllegalArgumentException.
     */
    private var orientation: Int = orientation
        set(value) {
            require(!(value != HORIZONTAL_LIST && value != VERTICAL_LIST)) { "invalid orientation" }
            field = value
        }

    init {
        dividerPaint.color = context.getContextColor(R.color.white)
        dividerPaint.style = Paint.Style.FILL
        dividerPaint.isAntiAlias = true
        this.orientation = orientation
    }

    override fun onDraw(c: Canvas, parent: RecyclerView) {
        if (orientation == VERTICAL_LIST) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        if (orientation == VERTICAL_LIST) {
            // Indexed assignment calls Rect.set(left, top, right, bottom), so only the bottom
            // offset is set.
            outRect[0, 0, 0] = divider.intrinsicHeight
        } else {
            outRect[0, 0, divider.intrinsicWidth] = 0
        }
    }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Stops one short, so no divider is drawn after the last visible child.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            // Example: with left 16, right 1064 and dividerSize 20, the white rectangle covers 16
            // to 1064 and the drawable covers only 36 to 1044.
            if (dividerSize > 0) {
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), dividerPaint)
                divider.setBounds(left + dividerSize, top, right - dividerSize, bottom)
            } else {
                divider.setBounds(left, top, right, bottom)
            }
            divider.draw(c)
        }
    }

    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starts past the child's right margin, which matches the right offset reserved in
            // getItemOffsets.
            val left = child.right + params.rightMargin
            val right = left + divider.intrinsicWidth
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }

    companion object {
        const val HORIZONTAL_LIST = RecyclerView.HORIZONTAL
        const val VERTICAL_LIST = RecyclerView.VERTICAL
    }
}
