/*
 * Holds the command, status code, comment and message of a socket reply, and parses raw JSON text
 * into one.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.lib.socket.config.SocketConfig

@Keep
data class SimpleSocketBean(var cmd: String? = null,
							var code: Int? = null,
							var comment: String? = null,
							var message: String? = null) : SocketBaseBean() {
	companion object {
		fun convert(data: String): SimpleSocketBean? {
			return try {
				SocketConfig.instance.gson.fromJson(data, object : TypeToken<SimpleSocketBean>() {}.type)
			}
			catch (e: Exception) {
				// Any parse exception yields null instead of propagating to the caller.
				null
			}
		}
	}
}
