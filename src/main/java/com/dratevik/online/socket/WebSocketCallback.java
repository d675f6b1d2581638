/*
 * Declares four socket events: a connect request with a mode, an error, a text message, and a
 * close.
 */
package com.dratevik.online.socket;

public interface WebSocketCallback {
    void connectSocket(String mode);
    void onError(Exception ex);
    void onMessage(String message);
    void onClose(int code, String reason, boolean remote);
}
