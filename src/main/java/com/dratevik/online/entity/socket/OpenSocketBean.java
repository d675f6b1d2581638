package com.dratevik.online.entity.socket;

/** Answer of an open-position command (code 0 opened; else message says why not). */
public class OpenSocketBean extends SocketBaseBean {
}
