package com.dratevik.online.base.bean;

import java.io.Serializable;

/**
 * The envelope of every REST answer: {"code": 200, "message": "...", "data": {...}}.
 * Code 200 is success; a negative code is one of NetErrorType's network errors set on the client;
 * any other code is an error the server reported (a code error).
 */
public class BaseBean<T> implements Serializable {

    private int code;
    private String message;
    private T data;

    public BaseBean() {
    }

    public BaseBean(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isOk() {
        return code == 200;
    }

    /** The request did not reach a usable answer (client-side NetErrorType code). */
    public boolean isHttpError() {
        return code < 0;
    }

    /** The server answered, with a code other than 200. */
    public boolean isCodeError() {
        return !isOk() && !isHttpError();
    }

    /** The text to show for this answer. */
    public String error() {
        return message;
    }
}
