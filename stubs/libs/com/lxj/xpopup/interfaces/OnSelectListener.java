// Stand-in for XPopup (li-xiaojun/XPopup 2.x) OnSelectListener: the item picked in a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
