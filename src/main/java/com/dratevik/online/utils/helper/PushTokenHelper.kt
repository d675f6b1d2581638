/*
 * Compares a push token with the one stored under device_token.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.utils.SpUtils

/**
 * 推送token帮助类
 */
object PushTokenHelper {

    /**
     * 校验token是否与本地保存的token一致
     *
     * @param tempToken 临时token
     */
    fun isStoredDeviceToken(tempToken: String?): Boolean {
        // A stored non-String value becomes null here.
        val localToken = SpUtils.getSp("device_token", "") as? String
        return tempToken.equals(localToken)
    }

}
