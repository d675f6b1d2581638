// Stand-in for XPopup (li-xiaojun/XPopup 2.x) SimpleCallback: an XPopupCallback whose methods do
// nothing, to override only the ones needed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override public void onCreated(BasePopupView popupView) { }
    @Override public void beforeShow(BasePopupView popupView) { }
    @Override public void onShow(BasePopupView popupView) { }
    @Override public void onDismiss(BasePopupView popupView) { }
    @Override public void beforeDismiss(BasePopupView popupView) { }
    @Override public boolean onBackPressed(BasePopupView popupView) { return false; }
}
