// Stand-in for MagicIndicator LinePagerIndicator: a (rounded) line drawn at the bottom under the
// selected title; MODE_MATCH_EDGE spans the title, MODE_WRAP_CONTENT its text, MODE_EXACTLY a fixed
// width centred on it. It slides with the pager's scroll offset.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Integer[] colors;
    private List<PositionData> positions;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) { this.mode = mode; invalidate(); }
    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; invalidate(); }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; invalidate(); }
    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; invalidate(); }
    public void setColors(Integer... colors) { this.colors = colors; invalidate(); }

    private float[] span(PositionData d) {
        switch (mode) {
            case MODE_WRAP_CONTENT: return new float[]{d.mContentLeft, d.mContentRight};
            case MODE_EXACTLY: return new float[]{d.horizontalCenter() - lineWidth / 2, d.horizontalCenter() + lineWidth / 2};
            default: return new float[]{d.mLeft, d.mRight};
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions == null || positions.isEmpty() || position < 0 || position >= positions.size()) return;
        float[] a = span(positions.get(position));
        float[] b = position + 1 < positions.size() ? span(positions.get(position + 1)) : a;
        float left = a[0] + (b[0] - a[0]) * offset;
        float right = a[1] + (b[1] - a[1]) * offset;
        // Colours go by position, clamped to the last one, with no blending; MagicIndicator's
        // LinePagerIndicator cycles them by position modulo their count and blends each with the
        // next by the scroll offset.
        paint.setColor(colors != null && colors.length > 0 ? colors[Math.min(position, colors.length - 1)] : 0xFF000000);
        rect.set(left, getHeight() - lineHeight, right, getHeight());
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        this.positions = dataList;
        invalidate();
    }
}
