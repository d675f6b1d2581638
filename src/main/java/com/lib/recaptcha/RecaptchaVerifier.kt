package com.lib.recaptcha

import android.app.Activity

/**
 * Shows the captcha challenge for a site key and reports the result to the listener.
 * This build has no captcha service (the hCaptcha SDK is not served), so every check is reported
 * as failed and the caller's failure path runs; no token is ever made up.
 */
object RecaptchaVerifier {
    fun verify(activity: Activity, key: String, invisible: Boolean, size: CaptchaSize?, listener: RecaptchaListener) {
        if (activity.isFinishing) return
        listener.onFailed(RecaptchaException(null, "captcha service not available (site key $key)"))
    }
}
