// Stand-in for XPopup (li-xiaojun/XPopup 2.x) FullScreenPopupView: a popup whose content
// (getImplLayoutId) fills the whole screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addContentView(View content) {
        super.addContentView(content);
        content.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        content.getLayoutParams().height = LayoutParams.MATCH_PARENT;
    }
}
