/*
 * Defines thirteen socket command names as public string constants, each holding text identical to
 * its own field name, so callers can refer to a command without retyping the literal.
 */
package com.dratevik.online.entity.socket;

public class SocketCmd {
    public static final String tick = "tick";
    public static final String login = "login";
    public static final String userInfo = "userInfo";
    public static final String marginSubscribe = "marginSubscribe";
    public static final String ordersSubscribe = "ordersSubscribe";
    public static final String chart = "chart";
    public static final String depositChange = "depositChange";
    public static final String open = "open";
    public static final String close = "close";
    public static final String limit = "limit";
    public static final String delete = "delete";
    public static final String modifySlTp = "modifySlTp";
    public static final String startPump = "startPump";
}
