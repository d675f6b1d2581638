// Stand-in for XPopup (li-xiaojun/XPopup 2.x) PopupAnimation: the show/dismiss animation a popup asks
// for. The stand-in shows and dismisses at once, so the value is kept but not played.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    ScrollAlphaFromTop
}
