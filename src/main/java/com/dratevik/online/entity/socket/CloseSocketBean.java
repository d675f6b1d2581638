package com.dratevik.online.entity.socket;

/** Answer of a close-position command (code 0 closed; else message says why not). */
public class CloseSocketBean extends SocketBaseBean {
}
