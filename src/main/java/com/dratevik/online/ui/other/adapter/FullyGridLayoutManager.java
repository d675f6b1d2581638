/*
 * Measures a grid to the full size of its content rather than the space it is offered. onMeasure
 * walks every item and calls measureScrapChild, which fetches, measures and recycles each child
 * and writes its size into the shared childSize buffer. Along the orientation, one child per row
 * is added up; across it, item 0's size is used.
 */
package com.dratevik.online.ui.other.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

public class FullyGridLayoutManager extends GridLayoutManager {
    public final RecyclerView.State measureState = new RecyclerView.State();
    /**
     * Scratch buffer holding width and then height, reused for every child. A skipped or failed
     * measurement leaves the previous child's values here.
     */
    public int[] childSize = new int[2];
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Writes width and height, margins included, into measuredDimension. Positions at or past
     * the item count write nothing. A thrown exception is logged and swallowed. In both
     * cases measuredDimension keeps its previous values.
     */
    public final void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        if(position < this.getItemCount()) {
            try {
                View ex = recycler.getViewForPosition(position);
                if(ex != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams)ex.getLayoutParams();
                    // The grid's padding is taken from the parent spec before the child's own
                    // layout width or height is applied.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, this.getPaddingLeft() + this.getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, this.getPaddingTop() + this.getPaddingBottom(), p.height);
                    ex.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = ex.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = ex.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(ex);
                }
            } catch ( Exception e) {
                Logger.e("FullyGridLayoutManager.measureScrapChild", e);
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
        int span = this.getSpanCount();
        // Only the first item of each row (i % span == 0) adds to the length, so each row is sized
        // by its first child. For a vertical grid, 5 items with span 2 start rows at i = 0, 2 and
        // 4, so height is three measured heights and width is item 0's width.
        for(int i = 0; i < count; ++i) {
            this.measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), this.childSize);
            if(this.getOrientation() == RecyclerView.HORIZONTAL) {
                if(i % span == 0) {
                    width = width + this.childSize[0];
                }
                if(i == 0) {
                    height = this.childSize[1];
                }
            } else {
                if(i % span == 0) {
                    height = height + this.childSize[1];
                }
                if(i == 0) {
                    width = this.childSize[0];
                }
            }
        }
        // An EXACTLY spec keeps the size it was given. AT_MOST and UNSPECIFIED both take the
        // summed content size, even where it exceeds the limit.
        if(widthMode != View.MeasureSpec.EXACTLY) {
            widthSize = width;
        }
        if(heightMode != View.MeasureSpec.EXACTLY) {
            heightSize = height;
        }
        this.setMeasuredDimension(widthSize, heightSize);
    }
}
