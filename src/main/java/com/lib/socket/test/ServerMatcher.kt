/*
 * Tells whether the given URL, server type and main/backup choice equal the server cached for the
 * type, with a null URL treated as empty.
 */
package com.lib.socket.test

import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.bean.SocketServerBean
import com.lib.socket.callback.findCacheServer
import com.lib.socket.data.SocketContext

fun isSameServer(
    type: SocketTypeExt,
    url: String?,
    isMain: Boolean,
    serverType: ServerType
): Boolean {
    return SocketServerBean(url ?: "", serverType, !isMain) ==
            SocketContext.info.findCacheServer(type)
}
