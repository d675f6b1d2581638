// Stand-in for XPopup (li-xiaojun/XPopup 2.x) BottomPopupView: a popup whose content
// (getImplLayoutId) spans the screen width at the bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void addContentView(View content) {
        super.addContentView(content);
        if (getPopupWidth() <= 0) content.getLayoutParams().width = LayoutParams.MATCH_PARENT;
    }
}
