package com.lib.socket.bean.other

import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType

/**
 * Socket addresses handed out by the backend: a main and a backup address per account type and
 * server flavour, and the same for the market socket.
 */
interface SocketServerInterface {
    fun server(serverType: ServerType, type: SocketType): String?
    fun backupServer(serverType: ServerType, type: SocketType): String?
    fun marketServer(serverType: ServerType): String?
    fun marketBackupServer(serverType: ServerType): String?
}
