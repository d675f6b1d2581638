// Stand-in for XPopup (li-xiaojun/XPopup 2.x) AttachPopupView: a popup placed next to the builder's
// atView: below it (or above it when there is no room below, or when PopupPosition.Top is asked),
// aligned with its left edge or centred on it (isCenterHorizontal).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (content == null || anchor == null) return;
        int[] me = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(me);
        anchor.getLocationOnScreen(at);
        int ax = at[0] - me[0];
        int ay = at[1] - me[1];
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = popupInfo.isCenterHorizontal ? ax + (anchor.getWidth() - w) / 2 : ax;
        x = Math.max(0, Math.min(x, getWidth() - w));
        boolean up = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition != PopupPosition.Bottom && ay + anchor.getHeight() + h > getHeight() && ay - h >= 0);
        int y = up ? ay - h : ay + anchor.getHeight();
        content.layout(x, y, x + w, y + h);
    }
}
