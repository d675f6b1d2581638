// Stand-in for XPopup (li-xiaojun/XPopup 2.x) PartShadowPopupView: a full-width popup that opens
// right under the builder's atView; only the part of the screen below the anchor is dimmed, and a
// touch anywhere outside the content dismisses it when allowed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    private final Paint shadow = new Paint();
    private int anchorBottom;

    public PartShadowPopupView(Context context) {
        super(context);
        setWillNotDraw(false);
        shadow.setColor(0x7F000000);
    }

    @Override
    protected int getContentGravity() {
        return android.view.Gravity.TOP;
    }

    @Override
    protected void addContentView(View content) {
        super.addContentView(content);
        content.getLayoutParams().width = LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void applyShadow() {
        setBackgroundColor(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor != null) {
            int[] me = new int[2];
            int[] at = new int[2];
            getLocationOnScreen(me);
            anchor.getLocationOnScreen(at);
            anchorBottom = at[1] - me[1] + anchor.getHeight();
        }
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        if (content != null) {
            content.layout(0, anchorBottom, content.getMeasuredWidth(), anchorBottom + content.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (popupInfo != null && popupInfo.hasShadowBg) {
            canvas.drawRect(0, anchorBottom, getWidth(), getHeight(), shadow);
        }
        super.onDraw(canvas);
    }
}
