// Stand-in for XPopup (li-xiaojun/XPopup 2.x) OnConfirmListener: the confirm button of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
