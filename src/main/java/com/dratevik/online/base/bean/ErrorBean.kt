package com.dratevik.online.base.bean

import java.io.Serializable

/**
 * Base of the payload beans; a failed answer may carry its text in "msg".
 */
open class ErrorBean : Serializable {

    var msg: String? = null

    open fun error(): String? = msg
}
