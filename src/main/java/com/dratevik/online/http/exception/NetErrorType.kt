package com.dratevik.online.http.exception

/**
 * The negative values keep these codes apart from real HTTP status codes.
 */
enum class NetErrorType(val value: Int) {
    ERROR_UNKNOWN(-1),// 未知错误
    ERROR_NETWORK(-100),// 网络连接错误
    ERROR_EMPTY_BODY(-200),// 返回体为空
    ERROR_GSON(-300)// JSON解析失败
}
