// Stand-in for XPopup (li-xiaojun/XPopup 2.x) CenterPopupView: a popup whose content
// (getImplLayoutId) sits in the middle of the screen, at most 80% of the window wide unless the
// builder or subclass says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f) : max;
    }
}
