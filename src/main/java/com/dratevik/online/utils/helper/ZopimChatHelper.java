/*
 * An empty class: it holds no fields, methods or behavior.
 */
package com.dratevik.online.utils.helper;

public class ZopimChatHelper {
}
