/*
 * Maps each captcha size choice onto the matching hCaptcha SDK size.
 */
package com.lib.recaptcha

import com.hcaptcha.sdk.HCaptchaSize

enum class CaptchaSize(val size: HCaptchaSize) {
    INVISIBLE(HCaptchaSize.INVISIBLE),
    NORMAL(HCaptchaSize.NORMAL),
    COMPACT(HCaptchaSize.COMPACT)
}
