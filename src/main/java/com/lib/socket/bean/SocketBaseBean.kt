package com.lib.socket.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Common parent of the socket beans.
 */
@Keep
open class SocketBaseBean : Serializable
