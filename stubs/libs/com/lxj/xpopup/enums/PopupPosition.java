// Stand-in for XPopup (li-xiaojun/XPopup 2.x) PopupPosition: where an attached popup opens relative
// to its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top,
    Bottom
}
