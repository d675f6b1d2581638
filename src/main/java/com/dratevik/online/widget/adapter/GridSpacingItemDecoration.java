/*
 * Gives each grid cell left and right offsets that add up to equal gaps between columns, plus a
 * top gap on every row but the first. With includeEdge, outer edges also get the full spacing and
 * every row gets a bottom gap. Column is position modulo spanCount, so every row is assumed full.
 */
package com.dratevik.online.widget.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public boolean includeEdge;

    //列数，间距，包含头边距
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {//outRect对应的是View的四周边距：left Top right bottom
            // Example with spanCount 3 and spacing 30: columns get left/right 30/10, 20/20 and
            // 10/30, so each inner gap is 10 + 20 = 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Same example without edges: columns get 0/20, 10/10 and 20/0, keeping inner gaps at
            // 30 and outer edges at 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only the first row skips the top gap, so gaps appear only between rows.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
