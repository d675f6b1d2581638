// Stand-in for XPopup (li-xiaojun/XPopup 2.x) XPopupCallback: the life-cycle callbacks of a popup.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** Returns true when the callback handled Back itself. */
    boolean onBackPressed(BasePopupView popupView);
}
