package com.lib.recaptcha

/**
 * A failed captcha check; statusCode is the captcha service's error code when it gave one.
 */
class RecaptchaException(val statusCode: Int?, message: String?) : Exception(message)
