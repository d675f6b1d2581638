/*
 * Radio button that paints a badge over its top compound drawable, or over its text when there is
 * no top drawable. Each constructor runs init after super, which sets pixel defaults, caches the
 * top drawable and builds the two paints. onDraw picks the icon or text variant only when
 * badgeText is non-null, and may raise badgeOffsetY first so the badge top is not clipped. An
 * empty badgeText draws a round dot; non-empty text draws a rounded pill with the text inside,
 * using the size, padding, offset and gravity fields set by callers.
 */
package com.dratevik.online.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

public class BadgeRadioButton extends DrawableCenterRadioButton {

    /**
     * Content width and height of the badge in px; both start at 0, and with both at 0 the dot is
     * a circle of radius badgePadding.
     */
    public float badgeWidth, badgeSize;
    public float textSize;
    public int badgePadding;
    /**
     * Pixel shifts for the badge; onDraw can raise badgeOffsetY, and the raised value stays in the
     * field.
     */
    public int badgeOffsetX, badgeOffsetY;
    public int badgeColor;
    public int badgeTextColor;
    /**
     * null means onDraw draws no badge at all; an empty string draws a plain dot instead of a
     * pill.
     */
    public String badgeText;
    public boolean hasShadow;

    /**
     * Result of getCompoundDrawables at init time; index 1 is the top drawable.
     */
    public Drawable[] compoundDrawables2;
    public Drawable iconDrawable;
    public Paint badgePaint, textPaint;
    public RectF badgeRect;

    /**
     * CENTER anchors the badge to the icon or text; RIGHT and LEFT pin it to the view edges. With
     * any other value, a dot is not drawn, while a pill and its text stay in the centered
     * position.
     */
    public int badgeGravity = Gravity.CENTER;

    @Override
    public void init() {
        super.init();
        // Software layer so the setShadowLayer shadow on the badge shape is rendered; older
        // Android versions draw it only in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        textSize = dp2px(10);
        badgePadding = dp2px(4);
        hasShadow = true;
        badgeColor = Color.RED;
        badgeTextColor = Color.WHITE;
        badgeOffsetX = 0;
        badgeOffsetY = 0;
        badgeWidth = 0;
        badgeSize = 0;
        badgeRect = new RectF(0, 0, 0, 0);

        compoundDrawables2 = getCompoundDrawables();
        // Only the top drawable is used; without one, iconDrawable stays null and onDraw anchors
        // the badge to the text instead.
        if (compoundDrawables2[1] != null) {
            iconDrawable = compoundDrawables2[1];
        }

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setFakeBoldText(true);
        // SRC_IN lets text pixels show only where the badge has already painted, clipping the text
        // to the badge shape.
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setDither(true);
        textPaint.setColor(badgeTextColor);
        textPaint.setTextSize(textSize);

        badgePaint = new Paint();
        badgePaint.setAntiAlias(true);
        badgePaint.setStyle(Paint.Style.FILL);
        badgePaint.setDither(true);
        badgePaint.setColor(badgeColor);
        applyShadow(hasShadow, badgePaint);
    }

    /**
     * Anchor x is (getWidth() + icon width) / 2 in integer math, the icon's right edge when it is
     * centered: width 200 and icon 48 give 124.
     */
    public final void drawBadgeOnIcon(Canvas canvas) {
        // Dot case: the center sits at badgeSize/2 + badgeOffsetY and the radius is badgeSize/2 +
        // badgePadding.
        if (badgeText.length() == 0) {
            if (badgeGravity == Gravity.CENTER) {
                canvas.drawCircle(
                        (getWidth() + iconDrawable.getIntrinsicWidth()) / 2 + badgeOffsetX,
                        badgeSize / 2 + badgeOffsetY, badgeSize / 2 + badgePadding, badgePaint);
            } else if (badgeGravity == Gravity.RIGHT) {
                canvas.drawCircle(getWidth() - badgeWidth / 2 - badgePadding,
                        badgeSize / 2 + badgeOffsetY, badgeSize / 2 + badgePadding, badgePaint);
            } else if (badgeGravity == Gravity.LEFT) {
                canvas.drawCircle(0 + badgeWidth / 2 + badgePadding,
                        badgeSize / 2 + badgeOffsetY, badgeSize / 2 + badgePadding, badgePaint);
            }
        } else {
            // The pill spans badgeWidth + 2*badgePadding around the anchor: anchor 124, badgeWidth
            // 20 and padding 4 give left 110 and right 138; top extends above the view by
            // badgePadding unless offset.
            badgeRect.left = (
                    getWidth() + iconDrawable.getIntrinsicWidth()) / 2 - badgeWidth / 2 - badgePadding + badgeOffsetX;
            badgeRect.right = (
                    getWidth() + iconDrawable.getIntrinsicWidth()) / 2 + badgeWidth / 2 + badgePadding + badgeOffsetX;
            badgeRect.top = -badgePadding + badgeOffsetY;
            badgeRect.bottom = badgeSize + badgePadding + badgeOffsetY;

            // RIGHT and LEFT replace the horizontal extent so the pill hugs that edge;
            // badgeOffsetX is ignored for them.
            if (badgeGravity == Gravity.RIGHT) {
                badgeRect.left = getWidth() - badgeWidth - 2 * badgePadding;
                badgeRect.right = getWidth();
            } else if (badgeGravity == Gravity.LEFT) {
                badgeRect.left = 0;
                badgeRect.right = badgeWidth + 2 * badgePadding;
            }
            // The corner radius equals half the pill height (badgeSize + 2*padding), which gives
            // fully rounded ends.
            canvas.drawRoundRect(badgeRect, badgeSize / 2 + badgePadding, badgeSize / 2 + badgePadding, badgePaint);
        }

        // The text baseline is at badgeSize + badgeOffsetY, the bottom of the content box; x is
        // the text's left edge because textPaint keeps the default left alignment.
        if (badgeGravity == Gravity.RIGHT) {
            canvas.drawText(badgeText, getWidth() - badgeWidth - badgePadding,
                    badgeSize + badgeOffsetY, textPaint);
        } else if (badgeGravity == Gravity.LEFT) {
            canvas.drawText(badgeText, badgePadding, badgeSize + badgeOffsetY, textPaint);
        } else {
            canvas.drawText(badgeText, (getWidth() + iconDrawable.getIntrinsicWidth()) / 2 - badgeWidth / 2 + badgeOffsetX,
                    badgeSize + badgeOffsetY, textPaint);
        }
    }

    /**
     * Same geometry as drawBadgeOnIcon, but anchored to (getWidth() + label width) / 2, the right
     * end of a centered label, measured with the button's own paint in float math.
     */
    public final void drawBadgeOnText(Canvas canvas) {
        float textWidth = getPaint().measureText(getText().toString());

        if (badgeText.length() == 0) {
            if (badgeGravity == Gravity.CENTER) {
                canvas.drawCircle(
                        (getWidth() + textWidth) / 2 + badgeOffsetX, badgeSize / 2 + badgeOffsetY,
                        badgeSize / 2 + badgePadding, badgePaint);
            } else if (badgeGravity == Gravity.RIGHT) {
                canvas.drawCircle(getWidth() - badgeWidth / 2 - badgePadding, badgeSize / 2 + badgeOffsetY,
                        badgeSize / 2 + badgePadding, badgePaint);
            } else if (badgeGravity == Gravity.LEFT) {
                canvas.drawCircle(0 + badgeWidth / 2 + badgePadding, badgeSize / 2 + badgeOffsetY,
                        badgeSize / 2 + badgePadding, badgePaint);
            }
        } else {
            badgeRect.left = (getWidth() + textWidth) / 2 - badgeWidth / 2 - badgePadding + badgeOffsetX;
            badgeRect.right = (getWidth() + textWidth) / 2 + badgeWidth / 2 + badgePadding + badgeOffsetX;
            badgeRect.top = -badgePadding + badgeOffsetY;
            badgeRect.bottom = badgeSize + badgePadding + badgeOffsetY;

            if (badgeGravity == Gravity.RIGHT) {
                badgeRect.left = getWidth() - badgeWidth - 2 * badgePadding;
                badgeRect.right = getWidth();
            } else if (badgeGravity == Gravity.LEFT) {
                badgeRect.left = 0;
                badgeRect.right = badgeWidth + 2 * badgePadding;
            }
            canvas.drawRoundRect(badgeRect, badgeSize / 2 + badgePadding,
                    badgeSize / 2 + badgePadding, badgePaint);
        }

        if (badgeGravity == Gravity.RIGHT) {
            canvas.drawText(badgeText, getWidth() - badgeWidth - badgePadding,
                    badgeSize + badgeOffsetY, textPaint);
        } else if (badgeGravity == Gravity.LEFT) {
            canvas.drawText(badgeText, badgePadding, badgeSize + badgeOffsetY, textPaint);
        } else {
            canvas.drawText(badgeText, (getWidth() + textWidth) / 2 - badgeWidth / 2 + badgeOffsetX,
                    badgeSize + badgeOffsetY, textPaint);
        }
    }

    /**
     * The dx and dy offsets are always set; only the radius follows hasShadow, and a radius of 0
     * removes the shadow layer.
     */
    public final void applyShadow(boolean hasShadow, Paint paintToApply) {
        int dx = dp2px((float) 1);
        int dy = dp2px((float) 1.5);
        int radius = hasShadow ? dp2px((float) 2) : 0;
        paintToApply.setShadowLayer(radius, dx, dy, 855638016);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (iconDrawable != null && badgeText != null) {
            // Reapplied on every draw, so a change to hasShadow shows on the next invalidate.
            applyShadow(hasShadow, badgePaint);

            // If badgePadding exceeds getOffSize(), badgeOffsetY is raised to their difference so
            // the pill top (-badgePadding + offset) stays inside the view: padding 12 and offSize
            // 5 give offset 7. This code only ever increases the offset.
            float offSize = getOffSize();
            if (badgePadding > offSize && badgePadding - offSize > badgeOffsetY) {
                badgeOffsetY = (int) (badgePadding - offSize);
            }
            drawBadgeOnIcon(canvas);

        } else if (iconDrawable == null && badgeText != null) {
            applyShadow(hasShadow, badgePaint);

            //加入位移，防止顶部badge被裁剪
            float offSize = getOffSize();
            if (badgePadding > offSize && badgePadding - offSize > badgeOffsetY) {
                badgeOffsetY = (int) (badgePadding - offSize);
            }
            drawBadgeOnText(canvas);
        }
    }

    /**
     * Each constructor calls init after super, so the paints and defaults exist before the first
     * draw.
     */
    public BadgeRadioButton(Context context) {
        super(context);
        init();
    }

    public BadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BadgeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
     */
    public int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
