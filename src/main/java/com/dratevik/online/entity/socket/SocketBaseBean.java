package com.dratevik.online.entity.socket;

/** The envelope of every legacy trading-socket answer: the command it answers, its result code (0 success) and message. */
public class SocketBaseBean {
    private String cmd;
    private int code;
    private String message;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
