package com.github.jalvitra.klinechart.tickCache;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jalvitra.klinechart.ScrollAndScaleView;

/** BaseTickCacheChartView's parent under the name it uses: the k-line's scrolling and zooming view. */
public abstract class TickCacheScrollAndScaleView extends ScrollAndScaleView {

    public TickCacheScrollAndScaleView(Context context) {
        super(context);
    }

    public TickCacheScrollAndScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TickCacheScrollAndScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
