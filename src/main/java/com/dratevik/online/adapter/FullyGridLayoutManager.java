/*
 * A GridLayoutManager that sizes the RecyclerView from its items instead of from the space the
 * parent offers. onMeasure measures every item through measureItem, which writes into the shared
 * measuredSize buffer. Along the scroll axis it adds the size of the first item of each row or
 * column, across it takes the first item's size, and an EXACTLY parent spec overrides either sum.
 */
package com.dratevik.online.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    public final RecyclerView.State layoutState;
    /**
     * Scratch buffer reused for every item: [0] is width and [1] is height, both with margins. An
     * item that is skipped or throws leaves the previous item's values here.
     */
    public int[] measuredSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        this.layoutState = new RecyclerView.State();
    }

    /**
     * The view taken is the one for position, so each item is sized on its own.
     * Margins are added: [0] is width, [1] is height. An exception is printed and leaves
     * measuredDimension as it was.
     */
    public final void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        // Positions at or past the item count are skipped, and measuredDimension is not touched.
        if (position < this.getItemCount()) {
            try {
                View child = recycler.getViewForPosition(position);
                if (child != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // Child specs come from the given spec, minus this manager's padding, and from
                    // the item's own layout width or height.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, this.getPaddingLeft() + this.getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, this.getPaddingTop() + this.getPaddingBottom(), p.height);
                    child.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = child.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // The view goes back to the recycler so that layout can reuse it.
                    recycler.recycleView(child);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = this.getItemCount();
        int span_count = this.getSpanCount();

        for (int i = 0; i < count; ++i) {
            // Both specs use UNSPECIFIED mode, with the index as their size part, so wrap-content
            // items report their size without a parent limit.
            this.measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), this.measuredSize);
            // Horizontal: width grows once per column, that is every span_count-th item, and
            // height is the first item's. For example, 7 items with span 3 add width for items 0,
            // 3 and 6, giving 3 columns.
            if (this.getOrientation() == RecyclerView.HORIZONTAL) {
                if (i % span_count == 0) {
                    width += this.measuredSize[0];
                }

                if (i == 0) {
                    height = this.measuredSize[1];
                }
            } else {
                // Vertical mirrors this: height grows once per row and width is the first item's.
                // For example, 5 items with span 2 add height for items 0, 2 and 4, giving 3 rows.
                if (i % span_count == 0) {
                    height += this.measuredSize[1];
                }

                if (i == 0) {
                    width = this.measuredSize[0];
                }
            }
        }

        // Only EXACTLY specs replace the sums; AT_MOST and UNSPECIFIED keep them, even when they
        // exceed the given size.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }

        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }

        this.setMeasuredDimension(width, height);
    }
}
