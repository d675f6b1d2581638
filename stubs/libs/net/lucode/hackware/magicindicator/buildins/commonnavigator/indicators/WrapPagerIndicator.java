// Stand-in for MagicIndicator WrapPagerIndicator: a filled rounded box behind the selected title's text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {

    private int horizontalPadding;
    private int verticalPadding;
    private float roundRadius = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<PositionData> positions;
    private int position;

    public WrapPagerIndicator(Context context) {
        super(context);
    }

    public void setFillColor(int fillColor) { paint.setColor(fillColor); invalidate(); }
    public void setHorizontalPadding(int horizontalPadding) { this.horizontalPadding = horizontalPadding; invalidate(); }
    public void setVerticalPadding(int verticalPadding) { this.verticalPadding = verticalPadding; invalidate(); }
    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions == null || position < 0 || position >= positions.size()) return;
        PositionData d = positions.get(position);
        // The box's height is the paint's text size plus padding, centred vertically;
        // MagicIndicator's WrapPagerIndicator wraps the title's measured content top and bottom
        // instead.
        float textHeight = paint.getTextSize();
        float cy = getHeight() / 2f;
        rect.set(d.mContentLeft - horizontalPadding, cy - textHeight / 2 - verticalPadding,
                d.mContentRight + horizontalPadding, cy + textHeight / 2 + verticalPadding);
        float r = roundRadius < 0 ? rect.height() / 2 : roundRadius;
        canvas.drawRoundRect(rect, r, r, paint);
    }

    /**
     * Scrolling is ignored here, so the box jumps between titles; the library slides it with the
     * scroll offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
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
