/*
 * Generic socket reply that carries a typed data payload; a code of -1408 marks it as timed out.
 */
package com.lib.socket.bean

import androidx.annotation.Keep

@Keep
data class SocketBean<T>(var cmd: String? = null,
						 var code: Int? = null,
						 var comment: String? = null,
						 var data: T? = null,
						 var message: String? = null) : SocketBaseBean() {
	val isTimeout: Boolean get() = code != null && code == -1408

}
