// Stand-in for XPopup (li-xiaojun/XPopup 2.x) PopupInfo: the options an XPopup.Builder collects for
// one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isCenterHorizontal = false;
    public boolean isMoveUpToKeyboard = true;
    public boolean autoOpenSoftInput = false;
    public boolean enableDrag = true;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public View atView;
    public XPopupCallback xPopupCallback;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
}
