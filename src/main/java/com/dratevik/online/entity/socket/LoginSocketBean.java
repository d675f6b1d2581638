/*
 * Models a login exchange on the socket. It holds the reply's code, cmd, comment and message, a
 * DataBean carrying a token, and a RequestBean with a cmd, an echo flag and a DataBeanX of int
 * login and password. String getters return empty strings for null, but getData, getRequest and
 * getPassword return null as stored.
 */
package com.dratevik.online.entity.socket;

public class LoginSocketBean {

    public DataBean data;
    public int code;
    public String comment;
    public String cmd;
    public RequestBean request;
    public String message;

    /**
     * May return null when no data object was set; check it before calling getToken.
     */
    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public String getCmd() {
        return cmd == null ? "" : cmd;
    }

    public RequestBean getRequest() {
        return request;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setRequest(RequestBean request) {
        this.request = request;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        public String token;

        /**
         * An unset token reads as an empty string, so an empty check, not a null check, tells
         * whether a token was received.
         */
        public String getToken() {
            return token == null ? "" : token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    public static class RequestBean {

        public String cmd;
        public boolean echo;
        public DataBeanX data;

        public String getCmd() {
            return cmd == null ? "" : cmd;
        }

        /**
         * The boolean accessor uses the is prefix; echo is false until set.
         */
        public boolean isEcho() {
            return echo;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public void setEcho(boolean echo) {
            this.echo = echo;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * Holds an int login and a password string; unlike the other string getters, getPassword
         * returns null unchanged.
         */
        public static class DataBeanX {

            public int login;
            public String password;

            public int getLogin() {
                return login;
            }

            public String getPassword() {
                return password;
            }

            public void setLogin(int login) {
                this.login = login;
            }

            public void setPassword(String password) {
                this.password = password;
            }
        }
    }
}
