/*
 * Holds reCAPTCHA settings on an ErrorBean response and turns them into an on/off flag and a
 * CaptchaSize.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean
import com.lib.recaptcha.CaptchaSize

data class RecaptchaBean(
    // 0 关闭, 1 开启
    var codeSwitch: Int? = null,
    // 密钥
    var key: String? = null,
    // "invisible"或"normal","compact"
    var validateMode: String? = null
) : ErrorBean() {

    fun isRecaptchaEnabled(): Boolean {
        // A null codeSwitch, or any value other than 1, counts as disabled.
        return codeSwitch != null && codeSwitch == 1
    }

    fun setRecaptchaEnabled(enabled: Boolean) {
        codeSwitch = if (enabled) 1 else 0
    }

    fun getMode(): CaptchaSize {
        when (validateMode) {
            "invisible" -> return CaptchaSize.INVISIBLE
            "normal" -> return CaptchaSize.NORMAL
            "compact" -> return CaptchaSize.COMPACT
        }
        // Null or unmatched modes, such as "Normal" with a capital, fall back to INVISIBLE.
        return CaptchaSize.INVISIBLE
    }
}
