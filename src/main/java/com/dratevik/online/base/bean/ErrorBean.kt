package com.dratevik.online.base.bean

import java.io.Serializable

/**
 * Base of the payload beans; a failed answer may carry its text in "errors".
 */
open class ErrorBean : Serializable {

    var errors: String? = null

    open fun error(): String? = errors
}
