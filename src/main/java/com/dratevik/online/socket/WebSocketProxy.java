/*
 * Adapts the Java-WebSocket client to a WebSocketHelper. The client speaks the RFC 6455 draft and
 * passes message, close and error events straight to the helper. When the socket opens, it asks
 * the helper to connect using the mode it was built with.
 */
package com.dratevik.online.socket;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketProxy extends WebSocketClient {

    public WebSocketHelper helper;
    public String mode;

    public WebSocketProxy(final URI serverUri,  WebSocketHelper helper, String mode) {
        super(serverUri, new Draft_6455());
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        // Only "real" and "demo" trigger connectSocket. Any other mode opens without a call, and a
        // null mode throws NullPointerException.
        if (mode.equals("real")) {
            helper.connectSocket("real");
        } else if (mode.equals("demo")) {
            helper.connectSocket("demo");
        }
    }

    @Override
    public void onMessage(String message) {
        helper.onMessage(message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        helper.onClose(code, reason, remote);
    }

    @Override
    public void onError(Exception ex) {
        helper.onError(ex);
    }

}
