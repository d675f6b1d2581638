/*
 * Reserves dividerHeight pixels after each item in getItemOffsets and paints a rectangle into that
 * gap in onDraw. Both methods skip the same items, so the painted area always matches the reserved
 * gap.
 */
package com.dratevik.online.utils.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list divider written from its callers: a line of dividerHeight pixels in the given colour
 * between the items of a vertical (orientation 1) or horizontal (0) list; none after the last item.
 */
public class RecycleViewDividerHelper extends RecyclerView.ItemDecoration {

    /**
     * Compared with RecyclerView.VERTICAL; any other value is laid out as horizontal.
     */
    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDividerHelper(Context context, int orientation, int dividerHeight, @ColorRes int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(ContextCompat.getColor(context, dividerColor));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last adapter item and views with no adapter position get no gap. With 5 items,
        // positions 0–3 get a gap and position 4 gets none.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            // The gap goes below the item in a vertical list and to its right in a horizontal one.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the children attached now are drawn, so dividers follow what is on screen.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // The rectangle starts past the child's bottom margin, where the reserved gap
                // begins, and spans the list's width inside its padding.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                // The same for a horizontal list: it starts past the right margin and spans the
                // height inside the padding.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
