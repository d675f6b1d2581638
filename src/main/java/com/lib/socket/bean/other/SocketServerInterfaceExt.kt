package com.lib.socket.bean.other

import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketTypeExt

/**
 * Main address for a socket of any kind: the market socket has its own.
 */
fun SocketServerInterface.server(serverType: ServerType, type: SocketTypeExt): String? =
    type.type.let { if (it != null) server(serverType, it) else marketServer(serverType) }

/**
 * Backup address for a socket of any kind.
 */
fun SocketServerInterface.backup(serverType: ServerType, type: SocketTypeExt): String? =
    type.type.let { if (it != null) backupServer(serverType, it) else marketBackupServer(serverType) }
