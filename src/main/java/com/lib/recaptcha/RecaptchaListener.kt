/*
 * Callback contract that receives either a captcha token or a failure.
 */
package com.lib.recaptcha

interface RecaptchaListener {
    fun onSuccess(token: String)
    fun onFailed(exception: Exception)
}
