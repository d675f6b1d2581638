// Stand-in for XPopup (li-xiaojun/XPopup 2.x) OnCancelListener: the cancel button of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
