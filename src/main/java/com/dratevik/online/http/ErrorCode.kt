/*
 * Declares an empty singleton object, ErrorCode, that holds no constants or members.
 */
package com.dratevik.online.http

object ErrorCode {
}
