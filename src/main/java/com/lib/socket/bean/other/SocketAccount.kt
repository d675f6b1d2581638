/*
 * Holds login credentials plus a group and server type. It compares two accounts field by field
 * and reports whether they are complete enough to use for a socket.
 */
package com.lib.socket.bean.other

import androidx.annotation.Keep
import com.lib.socket.base.ServerType
import com.lib.socket.bean.SocketBaseBean

@Keep
data class SocketAccount(
    var account: String?,
    var passowrd: String?,
    var group: String?,
    var serverType: ServerType,
): SocketBaseBean() {

    override fun equals(other: Any?): Boolean = if (other is SocketAccount) {
        other.account == account && other.passowrd == passowrd && other.group == group && other.serverType == serverType
    } else {
        super.equals(other)
    }

    override fun hashCode(): Int = super.hashCode()

    /**
     * Checks run in order: a null or empty account, passowrd or group gives false, and so does an
     * account equal to "0"; anything else gives true.
     */
    fun isSocketAvailable(): Boolean = when {
        account.isNullOrEmpty() -> false
        passowrd.isNullOrEmpty() -> false
        group.isNullOrEmpty() -> false
        account == "0" -> false
        else -> true
    }

    override fun toString(): String = "SocketAccount(account=$account, passowrd=$passowrd, group=$group, serverType=$serverType)"
}
