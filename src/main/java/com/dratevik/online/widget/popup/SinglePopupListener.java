/*
 * Holds the single confirm() callback used by SinglePopup's button handler.
 */
package com.dratevik.online.widget.popup;

public interface SinglePopupListener {
    interface CallBack {
        void confirm();
    }
}
