package com.dratevik.online.utils.helper

import com.dratevik.online.utils.DeviceIdUtil
import com.dratevik.online.utils.LocalManageUtil
import com.dratevik.online.utils.SpUtils

import cn.hutool.jwt.JWT

object ZendeskJwtHelper {

    /**
     * 生成 Zendesk JWT
     *
     * @param customerKid Zendesk 后台配置的 kid
     * @param customerSecert 后台安全密钥 (字符串)
     * @return 生成的 JWT 字符串，生成失败则返回 null
     */
    fun generateJwt(
        customerKid: String,
        customerSecert: String,
    ): String? {
        return try {
            val nowMillis = System.currentTimeMillis()
            val expirationMillis = nowMillis + (30 * 24 * 60 * 60 * 1000L) // 30 天过期

            JWT.create()
                // 设置头部 Header: alg, typ, kid
                .addHeaders(
                    mapOf(
                        "alg" to "HS256",
                        "typ" to "JWT",
                        "kid" to customerKid
                    )
                )
                // 使用 HS256 加密算法签名
                .setSigner(
                    "HS256",
                    customerSecert.toByteArray(Charsets.UTF_8)
                )
                // 设置载荷 Payload 必须项: scope = user
                .setPayload("scope", "user")
                // 设置载荷 Payload 可选项: name, external_id
                .also { builder ->

                    val lang = SpUtils.get("language", LocalManageUtil.getDefaultLanguage()) as? String
                    val androidId = DeviceIdUtil.getDeviceId()
                    val prefix = "DemoApp"
                    val appId = "YOUR_APP_ID"
                    val userName = "$prefix-$appId-$androidId-$lang"

                    builder.setPayload("name", userName)
                    builder.setPayload("external_id", androidId)
                }

                // 设置 exp: 30 天 (s)
                .setPayload("exp", expirationMillis / 1000)
                // 生成并返回 JWT
                .sign()
        } catch (e: Exception) {
            null
        }
    }
}
