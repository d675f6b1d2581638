/*
 * Carries the token of a login message as a Gson-mapped SocketBaseBean.
 */
package com.lib.socket.bean

import androidx.annotation.Keep

@Keep
data class LoginBean(var token: String? = null) : SocketBaseBean()
